/*
 * Shows a list of mission entries as rows, each with an icon, a content line and a status button.
 * For type 1 it shows a progress bar, a percent label moved along the bar, and, once full, a
 * withdrawal amount. For type 2 it hides the progress group and shows highlighted text. Each
 * holder keeps its own ConstraintSet, which binding changes and then applies to the row. The
 * status value picks the button text and background, and what a tap does. A String payload redraws
 * only the button, so a countdown can tick without a full rebind.
 */
package cn.evrizo.raise_chicken_lib.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.activity_dialog.AnswerAwardActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRedPacketActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawActivityDialog;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import app.util4.TimeFormatter;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class IndexMissionNewAdapter extends RecyclerView.Adapter<IndexMissionNewAdapter.IndexMissionNewViewHolder> {
    private static final String TAG = "IndexMissionNewAdapter";

    /**
     * Used to read colours and drawables and to start the dialog activities from click handlers.
     */
    private Context context;
    /**
     * Stays null until setItems is called; getItemCount reports 0 while it is null.
     */
    private List<IndexMissionData> items;

    public IndexMissionNewAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list reference and redraws every row, so changes the caller makes to the
     * list later show up on the next bind.
     */
    public void setItems(List<IndexMissionData> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public IndexMissionNewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes false for attachToRoot because RecyclerView attaches the row itself; the parent
        // is passed only so the layout params resolve.
        IndexMissionNewViewHolder vh = new IndexMissionNewViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_index_mission, parent, false));
        return vh;
    }

    // 此方法可以直接改变item的内容 holder是viewHolder实例，position参数代表的是viewHolder 实例中的position属性，也就是当前被修改数据在list中的索引位置，（如根据加入到列表中的不同，索引就会变化）
    @Override
    public void onBindViewHolder(@NonNull IndexMissionNewViewHolder holder, int position) {
        IndexMissionData missionData = items.get(position);
        holder.iconView.setImageResource(missionData.getIconRes());
        if (missionData.getType() == 1) {
            //红包
            holder.constraintSet.setVisibility(holder.progressGroup.getId(), View.VISIBLE);
            // The int cast truncates, so a progress ratio of 0.257 shows as 25 rather than 26.
            int currentPercent = (int) (missionData.getCurrentProgress() / missionData.getTotalProgress() * 100.0F);
            holder.contentView.setText("满100%必可提现");
            // Caps the label at 100 and pins the bar at its own max, whatever that max is.
            if (currentPercent >= 100) {
                currentPercent = 100;

                //让进度条一直满着
                holder.progressBar.setProgress(holder.progressBar.getMax());

                // Only non-chick entries replace the default hint with an amount line.
                if (!missionData.isChickData()) {
                    //修改进度条上文案
                    BigDecimal bigDecimal0 = new BigDecimal(missionData.getTotalProgress());
                    BigDecimal bigDecimal1 = new BigDecimal(10000);
                    // Divides the total by 10000 and keeps two decimals, rounding half up. A total
                    // of 15000 gives "1.50", and the next step trims that to "1.5". A total of
                    // 10000 gives "1.00", which becomes "1.0", because only one trailing zero is
                    // removed.
                    String withDrawAmount = bigDecimal0.divide(bigDecimal1, 2, RoundingMode.HALF_UP).toPlainString();

                    if (!StringUtils.isEmpty(withDrawAmount) && withDrawAmount.endsWith("0")) {
                        withDrawAmount = withDrawAmount.substring(0, withDrawAmount.length() - 1);
                    }
                    String totalMissionAmountHintStr = "可提现" + withDrawAmount + "元";
                    SpannableString totalMissionAmountHint = new SpannableString(totalMissionAmountHintStr);
                    //数量
                    if (!StringUtils.isEmpty(withDrawAmount)) {
                        // The span starts at 3 because the fixed prefix before the amount is three
                        // characters long, so only the amount digits are coloured.
                        totalMissionAmountHint.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.fffb323e)), 3, withDrawAmount.length() + 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                    holder.contentView.setText(totalMissionAmountHint);
                }
            } else {
                // Below 100 the percent value is passed straight to the bar as its progress.
                holder.progressBar.setProgress(currentPercent);
            }
            holder.percentView.setText(currentPercent + "%");
            // Turns the percent into a bias for the label and shifts it back by the label's
            // assumed width of 0.2. For example, 50% gives 0.3, 10% clamps to 0, and 100% gives
            // 0.8, which the cap below keeps at 0.8.
            float horizontalBiasValue = currentPercent / 100f;
            //自身长度的占比
            float itemWidthPercent = 0.2f;
            if (horizontalBiasValue <= itemWidthPercent) {
                horizontalBiasValue = 0.0f;
            } else {
                horizontalBiasValue -= itemWidthPercent;
            }
            //去除尾部
            float tailWidthPercent = 1 - itemWidthPercent;
            horizontalBiasValue = Math.min(horizontalBiasValue, tailWidthPercent);
            // Changes only the holder's ConstraintSet; the layout does not move until applyTo runs
            // below.
            holder.constraintSet.setHorizontalBias(holder.percentView.getId(), horizontalBiasValue);
        } else if (missionData.getType() == 2) {
            //答题
            holder.constraintSet.setVisibility(holder.progressGroup.getId(), View.GONE);
            // The span over characters 3 to 5 colours the last two characters of this
            // five-character text.
            SpannableString spannableString = new SpannableString("答题领金币");
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.fffb323e)), 3, 5, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.contentView.setText(spannableString);
        }
        // Must run after the type branch so the visibility and bias set on the ConstraintSet reach
        // the layout. The set is reused per holder, so an entry that is neither type 1 nor 2 keeps
        // the previous binding's constraints.
        holder.constraintSet.applyTo(holder.itemLayout);
        //1-待完成 2-待领取 3-已完成 4-立即提现
        if (missionData.getStatus() == 1) {
            if (missionData.getType() == 1) {
                holder.statusView.setText("去提现");
            } else if (missionData.getType() == 2) {
                holder.statusView.setText("去领钱");
            }
            // Status 1 uses the same orange background for both types; only the text differs.
            holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ffffb021_to_fffb8816_bg, null));
        } else if (missionData.getStatus() == 2) {
            // Status 2 changes text and background only for type 2. The remaining seconds are
            // formatted as a countdown shown above the words on the second line.
            if (missionData.getType() == 2) {
                String hourSecondsStr = TimeFormatter.formatSeconds(missionData.getFreezeseconds());
                holder.statusView.setText(hourSecondsStr + "\n后可领");
                holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ffcecece_to_ffb1b1b1_bg, null));
            }
        } else if (missionData.getStatus() == 3) {
            holder.statusView.setText("已完成");
            holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ffcecece_to_ffb1b1b1_bg, null));
        } else if (missionData.getStatus() == 4) {
            if (missionData.getType() == 1) {
                holder.statusView.setText("立即提现");
                holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ff9e37_to_ff5721_bg, null));
            }
        }
        // The lambda captures the entry from this bind, so it checks that entry's status at tap
        // time and not the adapter's current list.
        QfqFunctionUtil.setClickEvent(holder.statusView, () -> {
            // Status 3 only shows a toast and opens nothing.
            if (missionData.getStatus() == 3) {
                //今天任务以全部完成 请休息一下 明天可继续领取
                ToastUtils.showShort("休息一下吧，明天可继续领");
            } else {
                if (missionData.getStatus() == 1) {
                    if (missionData.getType() == 1) {
                        // Status 1 opens a dialog activity chosen by type: type 1 opens the extra
                        // red packet dialog, type 2 the answer award dialog.
                        Intent intent = new Intent(context, ExtraRedPacketActivityDialog.class);
                        context.startActivity(intent);
                    } else if (missionData.getType() == 2) {
                        Intent intent = new Intent(context, AnswerAwardActivityDialog.class);
                        context.startActivity(intent);
                    }
                } else if (missionData.getStatus() == 2) {
                    //待领取
                    String hourSecondsStr = TimeFormatter.formatSeconds(missionData.getFreezeseconds());
                    // Status 2 repeats the countdown in a toast instead of opening anything.
                    ToastUtils.showShort(hourSecondsStr + "后可领");
                } else if (missionData.getStatus() == 4) {
                    // Status 4 opens the withdraw dialog for any type, even though the button text
                    // is set only for type 1.
                    Intent intent = new Intent(context, WithDrawActivityDialog.class);
                    context.startActivity(intent);
                }
            }
        });
    }

    // 此方法也可以直接改变item的内容（两个重载方法） 此方法有payloads参数，它是集合类型的 其目的有两个：
    // payloads if（payloads.isEmpty()）判断不为空， 即每次刷新数据后的第一次 都会走上面的onBindViewHolder方法去加载数据的；但是有些情况就是不想要reFreshView的时候就刷新它
    // 目的2：写单独的刷新数据 代码块
    @Override
    public void onBindViewHolder(@NonNull IndexMissionNewViewHolder holder, int position,
                                 @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind, so every path that adds a row or calls
        // setItems goes through the two-argument bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            //用于局部刷新
            for (Object payload : payloads) {
                // Only a String payload equal to the refresh marker is acted on; any other payload
                // is ignored and leaves the row unchanged.
                if (payload instanceof String) {
                    if (payload.equals("更新时间")) {
                        // Repeats the status-button part of the full bind but leaves the progress
                        // bar, text and constraints alone. This lets a timer refresh the countdown
                        // cheaply; both copies must be kept in step when statuses change.
                        IndexMissionData missionData = items.get(position);
                        //1-待完成 2-待领取 3-已完成 4-立即提现
                        if (missionData.getStatus() == 1) {
                            if (missionData.getType() == 1) {
                                holder.statusView.setText("去提现");
                            } else if (missionData.getType() == 2) {
                                holder.statusView.setText("去领钱");
                            }
                            holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ffffb021_to_fffb8816_bg, null));
                        } else if (missionData.getStatus() == 2) {
                            if (missionData.getType() == 2) {
                                //答题
                                String hourSecondsStr = TimeFormatter.formatSeconds(missionData.getFreezeseconds());
                                String log = "当前剩余时间--->" + hourSecondsStr;
                                holder.statusView.setText(hourSecondsStr + "\n后可领");
                                holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ffcecece_to_ffb1b1b1_bg, null));
                            }
                        } else if (missionData.getStatus() == 3) {
                            holder.statusView.setText("已完成");
                            holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ffcecece_to_ffb1b1b1_bg, null));
                        } else if (missionData.getStatus() == 4) {
                            if (missionData.getType() == 1) {
                                holder.statusView.setText("立即提现");
                                holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ff9e37_to_ff5721_bg, null));
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 before setItems so RecyclerView can lay out with no data.
        return items == null ? 0 : items.size();
    }

    /**
     * Looks up the row's views once per holder so binding does not search the view tree again.
     */
    public class IndexMissionNewViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView contentView;
        public ProgressBar progressBar;
        public TextView percentView;
        public ImageView redPacketIcon;
        public TextView statusView;
        public Group progressGroup;
        public ConstraintLayout itemLayout;
        public ConstraintSet constraintSet;

        public IndexMissionNewViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            contentView = itemView.findViewById(R.id.tv_content);
            progressBar = itemView.findViewById(R.id.pb);
            percentView = itemView.findViewById(R.id.tv_percent);
            redPacketIcon = itemView.findViewById(R.id.iv_red_packet_icon);
            progressGroup = itemView.findViewById(R.id.pb_group);
            statusView = itemView.findViewById(R.id.tv_status);
            itemLayout = itemView.findViewById(R.id.cl_item);
            // Cloning copies the row's constraints as inflated. Later binds edit this copy and
            // apply it, so changes made for one entry carry over when the holder is reused.
            constraintSet = new ConstraintSet();
            constraintSet.clone(itemLayout);
        }
    }
}
