/*
 * Funnels every report overload into AdUtils.submitReport, filling a missing leading or trailing
 * string with null.
 */
package app.client.main.loader;

import ad.bridge.AdUtils;

import vch.qqf.common.loader.QfqReportEventLoader;

public class ReportEventLoaderImpl implements QfqReportEventLoader {

    @Override
    public void reportEvent(String adTitle, String s1, String s2, String s3) {
        // For example, reportEvent(t, a, b, c) becomes submitReport(null, t, a, b, c, null), so t
        // arrives second.
        reportEvent(null, adTitle, s1, s2, s3);
    }

    @Override
    public void reportEvent(String adTitle, String s1, String s2, String s3, String s4) {
        AdUtils.submitReport(adTitle, s1, s2, s3, s4, null);
    }

    @Override
    public void reportEvent(String adTitle, String s1, String s2, String s3, String s4, String s5) {
        AdUtils.submitReport(adTitle, s1, s2, s3, s4, s5);
    }
}
