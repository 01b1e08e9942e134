/*
 * Compile-time build constants; callers inline them, so changing one means recompiling its
 * callers.
 */
package app.advert;

public final class AdvertConfig {

    public static final String PACKAGE_NAME = "com.sensorsdata.analytics.advert";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
}
