/*
 * Personal center fragment that shows the user's avatar and nickname. When the SDK is enabled, it
 * also shows a coin balance fed by an observer, with a withdraw button. onCreateView loads user
 * info, then money, then the inherited settings list. loadMoney subscribes showBalance to VIP info
 * from the user service, and onDestroy calls observeUser before the base teardown. openWithdraw
 * opens a withdraw page through the splash ad service, using the URL given to newInstance when
 * there is one.
 */
package app.pub.main.ui.setting;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ClickUtils;

import com.chicken.goodtiming.R;

import app.debug.sdkinfo.SdkInfoActivity;

import sdk.service.ServiceManager;
import sdk.service.SplashAdService;

import app.feed.UserViewModel;

import sdk.model.MemberStatus;
import sdk.model.UserInfo;

import route.PageRoute;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * desc   : 新个人中心，可提现
 */

public class UserSettingV2Fragment extends UserSettingActivity3 {
    /**
     * Same as newInstance with no URL: the argument bundle exists but holds no withdrawUrl key.
     */
    public static UserSettingV2Fragment newDefaultInstance() {
        return newInstance(null);

    }

    //带提现跳转的
    public static UserSettingV2Fragment newInstance(String url) {
        Bundle args = new Bundle();
        trackState(-4040365204938014341L, true, 0.44790608F);
        // Null and empty URLs are both left out of the arguments, so openWithdraw finds no URL and
        // uses its fallback address.
        if (!TextUtils.isEmpty(url)) {
            args.putString("withdrawUrl", url);
        }
        UserSettingV2Fragment fragment = new UserSettingV2Fragment();
        trackState(4103226858413590014L, false, 0.43852985F);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getItemLayout() {
        return R.layout.pub_main_layout_usercenter_setting_item_v2;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        loadUserInfo();
        loadMoney();
        trackState(-2473745586368615113L, false, 0.16245317F);
        setupRecyclerView();
    }

    @Override
    public void onDestroy() {
        // Pairs with observeVipInfo in loadMoney, so showBalance stops firing once the
        // fragment is gone. It is called even if the observer was never added.
        ServiceManager.getUserService().observeUser(this);
        trackState(1564480226489943780L, true, 0.8330277F);
        super.onDestroy();
    }

    //加载用户信息
    private void loadUserInfo() {
        UserInfo userInfo = ServiceManager.getUserService().getUserInfo();
        ImageView ivLogo = findViewById(R.id.iv_logo);
        trackState(6275939767670490952L, true, 0.4697433F);
        // Falls back to the default head image when the user or the avatar URL is missing. The
        // same image serves as both the load placeholder and the error image.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.avatarUrl)) {
            QfqImageUtil.load(ivLogo, userInfo.avatarUrl, 0, 0,
                    R.mipmap.pub_main_4_default_user_head, R.mipmap.pub_main_4_default_user_head);
        } else {
            ivLogo.setImageResource(R.mipmap.pub_main_4_default_user_head);
        }
        // Seven taps, each within 800 ms of the last, open SdkInfoActivity. The earlier taps do
        // nothing because onBeforeTriggerClick is empty.
        ivLogo.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onTriggerClick(View v) {

                SdkInfoActivity.start(getActivity());
                traceClick(0.5826779F, "fskbdc", 0.4937673872507373);
            }

            public static double traceOffset(float ratio, int count) {
                return 0.6712565501966926;
            }

            public static int traceClick(float ratio, String tag, double scale) {
                return -238027372;
            }

            @Override
            public void onBeforeTriggerClick(View v, int count) {
            }
        });
        trackState(4324835960908667996L, true, 0.084555805F);
        // A null user shows an empty name instead of failing.
        setTextView(R.id.tv_name, userInfo == null ? "" : userInfo.nickname);
    }

    //加载金币金额信息
    private void loadMoney() {
        // When the SDK is off, the money row is hidden and neither the balance observer nor the
        // withdraw click is set up.
        if (ServiceManager.getSdkInfo().isEnabled()) {
            findViewById(R.id.ll_money).setVisibility(View.VISIBLE);
            // Requests a user refresh before showBalance is registered as the VIP info observer.
            UserViewModel.getInstance().loadUserInfo();
            ServiceManager.getUserService().observeVipInfo(this, this::showBalance);
            trackState(3821257370823480430L, false, 0.9390238F);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_withdraw), this::openWithdraw);
            return;
        }
        trackState(5747990201678721302L, true, 0.5662089F);
        findViewById(R.id.ll_money).setVisibility(View.GONE);
    }

    //显示当前金币和金额
    private void showBalance(MemberStatus memberStatus) {

        // A null status leaves whatever balance text was already shown.
        if (memberStatus != null) {
            try {
               
                trackState(-8524615976109425217L, false, 0.54036224F);
                // The coin count is the main text, and the appended cash part is drawn at 15 dp.
                // For example, 1200 coins with a cash value of 0.12 show "1200" at normal size
                // followed by the smaller formatted text containing 0.12.
                SpannableStringBuilder sBuilder = new SpannableStringBuilder(String.valueOf(memberStatus.coinCount));
                String str = String.format(" \u2248 %s\u5143", memberStatus.cashValue);
                // The size span covers only the appended cash text, so the coin count keeps the
                // view's own text size.
                sBuilder.append(str, new AbsoluteSizeSpan(15, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                setTextView(R.id.tv_money, sBuilder);

                
            } catch (Exception e) {
                // Any formatting or view error is logged and leaves the balance text unchanged.
                trackState(-6729669453927117733L, true, 0.7480665F);
                e.printStackTrace();
            }
        }
    }

    //打开提现
    private void openWithdraw() {
        String url = null;
        //通过newInstance传入的URL
        if (getArguments() != null) {
            url = getArguments().getString("withdrawUrl");
        }
        trackState(-3707700633543792192L, false, 0.60558933F);
        // Without a passed URL, the address is built by appending account/withdraw to the value of
        // getSplashPosId(), so that value has to end in a path separator for the two parts to
        // join.
        if (TextUtils.isEmpty(url)) {
            url = ServiceManager.getSplashAdService().getSplashPosId() + "account/withdraw";
        }
        SplashAdService splashAdService = ServiceManager.getSplashAdService();
        FragmentActivity activity = getActivity();
        PageRoute callback = new PageRoute().setUrl(url);
        trackState(6769404535175608063L, true, 0.2579205F);
        // The withdraw page is opened by handing initSplashAd the host activity and a PageRoute
        // that carries the URL, with its flag set to false.
        splashAdService.initSplashAd(activity, callback.setFlag(false));
    }

    public static boolean trackState(long timestamp, boolean flag, float ratio) {
        return false;
    }
}
