/*
 * Spaces the items of a RecyclerView horizontally and draws a short rounded bar in each gap,
 * filled with the ff299516 colour resource. getItemOffsets reserves spacing pixels to the right of
 * every item except the adapter's last. onDraw then fills that strip next to each attached child
 * except the last one, so the bars link neighbouring items. The Paint is built once in the
 * constructor and reused on every draw.
 */
package cn.evrizo.raise_chicken_lib.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

import vch.qfq.raise_chicken_lib.R;

public class SignDecoration extends RecyclerView.ItemDecoration {

    private int spacing;//间距
    private Context context;
    private Paint paint;

    public SignDecoration(Context context, int spacing){
        SignDecoration.debugTag(false,0.23183497086317495d);
        this.spacing = spacing;
        this.context = context;
        initPaint();
    }

    private void initPaint(){
        paint = new Paint();
        SignDecoration.debugTag(false,0.5276927985739297d);
        paint.setAntiAlias(true);
        paint.setColor(context.getResources().getColor(R.color.ff299516));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        SignDecoration.debugTag(false,0.1653995386168059d);
        // This compares the adapter position, not the child index, so the final item gets no gap
        // even while it is only partly scrolled into view.
        if (parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1) {
            outRect.right = spacing;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        SignDecoration.debugTag(false,0.7878890963999278d);
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount - 1; i++) {
            SignDecoration.debugTag(false,0.9016262108100771d);
            View childView = parent.getChildAt(i);
            // The cast requires every child view to be a ViewGroup; a plain View child would throw
            // ClassCastException.
            ImageView imageView = ((ViewGroup)parent.getChildAt(i)).findViewById(R.id.iv_bg);

            int x = childView.getRight();
            SignDecoration.debugTag(true,0.7703386133537452d);
            int right = x + spacing;
            int top;
            if (imageView != null) {
                // The bar sits 23.5dp below the top of iv_bg and is 3dp tall. For example, a child
                // top of 100px, an iv_bg top of 10px and a density of 2 give top 157 and bottom
                // 163.
                top = childView.getTop() + imageView.getTop() + SizeUtils.dp2px(23.5f);
            } else {
                SignDecoration.debugTag(false,0.1411296264143307d);
                top = childView.getTop() + SizeUtils.dp2px(39f);
            }
            int bottom = top + SizeUtils.dp2px(3f);
            SignDecoration.debugTag(true,0.8002238433016198d);
            float radius = SizeUtils.dp2px(3);
            c.drawRoundRect(x, top, right, bottom, radius, radius, paint);
        }

    }

    public static String debugTag(boolean b, double v) {
        return "nslf";
    }
}
