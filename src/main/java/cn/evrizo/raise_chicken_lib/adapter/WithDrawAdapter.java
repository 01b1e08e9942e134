/*
 * Renders a list of withdrawal options as RecyclerView rows, each drawn from a WithDrawItemBean
 * whose type picks the badge, countdown, coin progress and amount shown. `setItems` stores the
 * list and triggers a full rebind. Each holder keeps a ConstraintSet cloned from its row, and
 * visibility and bias edits go into that set, reaching the views only when it is applied. The
 * payload overload of `onBindViewHolder` refreshes only the countdown, the coin progress or the
 * selection styling. A tap on a row that is not already selected passes its position to the
 * listener.
 */
package cn.evrizo.raise_chicken_lib.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import app.util4.TimeFormatter;

import cn.evrizo.raise_chicken_lib.bean.withdraw.WithDrawItemBean;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import annotation.ContextHint;

import vch.qfq.raise_chicken_lib.R;

public class WithDrawAdapter extends RecyclerView.Adapter<WithDrawAdapter.WithDrawViewHolder> {

    private Context context;
    private OnItemClickListener listener;
    /**
     * Null until the first non-null `setItems` call; `getItemCount` reports 0 in that case.
     */
    private List<WithDrawItemBean> items;

    public WithDrawAdapter(Context context, OnItemClickListener listener) {
        this.listener = listener;
        this.context = context;
    }

