/*
 * A horizontal row of daily check-in cells is shown by this adapter, each cell sized so five fit
 * across the screen. setCheckinData supplies the 1-based current day and the list, and
 * onBindViewHolder styles each cell by whether it is the current day and whether it is checked in.
 * Tapping a cell's feed text calls AdLoader's checkIn; on success the bean is marked, the cell is
 * refreshed through a string payload, a tip dialog is shown, feed is added to IndexViewModel, a
 * statistic is sent and the listener's onDismiss fires. A pulsing scale animation runs on the
 * current day's feed text while that day is unchecked.
 */
package cn.evrizo.raise_chicken_lib.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.endpoints.AdLoader;
import app.endpoints.FeedCallback;
import app.index.IndexViewModel;

import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedTipDialogFragment;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import annotation.ContextHint;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class SignAdapter extends RecyclerView.Adapter<SignAdapter.SignViewHolder> {
    /**
     * Backs every cell; while null the adapter reports zero items, and setCheckinData only ever
     * replaces it with a non-null list.
     */
    private List<MissionBean.CheckinBean.ListBean> checkinList;
    private int itemWidth;
    private Context context;
    /**
     * A 1-based day number: the cell at position checkinDay - 1 is treated as today in binding and
     * in onViewAttachedToWindow.
     */
    private int checkinDay;
    /**
     * Of this interface, only onDismiss is called here, once per successful check-in and only when
     * a listener is set.
     */
    private RectVisibilityListener listener;// 控件可见性监听

    private FragmentManager fragmentManager;
    /**
     * Created lazily on the first successful check-in and reused afterwards; its isAdded check
     * keeps it from being shown twice.
     */
    private FeedTipDialogFragment feedTipDialog;

    public class SignViewHolder extends RecyclerView.ViewHolder {
        private ImageView feedIcon;
        private ImageView signedIcon;
        private ImageView bgImage;
        private TextView dayText;
        private TextView statusText;
        private TextView feedText;

        public SignViewHolder(@NonNull @ContextHint View itemView) {
            super(itemView);
            bgImage = itemView.findViewById(R.id.iv_bg);
            feedIcon = itemView.findViewById(R.id.iv_feed_icon);
            signedIcon = itemView.findViewById(R.id.iv_signed);
            dayText = itemView.findViewById(R.id.tv_day);
            statusText = itemView.findViewById(R.id.tv_sign_status);
            feedText = itemView.findViewById(R.id.tv_get_feed);
        }
    }

    public SignAdapter(Context context, FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.context = context;
        // Screen width minus four 12dp gaps and 20dp of margin, split five ways with integer
        // division; e.g. 1080px at density 3 gives (1080 - 144 - 60) / 5 = 175px.
        itemWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(12) * 4 - SizeUtils.dp2px(20)) / 5;
    }

    @Override
    public int getItemCount() {
        return checkinList == null ? 0 : checkinList.size();
    }

    // 请求数据
    private void onSignClick(final SignViewHolder holder, final MissionBean.CheckinBean.ListBean checkinDetail) {
        requestCheckin(holder, checkinDetail);
    }

    public void clearViewAnimation(View view) {
        if (view == null) {
            return;
        }

        if (view.getAnimation() != null) {
            view.getAnimation().cancel();
        }
        view.clearAnimation();
        view.setAnimation(null);
    }

    /**
     * The day is stored even when the list is null, but a null list keeps the previous list and
     * skips the refresh, so a new day alone does not redraw.
     */
    public void setCheckinData(int day, List<MissionBean.CheckinBean.ListBean> checkinList) {
        this.checkinDay = day;
        if (checkinList != null) {
            this.checkinList = checkinList;
            notifyDataSetChanged();
        }
    }

    @Override
    @NonNull
    @ContextHint
    public SignViewHolder onCreateViewHolder(@NonNull @ContextHint ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sign_item, parent, false);
        return new SignViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextHint final SignViewHolder holder, int position) {
        ((RecyclerView.LayoutParams) holder.itemView.getLayoutParams()).width = itemWidth;
        if (checkinList != null) {
            // A null entry skips all styling, so a recycled holder keeps whatever it was last
            // bound to.
            final MissionBean.CheckinBean.ListBean checkinDetail = checkinList.get(position);
            if (checkinDetail != null) {
                // 当前应签到 - 第几天
                if (position == checkinDay - 1) {
                    holder.dayText.setText(String.format(context.getResources().getString(R.string.day), position + 1));
                    // 是否签到
                    if (checkinDetail.isIscheckin()) {
                        // Each branch sets visibility, alpha and colours explicitly because
                        // holders are recycled between days with different states.
                        holder.signedIcon.setVisibility(View.VISIBLE);
                        holder.feedIcon.setAlpha(0.6f);
                        holder.statusText.setVisibility(View.VISIBLE);
                        holder.feedText.setVisibility(View.INVISIBLE);
                        holder.dayText.setAlpha(1f);
                        holder.dayText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                        holder.dayText.setText(String.format(context.getResources().getString(R.string.day), position + 1));
                        holder.statusText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                        holder.statusText.setTextSize(16);
                        holder.statusText.setText(context.getResources().getString(R.string.has_brought));
                    } else {
                        holder.signedIcon.setVisibility(View.GONE);
                        holder.feedIcon.setAlpha(1f);
                        holder.dayText.setAlpha(0.7f);
                        holder.dayText.setTextColor(context.getResources().getColor(R.color.ffffffff));
                        holder.statusText.setVisibility(View.GONE);
                        holder.feedText.setVisibility(View.VISIBLE);
                        holder.feedText.setText(String.format(context.getResources().getString(R.string.getNumberPart), checkinDetail.getFeed()));
                    }
                } else {
                    // 不是当天
                    holder.feedText.setVisibility(View.INVISIBLE);
                    holder.statusText.setVisibility(View.VISIBLE);
                    holder.dayText.setText(String.format(context.getResources().getString(R.string.day), position + 1));
                    if (checkinDetail.isIscheckin()) {
                        holder.signedIcon.setVisibility(View.VISIBLE);
                        holder.feedIcon.setAlpha(0.6f);
                        holder.dayText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                        holder.dayText.setAlpha(1f);
                        holder.statusText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                        holder.statusText.setTextSize(16);
                        holder.statusText.setText(context.getResources().getString(R.string.has_brought));
                    } else {
                        holder.signedIcon.setVisibility(View.GONE);
                        holder.feedIcon.setAlpha(1f);
                        holder.dayText.setTextColor(context.getResources().getColor(R.color.ffffffff));
                        holder.dayText.setAlpha(0.7f);
                        holder.statusText.setTextColor(context.getResources().getColor(R.color.ffffffff));
                        // Unchecked other days use size 18 for the feed count, against 16 for the
                        // has_brought text.
                        holder.statusText.setTextSize(18);
                        holder.statusText.setText(String.format(context.getResources().getString(R.string.feedCount), checkinDetail.getFeed()));
                    }
                }

                // 点击事件
                QfqFunctionUtil.setClickEvent(holder.feedText, () -> onSignClick(holder, checkinDetail));
            }
        }
    }

    private void requestCheckin(final SignViewHolder holder, final MissionBean.CheckinBean.ListBean checkinDetail) {
        AdLoader.getInstance().checkIn(new FeedCallback() {
            @Override
            public void onError(String msg) {
                if (StringUtils.isEmpty(msg)) {
                    return;
                }

                // An empty or null error message produces no toast.
                ToastUtils.showShort(msg + "");
            }

            @Override
            public void onSuccess(Object object) {
                // 标记为已签到
                checkinDetail.setIscheckin(true);

                // 局部刷新
                notifyItemChanged(holder.getAdapterPosition(), "刷新签到信息");

                // 隐藏获取文字动画
                clearViewAnimation(holder.feedText);

                if (feedTipDialog == null) {
                    feedTipDialog = new FeedTipDialogFragment();
                }

                // 弹框
                // 点击签到成功弹框
                if (!feedTipDialog.isAdded() && fragmentManager != null && !fragmentManager.isDestroyed()) {
                    feedTipDialog.showWithCount(fragmentManager, "getFeedTipsDialogFragment", checkinDetail.getFeed());
                }
                // 更新喂养
                IndexViewModel.getInstance().addFeed(checkinDetail.getFeed(), true);
                // 统计喂养
                QfqStatistics.create("chickenGetFodder")
                        .params("chicken_getfodder_number", checkinDetail.getFeed())
                        .params("chicken_getfodder_source", "签到")
                        .send();
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
    }

    @Override
    public void onViewAttachedToWindow(@NonNull @ContextHint SignViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // 如果是当天判断是否签到成功
        if (holder == null) {
            return;
        }
        // Only today's unchecked cell starts the pulse and returns early; every other case,
        // including today after check-in, falls through to clearing the animation.
        if (holder.getAdapterPosition() == checkinDay - 1) {
            // Indexes checkinList directly, so a cell for today is expected to be attached only
            // after the list has been set.
            MissionBean.CheckinBean.ListBean checkinDetail = checkinList.get(holder.getAdapterPosition());
            if (checkinDetail == null) {
                return;
            }
            if (!checkinDetail.isIscheckin()) {
                // 未签到时播放动画
                startScaleAnimation(holder);
                return;
            }
        }
        clearViewAnimation(holder.feedText);
    }
    @Override
    public void onBindViewHolder(@NonNull @ContextHint SignViewHolder holder, int position, @NonNull @ContextHint List<Object> payloads) {
        // With no payload, the library's default delegates to the two-argument onBindViewHolder
        // for a full bind.
        if (payloads == null || payloads.size() <= 0) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            if (checkinList != null) {
                final MissionBean.CheckinBean.ListBean checkinDetail = checkinList.get(position);
                for (Object de : payloads) {
                    // Payloads other than the check-in string are ignored; that one applies the
                    // same styling as the checked-in branch of the full bind, plus hiding the feed
                    // text.
                    if (de instanceof String) {
                        if (((String) de).equals("刷新签到信息")) {
                            holder.statusText.setVisibility(View.VISIBLE);
                            holder.feedText.setVisibility(View.INVISIBLE);
                            holder.dayText.setText(String.format(context.getResources().getString(R.string.day), 1 + position));
                            holder.dayText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                            holder.dayText.setAlpha(1f);
                            holder.statusText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                            holder.statusText.setTextSize(16);
                            holder.statusText.setText(context.getResources().getString(R.string.has_brought));
                            holder.signedIcon.setVisibility(View.VISIBLE);
                            holder.feedIcon.setAlpha(0.6f);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull @ContextHint SignViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

        if (holder == null) {
            return;
        }
        // Detached cells lose their animation, so an off-screen cell does not keep an infinite
        // animation running; attaching again restarts it if still needed.
        clearViewAnimation(holder.feedText);
    }

    public void startScaleAnimation(SignViewHolder itemHolder) {
        if (itemHolder.feedText == null) {
            return;
        }

        // Clearing first keeps repeated attaches from stacking animations on the same view.
        clearViewAnimation(itemHolder.feedText);
        // 获取动画
        Animation scaleAnimation = AnimationUtils.loadAnimation(context, R.anim.scale_12_to_10);
        // REVERSE with INFINITE repeats makes the loaded scale animation pulse back and forth
        // until clearViewAnimation stops it.
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        itemHolder.feedText.startAnimation(scaleAnimation);
    }

    public interface RectVisibilityListener {
        void onVisibleRectChanged(Rect rect, boolean horizontal);

        void onDismiss();
    }

    public void setListener(RectVisibilityListener listener) {
        // A null listener is accepted; the success path checks for null before calling onDismiss.
        this.listener = listener;
    }
}
