/*
 * Shows a fixed text of withdrawal rules in a dialog that closes through its close icon, which
 * calls dismiss. onStart sets the window to the screen width minus 60dp and to content height, and
 * keeps the window's own background. onViewCreated fills in the text and wires up the icon. The
 * dialog reports false from shouldInterceptBack.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class WithDrawRuleDialogFragment extends BaseDialogFragment {

    private TextView contentText;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_withdraw_rule;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // Leaves 60dp of total horizontal margin. On a 1080 px screen at density 3, 60dp
                // is 180 px, so the width is 900 px.
                params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        contentText = view.findViewById(R.id.tv_content);
        // The rules are a string literal here, not a string resource, so changing the wording
        // means editing this line.
        contentText.setText("1.\u540c\u4e00\u8bbe\u5907\u53ea\u80fd\u7ed1\u5b9a1\u4e2a\u5fae\u4fe1\u8d26\u53f7\uff0c\u7ed1\u5b9a\u540e\u4e0d\u80fd\u91cd\u590d\u7ed1\u5b9a\u5176\u4ed6\u8d26\u53f7\uff1b\n\n2.\u63d0\u73b0\u7533\u8bf7\u5c06\u4e8e1-7\u4e2a\u5de5\u4f5c\u65e5\u5ba1\u6838\uff0c\u5ba1\u6838\u901a\u8fc7\u540e\u5373\u53ef\u5230\u8d26\uff0c\u8bf7\u8010\u5fc3\u7b49\u5f85\uff1b\n\n3.\u6839\u636e\u5fae\u4fe1\u5e73\u53f0\u7684\u89c4\u5b9a\uff0c\u60a8\u7684\u5fae\u4fe1\u8d26\u53f7\u5fc5\u987b\u5b9e\u540d\u8ba4\u77e5\u8fc7\u540e\u65b9\u53ef\u63d0\u73b0\uff1b\n\n4.\u5982\u53d1\u73b0\u4f5c\u5f0a\u3001\u5916\u6302\u7b49\u8fdd\u89c4\u624b\u6bb5\u83b7\u53d6\u5956\u52b1\uff0c\u6211\u4eec\u6709\u6743\u5224\u5b9a\u83b7\u5f97\u5956\u52b1\u65e0\u6548\uff1b\n\n5.\u8d26\u6237\u91d1\u5e01\u6709\u6548\u671f1\u4e2a\u6708\uff0c\u8fc7\u671f\u672a\u63d0\u6b3e\u91d1\u5e01\u5c06\u88ab\u6e05\u96f6\u3002");
        ImageView closeView = view.findViewById(R.id.iv_close);
        // The click goes through closeDialog, which only calls dismiss.
        QfqFunctionUtil.setClickEvent(closeView, () -> {
            closeDialog();
        });
    }

    private void closeDialog() {
        dismiss();
    }

    @Override
    public boolean shouldInterceptBack() {
        return false;
    }
}