    public void setItems(List<WithDrawItemBean> items) {
        // A null list is ignored, so the previous list and the rows drawn from it stay in place.
        if (items == null) {
            return;
        }
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @ContextHint
    @Override
    public WithDrawViewHolder onCreateViewHolder(@NonNull @ContextHint ViewGroup parent, int viewType) {
        // Passing false keeps the inflater from attaching the row, because RecyclerView adds the
        // view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_with_draw_layout, parent, false);
        WithDrawViewHolder holder = new WithDrawViewHolder(itemView);
        return holder;
    }

    /**
     * Caches the row's child views and a ConstraintSet for the row. The set is reused across
     * binds, so a visibility or bias written for one item stays in it for the next item bound here
     * unless a later bind overwrites it.
     */
    public class WithDrawViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout parentLayout;
        private TextView flagView;
        private TextView timeView;
        private ProgressBar progressBar;
        private TextView currentProgressView;

        private TextView moneyView;

        private ConstraintSet constraintSet;

        private ImageView selectFlagView;

        public WithDrawViewHolder(@NonNull @ContextHint View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            moneyView = itemView.findViewById(R.id.tv_money);
            flagView = itemView.findViewById(R.id.tv_flag);
            timeView = itemView.findViewById(R.id.tv_time);
            progressBar = itemView.findViewById(R.id.pb);
            currentProgressView = itemView.findViewById(R.id.tv_current_progress);
            selectFlagView = itemView.findViewById(R.id.iv_select_flag);

            constraintSet = new ConstraintSet();
            // Snapshots the constraints of `cl_parent` as inflated; all later layout edits are
            // applied on top of this copy.
            constraintSet.clone(parentLayout);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull @ContextHint WithDrawViewHolder holder,
                                 int position, @NonNull @ContextHint List<Object> payloads) {
        // With no payloads the base class falls through to the two-argument `onBindViewHolder`,
        // which redraws the whole row.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // 按 payload 局部刷新
            WithDrawItemBean dataBean = items.get(position);
            // Payloads are handled in the order given; anything that is not one of the three known
            // strings is skipped.
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    if (payload.equals("更新时间")) {
                        // With no time left the countdown text is left as it was, whereas a full
                        // bind would clear it.
                        if (dataBean.getRemainTimeSeconds() > 0) {
                            //更新
                            String remain = TimeFormatter.formatClock(dataBean.getRemainTimeSeconds());
                            holder.timeView.setText(remain + "后失效");
                        }
                    } else if (payload.equals("金币更新")) {
                        if (dataBean.getMinCoin() != 0) {
                            // The cast makes this a float division. For example, 3000 current
                            // coins against a minimum of 5000 gives x = 0.6, a progress of 60 and
                            // the text "60%".
                            float x = dataBean.getCurrentCoin() / (float) dataBean.getMinCoin();
                            if (x >= 1f) {
                                // Once the minimum is reached the bar is filled to its own max and
                                // the label is pinned to the right edge (bias 1).
                                holder.progressBar.setProgress(holder.progressBar.getMax());
                                holder.constraintSet.setHorizontalBias(holder.currentProgressView.getId(), 1f);
                                holder.currentProgressView.setText("100%");
                            } else {
                                holder.progressBar.setProgress((int) (x * 100));
                                // 进度文字相对进度左移 20%
                                float transition = x - (20f / 100f);
                                if ((transition) > 0) {
                                    holder.constraintSet.setHorizontalBias(holder.currentProgressView.getId(), transition);
                                } else {
                                    holder.constraintSet.setHorizontalBias(holder.currentProgressView.getId(), 0f);
                                }

                                holder.currentProgressView.setText((int) (x * 100) + "%");
                            }
                        } else {
                            holder.progressBar.setProgress(0);
                            holder.currentProgressView.setText("0%");
                        }
                        // The bias change lives only in the ConstraintSet until it is applied
                        // here.
                        holder.constraintSet.applyTo(holder.parentLayout);
                    } else if (payload.equals("选中") || payload.equals("取消选中")) {
                        //选中

                        if (dataBean.isSelect()) {
                            holder.moneyView.setBackground(context.getDrawable(R.drawable.radius_8dp_stroke_2point5dp_fa372e_bg));
                            holder.moneyView.setTextColor(context.getResources().getColor(R.color.fffa372e));
                            holder.constraintSet.setVisibility(holder.selectFlagView.getId(), View.VISIBLE);
                        } else {
                            holder.moneyView.setBackground(context.getDrawable(R.drawable.radius_8dp_storke_1dp_ffdbdbdb_bg));
                            holder.moneyView.setTextColor(context.getResources().getColor(R.color.ff2c2c2c));
                            holder.constraintSet.setVisibility(holder.selectFlagView.getId(), View.INVISIBLE);
                        }
                        //重新布局
                        holder.constraintSet.applyTo(holder.parentLayout);
                    }
                }
            }
        }
    }

    private void onItemClicked(WithDrawItemBean dataBean, int position, View view) {
        // A tap on the option that is already selected does nothing.
        if (dataBean.isSelect()) {
            return;
        }
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextHint WithDrawViewHolder holder, final int position) {
        // The full bind first sets the badge, countdown and progress visibility by type, then the
        // amount text, then the selection styling, and finally applies the set once.
        WithDrawItemBean dataBean = items.get(position);
        // 新人提现
        if (dataBean.getType() == 1) {
            // Type 1 shows the badge and countdown and hides the progress bar and its label.
            holder.constraintSet.setVisibility(holder.progressBar.getId(), View.INVISIBLE);
            holder.constraintSet.setVisibility(holder.currentProgressView.getId(), View.INVISIBLE);
            holder.constraintSet.setVisibility(holder.timeView.getId(), View.VISIBLE);
            holder.constraintSet.setVisibility(holder.flagView.getId(), View.VISIBLE);
            holder.flagView.setText("新人提现");
            holder.flagView.setBackground(context.getResources().getDrawable(R.drawable.radius_8dp_tl_br_eea501_to_fd7730_bg));

            // With no time remaining, the time text is cleared.
            if (dataBean.getRemainTimeSeconds() > 0) {
                //更新
                String remain = TimeFormatter.formatClock(dataBean.getRemainTimeSeconds());
                holder.timeView.setText(remain + "后失效");
            } else {
                holder.timeView.setText("");
            }
        } else if (dataBean.getType() == 2) {
            // Type 2 swaps this: progress is shown and the countdown hidden, with the same ratio
            // and bias rules as the payload refresh.
            holder.constraintSet.setVisibility(holder.progressBar.getId(), View.VISIBLE);
            holder.constraintSet.setVisibility(holder.currentProgressView.getId(), View.VISIBLE);
            holder.constraintSet.setVisibility(holder.timeView.getId(), View.INVISIBLE);
            holder.constraintSet.setVisibility(holder.flagView.getId(), View.VISIBLE);
            holder.flagView.setText("红包提现");
            holder.flagView.setBackground(context.getResources().getDrawable(R.drawable.radius_8dp_tl_br_fc8f32_to_fa3e35_bg));

            if (dataBean.getMinCoin() != 0) {
                float x = dataBean.getCurrentCoin() / (float) dataBean.getMinCoin();
                if (x >= 1f) {
                    holder.progressBar.setProgress(holder.progressBar.getMax());
                    holder.constraintSet.setHorizontalBias(holder.currentProgressView.getId(), 1f);
                    holder.currentProgressView.setText("100%");
                } else {
                    holder.progressBar.setProgress((int) (x * 100));
                    // 进度文字相对进度左移 20%
                    float transition = x - (20f / 100f);
                    if ((transition) > 0) {
                        holder.constraintSet.setHorizontalBias(holder.currentProgressView.getId(), transition);
                    } else {
                        holder.constraintSet.setHorizontalBias(holder.currentProgressView.getId(), 0f);
                    }

                    holder.currentProgressView.setText((int) (x * 100) + "%");
                }
            } else {
                holder.progressBar.setProgress(0);
                holder.currentProgressView.setText("0%");
            }
        } else if (dataBean.getType() == 3) {
            // Type 3 hides the badge, countdown and progress. Types other than 1 to 3 change no
            // visibility here and set no amount text, so they keep whatever this holder last
            // showed.
            holder.constraintSet.setVisibility(holder.progressBar.getId(), View.INVISIBLE);
            holder.constraintSet.setVisibility(holder.currentProgressView.getId(), View.INVISIBLE);
            holder.constraintSet.setVisibility(holder.timeView.getId(), View.INVISIBLE);
            //flag不需要显示
            holder.constraintSet.setVisibility(holder.flagView.getId(), View.INVISIBLE);
        }

        if (dataBean.getType() == 1 || dataBean.getType() == 2) {
            // 需要转换为 元 单位
            BigDecimal bigDecimal = new BigDecimal(dataBean.getMinCoin()).divide(new BigDecimal(10000));
            // Rounding half-up to two places: 12345 coins becomes "1.23" and 3000 coins becomes
            // "0.30".
            String s = bigDecimal.setScale(2, RoundingMode.HALF_UP).toPlainString();
            if (!StringUtils.isEmpty(s)) {
                // Only one trailing zero is dropped, so "0.30" becomes "0.3" and "1.00" becomes
                // "1.0".
                if (s.endsWith("0")) {
                    s = s.substring(0, s.length() - 1);
                }
                SpannableString spannableString = new SpannableString(s + "元");
                // The unit character is the last one in the string, so the span covers just that
                // single character, sized at 17sp converted to pixels.
                AbsoluteSizeSpan span = new AbsoluteSizeSpan(SizeUtils.sp2px(17));
                // 单独设置“元”字的字号
                spannableString.setSpan(span, spannableString.length() - 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.moneyView.setText(spannableString);
            } else {
                holder.moneyView.setText("");
            }
        } else if (dataBean.getType() == 3) {
            int awardWeight = dataBean.getAwardWeight();
            // Integer division truncates, so an award weight of 25 shows as "2元".
            int money = awardWeight / 10;
            SpannableString spannableString = new SpannableString(money + "元");
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(SizeUtils.sp2px(17));
            // 单独设置“元”字的字号
            spannableString.setSpan(span, spannableString.length() - 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.moneyView.setText(spannableString);
        }

        // Selection styling is set on every bind because recycled holders keep the previous item's
        // background, colour and flag visibility.
        if (dataBean.isSelect()) {
            holder.moneyView.setBackground(context.getDrawable(R.drawable.radius_8dp_stroke_2point5dp_fa372e_bg));
            holder.moneyView.setTextColor(context.getResources().getColor(R.color.fffa372e));
            holder.constraintSet.setVisibility(holder.selectFlagView.getId(), View.VISIBLE);
        } else {
            holder.moneyView.setBackground(context.getDrawable(R.drawable.radius_8dp_storke_1dp_ffdbdbdb_bg));
            holder.moneyView.setTextColor(context.getResources().getColor(R.color.ff2c2c2c));
            holder.constraintSet.setVisibility(holder.selectFlagView.getId(), View.INVISIBLE);
        }

        //重新布局
        holder.constraintSet.applyTo(holder.parentLayout);

        // 点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClicked(dataBean, position, v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 before any list has been set, so an adapter with no items yet draws no rows.
        return items == null ? 0 : items.size();
    }

    /**
     * Receives the adapter position of a tapped option that was not already selected.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
