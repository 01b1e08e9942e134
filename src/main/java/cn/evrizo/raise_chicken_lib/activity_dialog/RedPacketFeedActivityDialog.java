/*
 * Shows a mission list and a native feed ad in a dialog-styled activity that ignores the back key.
 * initViews finds the views and starts the ad load, then wires the close button, then fetches
 * missions. The fetch shows a loading dialog, keeps only missions of type 1 or 2 and hands them to
 * the adapter. The close button is revealed about 2000 ms after setup through a ConstraintSet
 * cloned from the content layout. Besides that button, only starting a task finishes the activity,
 * and it opens the web page first.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.adapter.MissionAdapter;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;
import cn.evrizo.z_common.divider.MLinearDecoration;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.client.common.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.core.view.NativeFeedAdView;
import app.sdk.login.LoginManager;

import app.endpoints.FeedCallback;
import app.endpoints.AdLoader;

import annotation.AdRequestHint;

import route.PageRoute;

import com.alibaba.android.arouter.launcher.ARouter;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RedPacketFeedActivityDialog extends BaseActivity {

    private MissionAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Holds the filtered missions; the same list instance is cleared and refilled on each
     * successful load and passed to the adapter again.
     */
    private List<MissionBean.DaymissionlistBean> missions;
    /**
     * Created on first use and reused, and shown only when not already added, so this activity
     * shows at most one loading dialog at a time.
     */
    private LoadingDialogFragment loadingDialog;
    private ImageView closeButton;
    private ConstraintLayout contentLayout;
    /**
     * Snapshot of contentLayout's constraints taken in setupViews; showCloseButton edits it and
     * applies it again.
     */
    private ConstraintSet constraintSet;
    private NativeFeedAdView nativeFeedAd;


    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_activity_red_packet_feed;
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key; every other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 屏蔽返回键
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void initViews(@Nullable @AdRequestHint Bundle bundle) {
        // setupViews must run first, because bindClickEvents uses closeButton and the load result
        // goes to adapter, and both are assigned there.
        setupViews();
        bindClickEvents();
        refreshMissions();
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(closeButton, this::closeActivity);
    }

    private void closeActivity() {
        finish();
    }

    private void refreshMissions() {
        loadMissions();
    }

    private void setupViews() {
        recyclerView = findViewById(R.id.rv_content);
        closeButton = findViewById(R.id.iv_close);
        contentLayout = findViewById(R.id.cl_content);

        // 获取原生广告容器
        nativeFeedAd = findViewById(R.id.native_feed_ad);

        // Starts the ad load as soon as the view is found, before the mission request is issued.
        nativeFeedAd.load();

        adapter = new MissionAdapter(this, getSupportFragmentManager());
        recyclerView.setAdapter(adapter);
        adapter.setListener(new MissionAdapter.MissionListener() {

            @Override
            public void onRefresh() {
            }

            @Override
            public void onTaskStart() {
                // The route is passed as its toString text with flag false; the URL is the test or
                // the normal string resource, chosen by the app config's test-environment flag.
                PageRoute route = new PageRoute();
                route.setFlag(false);
                String jsonRoute = route.toString();
                ARouter.getInstance().build("/red_packet_group_module/rp/web")
                        .withString("ext_webView_from_url", LoginManager.getInstance().getAppConfig().isTestEnv() ? getString(R.string.red_packet_group_inner_web_url_test) : getString(R.string.red_packet_group_inner_web_url_normal))
                        .withString("ext_webView_pageconfig", jsonRoute).navigation();

                // Finishes this dialog right after navigating, so it is not left under the web
                // page.
                finish();
            }

            @Override
            public void onCountdownStart() {

            }

        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(10), 1, false));

        constraintSet = new ConstraintSet();
        // Cloned once the views are found, so applying the set later restores these constraints
        // and changes only the close button's visibility.
        constraintSet.clone(contentLayout);
        // 2秒后显示关闭按钮
        if (handler == null) {
            // With no handler, setup ends here and the close button keeps the visibility given by
            // the layout.
            return;
        }
        handler.postDelayed(this::showCloseButton, 2000);
    }


    private void loadMissions() {
        // The loading dialog appears before the request and is dismissed in both callbacks.
        showLoadingDialog();
        AdLoader.getInstance().getHongBaoMission(new FeedCallback<MissionBean>() {
            @Override
            public void onSuccess(MissionBean data) {
                dismissLoading();
                // If data or its list is null, only the loading dialog is dismissed and the
                // adapter keeps what it showed before.
                if (data != null && data.getDaymissionlist() != null) {

                    if (missions == null) {
                        missions = new ArrayList<>();
                    }

                    // For example, missions of types 1, 3 and 2 leave two entries, the first and
                    // the third, in that order.
                    missions.clear();
                    // 只展示类型为1和2的任务
                    for (MissionBean.DaymissionlistBean mission : data.getDaymissionlist()) {
                        if (mission.getType() == 1 || mission.getType() == 2) {
                            missions.add(mission);
                        }
                    }
                    if (adapter != null) {
                        adapter.setMissions(missions);
                    }
                }
            }

            @Override
            public void onError(String errMsg) {
                dismissLoading();
                // A null or empty message produces no toast.
                if (!StringUtils.isEmpty(errMsg)) {
                    ToastUtils.showShort(errMsg);
                }
            }
        });
    }

    private void dismissLoading() {
        // The isAdded guard skips dismiss when the dialog was never shown, for example when
        // showLoadingDialog found the fragment manager destroyed.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    // 过几秒后显示红包弹框的关闭按钮
    private void showCloseButton() {
        // constraintSet is assigned in setupViews before the delayed call is posted, so this
        // branch is taken; applyTo sets the visibility together with the cloned constraints.
        if (constraintSet != null) {
            constraintSet.setVisibility(closeButton.getId(), View.VISIBLE);
            constraintSet.applyTo(contentLayout);
        } else {
            closeButton.setVisibility(View.VISIBLE);
        }
    }

    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        // Shows the dialog only when it is not already added and the fragment manager is still
        // alive, so repeated loads do not add the fragment twice.
        if (!loadingDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }

    }
}
