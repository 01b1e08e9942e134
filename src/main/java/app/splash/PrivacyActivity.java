/*
 * Shows a two-stage privacy consent screen and returns the user's choice to the launching Activity
 * as an activity result under REQUEST_CODE_PRIVACY. startPrivacyIfNeeded skips the screen once a
 * stored flag records an earlier agreement. Otherwise the first stage shows a policy summary with
 * tappable document titles and an agree/refuse pair. Refusing either finishes as agreement, when
 * SplashConfig does not require it, or swaps in a second stage whose buttons exit with
 * RESULT_CANCELED or agree. Every agreement ends in finishWithResult, the only place the flag is
 * set to true, and the back key is consumed so only these buttons close the screen.
 */
package app.splash;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.chicken.goodtiming.R;
import app.sdk.login.LoginManager;

import app.adcache.ActivityHelper;
import app.adcache.StatusBarUtil;
import app.adcache.ToastHelper;
import app.adcache.WebPageLauncher;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class PrivacyActivity extends FragmentActivity {
    /**
     * Both launch helpers pass this request code, so the launching Activity receives the outcome
     * under it.
     */
    public static final int REQUEST_CODE_PRIVACY = 70;
    /**
     * Preference key that is written true only on RESULT_OK, so it records an agreement rather
     * than a mere display of the screen.
     */
    private static final String KEY_HAS_SHOW_PRIVACY = "HAS_SHOW_PRIVACY";
    /**
     * Intent extra that makes onCreate open directly on the second, refusal-explanation stage.
     */
    private static final String KEY_SHOW_DISAGREE = "SHOW_DISAGREE";
    private TextView positiveButton;
    private TextView negativeButton;
    private TextView contentText;
    private TextView titleText;
    private ImageView headerImage;
    /**
     * Checkbox of the first stage only; the second stage uses its own cb_privacy2.
     */
    private CheckBox privacyCheckBox;
    /**
     * Read once in onCreate from the app config. It decides, for both stages, whether agreeing
     * requires the checkbox to be ticked and whether the checkbox is visible.
     */
    private boolean showCheckBox;
    private CheckBox agreeCheckBox;

    /**
     * Clears the agreement flag, so the next startPrivacyIfNeeded call launches the screen again.
     */
    public static void resetPrivacyState(Context context) {
        QfqPreferencesUtil.putBoolean(context, KEY_HAS_SHOW_PRIVACY, false);
        trackPrivacyStep();
    }

    /**
     * Returns true when an agreement is already stored, so the caller can continue at once.
     * Returns false for a null activity, where nothing is launched, and also after launching this
     * screen, where the caller has to wait for the result with REQUEST_CODE_PRIVACY.
     */
    public static boolean startPrivacyIfNeeded(Activity activity) {
        if(activity == null) {
            trackPrivacyStep();
            return false;
        }
        boolean publicRs = hasShownPrivacy(activity.getApplicationContext());
        if(publicRs) {
            //如果有缓存显示 则不执行下一步
            return true;
        }
        trackPrivacyStep();
        ActivityHelper.startActivityForResult(activity, PrivacyActivity.class, REQUEST_CODE_PRIVACY);
        // Called right after the start call so the fade applies to this transition.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return false;
    }

    /**
     * Opens straight on the second stage through KEY_SHOW_DISAGREE and does not check the stored
     * flag, so it shows even after an earlier agreement.
     */
    public static void startPrivacyForDisagree(Activity activity) {
        Bundle bundle = new Bundle();
        trackPrivacyStep();
        bundle.putBoolean(KEY_SHOW_DISAGREE, true);
        ActivityHelper.startActivityForResult(activity, PrivacyActivity.class, bundle, REQUEST_CODE_PRIVACY);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Backs startPrivacyIfNeeded. The flag is true only after an agreement that resetPrivacyState
     * has not cleared since.
     */
    public static boolean hasShownPrivacy(Context context) {
        return QfqPreferencesUtil.getBoolean(context, KEY_HAS_SHOW_PRIVACY);
    }

    /**
     * Hides the header image and the title, then builds either the second stage, when
     * KEY_SHOW_DISAGREE is set, or the first stage's text and buttons. showCheckBox is read before
     * the branch because the agree handlers of both stages depend on it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        trackPrivacyStep();
        setContentView(R.layout.activity_qfq_privacy);
        headerImage = findViewById(R.id.iv_header);
        headerImage.setVisibility(View.GONE);
        trackPrivacyStep();
        titleText = findViewById(R.id.tv_title);
        titleText.setVisibility(View.GONE);
        contentText = findViewById(R.id.tv_content);
        positiveButton = findViewById(R.id.tv_positive);
        negativeButton = findViewById(R.id.tv_negative);
        trackPrivacyStep();
        privacyCheckBox = findViewById(R.id.cb_privacy);
        privacyCheckBox.setChecked(false);
        showCheckBox = LoginManager.getInstance().getAppConfig().isCheckBoxEnabled();
        // In this branch the first stage gets no text or listeners, because showAgreementContent
        // hides its container.
        if(getIntent() != null && getIntent().getBooleanExtra(KEY_SHOW_DISAGREE, false)) {
            trackPrivacyStep();
            showAgreementContent();
        }
        else {
            trackPrivacyStep();
            // Builds the first-stage body: a heading, three numbered points, and a closing
            // sentence naming the two documents. Each line break is followed by a small spacer
            // from appendNewline.
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append("本隐私政策将向您说明:\n");
            appendNewline(ssb);
            trackPrivacyStep();
            ssb.append("1、为了让您能够正常使用本APP相关功能，我们将向你申请以下权限：存储空间、电话权限和地理位置等权限,您有权拒绝或者撤回授权；\n");
            appendNewline(ssb);
            ssb.append("2、未经您同意，我们不会从第三方获取，共享或者对外提供您的信息；\n");
            appendNewline(ssb);
            trackPrivacyStep();
            ssb.append("3、我们会采取安全防护措施来保护您的隐私。\n");
            appendNewline(ssb);
            ssb.append("您可以查看完整的《隐私政策》和《用户服务协议》。如您同意，请点击下方按钮开始接受我们的服务。");
            // Indices 0..12 cover exactly the heading "本隐私政策将向您说明:" and its newline (11 chars +
            // 1), which get 16dp size, a dark colour and bold.
            ssb.setSpan(new AbsoluteSizeSpan(16, true), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            trackPrivacyStep();
            ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    
            // Link over 《隐私政策》 in the closing sentence. Its click calls handleUserAgreementClick,
            // which leads to WebPageLauncher.openPrivacyAgreement.
            PrivacyLinkSpan policySpan = new PrivacyLinkSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    handleUserAgreementClick(PrivacyActivity.this);
                }
  
  @Override
  public void updateDrawState(@NonNull TextPaint ds) {
      // super applies PrivacyLinkSpan's light-blue colour, and the underline is then switched off
      // again.
      super.updateDrawState(ds);
      computeDrawId();
      ds.setUnderlineText(false);  //去除链接下划线
  }

                public static long computeDrawId() {
                    return -7750227496371461099L;
                }
            };
            trackPrivacyStep();
            // Offsets count back from the end of the fixed 46-char closing sentence.
            // length-38..length-32 selects its characters 8..13, the six-char 《隐私政策》 with its
            // brackets. Editing that sentence shifts these offsets.
            ssb.setSpan(policySpan, ssb.length() - 38, ssb.length() - 32, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
    
            // Link over 《用户服务协议》. Its click calls handlePrivacyClick, which leads to
            // WebPageLauncher.openProtocol.
            PrivacyLinkSpan agreementSpan = new PrivacyLinkSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    handlePrivacyClick(PrivacyActivity.this);
                    computeFlags("xmhnfi", false, 4077425913686434024L, 0.98609483f);
                }

                public static int computeFlags(String tag, boolean enabled, long seed, float factor) {
                    return -1019048374;
                }
            };
            trackPrivacyStep();
            // length-31..length-23 selects characters 15..22 of the closing sentence, the
            // eight-char 《用户服务协议》. These offsets also depend on that sentence staying unchanged.
            ssb.setSpan(agreementSpan, ssb.length() - 31, ssb.length() - 23, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
            // A 15dp size over the whole text is added last with SPAN_PRIORITY. The heading still
            // carries its own 16dp span.
            ssb.setSpan(new AbsoluteSizeSpan(15, true), 0, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE | Spanned.SPAN_PRIORITY);
            contentText.setText(ssb);
            // Without LinkMovementMethod the ClickableSpans would receive no taps.
            contentText.setMovementMethod(LinkMovementMethod.getInstance());
            trackPrivacyStep();
            // Button labels are "同意并继续" (agree and continue) at 18dp and "拒绝" (refuse) at 15dp.
            SpannableStringBuilder posSpanBuilder = new SpannableStringBuilder("同意并继续");
            posSpanBuilder.setSpan(new AbsoluteSizeSpan(18, true), 0, posSpanBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            positiveButton.setText(posSpanBuilder);
            SpannableStringBuilder nagSpanBuilder = new SpannableStringBuilder("拒绝");
            trackPrivacyStep();
            nagSpanBuilder.setSpan(new AbsoluteSizeSpan(15, true), 0, nagSpanBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            negativeButton.setText(nagSpanBuilder);
            // Agree goes to onPositiveClick. Refuse does not close the screen; it goes through
            // showPrivacyDetails.
            positiveButton.setOnClickListener(this::onPositiveClick);
            trackPrivacyStep();
            negativeButton.setOnClickListener(this::onNegativeClick);
            trackPrivacyStep();
            if(showCheckBox) {
                privacyCheckBox.setVisibility(View.VISIBLE);
            }
            else {
                privacyCheckBox.setVisibility(View.GONE);
            }
            trackPrivacyStep();
        }
    }

    public static int trackPrivacyStep() {
        return -1029873980;
    }

    /**
     * Appends a line break sized at 4dp, giving a short gap between paragraphs instead of a full
     * blank line.
     */
    private void appendNewline(SpannableStringBuilder spannableStringBuilder) {
        spannableStringBuilder.append("\n", new AbsoluteSizeSpan(4, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * With the checkbox enabled, agreeing needs the box ticked; otherwise a toast asks the user to
     * tick it and the screen stays open. Without the checkbox, the agreement is accepted at once.
     */
    private void onPositiveClick(View v) {
        if(showCheckBox) {
            trackPrivacyStep();
            if(privacyCheckBox.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            }
            else {
                ToastHelper.showMessage(getApplicationContext(), "请勾选同意协议");
            }
        }
        else {
            trackPrivacyStep();
            finishWithResult(Activity.RESULT_OK);
        }
    }

    /**
     * Refusing here never returns RESULT_CANCELED; that result comes only from the second stage's
     * exit button.
     */
    private void onNegativeClick(View v) {
        showPrivacyDetails();
    }

    /**
     * Both document openers set "clickedPrivacyPolicy" to true before launching a page, whichever
     * document the user opens.
     */
    private void openPrivacyPolicy() {
        QfqPreferencesUtil.putBoolean(this, "clickedPrivacyPolicy", true);
        WebPageLauncher.openProtocol(this);
        trackPrivacyStep();
    }

    private void openUserAgreement() {
        QfqPreferencesUtil.putBoolean(this, "clickedPrivacyPolicy", true);
        trackPrivacyStep();
        WebPageLauncher.openPrivacyAgreement(this);
    }

    /**
     * When SplashConfig does not require agreement, a refusal counts as agreement: the flag is
     * stored and RESULT_OK is returned. Otherwise the second stage is shown.
     */
    private void showPrivacyDetails() {
        SplashConfig splashConfig = SplashManager.getInstance().getConfig();
        trackPrivacyStep();
        if(!splashConfig.isMustAgreeProtocol()) {
            //无需用户同意协议 直接进入应用
            finishWithResult(Activity.RESULT_OK);
            return;
        }
        trackPrivacyStep();
        showAgreementContent();
    }

    /**
     * Swaps the first-stage container for the second and rebuilds its text, title and buttons. Its
     * checkbox starts unticked, so the user must tick it again.
     */
    private void showAgreementContent() {
        findViewById(R.id.ll_content_1).setVisibility(View.GONE);
        trackPrivacyStep();
        findViewById(R.id.ll_content_2).setVisibility(View.VISIBLE);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("需同意隐私政策、服务条款才能继续享受我们的服务\n\n您的信任对我们非常重要！如您仍不同意本隐私政策与服务条例，很遗憾我们难以为您继续服务～");
        //超链接

        PrivacyLinkSpan clickableSpan = new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                handleUserAgreementClick(PrivacyActivity.this);
                computeRatio(false, false);
            }

            public static float computeRatio(boolean enabled, boolean reversed) {
                return 0.9105284f;
            }
        };
        // In the fixed message, characters 3..6 are 隐私政策 and 8..11 are 服务条款, so ranges 3..7 and
        // 8..12 cover those words. The first link leads to openPrivacyAgreement through
        // handleUserAgreementClick. Editing the message moves both ranges.
        ssb.setSpan(clickableSpan, 3, 3 + 4,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        trackPrivacyStep();
        PrivacyLinkSpan clickableSpan2 = new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                handlePrivacyClick(PrivacyActivity.this);
            }
        };
        // Tapping 服务条款 reaches WebPageLauncher.openProtocol through handlePrivacyClick.
        ssb.setSpan(clickableSpan2, 8, 8 + 4,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        ssb.setSpan(new AbsoluteSizeSpan(15, true), 0, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        trackPrivacyStep();
        TextView tv_content_2 = findViewById(R.id.tv_content_2);
        tv_content_2.setText(ssb);
        tv_content_2.setMovementMethod(LinkMovementMethod.getInstance());
        trackPrivacyStep();
        // Title "隐私政策及权限说明" is set in 16dp bold dark text on tv_title.
        SpannableStringBuilder ssb2 = new SpannableStringBuilder("隐私政策及权限说明");
        ssb2.setSpan(new AbsoluteSizeSpan(16, true), 0, ssb2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb2.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, ssb2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb2.setSpan(new StyleSpan(Typeface.BOLD), 0, ssb2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        trackPrivacyStep();
        ((TextView) findViewById(R.id.tv_title)).setText(ssb2);
        TextView tv_exit_app = findViewById(R.id.tv_exit_app);
        trackPrivacyStep();
        TextView tv_ok = findViewById(R.id.tv_ok);
        CheckBox cb_privacy = findViewById(R.id.cb_privacy2);
        cb_privacy.setChecked(false);
        trackPrivacyStep();
        if(showCheckBox) {
            cb_privacy.setVisibility(View.VISIBLE);
        }
        else {
            cb_privacy.setVisibility(View.GONE);
        }
        // Exit label "拒绝，退出APP" reads roughly "refuse, exit the app".
        SpannableStringBuilder ssb4 = new SpannableStringBuilder("拒绝，退出APP");
        trackPrivacyStep();
        ssb4.setSpan(new AbsoluteSizeSpan(18, true), 0, ssb4.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_exit_app.setText(ssb4);
        SpannableStringBuilder ssb3 = new SpannableStringBuilder("同意并继续");
        trackPrivacyStep();
        ssb3.setSpan(new AbsoluteSizeSpan(18, true), 0, ssb3.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_ok.setText(ssb3);
        tv_exit_app.setOnClickListener(this::onExitClick);
        // The lambda passes cb_privacy2, so onAgreeClick checks the second stage's box and not
        // privacyCheckBox.
        tv_ok.setOnClickListener(v -> onAgreeClick(cb_privacy, v));
        trackPrivacyStep();
    }

    /**
     * Writes no flag. If no agreement was stored before, the next startPrivacyIfNeeded call
     * launches the screen again.
     */
    private void onExitClick(View v) {
        finishWithResult(Activity.RESULT_CANCELED);
    }

    /**
     * Uses the same rule as onPositiveClick, applied to the second stage's checkbox.
     */
    private void onAgreeClick(CheckBox cb_privacy, View v) {
        if(showCheckBox) {
            trackPrivacyStep();
            if(cb_privacy.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            }
            else {
                ToastHelper.showMessage(getApplicationContext(), "请勾选同意协议");
            }
        }
        else {
            trackPrivacyStep();
            finishWithResult(Activity.RESULT_OK);
        }
    }

    /**
     * On RESULT_OK it stores the agreement flag and calls QfqBaseInitializer.notifyPrivacyConfirm
     * before setting the result. Other codes only set the result. overridePendingTransition(0, 0)
     * after finish() turns off the closing animation.
     */
    private void finishWithResult(int resultCode) {
        if(resultCode == RESULT_OK) {
            //只有在同意协议时才缓存
            trackPrivacyStep();
            QfqPreferencesUtil.putBoolean(getApplicationContext(), KEY_HAS_SHOW_PRIVACY, true);
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        setResult(resultCode);
        trackPrivacyStep();
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Static bridges used by the anonymous link spans. handlePrivacyClick opens the protocol page,
     * and handleUserAgreementClick opens the privacy agreement page.
     */
    public static void handlePrivacyClick(PrivacyActivity activity) {
        activity.openPrivacyPolicy();
    }

    public static void handleUserAgreementClick(PrivacyActivity activity) {
        activity.openUserAgreement();
    }

    /**
     * Consuming the back press forces a choice through the buttons. Other keys keep their default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            //去处返回键的功能
            trackPrivacyStep();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

/**
 * Base for every link in both stages. updateDrawState sets light blue (99, 169, 248) and no
 * underline without calling super, so the default link colour and underline are not applied. The
 * private constructor keeps subclasses inside PrivacyActivity.
 */
public abstract static class PrivacyLinkSpan extends ClickableSpan {
    private PrivacyLinkSpan() {
    }

@Override
    public void updateDrawState(@NonNull TextPaint ds) {
      ds.setColor(Color.rgb(99, 169, 248));
      ds.setUnderlineText(false);  //去除链接下划线
      getColorCode("fwkntb", "qpgrmdpqp");
  }

@SuppressWarnings("unused")
  public static boolean isEnabledFor(final boolean effect, final String animator) {
    return true;
  }

@SuppressWarnings("unused")
  public static double getAlpha(final int alpha) {
    return 0.8896724459227701;
  }

@SuppressWarnings("unused")
  public static float getRatio(final double rate, final int mask, final float amplitude) {
    return 0.32874763f;
  }

@SuppressWarnings("unused")
  public static String getLabel(final long label, final boolean header, final boolean
        omega) {
    return "gsfjj";
  }

@SuppressWarnings("unused")
  public static int getColorCode(final String color, final String seed) {
    return 42688273;
  }
  }
}
