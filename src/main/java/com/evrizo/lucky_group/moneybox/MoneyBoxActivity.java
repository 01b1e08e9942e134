package com.evrizo.lucky_group.moneybox;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import entity.MoneyBoxInfo;
import reward.MoneyBoxManager;

/**
 * The money box screen: shows whether the box can be opened now or how long is left; a tap
 * closes it.
 */
public class MoneyBoxActivity extends FragmentActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(18);
        text.setOnClickListener(v -> finish());
        setContentView(text);
        MoneyBoxManager.getInstance().register(this, info -> show(text, info));
        MoneyBoxManager.getInstance().refresh();
    }

    private void show(TextView text, MoneyBoxInfo info) {
        if (info == null) {
            return;
        }
        text.setText(info.isCanAward || info.countDownTime <= 0 ? "今日可领" : ("还需 " + info.countDownTime + " 秒"));
    }
}
