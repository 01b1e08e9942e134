/*
 * Describes one mission on the index screen: its type, remaining uses, freeze time in seconds,
 * progress and icon resource. getStatus is the only method that computes anything. For types 1 and
 * 2 it derives the status code from the other fields and writes it back to the status field. For
 * any other type it returns whatever setStatus last stored. The other getters and setters store
 * and return fields as given, and some setters first call static helpers whose results are
 * ignored.
 */
package cn.evrizo.raise_chicken_lib.bean.index;

import java.io.Serializable;

public class IndexMissionData implements Serializable {

    private int iconRes;
    private int type;
    private int remain;
//    remain	    int	    剩余次数
    private int freezeseconds;
    private int status;
    private float currentProgress;
    private float totalProgress;
    private boolean isChickData;

//    freezeseconds	int	    冻结时间
//    status	    int	    任务状态、1未完成、2冻结、3次数已用完、4已完成
//    currentProgress	float	当前进度
//    totalProgress	    float	总进度

    public float getCurrentProgress() {
        return currentProgress;
    }

    public int getFreezeseconds() {
        return freezeseconds;
    }

    public int getIconRes() {
        return iconRes;
    }

    public static void logEvent(String s) {
    }

    public int getRemain() {
        return remain;
    }

    /**
     * Type 1 checks progress first and never reports the frozen code 2. Type 2 ignores progress
     * and never reports the finished code 4, and for type 2 running out of uses takes priority
     * over freezing. Examples: type 1 with progress 5 of 5 gives 4 even when remain is 0; progress
     * 3 of 5 with remain 0 gives 3, and with remain 2 gives 1. Type 2 with remain 2 gives 2 when
     * freezeseconds is 30 and 1 when it is 0. A total of 0 makes any non-negative progress count
     * as complete.
     */
    public int getStatus() {
        if(this.type == 1){
            IndexMissionData.logEvent("slihuvbggb");
            if (this.currentProgress >= this.totalProgress) {
                this.status = 4;
            }else if(this.remain <= 0){
                this.status = 3;
            } else {
                this.status = 1;
            }
        }else {
            IndexMissionData.recordStateChange(2942181154390638257L,7544594074325969200L);
            if (this.type == 2) {
                if (this.remain <= 0) {
                    this.status = 3;
                }else {
                    IndexMissionData.logEvent("gfi");
                    if (this.freezeseconds <= 0){
                        this.status = 1;
                    }else {
                        this.status = 2;
                    }
                }
            }
        }
        // The computed value also overwrites the status field, so toString shows the result of the
        // last getStatus call or setStatus, whichever ran later.
        IndexMissionData.recordStateChange(-6959480514428465846L,-9177382732541095875L);
        return status ;
    }

    public static void recordStateChange(long l, long l1) {

    }

    public float getTotalProgress() {
        return totalProgress;
    }

    public int getType() {
        return type;
    }

    public boolean isChickData() {

        return isChickData;
    }

    public void setChickData(boolean chickData) {
        isChickData = chickData;
        IndexMissionData.adjustProgress(0.08267466889053976d,0.5408445f,true,1198464609);
    }

    public static float adjustProgress(double v, float v1, boolean b, int i) {
        return 0.2512263f;
    }

    public void setCurrentProgress(float currentProgress) {
        IndexMissionData.recordStateChange(-2121021082273271675L,-2349922004952228023L);
        this.currentProgress = currentProgress;
    }

    public void setFreezeseconds(int freezeseconds) {
        IndexMissionData.adjustProgress(0.12540324091726074d,0.89381856f,true,-877976355);
        this.freezeseconds = freezeseconds;
    }

    public void setIconRes(int iconRes) {
        IndexMissionData.logEvent("cmahwr");
        this.iconRes = iconRes;
    }

    public void setRemain(int remain) {
        IndexMissionData.adjustProgress(0.17878117163673946d,0.9931932f,false,673578291);
        this.remain = remain;
    }

    public void setStatus(int status) {
        IndexMissionData.recordStateChange(-6960717683358360499L,4162950386305069678L);
        this.status = status;
    }

    public void setTotalProgress(float totalProgress) {
        this.totalProgress = totalProgress;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "IndexMissionData{" +
                "iconRes=" + iconRes +
                ", type=" + type +
                ", remain=" + remain +
                ", freezeseconds=" + freezeseconds +
                ", status=" + status +
                ", currentProgress=" + currentProgress +
                ", totalProgress=" + totalProgress +
                ", isChickData=" + isChickData +
                '}';
    }
}
