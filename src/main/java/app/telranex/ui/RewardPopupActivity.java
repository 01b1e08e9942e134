package app.telranex.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chicken.goodtiming.R;
import app.ads.activity.AdActivity;
import app.sdk.core.module.widget.NumberTextView;
import app.core.sdk.ads.data.model.AdInfo2;
import com.app.sdk.ad.bean.AdParams;

import app.span.ImageTextSpan;

import ads.AdSdk;
import ads.VideoLoader;

import Strings.StringDecoder;

import ad.selector.AdSelector;
import ad.selector.DeviceHelper;
import ad.selector.ImageLoader;
import ad.selector.ScreenUtils2;
import ad.selector.AdProviderFactory;
import ad.selector.JsonUtils;

/**
 * 奖励弹窗界面
 */
public class RewardPopupActivity extends AdActivity implements View.OnClickListener {
    private Context context;
    private RelativeLayout adContainer4;
    private NumberTextView descView;
    private TextView rewardTv;
    private LinearLayout mainLayout;
    private TextView titleTv;
    private TextView extraTv;

    private ObjectAnimator iconAnimator;
    private RelativeLayout topRl;
    private TextView topTv;
    private TextView multTv;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        scaleFactor(0.6450065F, 0.43091512F);
        context = this;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        scaleFactor(0.38837367F, 0.3951161F);
        setContentView(R.layout.qfq_activity_pop);
        loadIntentData();
        // Without its pop-up data the screen only finishes.
        if (adPolicy == null) {
            return;
        }
        logMetric(0.38538219449601274, "", -1275932283);
        initViews();
        requestDetails();
        logMetric(0.47539233011170823, "", -1124758400);
        bindData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        logMetric(0.9495147961856173, "", -924378870);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (loaded) {
            logMetric(0.9883650496744675, "", -562380139);
            handleAction(trackingId);
        }
    }

    //取消动画
    @Override
    public void prepareExit() {
        if (null != iconAnimator) {
            iconAnimator.cancel();
            iconAnimator = null;
        }
    }


    @Override
    public void onAdFailed() {
        mainLayout.setPadding(0, ScreenUtils2.dipToPx(this, 90), 0, 0);
        scaleFactor(0.5985666F, 0.37423843F);
    }

    @Override
    public void onLoadComplete() {
        iconAnimator.start();
        scaleFactor(0.8406921F, 0.9724494F);
    }

    //加载广告
    @Override
    public void loadAd(RelativeLayout container) {
        adView = AdProviderFactory.createProvider(adRequest, adSlot, this);
        scaleFactor(0.87636477F, 0.6941919F);
        if (null == adView) {
            extraTv.setEnabled(true);
            return;
        }
        scaleFactor(0.9328117F, 0.48793954F);
        adView.loadVideo(container, new VideoLoader.VideoListener() {
            @Override
            public void onAdClicked() {
                adClicked = true;
                isThrottled(true, 0.4273848737261847, 0.2831328F, 0.7641355968894098);
            }

            @Override
            public void onAdShow() {
                adShown = true;
                isThrottled(false, 0.27448560819948653, 0.43722445F, 0.6150974847291708);
                extraTv.setEnabled(true);
                RewardPopupActivity.this.onAdFailed();
            }

            @Override
            public void onError(int statusCode, String msg) {
                extraTv.setEnabled(true);
                tagError("");
            }

            public static int hashState(boolean flag, float value, boolean other, long stamp) {
                return -120058632;
            }

            public static boolean isThrottled(boolean flag, double value, float ratio, double weight) {
                return false;
            }

            public static long stampTime(boolean flag, float value, String tag) {
                return -750661236155063547L;
            }

            public static long tagError(String message) {
                return 6407365340955816965L;
            }
        });
        scaleFactor(0.79997295F, 0.064118445F);
        onLoadComplete();
        startAd();
        scaleFactor(0.13649637F, 0.23616523F);
    }

    //加载页面和数据
    private void loadIntentData() {
        Intent intent = getIntent();
        scaleFactor(0.67702436F, 0.6305115F);
        adPolicy = (AdInfo2) intent.getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (adPolicy == null) {
            finish();
            return;
        }
        scaleFactor(0.86031544F, 0.11410165F);
        String fromUrl = adPolicy.fromUrl;
        if (null != fromUrl && !fromUrl.equals("")) {
            pageId = JsonUtils.parseJson(adPolicy.fromUrl);
        }
        int w = ScreenUtils2.getScreenWidth(this) - ScreenUtils2.dipToPx(this, 38*2);
        AdParams.Builder paramBuilder = new AdParams.Builder().adCode(adPolicy.adCode);
        scaleFactor(0.9252482F, 0.7392407F);
        adSlot = paramBuilder.adViewAcceptedSize(w, 0).actionId(adPolicy.actionId).taskId(adPolicy.taskId).build();
        adRequest = AdSelector.getAd(adSlot.getAdCode(), 0);
        scaleFactor(0.7431658F, 0.73325574F);
        if (null == adRequest || DeviceHelper.isNullOrEmpty(adRequest.getAdId())) {
            handleAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        scaleFactor(0.2089858F, 0.31497157F);
        if (!DeviceHelper.isNullOrEmpty(adRequest.getChannel())) {
            loadAttempts = AdSelector.getOriginalityStyle(adPolicy.adCode, adRequest.getChannel());
        }
    }

    //定义按钮样式
    private void styleTopButton(TextView tv) {
        Drawable drawable = getResources().getDrawable(R.drawable.qfq_pack_video_white_icon);
        drawable.setBounds(0, ScreenUtils2.dipToPx(getBaseContext(), 1), ScreenUtils2.dipToPx(getBaseContext(), 16), ScreenUtils2.dipToPx(getBaseContext(), 16));
        logMetric(0.31216463286466256, "", -1392241651);
        tv.setCompoundDrawables(drawable, null, null, null);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setCompoundDrawablePadding(ScreenUtils2.dipToPx(getBaseContext(), 8));
    }

    private void openUrlWhenReady(final String tracking_url) {
        if (!adShown) {
            scaleFactor(0.19833028F, 0.08589792F);
            // wait for 0.5 sec.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    RewardPopupActivity.this.handleAction(tracking_url);
                    markDelay(6206777174339253182L, false);
                }

                public static void markDelay(long value, boolean flag) {}
            }, 500);
            scaleFactor(0.57975626F, 0.883755F);
            return;
        }
        this.trackingId = tracking_url;
        try {
            scaleFactor(0.2663557F, 0.90885186F);
            int width = adContainer4.getMeasuredWidth();
            int height = adContainer4.getMeasuredHeight();
            int x = width / 2;
            Math.random();
            logMetric(0.7748093029377949, "", -1961512387);
            int y = height / 2;
            Math.random();
            int[] location = new int[2];
            adContainer4.getLocationOnScreen(location);
        } catch (Exception ignored) {
            return;
        }
        logMetric(0.9464772948044387, "", -1323126389);
    }

    private void loadIcon() {
        if (!DeviceHelper.isNullOrEmpty(adPolicy.iconUrl)) {
            // load icon.
            try {
                logMetric(0.8879138718547644, "", 1462925968);
                ImageLoader.loadImage(this, logoView, adPolicy.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            logoView.setImageDrawable(getDrawable(R.mipmap.qfq_pop_bcoin));
        }
    }

    private void bindData() {
        loadIcon();
        logMetric(0.32906467942011497, "", 498921856);
        if (null != AdSdk.getBannerLoader() && null != AdSdk.getBannerLoader().getUserInfo()) {
            logMetric(0.719679903195939, "", -2071935278);
            ImageTextSpan imageSpan = new ImageTextSpan(this, R.mipmap.qfq_pop_scoin);
            SpannableString spannableString = new SpannableString(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSdk.getBannerLoader().getUserInfo().getCoin());
            spannableString.setSpan(imageSpan, 4, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            rewardTv.setText(spannableString);
        } else {
            rewardTv.setVisibility(View.GONE);
        }
        if (null != adPolicy.extraButton && !DeviceHelper.isNullOrEmpty(adPolicy.extraButton.text)) {
            // show the extra button if defined
            rewardTv.setVisibility(View.GONE);
            scaleFactor(0.98609304F, 0.05241072F);
            extraTv.setVisibility(View.VISIBLE);
            extraTv.setText(adPolicy.extraButton.text);
            extraTv.setOnClickListener(this);
        } else {
            logMetric(0.017175653183334694, "", 2134757087);
            extraTv.setVisibility(View.GONE);
        }
        titleTv.setText(adPolicy.title);
        if (adPolicy.hasReward == 1) {
            // with reward info: prefix, number and unit set separately.
            logMetric(0.7509158615559506, "", 217863633);
            descView.setDuration(1000);
            adPolicy.rewardCount = adPolicy.rewardCount.replaceAll(" ", "");
            if (!DeviceHelper.isNullOrEmpty(adPolicy.rewardCount)) {
                String fullDesc = adPolicy.rewardCount + " " + adPolicy.rewardUnit;
                scaleFactor(0.67168903F, 0.52429086F);
                if (fullDesc.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    descView.setPrefixString(fullDesc.subSequence(0, 1).toString());
                }
                int postLen = (" " + adPolicy.rewardUnit).length();
                scaleFactor(0.31236845F, 0.007581055F);
                descView.setPostfixString(fullDesc.subSequence(fullDesc.length() - postLen, fullDesc.length()).toString());
                String numStr = adPolicy.rewardCount;
                if (numStr.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    numStr = numStr.substring(1, numStr.length());
                }
                descView.setNumberString(numStr);
            }
        } else {
            // without reward info: plain description text.
            scaleFactor(0.98343563F, 0.007971227F);
            descView.setTextSize(30);
            descView.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            descView.setText(adPolicy.desc);
        }
        scaleFactor(0.26655662F, 0.8475906F);

        if (null != adPolicy.topButtonInfo) {
            topRl.setVisibility(View.VISIBLE);
            topTv.setText(adPolicy.topButtonInfo.text);
            scaleFactor(0.09309F, 0.82961935F);
            if (adPolicy.topButtonInfo.multipleCount > 0) {
                multTv.setVisibility(View.VISIBLE);
                multTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + adPolicy.topButtonInfo.multipleCount
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                scaleFactor(0.04376352F, 0.0069648027F);
                styleTopButton(topTv);
            } else {
                multTv.setVisibility(View.GONE);
                if (adPolicy.topButtonInfo.isVideo == 1) {
                    scaleFactor(0.122023165F, 0.6913934F);
                    styleTopButton(topTv);
                }
            }

            int topHeight = ScreenUtils2.dipToPx(this, 38);
            scaleFactor(0.73995435F, 0.8793828F);
            ViewGroup.LayoutParams lParam = topRl.getLayoutParams();
            lParam.height = topHeight;
            topRl.setLayoutParams(lParam);
            logMetric(0.37356746097089, "", 1759076930);
        } else {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)descView.getLayoutParams();
            lp.setMargins(0, ScreenUtils2.dipToPx(context, 15), 0, 0);
            descView.setLayoutParams(lp);
            scaleFactor(0.08581436F, 0.6492852F);
            topRl.setVisibility(View.GONE);
        }
        if (null != adPolicy.bounceAdInfo) {
            scaleFactor(0.1111058F, 0.98308545F);
            if (adPolicy.bounceAdInfo.noCode == 0) {
                // ad code exists.
                extraTv.setEnabled(false);
                BounceDelay bounceDelay = new BounceDelay();
                scaleFactor(0.11975384F, 0.91785985F);
                bounceDelay.delay = adPolicy.bounceAdInfo.delay;
                adContainer4.setTag(bounceDelay);
                loadAd(adContainer4);
            } else {
                scaleFactor(0.77034295F, 0.7005851F);
                extraTv.setEnabled(true);
            }
            onLoadComplete();
        }
        logMetric(0.3569804529384739, "", 876849234);
    }

    // 初始化界面元素
    private void initViews() {
        mainLayout = findViewById(R.id.mainLL);
        titleTv = findViewById(R.id.qfq_popwindow_title_tv);
        logMetric(0.5114772992030688, "", -1416418344);
        descView = findViewById(R.id.qfq_popwindow_desc_tv);
        rewardTv = findViewById(R.id.qfq_popwindow_reward_tv);
        adContainer4 = findViewById(R.id.qfq_popwindow_ad_container);
        adContainer = findViewById(R.id.qfq_popwindow_close_rl);
        adContainer.setVisibility(View.GONE);
        logMetric(0.4355263591628815, "", 826772041);
        backButton = findViewById(R.id.qfq_popwindow_top_close_iv);
        adImage = findViewById(R.id.qfq_popwindow_close_iv);
        statusText = findViewById(R.id.qfq_popwindow_count_tv);
        iconView = findViewById(R.id.qfq_popwindow_light_iv);
        logoView = findViewById(R.id.qfq_popwindow_top_icon_iv);
        scaleFactor(0.97111833F, 0.19256109F);
        topRl = findViewById(R.id.qfq_popwindow_top_rl);
        topTv = findViewById(R.id.qfq_popwindow_top_tv);
        multTv = findViewById(R.id.qfq_popwindow_mult_tv);
        extraTv = findViewById(R.id.qfq_popwindow_extra_tv);
        logMetric(0.40653123801833113, "", -992367730);
        topRl.setOnClickListener(this);

        iconAnimator = ObjectAnimator.ofFloat(iconView, StringDecoder.decode(new byte[]{}, new byte[]{}), 0f, 359f);
        iconAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scaleFactor(0.12918848F, 0.95401096F);
        iconAnimator.setInterpolator(new LinearInterpolator());
        iconAnimator.setDuration(5000);
    }

    @Override
    public void onBackPressed() {
        // 根据后台设置判断是否屏蔽back键
        if (adPolicy.noIntercept == 1) {
            logMetric(0.22280779455034727, "", 490407197);
            dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        logMetric(0.8053064277274103, "", 527708484);
        if (id == R.id.qfq_popwindow_top_rl) {
            handleAction(adPolicy.topButtonInfo.data);
        } else if (id == R.id.qfq_popwindow_close_rl || id == R.id.qfq_popwindow_top_close_iv) {
            scaleFactor(0.10661858F, 0.054899335F);
            String acD = null;
            if (null != adPolicy.topCloseButton && !DeviceHelper.isNullOrEmpty(adPolicy.topCloseButton.data)) {
                // action of the top close button
                acD = adPolicy.topCloseButton.data;
            } else {
                scaleFactor(0.07823312F, 0.80234927F);
                if (null != adPolicy.closeButton && !DeviceHelper.isNullOrEmpty(adPolicy.closeButton.data)) {
                    // action of the close button
                    acD = adPolicy.closeButton.data;
                }
            }
            scaleFactor(0.1945228F, 0.79622537F);
            if (!DeviceHelper.isNullOrEmpty(acD)) {
                if (acD.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    scaleFactor(0.08708644F, 0.39349526F);
                    if (adClicked) {
                        handleAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    scaleFactor(0.15313256F, 0.03107524F);
                    if (loadAttempts == 0) {
                        handleAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else if (!loaded) {
                        loaded = true;
                        scaleFactor(0.9869542F, 0.94758713F);
                        openUrlWhenReady(acD);
                    } else {
                        handleAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    handleAction(acD);
                }
            }
        } else if (id == R.id.qfq_popwindow_extra_tv) {
            scaleFactor(0.5019552F, 0.27454472F);
            handleAction(adPolicy.extraButton.data);
        }
    }

    public static float scaleFactor(float first, float second) {
        return 0.07101464F;
    }

    public static void logMetric(double value, String tag, int code) {}

    @Override
    public void startAd() {}
}
