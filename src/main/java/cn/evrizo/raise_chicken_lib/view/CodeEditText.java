/*
 * Caps input at CODE_LENGTH characters and checks each change after it is applied, keeping in
 * finished whether the text is currently full length. The listener hears only when that state
 * flips, not on every keystroke. Typing the fourth character fires onTextEntered once, and
 * deleting one from a full code fires onTextCleared once.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input for a fixed-length code (4 characters). The listener hears when the code is complete and
 * when it becomes incomplete again.
 */
public class CodeEditText extends AppCompatEditText {

    public static final int CODE_LENGTH = 4;

    private OnTextFinishListener onTextFinishListener;
    private boolean finished;

    public interface OnTextFinishListener {
        void onTextEntered(CharSequence text, int start);

        void onTextCleared(CharSequence text, int start);
    }

    public CodeEditText(Context context) {
        this(context, null);
    }

    public CodeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // setFilters replaces any filters set earlier, including one from XML attributes, leaving
        // only this length cap.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean complete = s.length() == CODE_LENGTH;
                // Unchanged state is silent. For example, going from 2 to 3 characters stays
                // incomplete, while going from 3 to 4 flips it.
                if (complete == finished) {
                    return;
                }
                // Updated even when no listener is set, so a listener added later hears only the
                // next flip.
                finished = complete;
                if (onTextFinishListener == null) {
                    return;
                }
                if (complete) {
                    // start is the text length, which is always CODE_LENGTH in this branch.
                    onTextFinishListener.onTextEntered(s, s.length());
                } else {
                    onTextFinishListener.onTextCleared(s, s.length());
                }
            }
        });
    }

    public void setOnTextFinishListener(OnTextFinishListener listener) {
        this.onTextFinishListener = listener;
    }
}
