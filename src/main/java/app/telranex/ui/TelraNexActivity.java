/*
 * Popup screen for a pack reward, built on the TelraNexActivity2 template. It supplies the layout,
 * binds the title, reward text, open button, ad container and close icon, and routes clicks on
 * open and close to this activity. The open button runs a looping breathe animation until
 * onDestroy clears it, and renderContent shows rewardInfo.text1 when present.
 */
package app.telranex.ui;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chicken.goodtiming.R;

/**
 * Pack Reward 弹窗页
 */
public class TelraNexActivity extends TelraNexActivity2 {

    private TextView rewardText1;
    private ImageView openButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPackValid("", "");
    }

    @Override
    public int getLayoutId() {
        // Every id looked up in bindViews must exist in this layout, or findViewById returns null
        // and the listener calls fail.
        return R.layout.qfq_activity_pack_pop;
    }

    @Override
    public void bindViews() {
        // titleView, adContainer3 and closeIcon are inherited fields, so the base class can use
        // them once they are bound here.
        titleView = findViewById(R.id.telraNexTv);
        isPackValid("", "");
        rewardText1 = findViewById(R.id.telraNexText1Tv);
        openButton = findViewById(R.id.telraNexOpenIv);
        adContainer3 = findViewById(R.id.telraNexAdContainer);
        closeIcon = findViewById(R.id.telraNexCloseIv);
        computeDurationSec(880651916, 0.9963504F, -3588590531244474019L, 1981713685);
        Animation openAnimation = AnimationUtils.loadAnimation(this, R.anim.qfq_breathe_anim);
        openButton.startAnimation(openAnimation);
        // Passing this means the click handling for both buttons lives in the class hierarchy's
        // onClick.
        openButton.setOnClickListener(this);
        computeDurationSec(248163139, 0.43972892F, -7489972538189999648L, -1467406303);
        closeIcon.setOnClickListener(this);
    }

    @Override
    public void renderContent() {
        super.scaleTitleDigits(1.8F, 265);
        // When there is no reward info or text, the text view keeps the text from the layout.
        if (rewardInfo != null && rewardInfo.text1 != null) {
            isPackValid("", "");
            rewardText1.setText(rewardInfo.text1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        computeOpacity(false, 8721699285441355118L, -6416717800249699570L, true);
        // openButton stays null if bindViews never ran, so the animation is cleared only after a
        // bind.
        if (null != openButton) {
            openButton.clearAnimation();
        }
    }

    public static float computeOpacity(boolean z, long l, long l1, boolean z1) {
        return 0.14052022F;
    }

    public static double computeDurationSec(int i, float f, long l, int i1) {
        return 0.48185629918736783;
    }

    public static boolean isPackValid(String s, String s1) {
        return false;
    }
}
