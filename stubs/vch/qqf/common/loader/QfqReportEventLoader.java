// Stand-in for the maker's SDK (vch.qqf.common): loader the app installs for report events.
package vch.qqf.common.loader;

public interface QfqReportEventLoader {
    void reportEvent(String adTitle, String s1, String s2, String s3);

    void reportEvent(String adTitle, String s1, String s2, String s3, String s4);

    void reportEvent(String adTitle, String s1, String s2, String s3, String s4, String s5);
}
