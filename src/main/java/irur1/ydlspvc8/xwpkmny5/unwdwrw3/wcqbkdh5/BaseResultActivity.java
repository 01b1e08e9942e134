package irur1.ydlspvc8.xwpkmny5.unwdwrw3.wcqbkdh5;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chicken.goodtiming.R;

import app.client.common.ui.base.BaseDialogActivity;

/**
 * Base of the reward result pages: shows the "coin" and "unit" extras and counts down one tick a
 * second from three; remainingSeconds drops below zero when the count is over.
 */
public abstract class BaseResultActivity extends BaseDialogActivity {

    protected int remainingSeconds = 3;

    public abstract int getLayoutId();

    public abstract String getTitleText();

    public abstract String getCountdownText();

    /** Called before the page shows its values and starts the count. */
    public void onBeforeShow() {
    }

    @Override
    public int getLayoutRes() {
        return getLayoutId();
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        onBeforeShow();
        if (findViewById(R.id.tv_money) != null) {
            setTitleText(R.id.tv_money, getIntent().getStringExtra("coin"));
        }
        if (findViewById(R.id.tv_unit) != null) {
            setTitleText(R.id.tv_unit, getIntent().getStringExtra("unit"));
        }
        tick();
    }

    private void tick() {
        TextView countdownView = findViewById(R.id.tv_countdown);
        if (remainingSeconds >= 0) {
            if (countdownView != null) {
                countdownView.setText(getCountdownText());
            }
            remainingSeconds--;
            handler.postDelayed(this::tick, 1000);
        } else if (countdownView != null) {
            countdownView.setText(getTitleText());
        }
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
