/*
 * Shows a withdrawal-failure notice in a centered window that takes the size of its content and
 * has a transparent background. A single acknowledge button dismisses it. onViewCreated binds that
 * button after super.onViewCreated, looking it up in the base class's contentView rather than in
 * the view passed in.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 提现失败弹窗
 */
public class WithdrawFailDialogFragment extends BaseDialogFragment {

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_withdraw_fail;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                // Both dimensions wrap content, so the window takes the layout's own size rather
                // than the screen width.
                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindKnowButton finds the button through the inherited contentView, not through the view
        // parameter.
        bindKnowButton();
    }

    /**
     * 绑定"知道了"按钮
     */
    private void bindKnowButton() {
        TextView knowText = contentView.findViewById(R.id.tv_know);
        QfqFunctionUtil.setClickEvent(knowText, () -> {
            onKnowClicked();
        });
    }

    /**
     * 点击"知道了"
     */
    private void onKnowClicked() {
        dismiss();
    }
}
