/*
 * Shows the user-centre page, which displays the coin balance, the cash estimate and today's coins
 * from UserViewModel. It asks UserViewModel to reload data when the fragment is created, each time
 * it becomes visible, and on every resume except the first, and observes the coin data to redraw
 * the labels. The money panel and the withdraw button both open the cash-out page, and a rapid
 * 15-tap gesture on the coin icon opens SdkInfoActivity. initViews switches which sections show
 * based on the bridge state.
 */
package app.checkin.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;

import app.debug.sdkinfo.SdkInfoActivity;
import com.chicken.goodtiming.R;
import app.reward.model.ApiResponse;

import app.feed.UserViewModel;
import app.feed.LabelInfo;

import app.adcache.WebPageLauncher;

import ad.bridge.BridgeHolder;

/**
 * UserCenterFragment2 - Alternate user center with coin display and secret page access.
 */
@SensorsDataFragmentTitle(title = "xxwlnt6")
public class UserCenterFragment2 extends UserCenterFragment {

    public static final String TAG = UserCenterFragment2.class.getSimpleName();
    /**
     * Tap counter for the coin-icon gesture, reset whenever taps are too far apart.
     */
    private long clickCount2;
    /**
     * Time of the previous coin-icon tap in milliseconds, compared against the 800 ms gap.
     */
    private long lastClickTime2;
    /**
     * True until the first onResume, so that the first resume skips the reload.
     */
    private boolean firstResume;

    public UserCenterFragment2() {
        firstResume = true;
    }

    public static UserCenterFragment2 newInstance() {
        // Creates the fragment with an empty argument bundle; the overload below uses the caller's
        // bundle.
        Bundle bundle = new Bundle();
        UserCenterFragment2 fragment = new UserCenterFragment2();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static UserCenterFragment2 newInstance(Bundle bundle) {
        UserCenterFragment2 fragment = new UserCenterFragment2();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public ArrayList<LabelInfo> loadCachedItems() {
        // Returns null, so no cached items are supplied to the base class.
        return null;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_main_usercenter;
    }

    @Override
    public void onCreateView(Bundle bundle) {
        super.onCreateView(bundle);
        findViewById(R.id.moneyInfoPnl).setOnClickListener(this::onMoneyInfoClicked);
        findViewById(R.id.withdrawBtn).setOnClickListener(this::onWithdrawClicked);
        loadUserInfo();
        // Secret page: tap the coin icon 15 times to access the developer info page
        findViewById(R.id.coin_iv).setOnClickListener(v -> {
            // A gap of more than 800 ms restarts the count, so the taps must be rapid; e.g. 14
            // quick taps, a 1 s pause and one more tap leave the count at 1.
            if (System.currentTimeMillis() - lastClickTime2 > 800L) {
                clickCount2 = 0L;
            }
            if (++clickCount2 == 15) {
                // Resets after opening, so another full run of 15 taps is needed.
                clickCount2 = 0L;
                SdkInfoActivity.start(getContext());
            }
            lastClickTime2 = System.currentTimeMillis();
        });
    }

    private void loadUserInfo() {
        // Requests a reload and then observes coin data, so bindUserInfo runs whenever
        // UserViewModel publishes a new response.
        refreshData();
        UserViewModel.getInstance().observeCoin(this, this::bindUserInfo);
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        // Reloads each time the fragment becomes visible to the user.
        if (isVisibleToUser){
            refreshData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume skips the reload because loadUserInfo in onCreateView has already
        // called refreshData; every later resume reloads.
        if (!firstResume) {
            refreshData();
        }
        firstResume = false;
    }

    /**
     * Hook read by refreshData; as written the wallet reloads and, below, the withdraw list does
     * not.
     */
    public boolean shouldRefreshWallet(){
        return true;
    }

    public boolean shouldRefreshTasks(){
        return false;
    }

    public void refreshData(){
        if (shouldRefreshWallet()) {
            UserViewModel.getInstance().loadUserInfo();
        }
        if (shouldRefreshTasks()) {
            UserViewModel.getInstance().loadWithdrawList();
        }
    }

    @Override
    public void initViews() {
        // Show/hide app branding based on SDK bridge state
        boolean bridgeState = !BridgeHolder.getBridge().getBridge();
        findViewById(R.id.moneyInfoPnl).setVisibility(bridgeState ? View.GONE : View.VISIBLE);
        findViewById(R.id.welfareTitleTv).setVisibility(bridgeState ? View.GONE : View.VISIBLE);
        findViewById(R.id.taskPnl).setVisibility(bridgeState ? View.GONE : View.VISIBLE);
        findViewById(R.id.iconIv).setVisibility(bridgeState ? View.VISIBLE : View.GONE);
        findViewById(R.id.appNameTv).setVisibility(bridgeState ? View.VISIBLE : View.GONE);
    }

    private void bindUserInfo(ApiResponse resp) {
        try {
            // A null response or a null ext leaves the views as they were.
            if (resp != null && resp.ext != null) {
                ((TextView) findViewById(R.id.totalBeanTv)).setText("" + resp.ext.getCoin());
                ((TextView) findViewById(R.id.moneyTv)).setText("约" + resp.ext.getCash() + "元");
                ((TextView) findViewById(R.id.dailyBeanTv)).setText(resp.ext.getToday() + "");
                // E.g. today 30 gives "今日获得30金币"; numStart is 4 and numEnd is 8−2=6, so only "30"
                // is coloured.
                String dailyText = "今日获得" + (resp.ext.getToday() + "金币");
                int numStart = "今日获得".length();
                int numEnd = dailyText.length() - "金币".length();
                SpannableStringBuilder builder = new SpannableStringBuilder(dailyText);
                builder.setSpan(new ForegroundColorSpan(
                                Color.parseColor("#FFF12C")),
                        numStart, numEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ((TextView) findViewById(R.id.dailyBeanTv)).setText(builder);
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed, leaving whatever text was already shown.
            e.printStackTrace();
        }
    }

    private void onWithdrawClicked(View view) {
        // The money panel and the withdraw button both open the same cash-out page.
        WebPageLauncher.openCashOut(getActivity());
    }

    private void onMoneyInfoClicked(View view) {
        WebPageLauncher.openCashOut(getActivity());
    }
}
