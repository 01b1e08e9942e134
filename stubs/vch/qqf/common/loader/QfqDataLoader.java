// Stand-in for the maker's SDK (vch.qqf.common): loader the app installs for stored config data.
package vch.qqf.common.loader;

public interface QfqDataLoader {
    String getConfig();

    boolean isInstallExpired();

    boolean isManualAdOpen();
}
