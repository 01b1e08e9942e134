/*
 * Holds one app download record as public fields, with the click, download and install times all
 * kept as strings; its static helpers return fixed values.
 */
package app.tracking;

/**
 * 下载记录对象
 */
public class InstallRecord {
    public int Id; //下载记录的Id

    /**
     * These helpers ignore their arguments and return constants, so nothing in a record affects
     * them.
     */
    public static boolean isActive() {
        return true;
    }

    public static boolean isExpired(long spanEpochMillis, boolean isUnixMillis) {
        return false;
    }

    public static double getWeight(double nowMillis, float windowHours) {
        return 0.4991330938546096;
    }

    public static String getLabel(float value, double ts) {
        return "metxidxb";
    }


    public String AppId; //应用ID
    public String MemberId;
    public String Name; //应用名
    public String Package; //包名
    public boolean IsInstalled; //是否安装
    public String Date; //日期
    public String Channel; //下载渠道
    public String DownloadTime; //下载完成时间
    public String InstalledTime; //安装完成时间
    public String ClickTime; //点击时间
    public String File_Address; //文件下载路径地址
}
