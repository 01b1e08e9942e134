/*
 * Binds a list of daily feed missions into RecyclerView rows and turns a tap on a row's button
 * into an award request, sometimes preceded by a rewarded ad. Each row's count label, ad icon,
 * progress bar, button background, pulse animation and countdown text are chosen from the
 * mission's type code, status code and freeze seconds. A click goes through onMissionClick, which
 * notifies the listener, calls claimMission, or starts loadRewardAd, whose successful response
 * feeds submitReward. submitReward updates the shared missions list in place, shows a tip dialog
 * and re-renders the row with a string payload that re-applies only the button-related parts. The
 * adLoading flag makes a second ad request return early while one is in flight, and both dialogs
 * are created lazily and reused.
 */
package cn.evrizo.raise_chicken_lib.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.GetFeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedLoadingDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedTipDialogFragment;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import annotation.ContextHint;

import org.greenrobot.eventbus.EventBus;

import app.ad.AdListeners;

import sdk.service.ServiceManager;

import app.endpoints.AdLoader;

import app.endpoints.FeedCallback;

import app.reward.FeedRewardManager;

import event.GuideEvent;

import app.adcache.AdCacheUtil;

import app.ad.model.AdRequest;

import app.index.IndexViewModel;

import ad.selector.AdSelector;

import app.util4.MiscUtils;

import app.util4.TimeFormatter;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

