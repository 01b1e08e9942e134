/*
 * Sets each item's leading and trailing offset along the list's axis, from its adapter position
 * and the state's item count.
 */
package cn.evrizo.z_common.divider;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing between the items of a linear list. With includeEdge the space is also put before the
 * first and after the last item.
 */
public class MLinearDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int orientation;
    private final boolean includeEdge;

    public MLinearDecoration(int space, int orientation, boolean includeEdge) {
        this.space = space;
        this.orientation = orientation;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // An item being removed has no adapter position and keeps its current offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The last item is judged against the item count of the current layout pass.
        int count = state.getItemCount();
        boolean first = position == 0;
        boolean last = position == count - 1;
        // Example with space 8 and no edges: item 0 gets 0 before and 8 after, middle items get
        // 0/8 and the last gets 0/0, so each gap is one space. With edges, the first also gets 8
        // before and the last 8 after.
        int before = first ? (includeEdge ? space : 0) : 0;
        int after = last ? (includeEdge ? space : 0) : space;
        // Any orientation value other than VERTICAL is laid out horizontally.
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, before, 0, after);
        } else {
            outRect.set(before, 0, after, 0);
        }
    }
}
