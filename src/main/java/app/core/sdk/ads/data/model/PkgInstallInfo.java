/*
 * Carries the details of one package download or install between Android components as a
 * Parcelable. These are a package URL, a package name, a callback string, an options string, a
 * progress value and an auto-install switch. Instances come from one of two value constructors, or
 * are rebuilt from a Parcel through CREATOR. writeToParcel and the Parcel constructor must handle
 * the six fields in the same order, because a Parcel is read back by position, not by name.
 */
package app.core.sdk.ads.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PkgInstallInfo implements Parcelable {
    public String pkUrl;
    public String pkName;
    public String pgCallback;
    public String jsonOpt;
    public int progress;

    /*
    1.是否不自动安装
     */
    public int disAutoInstall;

    /**
     * Five-argument form for callers that do not choose the install switch. disAutoInstall is
     * always set to 0.
     */
    public PkgInstallInfo(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress) {
        stubInt(0.014205806829812873, true, true);
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        this.progress = progress;
        stubBoolean(false, 1105644887, 0.15340483F);
        disAutoInstall = 0;
    }

    public PkgInstallInfo(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress, int disAutoInstall) {
        stubBoolean(false, -1877087934, 0.065965235F);
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        stubBoolean(true, -1408109078, 0.7877594F);
        this.progress = progress;
        this.disAutoInstall = disAutoInstall;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: four strings, then progress,
     * then disAutoInstall. Reordering either side alone would shift every later value into the
     * wrong field.
     */
    public PkgInstallInfo(Parcel in) {
        pkUrl = in.readString();
        stubInt(0.9334714001253912, false, true);
        pkName = in.readString();
        pgCallback = in.readString();
        jsonOpt = in.readString();
        progress = in.readInt();
        disAutoInstall = in.readInt();
    }

    /**
     * Android calls CREATOR to rebuild instances from a Parcel. newArray returns an array of the
     * requested size filled with nulls.
     */
    public static final Creator<PkgInstallInfo> CREATOR = new Creator<PkgInstallInfo>() {
        @Override
        public PkgInstallInfo createFromParcel(Parcel in) {
            return new PkgInstallInfo(in);
        }

        @Override
        public PkgInstallInfo[] newArray(int size) {
            return new PkgInstallInfo[size];
        }

        public static boolean stubBoolean() {
            return true;
        }

        public static long stubLong() {
            return 1263542161731198373L;
        }

        public static String stubText(double d, int i, float f) {
            return "";
        }

        public static int stubInt(boolean z, int i) {
            return 1218154927;
        }
    };

    /**
     * Returning 0 states that the flattened data contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pkUrl);
        stubBoolean(false, -1784574044, 0.17976093F);
        dest.writeString(pkName);
        dest.writeString(pgCallback);
        dest.writeString(jsonOpt);
        dest.writeInt(progress);
        stubInt(0.8477931772677958, true, false);
        dest.writeInt(disAutoInstall);
    }

    public static int stubInt(double d, boolean z, boolean z1) {
        return 1556867850;
    }

    public static boolean stubBoolean(boolean z, int i, float f) {
        return false;
    }

    public static void stubVoid(int i, double d) {
    }

    public static double stubDouble(long l, int i) {
        return 0.844847535103007;
    }
}
