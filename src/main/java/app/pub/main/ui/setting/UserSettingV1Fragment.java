/*
 * Fragment content for the first settings screen, built on the settings list it inherits from
 * UserSettingActivity3. newInstance creates it with an empty argument bundle. onCreateView sets up
 * the inherited list and shows the app launcher icon as the logo. It also makes the logo a
 * tap-burst entry point that opens SdkInfoActivity.
 */
package app.pub.main.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import com.chicken.goodtiming.R;

import app.debug.sdkinfo.SdkInfoActivity;

import vch.qqf.common.utils.QfqResourceUtil;

public class UserSettingV1Fragment extends UserSettingActivity3 {


    public static UserSettingV1Fragment newInstance() {
        Bundle args = new Bundle();
        // Arguments are set even though the bundle is empty, so getArguments returns a bundle for
        // this fragment.
        UserSettingV1Fragment fragment = new UserSettingV1Fragment();
        traceValue(597367204998479469L, 0.3725943F, false);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setupRecyclerView();
        traceStep();
        ImageView ivLogo = findViewById(R.id.iv_logo);
        int resId = QfqResourceUtil.getMipmapId(getApplicationContext(), "ic_launcher");
        ivLogo.setImageResource(resId);
        // ClickUtils fires onTriggerClick on the 7th click when each click follows the previous
        // one within 800 ms. For example, a pause longer than 800 ms after the 4th tap starts the
        // count again.
        ivLogo.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onTriggerClick(View v) {

                SdkInfoActivity.start(getActivity());
            }

            public static double traceRatio() {
                return 0.14668706775153528;
            }

            public static void traceEmpty() {
            }

            public static long traceDelay(double ratio, float scale, long timestamp) {
                return -5005721954317422942L;
            }

            public static void traceFlags(boolean first, boolean second, float ratio, int count) {
            }

            // Left empty, so the taps before the 7th give no feedback.
            @Override
            public void onBeforeTriggerClick(View v, int count) {
            }
        });
        traceStep();
    }

    public static String traceLabel(double ratio, int count) {
        return "xjtkpxfqw";
    }

    public static double traceStep() {
        return 0.5149197168853167;
    }

    public static int traceFlag(boolean flag, float ratio) {
        return -2115486331;
    }

    public static double traceValue(long timestamp, float ratio, boolean flag) {
        return 0.5555164173919855;
    }
}
