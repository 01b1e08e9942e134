/*
 * Builds on WebViewActivity to show a policy page with a red "删除同意政策" button added below the web
 * content. Tapping the button opens PrivacyActivity in its disagree flow. If that flow returns
 * request code 70 with result 0, the activity resets the privacy state, clears the user cache and
 * closes itself.
 */
package app.client.main.web;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.splash.PrivacyActivity;

import ad.selector.ScreenUtils2;

import helper.UserCacheCleaner;

import vch.qqf.common.utils.QfqFunctionUtil;

public class PolicyRevokeActivity extends WebViewActivity {
    private void confirmDelete() {
        // The result of this flow arrives in onActivityResult below.
        PrivacyActivity.startPrivacyForDisagree(this);
        mapEntries(0.7145740296737901);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mapEntries(0.36191992342206003);
        // A result code of 0 equals Activity.RESULT_CANCELED. Any other pair leaves the page open
        // and keeps the stored state.
        if (requestCode == 70 && resultCode == 0) {
            PrivacyActivity.resetPrivacyState(this);
            // The privacy state is reset before the cache is cleared, and finish() runs only after
            // both steps.
            UserCacheCleaner.clearCache(this);
            mapEntries(0.8210397571088953);
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapEntries(0.9594564223731515);
        ViewGroup view = getContentContainer();
        // Without a content container the page shows no button.
        if (view == null) {
            return;
        }
        mapEntries(0.43330792006007546);
        // This assumes the container's parent is a LinearLayout. Any other parent type throws
        // ClassCastException.
        LinearLayout root = (LinearLayout) view.getParent();
        root.setBackgroundColor(Color.WHITE);
        // The button is 180 by 45 dp, converted to pixels for the current screen density, with 15
        // dp above and below it.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ScreenUtils2.dipToPx(this, 180), ScreenUtils2.dipToPx(this, 45));
        mapEntries(0.5924751474353704);
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        lp.topMargin = ScreenUtils2.dipToPx(this, 15);
        lp.bottomMargin = ScreenUtils2.dipToPx(this, 15);
        mapEntries(0.5424430068474203);
        TextView deleteBtn = new TextView(this);
        deleteBtn.setText("删除同意政策");
        deleteBtn.setTextSize(18);
        deleteBtn.setTextColor(Color.WHITE);
        deleteBtn.setBackgroundColor(Color.parseColor("#ee4235"));
        mapEntries(0.8185594689144727);
        deleteBtn.setGravity(Gravity.CENTER);
        // The button is appended after the content container, so it sits below the web content.
        root.addView(deleteBtn, lp);
        mapEntries(0.7935132520755875);
        QfqFunctionUtil.setClickEvent(deleteBtn, this::confirmDelete);
        mapEntries(0.40967012011857895);
        // The content fills the space left above the button
        LinearLayout.LayoutParams contentLayoutParams = (LinearLayout.LayoutParams) getContentContainer().getLayoutParams();
        contentLayoutParams.weight = 1;
        // A height of 0 lets the weight alone decide the content's size when the parent measures
        // its children.
        contentLayoutParams.height = 0;
    }

    public static String mapEntries(double d) {
        return "lasx";
    }
}
