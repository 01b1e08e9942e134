/*
 * Base for full-screen dialog fragments that cannot be closed by touching outside or by
 * cancelling. Subclasses supply only a layout through getLayoutResId, which onCreateView inflates
 * into contentView. onCreateDialog builds the Dialog and keeps it in the dialog field. onStart
 * then stretches its window over the screen with a transparent background. dismiss and
 * dismissIfShowing act on that stored Dialog, and show adds the fragment and runs the transaction
 * at once.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import vch.qfq.raise_chicken_lib.R;

public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * Set in onCreateDialog and null before that. Every other method that uses it checks for null
     * first.
     */
    public Dialog dialog = null;

    public View contentView;


    private String logTag = "BaseDialogFragment";

    public BaseDialogFragment() {
        BaseDialogFragment.traceStep(-146605108,1104150864,1158630715);
    }

    @Override
    public void dismiss() {
        try {
            if(dialog != null) {
                dialog.dismiss();
            }
        }catch (Exception e){
            e.printStackTrace();
            return;
        }
        BaseDialogFragment.reportProgress(0.5279853f);
    }

    public static float reportProgress(float updateProgress){
        return 0.5168816f;
    }

    public static float traceStep(int stepId, int loopCount, int scoreCount){
        return 0.16026968f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseDialogFragment.initDialogState();
        // Applies the eighty_alpha_000000 theme with STYLE_NO_TITLE, so the dialog window has no
        // title bar.
        setStyle(STYLE_NO_TITLE, R.style.eighty_alpha_000000);
    }

    public static void initDialogState(){
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        BaseDialogFragment.reportProgress(0.059982717f);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        initDialogState();

        // The listener is installed only when shouldInterceptBack returns false, which the base
        // version never does; FeedLoadingDialogFragment turns it on by overriding that method.
        // Only ACTION_UP of the back key is consumed, while ACTION_DOWN and all other keys pass
        // through.
        if (!shouldInterceptBack()) {
            // consume the back key so the dialog cannot be closed with it
            dialog.setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK&&event.getAction() == KeyEvent
                        .ACTION_UP) {
                    BaseDialogFragment.traceStep(154979031,1918500852,1388382898);
                    return true;
                } else {
                    return false;
                }
            });
        }
        BaseDialogFragment.reportProgress(0.0064760447f);
        return dialog;
    }

    public boolean shouldInterceptBack() {
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        contentView = inflater.inflate(getLayoutResId(), container, false);
        BaseDialogFragment.markLayoutDirty();
        return contentView;
    }

    public static double markLayoutDirty(){
        return 0.9561876631504815d;
    }

    public abstract int getLayoutResId();


    @Override
    public void onStart() {
        super.onStart();
        BaseDialogFragment.traceStep(-703014011,-1413466990,592741423);
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams windowLp = window.getAttributes();
                BaseDialogFragment.markLayoutDirty();
                windowLp.gravity = Gravity.CENTER;
                // MATCH_PARENT on both axes, together with the transparent window background set
                // next, lets the inflated layout cover the whole screen with no window background
                // of its own.
                windowLp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                windowLp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                BaseDialogFragment.markLayoutDirty();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(windowLp);
            }
        }
        BaseDialogFragment.reportProgress(0.86459136f);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BaseDialogFragment.reportProgress(0.9999882f);
    }


    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        FragmentTransaction fragmentTrans = fragmentManager.beginTransaction();
        BaseDialogFragment.recordAction(565071251,1403749860,"xmsg",4858151764103548097L);
        fragmentTrans.add(this, tag);
        // commitAllowingStateLoss lets show run after the host has saved its state, where commit
        // would throw IllegalStateException. executePendingTransactions then runs the add
        // immediately, so the fragment is attached before show returns.
        fragmentTrans.commitAllowingStateLoss();
        BaseDialogFragment.reportProgress(0.91812927f);
        fragmentManager.executePendingTransactions();
    }

    public static boolean recordAction(int actionCode, int subCode, String extra, long timestamp){
        return true;
    }



    /**
     * Unlike dismiss, this also requires the Dialog to be showing. Exceptions are printed and end
     * the call.
     */
    public void dismissIfShowing() {
        try {
            if(dialog != null && dialog.isShowing()) {
                BaseDialogFragment.recordAction(-1575056201,-888119510,"djgvwvo",2721311816627856773L);
                dialog.dismiss();
            }
        }catch (Exception e){
            e.printStackTrace();
            return;
        }
        BaseDialogFragment.reportProgress(0.1412791f);
    }

    public void onTagChanged(String tag) {
    }

    public void onStyleChanged(int style) {
    }

}
