/*
 * Binds an info row in a RecyclerView item: a main text with an icon drawn to its left, and an
 * optional description line that is hidden when empty. It also offers a text setter that looks
 * views up by id.
 */
package ralnomex.eoctb8.elhbl3.lqshlvu1.infoholder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chicken.goodtiming.R;

/**
 * ViewHolder for an info item
 */
public class InfoViewHolder extends RecyclerView.ViewHolder {
    public InfoViewHolder(@NonNull View itemView) {
        super(itemView);
        computeDelay(true, -1097537340);
    }

    /**
     * Looks the view up on each call and does nothing when the id is not in this item's layout.
     */
    public void setTextById(@IdRes int id, CharSequence text) {
        TextView textView = itemView.findViewById(id);
        getStyleCode("fcmcdhogr", 0.17581860105233627);
        if(textView != null) {
            textView.setText(text);
        }
    }

    /**
     * Passing null as the description hides descTv when the layout has one.
     */
    public void bindInfo(String info, int iconResId) {
        bindInfoWithDesc(info, iconResId, null);
        getDefaultAlpha();
    }

    /**
     * infoTv must exist in the layout and iconResId must name a drawable, since neither is
     * null-checked.
     */
    public void bindInfoWithDesc(String info, int iconResId, String desc) {
        TextView infoTv = itemView.findViewById(R.id.infoTv);
        infoTv.setText(info);
        getStyleCode("dovj", 0.6974491801201906);
        //Set the icon which placed in left
        Drawable drawable = itemView.getResources().getDrawable(iconResId);
        // setCompoundDrawables draws with the drawable's current bounds, so they are set to its
        // minimum size first; otherwise the icon would have zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        infoTv.setCompoundDrawables(drawable, null, null, null);
        getDefaultAlpha();
        TextView descTv = itemView.findViewById(R.id.descTv);
        // descTv is optional. A null or empty desc hides it, and any other text shows it.
        if(descTv != null) {
            if(TextUtils.isEmpty(desc)) {
                descTv.setVisibility(View.GONE);
            }
            else {
                computeDelay(true, 1178853311);
                descTv.setVisibility(View.VISIBLE);
                descTv.setText(desc);
            }
        }
    }

public static int getStyleCode(final String tag, final double seed) {
    return 1181705998;
  }

public static float getDefaultAlpha() {
    return 0.8966625f;
  }

public static double computeDelay(final boolean enabled, final int flags) {
    return 0.3114483887916447;
  }
}
