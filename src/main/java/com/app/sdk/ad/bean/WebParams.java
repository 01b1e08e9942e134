/*
 * Settings for opening a web page: url, title, orientation, toolbar status, status-bar color and
 * four button flags. Objects are built through Builder and sent between Android components as a
 * Parcelable. Builder collects values and build copies them into a new instance, since the
 * no-argument constructor is private. writeToParcel and the Parcel constructor must keep the same
 * field order, and CREATOR is what Android uses to rebuild the object from a Parcel.
 */
package com.app.sdk.ad.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WebParams implements Parcelable {
    private String url;
    private String title;
    /**
     * Passed through as an integer; nothing limits it to particular orientation values.
     */
    private int orientation;
    private boolean hasRefresh;
    private boolean hasBack;
    private boolean hasClose;
    private int toolbarStatus;
    private String statusBarColor;
    private boolean hasInterceptBackBtn;

    /**
     * Mutable builder in which each setter stores its value and returns this, so calls can chain.
     * Values that are not set keep the defaults: null for url, title and status-bar color, 0 for
     * orientation and toolbar status, and false for every flag.
     */
    public static class Builder {
        private String url;
        private String title;
        private int orientation;
        private boolean hasRefresh;
        private boolean hasBack;
        private boolean hasClose;
        private int toolbarStatus;
        private String statusBarColor;
        private boolean hasInterceptBackBtn;


        /**
         * The explicit assignments repeat Java's defaults; the helper calls return constants that
         * are dropped.
         */
        public Builder() {
            noOp();
            hasRefresh = false;
            hasBack = false;
            hasClose = false;
            hasInterceptBackBtn = false;
            booleanConstant();
            toolbarStatus = 0;

        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            booleanConstant();
            return this;
        }

        public Builder statusBarColor(String statusBarColor) {
            this.statusBarColor = statusBarColor;
            noOp();
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            longConstant(0.7625307038709579, -920408041, 0.2411809F, "ncnahdmlnd");
            return this;
        }

        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            booleanConstant();
            return this;
        }

        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            return this;
        }

        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            longConstant(0.8952080742616405, 2075165202, 0.49005944F, "kjw");
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            booleanConstant();
            return this;
        }

        public Builder toolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            booleanConstant();
            return this;
        }

        /**
         * Creates a fresh WebParams on each call and copies all nine fields, so the builder can be
         * reused or changed afterwards without altering objects already built.
         */
        public WebParams build() {
            WebParams params = new WebParams();
            defaultLong();
            params.url = url;
            params.hasBack = hasBack;
            params.hasClose = hasClose;
            params.hasInterceptBackBtn = hasInterceptBackBtn;
            params.hasRefresh = hasRefresh;
            noOp();
            params.toolbarStatus = toolbarStatus;
            params.statusBarColor = statusBarColor;
            params.title = title;
            params.orientation = orientation;
            ignore(0.6016681163473371, 0.75305974F, 0.8859287002645316);
            return params;
        }

        public static long longConstant(double doubleValue, int intValue, float floatValue, String text) {
            return -4061378575269370227L;
        }

        public static void noOp() {}

        public static long defaultLong() {
            return -2364084023000865873L;
        }

        public static boolean booleanConstant() {
            return true;
        }

        public static void ignore(double doubleValue, float floatValue, double otherDoubleValue) {}
    }

    public int getOrientation() {
        return orientation;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public String getTitle() {
        return title;
    }

    public int getToolbarStatus() {
        return toolbarStatus;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHasBack() {
        return hasBack;
    }

    public boolean isHasClose() {
        return hasClose;
    }

    public boolean isHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }


    /**
     * Android calls createFromParcel with a Parcel positioned at data written by writeToParcel. It
     * calls newArray to allocate arrays of the given size, filled with null.
     */
    public static final Parcelable.Creator<WebParams> CREATOR = new Parcelable.Creator<WebParams>() {
        // 将Parcel对象反序列化为WebParams
        @Override
        public WebParams createFromParcel(Parcel in) {
            return new WebParams(in);
        }

        @Override
        public WebParams[] newArray(int size) {
            return new WebParams[size];
        }

        public String stringConstant(String text) {
            return "sdm";
        }

        public boolean booleanConstant(int intValue, boolean flag) {
            return true;
        }
    };

    /**
     * Returns 0 because no file descriptors are written to the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    // 将WebParams数据写入外部提供的Parcel中
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is url, title, orientation, the four flags as one byte each (1 for true, 0
        // for false), toolbar status, then status-bar color. The Parcel constructor reads in
        // exactly this order, so adding or moving a field requires changing both.
        dest.writeString(url);
        floatConstant(-1271186929, -1942802119866031826L, -7551937521953518636L);
        dest.writeString(title);
        dest.writeInt(orientation);
        dest.writeByte((byte) (hasRefresh ? 1 : 0));
        dest.writeByte((byte) (hasBack ? 1 : 0));
        intConstant(false, true);
        dest.writeByte((byte) (hasClose ? 1 : 0));
        dest.writeByte((byte) (hasInterceptBackBtn ? 1 : 0));
        dest.writeInt(toolbarStatus);
        floatConstant(-536971042, -2812135361603493757L, -6993257209287134340L);
        // always written, since the Parcel constructor always reads it back
        dest.writeString(statusBarColor);

    }

    /**
     * Only reachable through Builder.build. The assignments match Java's defaults, and build
     * overwrites them.
     */
    private WebParams() {
        intConstant(true, false);
        hasRefresh = false;
        hasBack = false;
        hasClose = false;
        hasInterceptBackBtn = false;
        floatConstant(-983293811, 2919957407926539937L, 3570555076430724371L);
        toolbarStatus = 0;
    }

    /**
     * Resets fields to defaults, then overwrites every one from the Parcel, so the defaults never
     * survive. Reading out of order would place values in the wrong fields, for example a title
     * string landing in url.
     */
    public WebParams(Parcel in) {
        longConstant(-1612697896934209371L);
        hasRefresh = false;
        hasBack = false;
        hasClose = false;
        hasInterceptBackBtn = false;
        floatConstant(-1453759833, -5552005053326270165L, -1380542867542253594L);
        toolbarStatus = 0;
        intConstant(true, true);
        url = in.readString();
        title = in.readString();
        orientation = in.readInt();
        // Any non-zero byte counts as true, matching the 1 and 0 bytes that writeToParcel emits.
        hasRefresh = in.readByte() != 0;
        hasBack = in.readByte() != 0;
        intConstant(true, false);
        hasClose = in.readByte() != 0;
        hasInterceptBackBtn = in.readByte() != 0;
        toolbarStatus = in.readInt();
        statusBarColor = in.readString();
        floatConstant(-1299546502, -4060047444520965144L, 122570712885265168L);
    }

    public static long longConstant(long longValue) {
        return 8273265853053694843L;
    }

    public static int intConstant(boolean flag, boolean otherFlag) {
        return -1846151183;
    }

    /**
     * Fixed-value helpers: they ignore their arguments, and every call in this class discards the
     * result.
     */
    public static float floatConstant(int intValue, long longValue, long otherLongValue) {
        return 0.55863315F;
    }
}
