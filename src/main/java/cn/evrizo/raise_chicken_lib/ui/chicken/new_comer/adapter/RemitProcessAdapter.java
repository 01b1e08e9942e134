/*
 * Binds a list of RemitProcessBean steps into rows that each show a status icon and a text line;
 * status 0, 1 and 2 pick the icon, and only status 2 gets the dark text color. setItems supplies
 * the list and triggers a full redraw. The two-argument bind redraws a whole row, while the
 * payload bind can refresh either the full status look or just the text of one row. A status-1
 * icon spins without end, and both bind paths clear any running animation first so recycled rows
 * do not keep spinning.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.new_comer.RemitProcessBean;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import vch.qfq.raise_chicken_lib.R;

public class RemitProcessAdapter extends RecyclerView.Adapter<RemitProcessAdapter.RemitViewHolder> {

    /**
     * Held weakly so the adapter does not keep the context alive; it supplies the colors and the
     * rotation animation during binding.
     */
    private WeakReference<Context> contextRef;
    /**
     * Stays null until setItems gets a non-null list. The reference is stored as given, so later
     * changes to that list show only after a notify call.
     */
    private List<RemitProcessBean> items;
    private int mode = 0;

    public RemitProcessAdapter(Context context) {
        super();
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public int getItemCount() {
        // Before any list is set the adapter reports zero rows, so no bind method runs on a null
        // list.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @NonNull
    @Override
    public RemitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_remit_process, parent, false);
        return new RemitViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RemitViewHolder holder, int position) {
        RemitProcessBean itemBean = items.get(position);
        // Null or empty content is shown as an empty string instead of being passed straight to
        // the view.
        if (StringUtils.isEmpty(itemBean.getContent())) {
            holder.content.setText("");
        } else {
            holder.content.setText(itemBean.getContent());
        }
        if (itemBean.getStatus() == 2) {
            holder.content.setTextColor(contextRef.get().getResources().getColor(R.color.ff2c2c2c));
        } else {
            holder.content.setTextColor(contextRef.get().getResources().getColor(R.color.ffc4c4c4));
        }

        if (itemBean.getStatus() == 0) {
            //未开始
            holder.icon.setImageResource(R.drawable.process_unselect);
        } else if (itemBean.getStatus() == 1) {
            //进行中
            holder.icon.setImageResource(R.drawable.remit_loading);
        } else if (itemBean.getStatus() == 2) {
            //已完成
            holder.icon.setImageResource(R.drawable.process_select);
        }

        // Rows are recycled, so a holder that last showed an in-progress item may still be
        // rotating; clearing the animation first stops a finished or unstarted row from spinning.
        if (holder.icon.getAnimation() != null) {
            holder.icon.getAnimation().cancel();
            holder.icon.clearAnimation();
        }
        // A repeat count of -1 repeats without end, so the icon turns once every 750 ms until the
        // row is bound again.
        if (itemBean.getStatus() == 1) {
            Animation rotationAnimation = AnimationUtils.loadAnimation(contextRef.get(),R.anim.rotation_0_to_360 );
            rotationAnimation.setDuration(750);
            rotationAnimation.setRepeatCount(-1);
            rotationAnimation.setInterpolator(new LinearInterpolator());
            holder.icon.startAnimation(rotationAnimation);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RemitViewHolder holder, int position, @NonNull List<Object> payload) {
        // With no payload, the superclass falls back to the full two-argument bind.
        if (payload.isEmpty()) {
            super.onBindViewHolder(holder, position, payload);
        } else {
            RemitProcessBean itemBean = items.get(position);
            // Payloads are applied in order, and anything that is not one of the two known strings
            // is ignored. The first string redoes the whole status look, with a 500 ms turn here;
            // the second updates only the text and leaves the icon and its animation as they were.
            for (Object item : payload) {
                if (item instanceof String) {
                    if (item.equals("更新进度")) {
                        if (StringUtils.isEmpty(itemBean.getContent())) {
                            holder.content.setText("");
                        } else {
                            holder.content.setText(itemBean.getContent());
                        }
                        if (itemBean.getStatus() == 2) {
                            holder.content.setTextColor(contextRef.get().getResources().getColor(R.color.ff2c2c2c));
                        } else {
                            holder.content.setTextColor(contextRef.get().getResources().getColor(R.color.ffc4c4c4));
                        }

                        if (itemBean.getStatus() == 0) {
                            //未开始
                            holder.icon.setImageResource(R.drawable.process_unselect);
                        } else if (itemBean.getStatus() == 1) {
                            //进行中
                            holder.icon.setImageResource(R.drawable.remit_loading);
                        } else if (itemBean.getStatus() == 2) {
                            //已完成
                            holder.icon.setImageResource(R.drawable.process_select);
                        }

                        if (holder.icon.getAnimation() != null) {
                            holder.icon.getAnimation().cancel();
                            holder.icon.clearAnimation();
                        }
                        if (itemBean.getStatus() == 1) {
                            Animation rotationAnimation = AnimationUtils.loadAnimation(contextRef.get(),R.anim.rotation_0_to_360 );
                            rotationAnimation.setDuration(500);
                            rotationAnimation.setRepeatCount(-1);
                            rotationAnimation.setInterpolator(new LinearInterpolator());
                            holder.icon.startAnimation(rotationAnimation);
                        }
                    } else if (item.equals("更新内容")) {
                        if (StringUtils.isEmpty(itemBean.getContent())) {
                            holder.content.setText("");
                        } else {
                            holder.content.setText(itemBean.getContent());
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置数据
     * @param datas 新的数据列表，为 null 时忽略
     */
    public void setItems(List<RemitProcessBean> datas) {
        // A null list is ignored and the current rows stay.
        if (datas == null) {
            return;
        }

        this.items = datas;
        notifyDataSetChanged();
    }

    /**
     * Caches the icon and text views once per inflated row so binding does not search the layout
     * again.
     */
    public class RemitViewHolder extends RecyclerView.ViewHolder {

        private ImageView icon;
        private TextView content;

        public RemitViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            content = itemView.findViewById(R.id.tv_content);
        }
    }
}
