// Stand-in for the vivo ad SDK class com.vivo.mobilead.unified.base.view.q.g (called members only; no real SDK here).
package com.vivo.mobilead.unified.base.view.q;

import android.content.Context;

public class g extends b {
    public g(Context context) {
        super(context);
    }
}
