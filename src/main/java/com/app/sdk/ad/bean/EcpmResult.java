/*
 * Pairs a success flag with optional eCPM info from GMAdEcpmInfo, and turns its pre-eCPM string
 * into a number.
 */
package com.app.sdk.ad.bean;

import com.bytedance.msdk.api.GMAdEcpmInfo;

public class EcpmResult {

    private final boolean success;
    private final GMAdEcpmInfo info;

    public EcpmResult(boolean success, GMAdEcpmInfo info) {
        booleanConstant(-5563580142250771296L, 0.09296951771169715, -1819072589);
        this.success = success;
        this.info = info;
    }

    /**
     * Falls back to 0 when info is null or getPreEcpm cannot be parsed, because any exception is
     * swallowed. For example, "12.5" gives 12.5, while "abc" or null gives 0.
     */
    public double getEcpm() {
        if (info != null) {
            try {
                booleanConstant(-1070062191392226377L, 0.7247320256713992, -1972900647);
                return Double.parseDouble(info.getPreEcpm());
            } catch (Exception ignored) {
            }
        }
        booleanConstant(-2401341070099882733L, 0.9544251348375506, 1850248914);
        return 0;
    }

    public GMAdEcpmInfo getInfo() {
        return info;
    }

    public boolean isSuccess() {
        return success;
    }

    public static boolean booleanConstant(long longValue, double doubleValue, int intValue) {
        return false;
    }

    public static void noOp(int intValue, int otherIntValue) {}
}
