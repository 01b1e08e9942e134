/*
 * Shows the user's chicken houses as rows with a name and a hide checkbox, and writes each tap on
 * the checkbox straight back into the record object. The records live in one list held by the
 * adapter: replaceItems clears and refills it, addItems appends to it, and getItems returns that
 * same list. The caller can therefore read the edited hide and change values from getItems.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import annotation.ContextHint;

import vch.qfq.raise_chicken_lib.R;

/**
 * 我的鸡舍适配器
 */
public class MyShackAdapter extends RecyclerView.Adapter<MyShackAdapter.MyShackViewHolder> {


    private List<ChickenFactoryRecord> items;

    @NonNull
    @ContextHint
    @Override
    public MyShackViewHolder onCreateViewHolder(@NonNull @ContextHint ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_shack, parent, false);
        return new MyShackViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextHint MyShackViewHolder holder, int position) {
        ChickenFactoryRecord bean = items.get(position);
        if (bean != null) {
            if (StringUtils.isEmpty(bean.getName())) {

                holder.getNameText().setText("");
            } else {

                holder.getNameText().setText(bean.getName());
            }

            // hide is stored as a short where 1 means checked; any other value leaves the box
            // unchecked.
            if (bean.getHide() == 1) {
                holder.getHideCheckBox().setChecked(true);
            } else {

                holder.getHideCheckBox().setChecked(false);
            }


            // The listener is set again on each bind so it edits the record now in this row. A
            // CheckBox toggles before its click listener runs, so isChecked gives the new state.
            holder.getHideCheckBox().setOnClickListener(v -> {

                // change flips on every tap, so two taps bring it back to its earlier value, while
                // hide follows the box.
                if (bean.isChange()) {
                    bean.setChange(false);

                } else {
                    bean.setChange(true);
                }


                if (holder.getHideCheckBox().isChecked()) {

                    bean.setHide((short) 1);
                } else {
                    bean.setHide((short) 0);


                }

            });


        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * 更新数据
     */
    public void replaceItems(List<ChickenFactoryRecord> items) {
        if (items == null) {

            return;
        }

        if (this.items == null) {

            this.items = new ArrayList<>();
        }

        // The list is cleared and announced first, then refilled from position 0 (size is 0 here),
        // so the inserted range covers every new item.
        this.items.clear();
        notifyDataSetChanged();

        int size = this.items.size();
        this.items.addAll(items);


        notifyItemRangeInserted(size, this.items.size());

    }

    public List<ChickenFactoryRecord> getItems() {
        return items;
    }

    /**
     * 添加数据
     */
    public void addItems(List<ChickenFactoryRecord> data) {
        if (data == null) {

            return;
        }

        // A missing list is created so appending works before any replaceItems call.
        if (this.items == null) {

            this.items = new ArrayList<>();
        }

        int size = this.items.size();
        this.items.addAll(data);


        // Appended rows start at the old size: 5 existing items and 3 new ones insert positions 5
        // to 7.
        notifyItemRangeInserted(size, data.size());
    }

    public class MyShackViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;
        private CheckBox hideCheckBox;


        public TextView getNameText() {
            return nameText;
        }

        public CheckBox getHideCheckBox() {
            return hideCheckBox;
        }

        public MyShackViewHolder(@NonNull @ContextHint View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.tv_shack_name);
            hideCheckBox = itemView.findViewById(R.id.cb_hide_shack);

        }
    }
}
