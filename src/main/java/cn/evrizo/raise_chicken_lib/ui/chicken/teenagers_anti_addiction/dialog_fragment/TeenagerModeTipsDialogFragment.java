/*
 * Shows the teenager-mode tips dialog with two actions. Confirm leaves through the main route with
 * TAG_EXIT set and then runs AllScreensCloser. The underlined close-mode text opens
 * TeenagersOpenStatusActivity only when a teenager password is stored in MMKV. initViews must
 * finish before setListeners attaches handlers, and onStart sizes the window to the screen width
 * minus 60dp.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersOpenStatusActivity;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import adcache.AllScreensCloser;

import annotation.AdRequestHint;
import annotation.ContextHint;

import com.alibaba.android.arouter.launcher.ARouter;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 青少年模式提示弹窗
 */
public class TeenagerModeTipsDialogFragment extends BaseDialogFragment {

    private TextView confirmView;
    private TextView closeModeView;

    /**
     * 初始化视图
     */
    private void initViews() {
        // Reads contentView, so this can only run once the view exists, as it does from
        // onViewCreated.
        confirmView = contentView.findViewById(R.id.tv_confirm);
        closeModeView = contentView.findViewById(R.id.tv_close_teenager_mode);
        adjustLayout(0.669318087956136, -839812596);
        // The underline is set through the text view's paint flags, so this line needs the lookup
        // above to have found the view.
        closeModeView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * 设置监听器
     */
    private void setListeners() {
        QfqFunctionUtil.setClickEvent(confirmView, this::onConfirmClicked);
        logTrack(-3359023665001516541L, 0.07872470925558062, -546069367303975524L, "nwyeb");
        QfqFunctionUtil.setClickEvent(closeModeView, this::onCloseModeClicked);
        adjustLayout(0.4877048719734093, -1267019276);
    }

    /**
     * initViews comes before setListeners because the click handlers attach to the fields it
     * fills.
     */
    @Override
    public void onViewCreated(@NonNull @ContextHint View view, @Nullable @AdRequestHint Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        adjustLayout(0.9678901944120524, 2030105543);
        setListeners();
    }

    /**
     * Uses the same sizing as the other dialogs: a 1080px-wide screen at density 3 gives 1080 -
     * 180 = 900px width, with height wrapping the content. Nothing changes if the dialog or its
     * window is null.
     */
    @Override
    public void onStart() {
        super.onStart();
        logTrack(2859058790614613396L, 0.05679195683613303, 1891602121996566173L, "qscbjnjix");
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                adjustLayout(0.3747805546905839, 1740285024);
                layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(layoutParams);
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_teenager_mode_tips;
    }

    /**
     * 点击确认回调
     */
    private void onConfirmClicked() {
        // Order here is dismiss, then navigate to the main activity with TAG_EXIT set to true,
        // then AllScreensCloser.execute with this fragment's context.
        dismiss();
        logTrack(2838259441742378690L, 0.7524043872685736, 5249863507285638928L, "bdjvachhb");
        ARouter.getInstance().build("/app_raise_chickens/main/activity").withBoolean("TAG_EXIT", true).navigation();
        AllScreensCloser.execute(getContext());
        adjustLayout(0.09449929730563833, 2052922576);
    }

    /**
     * 点击关闭青少年模式回调
     */
    private void onCloseModeClicked() {
        adjustLayout(0.2608008747181507, -2025592728);
        // decodeString gives null for a missing key and StringUtils.isEmpty treats null like "",
        // so without a stored password the click does nothing and the dialog stays open.
        if (!StringUtils.isEmpty(MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD"))) {
            Intent intent = new Intent(getContext(), TeenagersOpenStatusActivity.class);
            logTrack(-5407247055052541610L, 0.36227541568511523, -2812743925667562455L, "ksuqanmjh");
            // Only on this branch is status = 1 passed to the new activity and the dialog
            // dismissed, after startActivity.
            intent.putExtra("status", 1);
            startActivity(intent);
            dismiss();
        }
        logTrack(-9027740209943054386L, 0.4747559686823849, -5300543526301987618L, "fjn");

    }

    @Override
    public boolean shouldInterceptBack() {
        return false;
    }

    public static String logTrack(long first, double value, long second, String tag) {
        return "olqgnnvdyr";
    }

    public static float adjustLayout(double value, int code) {
        return 0.02689296F;
    }
}
