/*
 * Shows a reward notice: the text from the intent's "data" extra goes into a text view, and a
 * background image spins once for two seconds, after which the activity closes itself. The
 * animation is kept in a field so onDestroy can cancel it if the screen is torn down before the
 * spin ends.
 */
package app.checkin.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.chicken.goodtiming.R;

import app.adcache.StatusBarUtil;

public class RewardVideoActivity extends AppCompatActivity {

    private RotateAnimation animation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this, 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_video_reward);

        Intent intent = getIntent();
        if (intent != null) {
            String data = intent.getStringExtra("data");
            ((TextView)this.findViewById(R.id.tv_content)).setText(data);
        }

        //旋转动画
        animation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        // One full turn from 0 to 360 degrees around the view's centre (pivot at half its width
        // and height) over 2000 ms; with no repeat count set it runs once, so the end callback
        // fires once.
        animation.setDuration(2000);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Closing here ties the screen's lifetime to the two-second spin.
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        findViewById(R.id.iv_anim_bg).startAnimation(animation);
    }

    @Override
    public void onDestroy() {
        // Stops the spin when the activity is destroyed first.
        if (animation != null) animation.cancel();
        super.onDestroy();
    }
}
