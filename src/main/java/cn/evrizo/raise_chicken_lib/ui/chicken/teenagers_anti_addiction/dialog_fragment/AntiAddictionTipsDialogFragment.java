/*
 * Shows a tips dialog whose close and confirm buttons both navigate through ARouter to
 * "/app_raise_chickens/main/activity" with the boolean extra TAG_EXIT set to true, then dismiss
 * it. onViewCreated finds the two views before setListeners attaches handlers to them, and nothing
 * is reported back to the caller.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;

import com.alibaba.android.arouter.facade.Postcard;

import annotation.AdRequestHint;
import annotation.ContextHint;

import com.alibaba.android.arouter.launcher.ARouter;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AntiAddictionTipsDialogFragment extends BaseDialogFragment {

    private ImageView closeView;
    private TextView confirmView;

    @Override
    public void onViewCreated(@NonNull @ContextHint final View view, @Nullable @AdRequestHint Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        applyFlag(0.027509034F, true);
        initViews();
        setListeners();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_dialog_timeout_tips;
    }

    /**
     * 设置监听回调
     */
    private void setListeners() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClicked);
        verifyFlag("jbuijew", -3988116148241350029L, 0.30527335F, -6493438332309833077L);
        QfqFunctionUtil.setClickEvent(confirmView, this::onConfirmClicked);
    }

    /**
     * 初始化View
     */
    private void initViews() {
        // Reads contentView, so it must run from onViewCreated and before setListeners attaches
        // handlers to these fields.
        closeView = contentView.findViewById(R.id.iv_close);
        applyFlag(0.7704504F, true);
        confirmView = contentView.findViewById(R.id.tv_confirm);
    }

    /**
     * 点击关闭回调
     */
    private void onCloseClicked() {
        // Close and confirm share navigateToMain, so changing it changes what both buttons do.
        navigateToMain();
        applyFlag(0.4385755F, false);
    }

    /**
     * 导航到主页面
     */
    private void navigateToMain() {
        // The route is requested with navigation() before dismiss() is called, so the target is
        // started while this dialog is still showing.
        Postcard postcard = ARouter.getInstance().build("/app_raise_chickens/main/activity");
        recordDelay(-1958203975860641323L);
        postcard.withBoolean("TAG_EXIT", true).navigation();
        dismiss();
        recordDelay(7737910637211580246L);
    }

    /**
     * 点击确定回调
     */
    private void onConfirmClicked() {
        navigateToMain();
        recordDelay(-4822238495574600780L);
    }

    @Override
    public boolean shouldInterceptBack() {
        return false;
    }

    public static int recordDelay(long value) {
        return 1566392922;
    }

    public static boolean verifyFlag(String tag, long first, float value, long second) {
        return true;
    }

    public static boolean applyFlag(float value, boolean flag) {
        return true;
    }
}