public class MissionAdapter
        extends RecyclerView.Adapter<MissionAdapter.MissionViewHolder> {

    /**
     * Used for resources, for loading the pulse animation and as the context of each ad request.
     */
    private Activity activity;
    /**
     * Hosts both dialogs; a null or destroyed manager means no dialog is shown.
     */
    private FragmentManager fragmentManager;
    /**
     * Created on the first award that grants feed and reused for later ones.
     */
    private FeedTipDialogFragment feedTipDialog;
    private FeedLoadingDialogFragment feedLoadingDialog;
    private MissionListener listener;
    /**
     * Backing list shared with the award callback, which reads and mutates the entry at the row's
     * position, so the list must still hold that entry when the award response arrives.
     */
    private List<MissionBean.DaymissionlistBean> missions;
    /**
     * Set just before an ad load starts and cleared in the ad response; while true, loadRewardAd
     * returns at once, so taps during a load are ignored.
     */
    private boolean adLoading = false;
    /**
     * While true, taps on a row whose status is 3 or whose freeze seconds are positive post a
     * GuideEvent, and the tip dialog is told it is in guide mode.
     */
    private boolean guideMode = false;
    /**
     * Set by a type 3 tap in guide mode and passed to the tip dialog as its last-step flag; no
     * code shown here clears it.
     */
    private boolean adWatchPending = false;

    /**
     * Callbacks to the hosting screen: onRefresh after every successful award call,
     * onCountdownStart when an award leaves a positive freeze time, onTaskStart when a type 1 or 2
     * mission with status 1 is tapped.
     */
    public interface MissionListener {
        void onRefresh();
        void onCountdownStart();
        void onTaskStart();
    }

    public MissionAdapter(Activity activity, FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        // Preloads the same video unit that a type 3 tap falls back to in showRewardAd, so the
        // first play may already be cached.
        AdCacheUtil.loadVideo(activity, "chicken_getfoddernow_reward");
    }

    @Override
    public @NonNull @ContextHint
    MissionViewHolder onCreateViewHolder(@NonNull @ContextHint ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mission_item, parent, false);
        return new MissionViewHolder(itemView);
    }

    /**
     * A null list is ignored and the previous list stays bound; otherwise every row is rebound.
     */
    public void setMissions(List<MissionBean.DaymissionlistBean> list) {
        if (list != null) {
            this.missions = list;
            notifyDataSetChanged();
        }
    }

    /**
     * Animations are cleared on detach, so a row coming back on screen has its pulse restarted
     * here from the same rules the full bind uses.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull @ContextHint MissionViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        try {
            // getAdapterPosition can be NO_POSITION and missions can still be null; the resulting
            // exceptions are caught below and the row is left without a pulse.
            MissionBean.DaymissionlistBean dataBean = missions.get(holder.getAdapterPosition());
            if (dataBean != null) {
                // Types 1, 2 and 5 pulse only at status 2; types 3, 4 and 6 pulse unless status is
                // 3 or a freeze countdown is running; all other types never pulse.
                if (dataBean.getType() == 1
                        || dataBean.getType() == 2
                        || dataBean.getType() == 5) {
                    if (dataBean.getStatus() == 2) {
                        playPulseAnimation(holder);
                    } else {
                        stopAnimation(holder.buttonLayout);
                    }
                } else if (dataBean.getType() == 3
                        || dataBean.getType() == 4
                        || dataBean.getType() == 6) {
                    if (dataBean.getStatus() == 3
                            || dataBean.getFreezeseconds() > 0) {
                        stopAnimation(holder.buttonLayout);
                    } else {
                        playPulseAnimation(holder);
                    }
                } else {
                    stopAnimation(holder.buttonLayout);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setListener(MissionListener listener) {
        this.listener = listener;
    }

    /**
     * Renders every part of a row from its mission bean; the payload overload below repeats the
     * button-related subset of these rules, so a change here usually needs the same change there.
     */
    @Override
    public void onBindViewHolder(@NonNull @ContextHint MissionViewHolder holder, int position) {
        MissionBean.DaymissionlistBean dataBean = missions.get(position);
        if (dataBean == null) {
            return;
        }

        // Reset to visible each time because a recycled holder may have been hidden by an earlier
        // bind.
        holder.countView.setVisibility(View.VISIBLE);
        if (dataBean.getType() == 3) {
            holder.countView
                    .setText(String.format(this.activity.getResources().getString(R.string.feed_count_unit),
                            1));
        } else if (dataBean.getType() == 4) {
            holder.countView
                    .setText(String.format(this.activity.getResources().getString(R.string.feed_count_unit),
                            1));
        } else if (dataBean.getType() == 5
                || dataBean.getType() == 6) {
            // With no data object the count text keeps whatever the recycled holder showed before.
            if (dataBean.getData() != null) {
                holder.countView
                        .setText(String.format(this.activity.getResources().getString(R.string.feed_count_unit),
                                dataBean.getData().getAwardcount()));
            }
        } else {
            holder.countView.setVisibility(View.INVISIBLE);
        }

        // The ad icon follows the same rule as the pulse for types 3 and 6, shows for type 5 only
        // at status 2, and is hidden for types 1, 2 and 4.
        if (dataBean.getType() == 3 || dataBean.getType() == 6) {
            if (dataBean.getStatus() == 3
                    || dataBean.getFreezeseconds() > 0) {
                holder.adIconView.setVisibility(View.GONE);
            } else {
                holder.adIconView.setVisibility(View.VISIBLE);
            }
        } else if (dataBean.getType() == 5) {
            if (dataBean.getStatus() == 2) {
                holder.adIconView.setVisibility(View.VISIBLE);
            } else {
                holder.adIconView.setVisibility(View.GONE);
            }
        } else {
            holder.adIconView.setVisibility(View.GONE);
        }

        // Overwrites the bean's own title, so the award-count title survives into later binds and
        // payload refreshes.
        if (dataBean.getType() == 5
                && (dataBean.getStatus() == 2
                || dataBean.getStatus() == 3)) {
            if (dataBean.getData() != null) {
                dataBean.setTitle("可领" + dataBean.getData().getAwardcount() + "份");
            }
        }
        // A zero resource id leaves the recycled icon unchanged.
        if (dataBean.getResIcon() != 0) {
            holder.iconView.setImageResource(dataBean.getResIcon());
        }
        if (!StringUtils.isEmpty(dataBean.getTitle())) {
            holder.titleView.setText(dataBean.getTitle());
        } else {
            holder.titleView.setText("");
        }

        if (!StringUtils.isEmpty(dataBean.getTips())) {
            holder.tipsView.setText(dataBean.getTips());
        } else {
            holder.tipsView.setText("");
        }

        // Resets the percentage label to its 5dp start margin because a recycled holder may still
        // carry a margin shifted by an earlier row.
        ConstraintLayout.LayoutParams progressLayoutParams = (ConstraintLayout.LayoutParams) holder.progressText.getLayoutParams();
        progressLayoutParams.leftMargin = SizeUtils.dp2px(5);
        holder.progressText.setLayoutParams(progressLayoutParams);

        // Only types 2 and 5 show the progress group; the tips line is hidden so the two do not
        // overlap.
        if (dataBean.getType() == 2
                || dataBean.getType() == 5) {
            holder.progressGroup.setVisibility(View.VISIBLE);
            holder.tipsView.setVisibility(View.INVISIBLE);
            if (dataBean.getData() != null) {
                holder.progressBar.setMax(dataBean.getData().getTotalcount());
                holder.progressBar.setProgress(dataBean.getData().getCompeletcount());
                String progress = "";
                // A zero total skips the percentage so the BigDecimal division never divides by
                // zero.
                if (dataBean.getData().getTotalcount() != 0) {
                    // Rounds the ratio to two decimals before scaling to a whole percentage, e.g.
                    // 3 of 7 gives 0.43, then 43.00, then the string "43".
                    progress = new BigDecimal(dataBean.getData().getCompeletcount())
                            .divide(new BigDecimal(dataBean.getData().getTotalcount()), 2, RoundingMode.HALF_UP)
                            .multiply(BigDecimal.TEN).multiply(BigDecimal.TEN)
                            .setScale(0, RoundingMode.HALF_UP).toPlainString();
                    holder.progressText.setText(progress + "%");
                    String finalProgress = progress;
                    // Move the percentage label along with the progress once both views are measured
                    holder.progressBar.post(() -> {
                        int progressBarWidth = holder.progressBar.getWidth();
                        holder.progressText.post(() -> {
                            int progressTextWidth = holder.progressText.getWidth();
                            // Places the label's right edge at the filled length, e.g. a 600px bar
                            // at 43% with a 60px label gives 258 - 60 = 198px, then 5dp less is
                            // used as the left margin.
                            int progress1 = progressBarWidth * Integer.parseInt(finalProgress) / 100 - progressTextWidth;
                            // When the filled part is too short for the label, the 5dp margin set
                            // above stays.
                            if (progress1 - SizeUtils.dp2px(5) > 0) {
                                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.progressText.getLayoutParams();
                                layoutParams.leftMargin = progress1 - SizeUtils.dp2px(5);
                                holder.progressText.setLayoutParams(layoutParams);
                            }
                        });
                    });
                }

                // A non-positive award count is shown as x10 rather than the stored value.
                if (dataBean.getData().getAwardcount() <= 0) {
                    holder.awardCountView.setText("x" + 10);
                } else {
                    holder.awardCountView.setText("x" + dataBean.getData().getAwardcount());
                }
            }

            // Type 5 rows keep the progress bar but blank the award count label that was just
            // filled.
            if (dataBean.getType() != 2) {
                holder.awardCountView.setText("");
            }
        } else {
            holder.progressGroup.setVisibility(View.INVISIBLE);
            holder.tipsView.setVisibility(View.VISIBLE);
        }

        // Type 6 tips highlight the award number: the fixed prefix text is 8 characters, so for an
        // award of 12 the colour span covers indices 8 to 10.
        if (dataBean.getType() == 6) {
            if (dataBean.getData() != null) {
                int awardcount = dataBean.getData().getAwardcount();
                String text = "倒计时结束可立领" + awardcount + "份";
                SpannableString ss = new SpannableString(text);
                ForegroundColorSpan span = new ForegroundColorSpan(this.activity.getResources().getColor(R.color.fffb303b));
                ss.setSpan(span, 8, 8+String.valueOf(awardcount).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.tipsView.setText(ss);
                // While the countdown runs and status is not 3, the title shows the formatted
                // remaining time and the award count instead of the bean's title.
                if (dataBean.getStatus() != 3
                        && dataBean.getFreezeseconds() > 0) {
                    holder.titleView.setText(TimeFormatter.formatSeconds(dataBean.getFreezeseconds())+ "后可领" + dataBean.getData().getAwardcount() + "份");
                }

                // Stores the button label on the bean itself, so the text set below and any later
                // bind read it from there.
                if (dataBean.getStatus() == 3) {
                    dataBean.setButton("今日已领完");
                } else {
                    dataBean.setButton(String.format(this.activity.getResources().getString(R.string.getNumberPart),
                            dataBean.getData().getAwardcount()));
                }
            }
        }

        // Button background: types 1, 2 and 5 pick one of three drawables by status 1, 2 or 3,
        // leaving the old one for other statuses; types 3, 4 and 6 use the grey one while frozen
        // or at status 3 and the orange one otherwise.
        if (dataBean.getType() == 1
                || dataBean.getType() == 2
                || dataBean.getType() == 5) {
            if (dataBean.getStatus() == 1) {
                holder.buttonLayout.setBackground(this.activity.getResources().getDrawable(R.drawable.radius_19dp_ff44b6ff_to_ff159af0_bg));
            } else if (dataBean.getStatus() == 2) {
                holder.buttonLayout.setBackground(this.activity.getResources().getDrawable(R.drawable.radius_19dp_ffffbf25_to_fffb8716_bg));
            } else if (dataBean.getStatus() == 3) {
                holder.buttonLayout.setBackground(this.activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
            }
        } else if (dataBean.getType() == 3
                || dataBean.getType() == 4
                || dataBean.getType() == 6) {
            if (dataBean.getFreezeseconds() > 0) {
                holder.buttonLayout.setBackground(this.activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
            } else {
                if (dataBean.getStatus() == 3) {
                    holder.buttonLayout.setBackground(this.activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
                } else {
                    holder.buttonLayout.setBackground(this.activity.getResources().getDrawable(R.drawable.radius_19dp_ffffbf25_to_fffb8716_bg));
                }
            }
        }

        // Font size and weight are reset before the optional countdown styling below, so a
        // recycled holder does not keep the smaller countdown font.
        holder.buttonText.setTextSize(17);
        holder.buttonText.setTypeface(Typeface.DEFAULT_BOLD);
        if (!StringUtils.isEmpty(dataBean.getButton())) {
            holder.buttonText.setText(dataBean.getButton() + "");
        } else {
            holder.buttonText.setText("");
        }

        // A running freeze replaces the button label with the formatted countdown in a smaller,
        // regular font, whatever label the bean holds.
        if (dataBean.getFreezeseconds() > 0) {
            holder.buttonText.setTextSize(15);
            holder.buttonText.setTypeface(Typeface.DEFAULT);
            holder.buttonText.setText(TimeFormatter.formatCountdown(dataBean.getFreezeseconds()) + "");
        }

        // Press feedback: down shrinks the button and stops the pulse, up or cancel restores full
        // size and restarts the pulse if the row still qualifies.
        holder.buttonLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (dataBean != null) {
                            if ((dataBean.getType() == 1
                                    || dataBean.getType() == 2
                                    || dataBean.getType() == 5)
                                    && dataBean.getStatus() == 2) {
                                playPulseAnimation(holder);
                            } else if (dataBean.getType() == 3
                                    || dataBean.getType() == 4
                                    || dataBean.getType() == 6) {
                                if (dataBean.getStatus() != 3
                                        && dataBean.getFreezeseconds() <= 0) {
                                    playPulseAnimation(holder);
                                }
                            }
                        }

                        holder.buttonLayout.setScaleX(1.0f);
                        holder.buttonLayout.setScaleY(1.0f);
                        break;
                    case MotionEvent.ACTION_DOWN:
                        stopAnimation(holder.buttonLayout);
                        holder.buttonLayout.setScaleX(0.8f);
                        holder.buttonLayout.setScaleY(0.8f);
                        break;
                    default:
                        break;
                }
                // Returning false leaves the event unconsumed so the click handler set below still
                // receives the tap.
                return false;
            }
        });

        // The bean, position and holder are captured as they were at bind time and passed to
        // onMissionClick.
        QfqFunctionUtil.setClickEvent(holder.buttonLayout, () -> onMissionClick(dataBean, position, holder));
    }

    /**
     * Stops any running animation first so pulses do not stack, then repeats the scale animation
     * forward and back without end.
     */
    public void playPulseAnimation(MissionViewHolder holder) {
        if (holder.buttonLayout == null) {
            return;
        }
        stopAnimation(holder.buttonLayout);
        Animation animation = AnimationUtils.loadAnimation(this.activity, R.anim.scale_12_to_10);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        holder.buttonLayout.startAnimation(animation);
    }

    /**
     * A non-empty payload list with the button-refresh string updates only the ad icon,
     * background, pulse, title, tips, type 6 texts and button label, leaving progress and count
     * views as they were; an empty list falls through to the full bind.
     */
    @Override
    public void onBindViewHolder(@NonNull @ContextHint MissionViewHolder holder, int position, @NonNull @ContextHint List<Object> payloads) {
        if (payloads != null && payloads.size() > 0) {
            MissionBean.DaymissionlistBean dataBean = missions.get(position);
            for (int i = 0; i < payloads.size(); i++) {
                Object payload = payloads.get(i);
                if (payload instanceof String) {
                    // Partial refresh of the button state after a reward was claimed
                    if (payload.equals("更新按钮背景")) {
                        if (dataBean == null) {
                            return;
                        }

                        // Same ad-icon rule as the full bind.
                        if (dataBean.getType() == 3 || dataBean.getType() == 6) {
                            if (dataBean.getStatus() == 3
                                    || dataBean.getFreezeseconds() > 0) {
                                holder.adIconView.setVisibility(View.GONE);
                            } else {
                                holder.adIconView.setVisibility(View.VISIBLE);
                            }
                        } else if (dataBean.getType() == 5) {
                            if (dataBean.getStatus() == 2) {
                                holder.adIconView.setVisibility(View.VISIBLE);
                            } else {
                                holder.adIconView.setVisibility(View.GONE);
                            }
                        } else {
                            holder.adIconView.setVisibility(View.GONE);
                        }

                        // Same background rule as the full bind, now reflecting the status and
                        // freeze seconds written by submitReward.
                        if (dataBean.getType() == 1
                                || dataBean.getType() == 2
                                || dataBean.getType() == 5) {
                            if (dataBean.getStatus() == 1) {
                                holder.buttonLayout.setBackground(this.activity.getResources().getDrawable(R.drawable.radius_19dp_ff44b6ff_to_ff159af0_bg));
                            } else if (dataBean.getStatus() == 2) {
                                holder.buttonLayout.setBackground(this.activity.getResources().getDrawable(R.drawable.radius_19dp_ffffbf25_to_fffb8716_bg));
                            } else if (dataBean.getStatus() == 3) {
                                holder.buttonLayout.setBackground(this.activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
                            }
                        } else if (dataBean.getType() == 3
                                || dataBean.getType() == 4
                                || dataBean.getType() == 6) {
                            if (dataBean.getFreezeseconds() > 0) {
                                holder.buttonLayout.setBackground(this.activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
                            } else {
                                if (dataBean.getStatus() == 3) {
                                    holder.buttonLayout.setBackground(this.activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
                                } else {
                                    holder.buttonLayout.setBackground(this.activity.getResources().getDrawable(R.drawable.radius_19dp_ffffbf25_to_fffb8716_bg));
                                }
                            }
                        }

                        // Restarts or stops the pulse so it matches the updated status without
                        // waiting for a detach and reattach.
                        if (dataBean.getType() == 1
                                || dataBean.getType() == 2
                                || dataBean.getType() == 5) {
                            if (dataBean.getStatus() == 2) {
                                playPulseAnimation(holder);
                            } else {
                                stopAnimation(holder.buttonLayout);
                            }
                        } else if (dataBean.getType() == 3
                                || dataBean.getType() == 4
                                || dataBean.getType() == 6) {
                            if (dataBean.getStatus() == 3
                                    || dataBean.getFreezeseconds() > 0) {
                                stopAnimation(holder.buttonLayout);
                            } else {
                                playPulseAnimation(holder);
                            }
                        } else {
                            stopAnimation(holder.buttonLayout);
                        }

                        if (!StringUtils.isEmpty(dataBean.getTitle())) {
                            holder.titleView.setText(dataBean.getTitle());
                        } else {
                            holder.titleView.setText("");
                        }

                        if (!StringUtils.isEmpty(dataBean.getTips())) {
                            holder.tipsView.setText(dataBean.getTips());
                        } else {
                            holder.tipsView.setText("");
                        }

                        // Rebuilds the type 6 highlighted tips, countdown title and stored button
                        // label exactly as the full bind does.
                        if (dataBean.getType() == 6) {
                            if (dataBean.getData() != null) {
                                int awardcount = dataBean.getData().getAwardcount();
                                String text = "倒计时结束可立领" + awardcount + "份";
                                SpannableString ss = new SpannableString(text);
                                ForegroundColorSpan span = new ForegroundColorSpan(this.activity.getResources().getColor(R.color.fffb303b));
                                ss.setSpan(span, 8, 8+String.valueOf(awardcount).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                holder.tipsView.setText(ss);
                                if (dataBean.getStatus() != 3
                                        && dataBean.getFreezeseconds() > 0) {
                                    holder.titleView.setText(TimeFormatter.formatSeconds(dataBean.getFreezeseconds())+ "后可领" + dataBean.getData().getAwardcount() + "份");
                                }

                                if (dataBean.getStatus() == 3) {
                                    dataBean.setButton("今日已领完");
                                } else {
                                    dataBean.setButton(String.format(this.activity.getResources().getString(R.string.getNumberPart),
                                            dataBean.getData().getAwardcount()));
                                }
                            }
                        }

                        // Same label and countdown styling as the full bind.
                        holder.buttonText.setTextSize(17);
                        holder.buttonText.setTypeface(Typeface.DEFAULT_BOLD);
                        if (!StringUtils.isEmpty(dataBean.getButton())) {
                            holder.buttonText.setText(dataBean.getButton() + "");
                        } else {
                            holder.buttonText.setText("");
                        }

                        if (dataBean.getFreezeseconds() > 0) {
                            holder.buttonText.setTextSize(15);
                            holder.buttonText.setTypeface(Typeface.DEFAULT);
                            holder.buttonText.setText(TimeFormatter.formatCountdown(dataBean.getFreezeseconds()) + "");
                        }
                    }
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    /**
     * Status 3 and a positive freeze are checked before the type, so they block every mission type
     * with a toast; in guide mode they also post the guide end event.
     */
    private void onMissionClick(MissionBean.DaymissionlistBean dataBean, int position, MissionViewHolder holder) {
        if (dataBean.getStatus() == 3) {
            ToastUtils.showShort("今日已领完");
            if (guideMode) EventBus.getDefault().post(new GuideEvent("LAST_GUIDE_END", null));
            return;
        }

        if (dataBean.getFreezeseconds() > 0) {
            if (guideMode) EventBus.getDefault().post(new GuideEvent("LAST_GUIDE_END", null));
            String freezeTime = TimeFormatter.formatCountdown(dataBean.getFreezeseconds());
            if (!StringUtils.isEmpty(freezeTime)) {
                // Newlines are stripped from the countdown text so the toast shows it on one line.
                freezeTime = freezeTime.replaceAll("\n", "");
                ToastUtils.showShort(freezeTime);
            }
            return;
        }

        // Types 1 and 2 start the task at status 1 or claim at status 2; type 4 claims directly;
        // types 3, 5 and 6 go through a rewarded ad, each with its own unit id.
        switch (dataBean.getType()) {
            case 1:
            case 2:
                if (dataBean.getStatus() == 1) {
                    if (listener != null) {
                        listener.onTaskStart();
                    }
                } else if (dataBean.getStatus() == 2) {
                    claimMission(position, dataBean, holder);
                }
                break;
            case 3:
                if (guideMode) {
                    adWatchPending = true;
                }
                // The flag defaults to true and is set to false only after a successful first-load
                // ad, so until then type 3 tries the unit id and fullscreen setting held by
                // FeedRewardManager.
                boolean isFirstAd = MMKV.defaultMMKV().decodeBool("FIRST_LOAD_MISSION_TYPE_3_AD", true);
                if (isFirstAd) {
                    String feedType = FeedRewardManager.getInstance().getFeedType();
                    boolean orientation = FeedRewardManager.getInstance().fullscreenMode;
                    // An empty feed type skips the first-load path and falls back to the fixed
                    // unit below.
                    if (!StringUtils.isEmpty(FeedRewardManager.getInstance().getFeedType())) {
                        loadRewardAd(position, dataBean, holder, feedType, true, orientation);
                        return;
                    }
                }
                showRewardAd(position, dataBean, holder, "chicken_getfoddernow_reward");
                break;
            case 4:
                claimMission(position, dataBean, holder);
                break;
            case 5:
                if (dataBean.getStatus() == 2) {
                    showRewardAd(position, dataBean, holder, "chicken_getfodderafter_reward");
                } else if (dataBean.getStatus() == 1) {
                    if (dataBean.getData() != null) {
                        // Remaining count is total minus completed, e.g. 10 total and 7 completed
                        // gives 3; nothing is shown when it is zero or less.
                        int leftCount = dataBean.getData().getTotalcount() - dataBean.getData().getCompeletcount();
                        if (leftCount > 0) {
                            ToastUtils.showShort("再喂" + leftCount + "份即可领取哦");
                        }
                    }
                }
                break;
            case 6:
                showRewardAd(position, dataBean, holder, "chicken_getfoddertime_reward");
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 until setMissions gives a list, so no row is bound against a null list.
        return missions == null ? 0 : missions.size();
    }

    /**
     * Requests the award without any ad details, used for missions that need no ad.
     */
    public void claimMission(int position, MissionBean.DaymissionlistBean dataBean, MissionViewHolder holder) {
        submitReward(position, dataBean, holder, null, null, null, null);
    }

    /**
     * Sends the award request with optional ad details and applies the response to the mission at
     * position, which is read again from the list rather than taken from the dataBean parameter.
     */
    public void submitReward(int position, MissionBean.DaymissionlistBean dataBean, MissionViewHolder holder, String uId, Integer adsource, Integer fullscreen, String cvpdId) {
        AdLoader.getInstance().getTodayMissionAward(uId, adsource, fullscreen, cvpdId, dataBean.getType(), new FeedCallback<GetFeedResultBean>() {
            @Override
            public void onSuccess(GetFeedResultBean result) {
                if (holder != null) {
                    // Stops the pulse on success even before the new state is known; the payload
                    // refresh restarts it if the row still qualifies.
                    stopAnimation(holder.buttonLayout);
                }
                if (result != null) {
                    String resource = "";
                    // Each known type maps to a fixed statistics label; unknown types send no
                    // statistics event.
                    switch (dataBean.getType()) {
                        case 1:
                            resource = "每日领1次红包";
                            break;
                        case 3:
                            resource = "看广告领取";
                            break;
                        case 4:
                            resource = "免广告领取";
                            break;
                        case 5:
                            resource = "再喂n份领m份";
                            break;
                        case 2:
                            resource = "每日领3次红包";
                            break;
                        case 6:
                            resource = "a时段后可领b份";
                            break;
                        default:
                            break;
                    }
                    if (!StringUtils.isEmpty(resource)) {
                        QfqStatistics.create("chickenGetFodder")
                                .params("chicken_getfodder_number", result.getFeed())
                                .params("chicken_getfodder_source", resource)
                                .send();
                    }
                }
                if (result != null && result.isResult()) {
                    // The tip dialog appears only when feed was granted and a fragment manager
                    // exists; the isAdded and isDestroyed checks keep it from being shown twice or
                    // on a torn-down host.
                    if (result.getFeed() > 0 && fragmentManager != null) {
                        if (feedTipDialog == null) {
                            feedTipDialog = new FeedTipDialogFragment();
                        }
                        feedTipDialog.setGuideMode(guideMode);
                        feedTipDialog.setLastStep(adWatchPending);
                        if (!feedTipDialog.isAdded() && !fragmentManager.isDestroyed()) {
                            feedTipDialog.showWithCount(fragmentManager, "getFeedTipsDialogFragment", result.getFeed());
                        }
                    }

                    // The second argument is true for every type except 1 and 2.
                    IndexViewModel.getInstance().addFeed(result.getFeed(), dataBean.getType() != 1 && dataBean.getType() != 2);
                    MissionBean.DaymissionlistBean dataBean = missions.get(position);
                    dataBean.setStatus(result.getStatus());
                    // Status 3 forces the freeze to zero so no countdown is shown next to the
                    // status 3 label.
                    if (dataBean.getStatus() == 3) {
                        dataBean.setFreezeseconds(0L);
                    } else {
                        dataBean.setFreezeseconds(result.getFreezeseconds());
                    }

                    if (dataBean.getStatus() == 3) {
                        dataBean.setButton("今日已领完");
                        notifyItemChanged(position, "更新按钮背景");
                    } else {
                        // A positive freeze clears the stored label and hands the countdown to the
                        // listener instead of refreshing the row here.
                        if (dataBean.getFreezeseconds() > 0) {
                            dataBean.setButton("");
                            if (listener != null) {
                                listener.onCountdownStart();
                            }
                        } else {
                            dataBean.setButton("去完成");
                            notifyItemChanged(position, "更新按钮背景");
                        }
                    }
                }

                // Called after every successful response, including one whose result flag is
                // false.
                if (listener != null) {
                    listener.onRefresh();
                }
            }

            @Override
            public void onError(String code) {
                ToastUtils.showShort(code + "");
            }
        });
    }

    /**
     * Loads and plays a rewarded ad for unitId; on success it reports, submits the award with the
     * ad details and, on a first load, records the member flag and clears the first-load key.
     */
    private void loadRewardAd(int position, MissionBean.DaymissionlistBean dataBean, MissionViewHolder holder, String unitId, boolean firstLoad, boolean orientation) {
        if (StringUtils.isEmpty(unitId)) {
            return;
        }

        // Returns before touching the loading dialog, so a second tap during a load changes
        // nothing.
        if (adLoading) {
            return;
        }

        if (ServiceManager.getNativeAdService() == null) {
            ToastUtils.showShort("加载失败，请稍后重试");
            return;
        }

        // Set before the dialog and request so any tap arriving in the meantime is already
        // blocked.
        adLoading = true;

        showLoadingDialog();

        if (ServiceManager.getNativeAdService() != null) {
            AdRequest adRequest = new AdRequest(this.activity);
            adRequest.setAdCode(unitId);
            // The orientation flag doubles as the video switch and later picks the show-count key
            // and fullscreen value, 5 when true and 4 when false.
            adRequest.setVideoEnabled(orientation);
            ServiceManager.getNativeAdService().onNativeLoaded(adRequest, new AdListeners.ResponseListener() {

                // Filled by onVideoShow and read in onResponse, so it is null when no video was
                // shown before the response.
                public String videoId;

                @Override
                public void onVideoShow(String videoId) {
                    this.videoId = videoId;
                }

                @Override
                public void onResponse(boolean result, String errorMsg) {
                    // The dialog is dismissed and adLoading cleared on both outcomes so the next
                    // tap can start a new load.
                    if (feedLoadingDialog != null && feedLoadingDialog.isAdded()) {
                        feedLoadingDialog.dismiss();
                    }

                    adLoading = false;

                    if (result) {
                        int source = AdSelector.getShowCount(orientation ? 5 : 4);
                        // The video id is encrypted before being sent with the award request;
                        // without one the award is sent with a null id.
                        String vpdIdEncry = videoId != null ? QfqAESUtil.encrypt(videoId) : null;
                        if (!orientation) {
                            MiscUtils.reportRewardEcpm(errorMsg, source, 4, vpdIdEncry);
                        }
                        // The response's message string is forwarded as the uId argument of the
                        // award request.
                        submitReward(position, dataBean, holder, errorMsg, source, !orientation ? 4 : 5, vpdIdEncry);

                        if (firstLoad) {
                            AdLoader.getInstance().setMemberFlag(errorMsg, videoId);
                            MMKV.defaultMMKV().encode("FIRST_LOAD_MISSION_TYPE_3_AD",false);
                        }
                    } else {
                        ToastUtils.showShort("加载失败，请稍后重试");
                    }
                }
            });
        }
    }

    /**
     * Plays a non-first-load ad with the video flag off, so the ecpm report is always sent on
     * success.
     */
    private void showRewardAd(int position, MissionBean.DaymissionlistBean dataBean, MissionViewHolder holder, String unitId) {
        loadRewardAd(position, dataBean, holder, unitId, false, false);
    }

    /**
     * Reuses one loading dialog and shows it only when it is not already added and the fragment
     * manager is usable.
     */
    public void showLoadingDialog() {
        if (feedLoadingDialog == null) {
            feedLoadingDialog = new FeedLoadingDialogFragment();
        }
        if (!feedLoadingDialog.isAdded() && fragmentManager != null && !fragmentManager.isDestroyed()) {
            feedLoadingDialog.show(fragmentManager, "loading");
        }
    }

    /**
     * Stops the endless pulse when the row leaves the window so a detached view does not keep
     * animating.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull @ContextHint MissionViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        stopAnimation(holder.buttonLayout);
    }

    /**
     * Cancels the running animation, then clears and unsets it so the view returns to its
     * untransformed state; a null view is ignored.
     */
    public void stopAnimation(View view) {
        if (view == null) {
            return;
        }
        if (view.getAnimation() != null) {
            view.getAnimation().cancel();
        }
        view.clearAnimation();
        view.setAnimation(null);
    }

    public void setGuideMode(boolean guideMode) {
        this.guideMode = guideMode;
    }

    /**
     * Looks up each row view once when the holder is created so binds only set values.
     */
    public class MissionViewHolder
            extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView countView;
        private TextView titleView;
        private ImageView feedIconView;
        private TextView tipsView;
        private LinearLayout buttonLayout;
        private ImageView adIconView;
        private TextView buttonText;
        private ConstraintLayout parentLayout;
        private ProgressBar progressBar;
        private Group progressGroup;
        private TextView progressText;
        private TextView awardCountView;

        public MissionViewHolder(@NonNull @ContextHint View itemView) {
            super(itemView);

            iconView = itemView.findViewById(R.id.iv_icon);
            countView = itemView.findViewById(R.id.tv_count);
            titleView = itemView.findViewById(R.id.tv_title);
            tipsView = itemView.findViewById(R.id.tv_tips);
            buttonLayout = itemView.findViewById(R.id.ll_btn);
            adIconView = itemView.findViewById(R.id.iv_ad_icon);
            buttonText = itemView.findViewById(R.id.tv_btn_content);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            progressBar = itemView.findViewById(R.id.pb);
            progressText = itemView.findViewById(R.id.tv_current_progress);
            feedIconView = itemView.findViewById(R.id.iv_feed_icon);
            progressGroup = itemView.findViewById(R.id.pb_group);
            awardCountView = itemView.findViewById(R.id.tv_award_count);
        }
    }

}
