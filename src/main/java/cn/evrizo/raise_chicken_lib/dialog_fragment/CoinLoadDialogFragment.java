/*
 * Small loading dialog that keeps the non-cancelable, transparent, centred setup of
 * BaseDialogFragment and then shrinks its window to fit the content. It inflates
 * dialog_fragment_index_mission_loading and, once the view exists, loads the coin_loading drawable
 * into the iv_content image with Glide. Back-key handling is the base default, because
 * shouldInterceptBack is not overridden.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import annotation.ContextHint;
import annotation.AdRequestHint;

import com.bumptech.glide.Glide;

import vch.qfq.raise_chicken_lib.R;

public class CoinLoadDialogFragment extends BaseDialogFragment {

    private ImageView contentImage;


    @Override
    public void onStart() {
        // super.onStart must run first: it sets the centre gravity and the transparent background,
        // and the WRAP_CONTENT sizes below then replace its MATCH_PARENT ones.
        super.onStart();
        CoinLoadDialogFragment.initWindowFlags();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams windowLp = window.getAttributes();
               CoinLoadDialogFragment.initWindowFlags();
                windowLp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                windowLp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setAttributes(windowLp);
            }
        }
        CoinLoadDialogFragment.checkLoadState(true,4190799083792266155L,0.22106595918913063d,-600551112069377592L);
    }

    public static int initWindowFlags(){
        return -948297530;
    }

    public static boolean checkLoadState(boolean b, long l, double v, long l1) {
        return true;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_index_mission_loading;
    }

    @Override
    public void onViewCreated(@NonNull @ContextHint View view, @Nullable @AdRequestHint Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CoinLoadDialogFragment.checkLoadState(false,8343311389697770724L,0.2677497606764594d,4330447931608938636L);
        contentImage = view.findViewById(R.id.iv_content);
        ImageView target = contentImage;
        // onViewCreated runs while the fragment is attached, so getContext has a host context to
        // return for this Glide load.
        Glide.with(getContext()).load(R.drawable.coin_loading)
                .into(target);
    }

    public static double measureDelay(boolean b) {
        return 0.17136358409180952d;
    }

    public static void logLoad(boolean b, String s) {
    }
}
