// Stand-in for the vivo ad SDK class com.vivo.mobilead.unified.base.view.q.h (called members only; no real SDK here).
package com.vivo.mobilead.unified.base.view.q;

import android.content.Context;

public class h extends b {
    public h(Context context) {
        super(context);
    }
}
