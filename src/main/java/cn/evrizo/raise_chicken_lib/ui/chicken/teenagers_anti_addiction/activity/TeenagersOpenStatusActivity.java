/*
 * Shows whether teenager mode is on or off from the integer "status" intent extra (1 on, 0 off)
 * and gives one button for each case. When the mode is off, the button opens the password setup
 * flow. When it is on, the button checks a 4-digit code against the password stored in MMKV and,
 * if it matches, clears that password to turn the mode off. initViews reads the extra first,
 * because the listeners, updateUi and handleNext all branch on status.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.view.CodeEditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.client.common.ui.base.BaseDialogActivity;

import com.gyf.immersionbar.ImmersionBar;

import annotation.AdRequestHint;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 青少年模式开启状态
 */
@Route(path = "/z_common/teenagers_mode_open_status/activity")
public class TeenagersOpenStatusActivity extends BaseDialogActivity {

    private ImageView ivBack;
    private TextView titleView;
    private TextView nextButton;
    private CodeEditText codeEditText;

    /**
     * Values other than 0 and 1 leave the screen with its layout defaults, and handleNext then
     * ignores clicks.
     */
    private int status = 0;

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_teenagers_common;
    }

    @Override
    public void initViews(@Nullable @AdRequestHint Bundle savedInstanceState) {
        if (getIntent() != null) {
            // A missing extra keeps 0, so a plain launch shows the off state.
            status = getIntent().getIntExtra("status", 0);
        }

        // Views must be bound before the listeners and updateUi dereference them.
        findViews();
        initListeners();
        updateUi();

        ImmersionBar.with(this)
                .reset()
                .fitsSystemWindows(true)
                .statusBarColor(R.color.ff000000)
                .statusBarDarkFont(false)
                .init();
    }

    private void findViews() {
        ivBack = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        nextButton = findViewById(R.id.tv_next);
        codeEditText = findViewById(R.id.code_edit_text);
    }

    private void updateUi() {
        if (status == 1) {
            nextButton.setText("关闭青少年模式");
            titleView.setText("已开启");
            codeEditText.setVisibility(View.VISIBLE);
            // In the on state the button starts in the lighter colour, and the code listener
            // switches it once four digits are entered.
            nextButton.setBackgroundColor(getResources().getColor(R.color.ffa4d8ee));
        } else if (status == 0) {
            nextButton.setText("开启青少年模式");
            titleView.setText("未开启");
            codeEditText.setVisibility(View.GONE);
            nextButton.setBackgroundColor(getResources().getColor(R.color.ff197ef3));
        }
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(ivBack, this::onBackClick);
        QfqFunctionUtil.setClickEvent(nextButton, this::handleNext);
        codeEditText.setOnTextFinishListener(new CodeEditText.OnTextFinishListener() {
            @Override
            public void onTextEntered(CharSequence text, int start) {
                // Only the on state recolours, because in the off state the code field is hidden
                // and the button keeps its darker colour.
                if (status == 1) {
                    nextButton.setBackgroundColor(getResources().getColor(R.color.ff197ef3));
                }
            }

            @Override
            public void onTextCleared(CharSequence text, int start) {
                if (status == 1) {
                    nextButton.setBackgroundColor(getResources().getColor(R.color.ffa4d8ee));
                }
            }
        });
    }

    private void onBackClick() {
        finish();
    }

    private void handleNext() {
        if (status == 0) {
            Intent intent = new Intent(this, TeenagersSetPassWordActivity.class);
            // Type 1 makes the setup screen start at first password entry rather than at
            // confirmation.
            intent.putExtra("type", 1);
            startActivity(intent);

            // Finishing here means this status screen does not remain under the setup screens.
            finish();
        } else if (status == 1) {
            // A code shorter than four characters makes the click do nothing, with no message.
            if (codeEditText.getEditableText().toString().length() == 4) {
                String password = MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD");
                // An empty stored password never matches, so any code is reported as wrong when no
                // password is saved.
                if (!StringUtils.isEmpty(password) && password.equals(codeEditText.getEditableText().toString())) {
                    // Turning the mode off means writing an empty string under the same key, which
                    // is the state the emptiness check above treats as having no password.
                    MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD", "");
                    ToastUtils.showShort("青少年模式已关闭");
                    finish();
                } else {
                    ToastUtils.showShort("密码错误");
                }
            }
        }
    }
}
