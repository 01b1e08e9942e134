/*
 * Offers teenager mode in a dialog. The know button calls the optional CloseListener and
 * dismisses, while the enter-mode button starts TeenagersSetPassWordActivity with the extra type =
 * 1. onViewCreated finds the views before wiring their clicks, and onStart sizes the window to the
 * screen width minus 60dp with height wrapping the content.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersSetPassWordActivity;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import annotation.AdRequestHint;
import annotation.ContextHint;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 进入青少年模式弹窗
 */
public class TeenagersModeEntryDialogFragment extends BaseDialogFragment {

    /**
     * Optional; when null, the know button only dismisses.
     */
    private CloseListener listener;
    private TextView enterModeView;
    private TextView knowView;

    /**
     * 初始化视图
     */
    private void initViews() {
        // Reads contentView, so it needs the created view and must run before setListeners.
        enterModeView = contentView.findViewById(R.id.tv_enter_teenagers_mode);
        recordEvent(0.4092493016508453, 3343944946983341507L);
        knowView = contentView.findViewById(R.id.tv_know);
    }

    /**
     * 设置监听器
     */
    private void setListeners() {
        QfqFunctionUtil.setClickEvent(knowView, this::onKnowClicked);
        QfqFunctionUtil.setClickEvent(enterModeView, this::onEnterModeClicked);
    }

    @Override
    public void onViewCreated(@NonNull @ContextHint View view, @Nullable @AdRequestHint Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getTimestamp();
        initViews();
        setListeners();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing is skipped when the dialog or its window is null. Otherwise a 1080px screen at
        // density 3 gets a width of 1080 - 180 = 900px.
        if (dialog != null) {
            recordEvent(0.24461895512923748, 3049295113462569620L);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                getTimestamp();
                window.setAttributes(layoutParams);
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_teenagers_mode_entry;
    }

    /**
     * 点击已知回调
     */
    private void onKnowClicked() {
        // The listener hears about this button only, not about entering teenager mode.
        if (listener != null) {
            listener.close();
        }
        dismiss();
    }

    /**
     * 点击进入青少年模式
     */
    private void onEnterModeClicked() {
        // This click neither dismisses the dialog nor notifies the listener, so the dialog is left
        // open while the password activity starts.
        Intent intent = new Intent(getContext(), TeenagersSetPassWordActivity.class);
        getTimestamp();
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    /**
     * 设置监听回调
     */
    public void setListener(CloseListener listener) {
        // Replaces any earlier listener; null means the know button only dismisses.
        this.listener = listener;
        getTimestamp();
    }

    public static void recordEvent(double value, long code) {

    }

    public static long getTimestamp() {
        return -8425496970552377441L;
    }

    public interface CloseListener {
        void close();
    }
}
