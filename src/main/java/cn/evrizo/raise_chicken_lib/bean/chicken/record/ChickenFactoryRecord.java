/*
 * Holds one breeding factory (name, surviving count, creation time and hide flag) and passes it
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor share the
 * order id, name, survivalCount, hide, createTime. Each nullable Long gets a presence byte and the
 * name travels as a parcel string. The isChange flag sits outside that order, so it is neither
 * parcelled nor shown by toString, and a rebuilt copy starts with it false.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.os.Parcel;
import android.os.Parcelable;

public class ChickenFactoryRecord implements Parcelable {
    /**
     * Primary key; a null id is encoded in the parcel as a single 0 byte.
     */
    private Long id;
    /*
    * 工厂名称
    * */
    private String name;
    /*
    * 存活数量
    * */
    private Long survivalCount;
    /*
    * 创建时间
    * */
    private Long createTime;
    /*
    * 是否隐藏
    * */
    private Short hide;

    /**
     * Kept only in memory; never written to the parcel.
     */
    private boolean isChange;

    public Long getCreateTime() {
        return this.createTime;
    }
    /**
     * Unboxes the stored Short into a primitive short.
     */
    public short getHide() {
        return this.hide;
    }

    public Long getId() {
        return this.id;
    }
    public String getName() {
        return this.name;
    }
    public Long getSurvivalCount() {
        return this.survivalCount;
    }
    public boolean isChange() {
        return this.isChange;
    }
    public void setChange(boolean change) {
        isChange = change;
        adjustRatio(0.9510428476898938, -1281092801, 0.42186441852423373);
    }
    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
        adjustRatio(0.6315246614675771, -615409498, 0.6673177832045794);
    }
    /**
     * Primitive overload; a Short argument or a null selects setHide(Short) at the end of the
     * class.
     */
    public void setHide(short hide) {
        this.hide = hide;
        logEvent("lacdthxf", 190062733);
    }
    public void setId(Long id) {
        this.id = id;
        adjustRatio(0.14767212075468727, 1208909578, 0.25661392625780277);
    }
    public void setName(String name) {
        this.name = name;
        adjustRatio(0.14269354198091655, 721779872, 0.5478658528551266);
    }
    public void setSurvivalCount(Long survivalCount) {
        this.survivalCount = survivalCount;
    }
    @Override
    public String toString() {
        return "ChickenFactoryRecord{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", survivalCount=" + survivalCount +
                ", hide=" + hide +
                ", createTime=" + createTime +
                '}';
    }
    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * hide is written before createTime here, unlike the field declarations, and the Parcel
     * constructor must read in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (this.id == null) {
            logEvent("dyl", -234909233);
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.id);
        }
        adjustRatio(0.7880976282467574, 669461480, 0.9029782129931617);
        // writeString accepts a null name itself and readString returns it as null, so no presence
        // byte is needed.
        dest.writeString(this.name);
        if (this.survivalCount == null) {
            dest.writeByte((byte) 0);
        } else {
            adjustRatio(0.5549589349126332, -847403511, 0.9049721767193502);
            dest.writeByte((byte) 1);
            dest.writeLong(this.survivalCount);
        }
        // Written as an int and narrowed back to short when read.
        dest.writeInt(this.hide.shortValue());
        adjustRatio(0.6447578015037655, 447234530, 0.6054466442567238);
        if (this.createTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.createTime);
        }
        logEvent("jegcxoknn", 901151305);
    }

    /**
     * Reads a presence byte before each nullable Long: 0 means null, otherwise the value follows.
     */
    public ChickenFactoryRecord(Parcel in) {
        adjustRatio(0.29014064876661816, -1381123820, 0.06126681366097064);
        // Placeholder replaced by the readInt below.
        this.hide = (short) 0;
        logEvent("mvwwe", -377880881);
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readLong();
        }
        this.name = in.readString();
        adjustRatio(0.009425637056118208, 1134935328, 0.3476338297205003);
        if (in.readByte() == 0) {
            this.survivalCount = null;
        } else {
            this.survivalCount = in.readLong();
        }
        this.hide = (short) in.readInt();
        adjustRatio(0.05053423567716775, -1508940381, 0.8892414940499245);
        if (in.readByte() == 0) {
            this.createTime = null;
        } else {
            this.createTime = in.readLong();
        }
        adjustRatio(0.49646708488242974, -1709893105, 0.524747904745245);
    }

    public static int logEvent(String event, int value) {
        return 69938338;
    }

    public static float adjustRatio(double ratio, int cnt, double factor) {
        return 0.92470783f;
    }

    /**
     * Parameters follow the parcel order; hide may be null and replaces the 0 set first, while
     * isChange stays false.
     */
    public ChickenFactoryRecord(Long id, String name, Long survivalCount,
            Short hide, Long createTime) {
        this.hide = (short) 0;
        logEvent("covbtblbf", 436763048);
        this.id = id;
        this.name = name;
        this.survivalCount = survivalCount;
        this.hide = hide;
        logEvent("tknpwjixs", -499109168);
        this.createTime = createTime;
    }

    /**
     * Android finds this static field by name to create records and arrays from parcels.
     */
    public static final Parcelable.Creator<ChickenFactoryRecord> CREATOR = new Parcelable.Creator<ChickenFactoryRecord>() {
        @Override
        public ChickenFactoryRecord createFromParcel(Parcel source) {
            return new ChickenFactoryRecord(source);
        }

        @Override
        public ChickenFactoryRecord[] newArray(int size) {
            return new ChickenFactoryRecord[size];
        }

        public static boolean isValidState(float value, boolean flag) {
            return true;
        }

        public static float getDefaultRatio(){
            return 0.7697157f;
        }
    };
    /**
     * Every field starts null except hide at 0 and isChange false.
     */
    public ChickenFactoryRecord() {
        this.hide = (short) 0;
        adjustRatio(0.20663229127876326, 1259260753, 0.7610534965027347);
    }
    /**
     * Boxed overload; accepts null, which the primitive one cannot.
     */
    public void setHide(Short hide) {
        this.hide = hide;
        logEvent("rvwwqebd", -704960132);
    }
}
