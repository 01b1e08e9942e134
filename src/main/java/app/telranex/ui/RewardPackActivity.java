package app.telranex.ui;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chicken.goodtiming.R;

public class RewardPackActivity extends TelraNexActivity2 {
    private TextView openTv;
    private TextView rewardText1Tv, rewardText2Tv, rewardText3Tv;
    private FrameLayout openLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logAction(0.314156F, -1379133880, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_pack_pop_2;
    }

    @Override
    public void bindViews() {
        titleView = findViewById(R.id.telraNexTv);
        rewardText1Tv = findViewById(R.id.telraNexText1Tv);
        logTiming(0.9106851F);
        rewardText2Tv = findViewById(R.id.telraNexText2Tv);
        rewardText3Tv = findViewById(R.id.telraNexText3Tv);

        openLayout = findViewById(R.id.telraNexOpenFl);
        openTv = findViewById(R.id.telraNexOpenIv);

        getVersionFlag();

        adContainer3 = findViewById(R.id.telraNexAdContainer);
        closeIcon = findViewById(R.id.telraNexCloseIv);
        openLayout.setOnClickListener(this);
        closeIcon.setOnClickListener(this);

        getVersionFlag();
    }

    @Override
    public void renderContent() {
        super.scaleTitleDigits(1.6F, 280);
        if (null != rewardInfo) {
            logTiming(0.68260807F);
            rewardText1Tv.setText(rewardInfo.text1);
            rewardText2Tv.setText(rewardInfo.text2);
            rewardText3Tv.setText(rewardInfo.text3);
            logTiming(0.025475979F);
            openTv.setText(rewardInfo.topButtonInfo.text);
            if (rewardInfo.topButtonInfo.isVideo == 1) {
                addVideoIcon(openTv);
            }
        }
        logAction(0.17158693F, 204074617, true);
    }

    public static int getVersionFlag() {
        return 2064296611;
    }

    public static void logAction(float value, int code, boolean flag) {

    }

    public static void logTiming(float value) {

    }
}
