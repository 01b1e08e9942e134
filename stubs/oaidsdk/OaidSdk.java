// Stand-in for the OAID (MSA device identifier) library (no OAID library here). This device has no
// MSA identifier service, so OAID is not supported and a request ends in onOAIDGetError.
package oaidsdk;

import android.content.Context;

public final class OaidSdk {
    private OaidSdk() {
    }

    public static boolean isSupported(Context context) {
        return false;
    }

    public static void requestOaid(Context context, OaidListener listener) {
        if (listener != null) {
            listener.onOAIDGetError(new UnsupportedOperationException("OAID not supported on this device"));
        }
    }
}
