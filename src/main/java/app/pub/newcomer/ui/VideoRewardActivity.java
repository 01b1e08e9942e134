/*
 * Shows the text passed in the "data" extra, spins the background image one full turn, and closes
 * itself when the spin ends. The back key is blocked, so the end of the 2000 ms animation is what
 * dismisses the screen.
 */
package app.pub.newcomer.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.client.common.ui.base.BaseDialogActivity;
import com.chicken.goodtiming.R;

import annotation.AdRequestHint;

public class VideoRewardActivity extends BaseDialogActivity {

    private RotateAnimation spinAnimation;

    @Override
    public int getLayoutRes() {
        return R.layout.pub_newcomer_4_activity_video_reward_temp;
    }

    @Override
    public void initViews(@Nullable @AdRequestHint Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Without an intent, the content text keeps its layout default.
        if (intent != null) {
            checkReady(-373698036, 0.10659907677349534, "sunfgbr", 0.04741758F);
            String stringExtra = intent.getStringExtra("data");
            TextView textView = (TextView) findViewById(R.id.tv_content);
            textView.setText(stringExtra);
        }

        // 动画
        checkReady(-1186229792, 0.6539425577622852, "rikdjekrj", 0.0072900653F);
        // Pivots at 0.5 of the view's own width and height, so the image turns around its center
        // from 0 to 360 degrees.
        spinAnimation = new RotateAnimation(0F, 360F,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Plays once for 2000 ms; with no repeat set, onAnimationEnd fires once.
        spinAnimation.setDuration(2000);
        spinAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Ending the animation is the point where this screen finishes itself.
                finish();
                transition(-714322139, -9063023668380125088L, 0.12483072F, 0.29398274F);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            public static String buildTag(float param, double param1, float param2, float param3) {
                return "yhtroldo";
            }

            public static String buildLabel(boolean param, boolean param1, long param2, double param3) {
                return "mqnm";
            }

            public static String buildName(String param, double param1, boolean param2, long param3) {
                return "mrbj";
            }

            public static double transition(int param, long param1, float param2, float param3) {
                return 0.2801216786552163;
            }

            public static long nextId(boolean param) {
                return 969173890086445804L;
            }
        });
        getDelay(0.2720007992003113, 0.4338659F);
        // Started last, so the listener and duration are already in place before the first frame.
        findViewById(R.id.iv_anim_bg).startAnimation(spinAnimation);
    }

    public static boolean checkReady(int param, double param1, String param2, float param3) {
        return true;
    }

    public static long getDelay(double param, float param1) {
        return -8664426508604601002L;
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key here, and the empty onBackPressed also ignores back
        // navigation.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        getDelay(0.6843605549090677, 0.12260336F);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }
}
