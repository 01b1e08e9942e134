/*
 * Runs the two-step password setup that turns teenager mode on, using two instances of the same
 * activity. The first instance (intent "type" 1) takes a 4-digit code and launches a second
 * instance with type 2 and that code as "firstPassWord". The second instance compares the new
 * entry with it. On a match it stores the password and a flag in MMKV and posts a GuideEvent named
 * "OPEN_TEENAGERS_MODE". Every instance registers with EventBus in onCreate and finishes on that
 * event, so both steps close together.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.view.CodeEditText;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.client.common.ui.base.BaseDialogActivity;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import event.GuideEvent;

import com.gyf.immersionbar.ImmersionBar;

import annotation.AdRequestHint;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class TeenagersSetPassWordActivity extends BaseDialogActivity {

    private ImageView ivBack;
    private TextView titleView;
    private TextView nextButton;
    private CodeEditText codeEditText;

    /**
     * Set from the "type" extra: 1 is first entry and 2 is confirmation. With any other value the
     * title is left unchanged and onNextClick does nothing.
     */
    private int step = 1;
    /**
     * Null in the step-1 instance, which only sends the code onward.
     */
    private String firstPassword;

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
            step = getIntent().getIntExtra("type", 1);
            firstPassword = getIntent().getStringExtra("firstPassWord");
        }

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
        if (step == 1) {
            titleView.setText("设置密码");
            nextButton.setText("下一步");
        } else if (step == 2) {
            titleView.setText("请再次确认密码");
            nextButton.setText("确认");
        }
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(ivBack, this::onBackClick);
        QfqFunctionUtil.setClickEvent(nextButton, this::onNextClick);
        codeEditText.setOnTextFinishListener(new CodeEditText.OnTextFinishListener() {
            @Override
            public void onTextEntered(CharSequence text, int start) {
                // Unlike the status screen, the colour changes in both steps whenever all digits
                // are entered or cleared.
                nextButton.setBackgroundColor(getResources().getColor(R.color.ff197ef3));
            }

            @Override
            public void onTextCleared(CharSequence text, int start) {
                nextButton.setBackgroundColor(getResources().getColor(R.color.ffa4d8ee));
            }
        });
    }

    private void onBackClick() {
        finish();
    }

    /**
     * 点击下一步
     */
    private void onNextClick() {
        // 判断密码是否为4位
        if (codeEditText.getEditableText().toString().length() == 4) {
            // 第一次输入密码
            if (step == 1) {
                String passwordText = "passWord--->" + codeEditText.getEditableText().toString();

                Intent intent = new Intent(this, TeenagersSetPassWordActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("firstPassWord", codeEditText.getEditableText().toString());
                // The step-1 instance stays open underneath, so Back from a failed confirmation
                // returns to it. It only closes when the event arrives.
                startActivity(intent);
            } else if (step == 2) {
                // 与第一次输入密码是否一致
                if (!StringUtils.isEmpty(firstPassword) && firstPassword.equals(codeEditText.getEditableText().toString())) {
                    ToastUtils.showShort("青少年模式已开启");
                    // The same key that the status screen compares against and later clears.
                    MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD", firstPassword);
                    MMKV.defaultMMKV().encode("JUST_SET_TEENAGER_MODE", true);
                    // 抛出EventBus
                    EventBus.getDefault().post(new GuideEvent("OPEN_TEENAGERS_MODE", null));
                } else {
                    ToastUtils.showShort("与第一次输入的密码不一致");
                }
            }
        }
    }

    /**
     * 接收事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GuideEvent event) {
        // An event with a null or empty name is ignored, and so is any other name.
        if (event != null && !StringUtils.isEmpty(event.name)) {
            if (event.name.equals("OPEN_TEENAGERS_MODE")) {
                finish();
            }
        }
    }

    @Override
    public void onCreate(@Nullable @AdRequestHint Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The guard prevents a second register call, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregistering stops a destroyed activity from staying referenced by the bus and
        // receiving later events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
