// Stand-in for the vivo ad SDK class com.vivo.mobilead.unified.base.view.q.c (called members only; no real SDK here).
package com.vivo.mobilead.unified.base.view.q;

import android.content.Context;

public class c extends b {
    public c(Context context) {
        super(context);
    }
}
