/*
 * Sets each grid cell's offsets from its adapter position. The gap between neighbouring columns is
 * split so every column loses the same width.
 */
package cn.evrizo.z_common.divider;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing between the cells of a grid with spanCount columns. With includeEdge the space is
 * also put around the outer cells.
 */
public class MGridDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int spanCount;
    private final boolean includeEdge;

    public MGridDecoration(int space, int spanCount, boolean includeEdge) {
        this.space = space;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Items being removed have no adapter position, and a span count of zero would divide by
        // zero, so both get no offset.
        if (position == RecyclerView.NO_POSITION || spanCount <= 0) {
            return;
        }
        int column = position % spanCount;
        if (includeEdge) {
            // Worked example with includeEdge, space 30 and 3 columns. Columns 0, 1 and 2 get
            // left/right 30/10, 20/20 and 10/30, so every inner gap is 30 and each cell gives up
            // 40.
            outRect.left = space - column * space / spanCount;
            outRect.right = (column + 1) * space / spanCount;
            // With edges only the first row gets top space; without edges every row except the
            // first does, so the space sits only between rows.
            if (position < spanCount) {
                outRect.top = space;
            }
            outRect.bottom = space;
        } else {
            // Without edges, space 30 and 3 columns give left/right 0/20, 10/10 and 20/0, so the
            // outer sides get nothing and the inner gaps stay 30.
            outRect.left = column * space / spanCount;
            outRect.right = space - (column + 1) * space / spanCount;
            if (position >= spanCount) {
                outRect.top = space;
            }
        }
    }
}
