/*
 * A share request with an action, title, content and two extra strings, passed between Android
 * components as a Parcelable. writeToParcel writes the five strings in a fixed order, and the
 * Parcel constructor reads them back in the same order. CREATOR is how the framework rebuilds
 * instances. The static helper calls placed among the writes and reads return constants and touch
 * neither fields nor the parcel, so they do not shift the stream.
 */
package app.reward.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareAction implements Parcelable {

    public String action;
    public String title;
    public String content;
    public String item0;
    public String item1;

    public ShareAction() {
        applyWindow(6099110894264795382L);
    }

    
    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in ShareAction(Parcel): action, title, content, item0,
        // item1. Swapping two writes would swap those fields on the receiving side.
        dest.writeString(this.action);
        checkFlags(-137920611, 398944149, 0.000564348470917686);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.item0);
        dest.writeString(this.item1);
        computeSerial();
    }

    /**
     * Reads the strings in exactly the order writeToParcel wrote them; writeString accepts null
     * and readString returns it, so null fields survive the round trip.
     */
    public ShareAction(Parcel in) {
        computeSerial();
        this.action = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.item0 = in.readString();
        checkFlags(-308515979, 97755200, 0.1458587194738944);
        this.item1 = in.readString();
    }

    /**
     * Required by Parcelable: createFromParcel delegates to the Parcel constructor, and newArray
     * only allocates an array of nulls.
     */
    public static final Creator<ShareAction> CREATOR = new Creator<ShareAction>() {
        @Override
        public ShareAction createFromParcel(Parcel source) {
            return new ShareAction(source);
        }

        @Override
        public ShareAction[] newArray(int size) {
            return new ShareAction[size];
        }


        public static double computeDisplayRatio(boolean flag, int count, String text, float weight) {

            return 0.9695678849970425;
        }

        public static int computeDisplayCode(long total, long stamp, float weight) {

            return 1905301419;
        }


        public static void applyDisplayStyle(float weight, double ratio, float scale, int count) {

        }

        public static int computeShareCode(double ratio, int count, long stamp, String text) {

            return 1718841853;
        }

        public static int computeShareIndex(float weight, boolean flag) {

            return 875285558;
        }
    };

    public static boolean checkFlags(int first, int second, double ratio) {

        return true;
    }

    public static long computeSerial() {

        return 4711577233961479692L;
    }

    public static void applyWindow(long limit) {
    }
}
