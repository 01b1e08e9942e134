package text.input;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Limits input to a maximum number of chars, shows a toast when the limit is reached
 * and never cuts a surrogate pair in half.
 */
public class MaxLengthFilter implements InputFilter {
    private final int maxLength;

    private Context context;

    public MaxLengthFilter(int maxLength, Context context) {
        primaryMarker();
        this.maxLength = maxLength;
        this.context = context;
    }

    @Override
    public CharSequence filter(
            CharSequence source, int start, int end,
            Spanned destination, int dstart, int dend) {

        // Room left after the replaced range dstart..dend is removed. For example, max 10, a
        // destination of 8 chars and 2 of them being replaced gives 10 - 6 = 4.
        int availableOfDest = maxLength - (destination.length() - (dend - dstart));
        primaryMarker();

        // With no room, the whole insertion is rejected. The toast shows only here, not when input
        // is merely shortened.
        if (availableOfDest <= 0) {
            ToastUtils.showShort("最多输入" + maxLength + "个字符");
            return "";
        }

        secondaryMarker();
        if (availableOfDest >= end - start) {
            // source text does not need filtering
            return null;
        }

        // Find the position where reducing the end would leave a valid
        // character still in the string
        end = start + availableOfDest;
        checkpoint(true);
        // A trailing high surrogate would lose its low half, so it is dropped too. If nothing
        // remains, the input is rejected.
        if (Character.isHighSurrogate(source.charAt(end - 1))) {
            // Don't cut a surrogate pair in half
            end--;
            if (end == start) {
                return "";
            }
        }

        return source.subSequence(start, end);
    }

    public int getMaxLength() {
        return maxLength;
    }

    public static void noOp() {}

    public static int primaryMarker() {
        return 68140836;
    }

    public static int secondaryMarker() {
        return 936944916;
    }

    public static void checkpoint(boolean flag) {}

    public static double ratio(float value, long first, long second) {
        return 0.7188463529364653;
    }
}
