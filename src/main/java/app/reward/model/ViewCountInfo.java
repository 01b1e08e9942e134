/*
 * View and login progress toward a withdrawal condition. Lowercase JSON keys such as loginday are
 * mapped to fields by SerializedName, and the object travels between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle fields in the same order, which
 * differs from declaration order. isCheck is a nullable Boolean, so it is packed into one byte
 * with three states.
 */
package app.reward.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ViewCountInfo implements Parcelable {


    public String flag;
    public String message;
    public boolean isMultiple;
    public boolean isMeetViewCount;
    public int todayViewCount;
    @SerializedName(value = "loginday")
    public int loginDay;
    @SerializedName(value = "needlogindays")
    public int needLoginDays;
    @SerializedName(value = "viewcount")
    public int viewCount;
    @SerializedName(value = "needviewcount")
    public int needViewCount;

    @SerializedName(value = "ischeck")
    public Boolean isCheck;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is todayViewCount, isCheck, isMultiple, isMeetViewCount, message, flag,
        // viewCount, needViewCount, loginDay, needLoginDays; the Parcel constructor reads in this
        // same sequence, and reordering one side alone corrupts every later field.
        dest.writeInt(this.todayViewCount);
        computeStatusCode("ugota", 994840935, 0.30561763F);
        // 0: null, 1: true, 2: false
        dest.writeByte(this.isCheck == null ? (byte) 0 : (byte) (this.isCheck ? 1 : 2));
        // Plain booleans go out as one byte each, 1 or 0.
        dest.writeByte(this.isMultiple ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isMeetViewCount ? (byte) 1 : (byte) 0);
        dest.writeString(this.message);
        dest.writeString(this.flag);
        dest.writeInt(this.viewCount);
        dest.writeInt(this.needViewCount);
        computeFlagState(0.5140376F, -2060404396);
        dest.writeInt(this.loginDay);
        dest.writeInt(this.needLoginDays);
    }

    public ViewCountInfo(Parcel in) {
        this.todayViewCount = in.readInt();
        byte tmpIsCheck = in.readByte();
        computeStatusCode("wreocy", 1939401669, 0.44329172F);
        // Decodes the three-state byte: 0 gives null, 1 gives true, and 2 or any other non-zero
        // value gives false. E.g. a false isCheck is written as 2 and read back as 2 == 1, which
        // is false.
        this.isCheck = tmpIsCheck == 0 ? null : tmpIsCheck == 1;
        // Any non-zero byte reads as true, matching the 1 or 0 written above.
        this.isMultiple = in.readByte() != 0;
        this.isMeetViewCount = in.readByte() != 0;
        this.message = in.readString();
        computeFlagState(0.5025201F, 1082293762);
        this.flag = in.readString();
        this.viewCount = in.readInt();
        this.needViewCount = in.readInt();
        this.loginDay = in.readInt();
        this.needLoginDays = in.readInt();
    }

    /**
     * Required by Parcelable: createFromParcel delegates to the Parcel constructor, and newArray
     * only allocates an array of nulls.
     */
    public static final Creator<ViewCountInfo> CREATOR = new Creator<ViewCountInfo>() {
        @Override
        public ViewCountInfo createFromParcel(Parcel source) {
            return new ViewCountInfo(source);
        }

        @Override
        public ViewCountInfo[] newArray(int size) {
            return new ViewCountInfo[size];
        }


        public static long computeParcelFlag(boolean flag) {

            return -3400917585487061354L;
        }
    };

    public static float computeProgress(boolean flag, double ratio) {

        return 0.7212551F;
    }

    public static void reportEvent(String text, long stamp, long stamp2, long stamp3) {
    }

    public static boolean computeFlagState(float weight, int count) {

        return false;
    }

    public static int computeStatusCode(String text, int count, float weight) {
        return 162689528;
    }
}
