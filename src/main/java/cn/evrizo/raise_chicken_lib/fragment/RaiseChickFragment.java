/*
 * Drives the chicken-raising tab: it finds and wires the views, then renders what
 * ChickenFeedPresenter pushes back through the IndexView callbacks. These include the balance
 * text, the weight progress bar, red-packet tips, the feed badge, the mission list and the eat
 * animation. The presenter is created once per fragment instance, while views, ConstraintSets and
 * the adapter are rebuilt each time the view is created. All visibility and size changes inside
 * the chicken and withdraw layouts go through cloned ConstraintSets and applyTo, because applyTo
 * rewrites each child's visibility from the set. Clicks open dialogs through the presenter or web
 * pages through PageRoute or ARouter, and an EventBus withdraw-success event reloads missions.
 */
package cn.evrizo.raise_chicken_lib.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.adcache.AdCacheUtil;
import app.feed.UserViewModel;
import app.index.ChickenFeedPresenter;
import app.index.IndexView;
import app.index.IndexViewModel;
import app.reward.AdConfigStore;
import app.sdk.login.LoginManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import cn.evrizo.raise_chicken_lib.adapter.IndexMissionNewAdapter;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.view.CustomRoundImageView;
import cn.evrizo.raise_chicken_lib.view.MarqueeTextView;
import cn.evrizo.raise_chicken_lib.view.QfqFloatPacketView;
import cn.evrizo.z_common.base_abstract.BaseFragment;
import cn.evrizo.z_common.divider.MLinearDecoration;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import event.GuideEvent;

import org.greenrobot.eventbus.ThreadMode;

import route.PageRoute;

import com.alibaba.android.arouter.launcher.ARouter;

import sdk.service.ServiceManager;


