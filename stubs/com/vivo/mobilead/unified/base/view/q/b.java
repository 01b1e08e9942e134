// Stand-in for the vivo ad SDK class com.vivo.mobilead.unified.base.view.q.b (called members only; no real SDK here).
package com.vivo.mobilead.unified.base.view.q;

import android.content.Context;
import android.widget.FrameLayout;

import com.vivo.ad.model.ADItemData;
import com.vivo.mobilead.model.BackUrlInfo;

/** Base of the SDK's material views (obfuscated names as the app calls them). */
public class b extends FrameLayout {
    protected ADItemData data;

    public b(Context context) {
        super(context);
    }

    public void ຈ(ADItemData data, BackUrlInfo backUrlInfo, String text, int first, int second) {
        this.data = data;
    }
}
