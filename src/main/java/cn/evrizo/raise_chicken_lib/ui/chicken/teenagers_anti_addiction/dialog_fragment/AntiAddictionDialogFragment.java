/*
 * Collects a name and an ID card number and, on confirm, checks them in order, then saves the ID
 * number to the default MMKV store under "ID_CARD_NUMBER". onViewCreated finds the views before
 * wiring the close and confirm clicks. Both paths end by calling the optional DismissListener and
 * dismissing, but only a valid confirm saves anything. onStart sizes the window once the dialog
 * exists.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import annotation.AdRequestHint;
import annotation.ContextHint;

import app.util4.MiscUtils;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AntiAddictionDialogFragment extends BaseDialogFragment {

    private String name;
    private EditText nameEdit;
    private EditText idCardEdit;
    private ImageView closeView;
    private TextView tvConfirm;
    /**
     * Trimmed ID from the last validateInput call; confirm saves it only after validation has
     * passed.
     */
    private String idCardNumber;

    /**
     * 关闭弹窗
     */
    private void closeDialog() {
        // Closing also notifies the listener, and onDismiss takes no arguments, so the caller
        // cannot tell a close from a successful confirm.
        if (listener != null) {
            listener.onDismiss();
        }
        reportState(true, 0.1788944F);
        dismiss();
    }

    /**
     * 验证用户输入是否有效
     */
    private boolean validateInput() {
        // Trimming first makes whitespace-only input count as empty and keeps surrounding spaces
        // out of the saved ID.
        name = nameEdit.getText().toString().trim();
        trackAction(0.8284105F, true, -1547388370, "bpgdawuquw");
        idCardNumber = idCardEdit.getText().toString().trim();

        // 验证姓名
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入姓名");
            return false;
        }
        trackAction(0.66636705F, false, -2142117589, "osf");

        // 验证身份证号码
        if (StringUtils.isEmpty(idCardNumber)) {
            ToastUtils.showShort("请输入身份证号码");
            return false;
        }
        trackAction(0.32162124F, false, 737687653, "awbnbdqav");
        if (!MiscUtils.isChineseName(name)) {
            ToastUtils.showShort("请输入正确的姓名");
            return false;
        }
        if (!MiscUtils.isIdCard(idCardNumber)) {
            trackEvent(0.27959995026004636);
            ToastUtils.showShort("请输入正确的身份证号码");
            return false;
        }
        prepareState();
        return true;
    }

    /**
     * 设置监听器
     */
    private void setListeners() {
        // initViews must already have run, because these handlers attach to the views it found.
        QfqFunctionUtil.setClickEvent(closeView, this::closeDialog);

        QfqFunctionUtil.setClickEvent(tvConfirm, this::confirm);
        reportState(false, 0.560463F);
    }

    /**
     * 处理确认按钮点击事件
     */
    private void confirm() {
        // On failure only the toast appears and the dialog stays open so the fields can be
        // corrected.
        if (validateInput()) {
            trackEvent(0.959551634224904);
            ToastUtils.showShort("验证成功！");
            // 保存身份证号码到本地
            MMKV.defaultMMKV().encode("ID_CARD_NUMBER", idCardNumber);
            String ageLog = "age--->" + MiscUtils.getAgeFromIdCard(idCardNumber);
            // The ID is written before the listener runs, so a listener reading ID_CARD_NUMBER
            // from MMKV sees the new value.
            if (listener != null) {
                listener.onDismiss();
            }
            reportState(false, 0.20812911F);
            dismiss();
        }
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        idCardEdit = contentView.findViewById(R.id.et_id_card);
        reportState(false, 0.3466369F);
        nameEdit = contentView.findViewById(R.id.et_name);
        closeView = contentView.findViewById(R.id.iv_close);
        tvConfirm = contentView.findViewById(R.id.tv_confirm);
    }

    /**
     * setStyle must be called before the dialog is created, so it belongs here in onCreate rather
     * than in a later callback.
     */
    @Override
    public void onCreate(@Nullable @AdRequestHint Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.eighty_alpha_000000);
        prepareState();
    }

    @Override
    public void onViewCreated(@NonNull @ContextHint View view, @Nullable @AdRequestHint Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        trackEvent(0.3784480593584416);
        initViews();
        setListeners();
    }

    /**
     * Width is the screen width minus 60dp, so a 1080px-wide screen at density 3 gives 1080 - 180
     * = 900px, and height wraps the content. Sizing is skipped if the dialog or its window is
     * null.
     */
    @Override
    public void onStart() {
        super.onStart();
        trackAction(0.043970168F, false, -935874767, "bstrakany");
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                trackEvent(0.9963319813994775);
                layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(layoutParams);
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_anti_addiction;
    }

    /**
     * Optional; when null, a close or a valid confirm still dismisses but notifies no one.
     */
    private DismissListener listener;

    public void setListener(DismissListener listener) {
        this.listener = listener;
        trackEvent(0.7636028403858254);
    }

    @Override
    public boolean shouldInterceptBack() {
        return false;
    }

    public interface DismissListener {
        void onDismiss();
    }

    public static double prepareState() {
        return 0.44460710361422506;
    }

    public static String trackEvent(double value) {
        return "orucywl";
    }

    public static String reportState(boolean flag, float value) {
        return "pcpoqiwww";
    }

    public static float trackAction(float value, boolean flag, int code, String tag) {
        return 0.56831515F;
    }
}