import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RaiseChickFragment extends BaseFragment implements IndexView {

    private ConstraintLayout newParentLayout;
    private ConstraintLayout withdrawLayout;
    private TextView moneyText;
    private TextView withdrawText;
    private MarqueeTextView accountBalanceText;
    private ConstraintLayout chickenLayout;
    private LottieAnimationView lottieChickenMove;
    private LottieAnimationView chickenEatAnimation;
    private TextView chickenTitleText;
    private ProgressBar weightProgressBar;
    private CustomRoundImageView progressShadowImage;
    private TextView currentWeightText;
    private Group progressGroup;
    private ConstraintLayout wechatRedPacketLayout;
    private TextView wechatContentText;
    private ConstraintLayout alipayRedPacketLayout;
    private TextView alipayContentText;
    private QfqFloatPacketView floatPacketView;
    private RecyclerView contentRecyclerView;
    private TextView feedMarkText;
    private TextView withdraw2Text;

    private IndexMissionNewAdapter missionAdapter;
    private ChickenFeedPresenter presenter;

    private ConstraintSet newParentSet;
    private ConstraintSet chickenSet;
    private ConstraintSet withdrawSet;
    private Animator.AnimatorListener animatorListener;

    /**
     * One-shot flag: the first index data that arrives while the tab is visible calls
     * presenter.onPageShown(), and later showings rely on onFragmentVisible.
     */
    private boolean needInitialLoad = true;

    private static final String TAG = "RaiseChickFragment";
    /**
     * Stops repeated onResume calls from reloading data; it is reset in onDestroyView so that a
     * recreated view loads again.
     */
    private boolean hasResumed = false;

    /**
     * Builds a title-less PageRoute for the withdraw web page and hands it to acceptable().
     * getSessionInfo() being true selects the _test URL string, otherwise the _normal one.
     */
    private void granted() {
        PageRoute callback = new PageRoute();
        String url;
        if(LoginManager.getInstance().getAppConfig().getSessionInfo()) {
            url = getResources().getString(R.string.with_draw_web_url_test);
        }else {
            url = getResources().getString(R.string.with_draw_web_url_normal);
        }
        PageRoute shareCallback = callback
                .setUrl(url)
                .setShowTitle(false);
        acceptable(shareCallback);
    }

    /**
     * Passing true shows the loading dialog before mission data loads; showIndexData passes false
     * for the silent reload.
     */
    private void promisedUI() {
        if (presenter != null) {
            presenter.showLoadingDialog();
            presenter.loadMissionData(true);
        }
    }

    private void participant() {
        if (presenter != null) {
            presenter.showWithdrawDialog(false);
        }
    }

    /**
     * Without a splash ad service or a route nothing happens, so the click that triggered this has
     * no visible effect.
     */
    private void acceptable(PageRoute callback) {
        if(ServiceManager.getSplashAdService() != null && callback != null) {
            ServiceManager.getSplashAdService().setConfig(this.getContext(), callback);
        }
    }

    /**
     * Runs once per view from onResume: it rebinds presenter data to the current view lifecycle
     * and starts the native-feed ad cache for this slot key.
     */
    private void Promises() {
        releasePresenter();
        AdCacheUtil.loadNativeFeed(getActivity(), "chicken_taskredpacket_nativefeed");
    }


    /**
     * Observing with getViewLifecycleOwner() ties the observers to this view; onDestroyView
     * removes them for the same owner.
     */
    private void releasePresenter() {
        if (presenter != null) {
            presenter.observeData(getViewLifecycleOwner());
            presenter.resetCoin();
        }
    }

    /**
     * Must run before articleHelp(), which attaches listeners to the views found here.
     */
    private void Arguments() {
        newParentLayout = findViewById(R.id.cl_new_parent);

        withdrawLayout = findViewById(R.id.cl_withdraw);
        moneyText = findViewById(R.id.tv_money);
        withdrawText = findViewById(R.id.tv_withdraw);
        accountBalanceText = findViewById(R.id.tv_account_balance);
        // The marquee setup with requestFocus lets a long balance scroll instead of being cut off.
        accountBalanceText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        accountBalanceText.requestFocus();
        withdraw2Text = findViewById(R.id.tv_withdraw2);

        chickenLayout = findViewById(R.id.cl_chicken);
        lottieChickenMove = findViewById(R.id.lottie_chicken_move);
        chickenEatAnimation = findViewById(R.id.lottie_chicken_eat);
        chickenTitleText = findViewById(R.id.tv_chicken_title);
        weightProgressBar = findViewById(R.id.pb_chicken_weight);
        progressShadowImage = findViewById(R.id.pb_iv_shadow);
        currentWeightText = findViewById(R.id.tv_current_weight);
        progressGroup = findViewById(R.id.group_pb);
        feedMarkText = findViewById(R.id.tv_feed_mark);

        wechatRedPacketLayout = findViewById(R.id.cl_wechat_rp);
        wechatContentText = findViewById(R.id.tv_wechat_content);
        alipayRedPacketLayout = findViewById(R.id.cl_alipay_rp);
        alipayContentText = findViewById(R.id.tv_alipay_content);
        floatPacketView = findViewById(R.id.qfq_float_packet_view);
        contentRecyclerView = findViewById(R.id.rv_content);

        // Each set starts as a copy of its layout's current constraints, so later applyTo calls
        // change only what was edited in the set.
        newParentSet = new ConstraintSet();
        newParentSet.clone(newParentLayout);

        chickenSet = new ConstraintSet();
        chickenSet.clone(chickenLayout);

        withdrawSet = new ConstraintSet();
        withdrawSet.clone(withdrawLayout);

        //recyclerview
        contentRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        missionAdapter = new IndexMissionNewAdapter(getContext());
        contentRecyclerView.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(13), LinearLayoutManager.VERTICAL, false));
        contentRecyclerView.setAdapter(missionAdapter);
        // The cast fails, or getItemAnimator() returns null, if another animator is in use; the
        // exception is printed and the default change animation stays.
        try {
            SimpleItemAnimator animator = (SimpleItemAnimator) contentRecyclerView.getItemAnimator();
            // 设置局部刷新不闪动
            animator.setSupportsChangeAnimations(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        QfqFloatPacketView floatView = floatPacketView;
        if (floatView != null) {
            floatView.bindLifecycle(getViewLifecycleOwner());
        }
    }

    /**
     * Each handler goes through the presenter or a helper that opens a page; the float packet
     * listener null-checks presenter because it is called later, on click.
     */
    private void articleHelp() {

        floatPacketView.setListener(new QfqFloatPacketView.ClickListener() {
            @Override
            public void onClick() {
                if (presenter != null) {
                    presenter.showRedPacketFeedDialog();
                }
            }
        });

        //去提现
        QfqFunctionUtil.setClickEvent(withdrawText, () -> {
            participant();
        });

        //去提现
        QfqFunctionUtil.setClickEvent(withdraw2Text, () -> {
            granted();
        });

        //养鸡动画
        QfqFunctionUtil.setClickEvent(chickenLayout, () -> {
            promisedUI();
        });

        //城市红包
        QfqFunctionUtil.setClickEvent(alipayRedPacketLayout, () -> {
            openCityWelfareWeb();
        });

        //红包群
        QfqFunctionUtil.setClickEvent(wechatRedPacketLayout, () -> {
            openRedPacketGroupWeb();
        });
    }

    /**
     * Unlike the other pages, this one is opened through the ARouter path, which passes the URL
     * and the PageRoute's toString() form as string extras.
     */
    private void openRedPacketGroupWeb() {
        PageRoute pageRoute = new PageRoute();
        pageRoute.setShowTitle(false);
        String pageConfigJson = pageRoute.toString();

        String url;
        if(LoginManager.getInstance().getAppConfig().getSessionInfo()) {
            url = getString(R.string.red_packet_group_inner_web_url_test);
        }else {
            url = getString(R.string.red_packet_group_inner_web_url_normal);
        }
        ARouter.getInstance().build("/red_packet_group_module/rp/web")
                .withString("ext_webView_from_url", url)
                .withString("ext_webView_pageconfig", pageConfigJson)
                .navigation();
    }


    /**
     * Same test-or-normal URL choice as granted(), but reads the strings through getContext(), so
     * it needs the fragment to be attached.
     */
    private void openCityWelfareWeb() {
        PageRoute shareCallback = new PageRoute();
        String url;
        if(LoginManager.getInstance().getAppConfig().getSessionInfo()) {
            url = getContext().getResources().getString(R.string.city_welfare_red_envelopes_web_url_test);
        }else {
            url = getContext().getResources().getString(R.string.city_welfare_red_envelopes_web_url_normal);
        }
        shareCallback = shareCallback.setUrl(url).setShowTitle(false);

        acceptable(shareCallback);
    }



    /**
     * Arguments are an empty Bundle; the fragment reads no arguments.
     */
    public static RaiseChickFragment newInstance() {
        Bundle args = new Bundle();
        RaiseChickFragment fragment = new RaiseChickFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isToolbarPaddingEnabled() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_raise_chicken2;
    }

    /**
     * Called on every view creation, so the isRegistered check stops a second EventBus
     * registration. Unregistering only happens in onDestroy.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (presenter == null) {
            presenter = new ChickenFeedPresenter(this, getActivity());
            // the tab's dialogs read the ad switches and the quiz's weight-gain config
            AdConfigStore.getInstance().loadConfig();
        }
        // Order matters: views and ConstraintSets first, listeners second, and only then
        // showRedPacketTips, which can write into those views.
        Arguments();
        articleHelp();
        presenter.showRedPacketTips();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Clears observers on the coin and index LiveData for this view's owner before the view goes
     * away, so none outlive it. Failures are printed, not rethrown.
     */
    @Override
    public void onDestroyView() {
        try {
            UserViewModel.getInstance().getCoinLiveData().removeObservers(getViewLifecycleOwner());
            IndexViewModel.getInstance().pending.removeObservers(getViewLifecycleOwner());
            IndexViewModel.getInstance().busy.removeObservers(getViewLifecycleOwner());
            IndexViewModel.getInstance().freezeFlag.removeObservers(getViewLifecycleOwner());
            IndexViewModel.getInstance().enabled.removeObservers(getViewLifecycleOwner());
        } catch (Exception e) {
            e.printStackTrace();
        }
        hasResumed = false;
        super.onDestroyView();
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        // isAdded() guards against visibility callbacks that arrive after the fragment is
        // detached.
        if (visible && isAdded()) {
            if(presenter != null) {
                presenter.onPageShown();
            }
        }
    }

    //提现成功后刷新任务数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GuideEvent event) {
        // Missions reload only after a "WITHDRAW_SUCCESS" event and only once the presenter has
        // loaded data. A reload before the first load has nothing to refresh.
        if (event != null && !StringUtils.isEmpty(event.type)) {
            if (event.type.equals("WITHDRAW_SUCCESS")) {
                if (presenter != null && presenter.dataLoaded) {
                    presenter.loadMissions();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //防止多次请求数据
        if(hasResumed) {
            return;
        }

        hasResumed = true;
        Promises();
    }

    /**
     * Lets the presenter queue UI work; addToFirst puts the runnable at the head of the queue
     * instead of the tail.
     */
    @Override
    public void post(Runnable runnable, boolean addToFirst) {
        if (addToFirst) {
            addTaskFirst(runnable);
        } else {
            addTask(runnable);
        }
    }

    /**
     * Queued tasks are only scheduled while the tab is visible; otherwise they stay pending.
     */
    @Override
    public void clearAll() {
        // 执行任务
        if (visible) {
            scheduleTasks();
        }
    }

    /**
     * Returns true only when the tab is visible, tasks are queued and no feeding is in progress.
     * For example, with two tasks queued but presenter.feeding true, it returns false and resets
     * postState to 0.
     */
    @Override
    public boolean canRunTasks() {
        if (visible && pendingTasks.size() > 0) {
            if (presenter == null || !presenter.feeding) {
                return true;
            }
        }
        postState = 0;
        return false;
    }

    /**
     * A non-empty sum goes as a payload, so the adapter can update that row partially; an empty
     * one forces a full rebind of row data. Errors such as a bad position are printed and
     * swallowed.
     */
    @Override
    public void showMessage(int data, String sum) {
        try {
            if (missionAdapter != null) {
                if (StringUtils.isEmpty(sum)) {
                    missionAdapter.notifyItemChanged(data);
                } else {
                    missionAdapter.notifyItemChanged(data, sum);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setLevel(int level) {

        if (accountBalanceText != null) {
            accountBalanceText.setText(level + "");
        }
    }

    /**
     * Example: index 3 shows "3" on the feed badge, while 0 or a negative value clears it.
     * INVISIBLE keeps the badge's space so the layout does not shift.
     */
    @Override
    public void selectTab(int index) {
        if (index > 0) {
            feedMarkText.setText(index + "");
            chickenSet.setVisibility(feedMarkText.getId(), View.VISIBLE);
        } else {
            feedMarkText.setText("");
            chickenSet.setVisibility(feedMarkText.getId(), View.INVISIBLE);
        }
        chickenSet.applyTo(chickenLayout);
    }

    /**
     * The data is published to the IndexViewModel singleton before the list is filled, so other
     * observers see the same snapshot. A null result still triggers the silent mission reload.
     */
    @Override
    public void showIndexData(IndexData indexData) {
        if (indexData != null) {
            IndexViewModel.getInstance().setIndexData(indexData);

            missionAdapter.setItems(indexData.getIndexMissionDataList());
        }
        if(presenter != null) {
            presenter.loadMissionData(false);
        }
        if (needInitialLoad && visible && presenter != null) {
            needInitialLoad = false;
            presenter.onPageShown();
        }
    }

    /**
     * Sets the balance text when one is given and shows or removes the progress group with GONE.
     * withdrawSet is reapplied unchanged, which puts the withdraw layout back to its cloned state.
     */
    @Override
    public void showToast(CharSequence text, boolean visible, boolean hide) {
        if (text != null) {
            moneyText.setText(text);
        }
        if (visible) {
            //显示Progressbar
            chickenSet.setVisibility(progressGroup.getId(), View.VISIBLE);
        } else {
            //隐藏Progressbar
            chickenSet.setVisibility(progressGroup.getId(), View.GONE);
        }
        chickenSet.applyTo(chickenLayout);
        withdrawSet.applyTo(withdrawLayout);

    }

    /**
     * When show is true the text is the weight label and the bar is updated; when false the text
     * replaces the chicken title instead.
     */
    @Override
    public void showDialog(CharSequence message, boolean show, int progress, int max) {
        if (show) {
            //这里进度条要显示
            weightProgressBar.setMax(max);
            if (message != null) {
                currentWeightText.setText(message);
            }
            weightProgressBar.setProgress(progress);
            //更新宽度
            int progressWidth = (weightProgressBar.getMeasuredWidth() * progress / weightProgressBar.getMax()) - SizeUtils.dp2px(10);

            if (progressWidth > 0) {
                chickenSet.constrainWidth(progressShadowImage.getId(), progressWidth);
                progressShadowImage.setImageResource(R.drawable.pb_shadow);
                chickenSet.applyTo(chickenLayout);
            }
            if (chickenTitleText!=null) {
                chickenTitleText.setText("养鸡赚100元");
            }
            if (currentWeightText != null && message!=null) {
                currentWeightText.setText(message);
            }
        } else {
            if (message != null) {
                chickenTitleText.setText(message);
            }
        }
    }

    @Override
    public void showAlert(CharSequence wechatInfo, CharSequence alipayInfo) {

        //红包提示
        if (wechatContentText != null && !StringUtils.isEmpty(wechatInfo)) {
            wechatContentText.setText(wechatInfo);
        }

        if (alipayContentText != null && !StringUtils.isEmpty(alipayInfo)) {
            alipayContentText.setText(alipayInfo);
        }

    }

    //开始吃动画
    @Override
    public void dismiss() {
        // Plays the eat animation over the moving chicken. The moving chicken is hidden while it
        // plays, and the end listener swaps both back and tells the presenter feeding has
        // finished.
        chickenSet.setVisibility(chickenEatAnimation.getId(), View.VISIBLE);
        if (animatorListener == null) {
            // Created once and reused; it reads the fields when it runs, so it acts on the current
            // views.
            animatorListener = new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (lottieChickenMove != null) {
                        chickenSet.setVisibility(lottieChickenMove.getId(), View.VISIBLE);
                    }
                    chickenSet.setVisibility(chickenEatAnimation.getId(), View.INVISIBLE);
                    chickenSet.applyTo(chickenLayout);

                    presenter.onEatFinished();
                }
            };
        }

        //2.eat lottie
        chickenEatAnimation.removeAllAnimatorListeners();
        chickenEatAnimation.addAnimatorListener(animatorListener);
        // A call made while the animation is running does not restart it; the same end callback
        // still fires once.
        if (!chickenEatAnimation.isAnimating()) {
            chickenEatAnimation.playAnimation();
        }
        chickenSet.setVisibility(lottieChickenMove.getId(), View.INVISIBLE);
        chickenSet.applyTo(chickenLayout);

    }
}
