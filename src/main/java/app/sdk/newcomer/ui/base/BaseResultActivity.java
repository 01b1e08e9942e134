package app.sdk.newcomer.ui.base;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chicken.goodtiming.R;

import app.client.common.ui.base.BaseDialogActivity;

/**
 * Base of the v1 reward result pages: the confirm button shows the loading text while the
 * countdown runs (one tick a second from three), then the confirm text.
 */
public abstract class BaseResultActivity extends BaseDialogActivity {

    protected int countdown = 3;
    protected TextView mConfirmBtn;

    public abstract int getLayoutId();

    public abstract String getLoadingText();

    public abstract String getConfirmText();

    /** Finds the confirm button and shows the amount extras. */
    public void setupViews() {
        mConfirmBtn = findViewById(R.id.tv_positive_text);
        if (findViewById(R.id.tv_reward) != null) {
            setTitleText(R.id.tv_reward, getIntent().getStringExtra("coin") + getIntent().getStringExtra("unit"));
        }
    }

    @Override
    public int getLayoutRes() {
        return getLayoutId();
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setupViews();
        tick();
    }

    private void tick() {
        if (countdown > 0) {
            mConfirmBtn.setText(getLoadingText());
            countdown--;
            handler.postDelayed(this::tick, 1000);
        } else {
            mConfirmBtn.setText(getConfirmText());
        }
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
