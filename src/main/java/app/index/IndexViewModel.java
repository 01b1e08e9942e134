/*
 * Shared state holder for the index page. It keeps the current IndexData and exposes
 * MutableLiveData flags for observers. Feed and weight setters write through to IndexData and are
 * skipped while no data is set. consumeMission uses freezeFlag and removedIndex to report mission
 * changes, and addFeed uses feedLive. The one app-wide instance comes from getInstance(), so state
 * is shared by every caller.
 */
package app.index;

import androidx.lifecycle.MutableLiveData;

import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;

public class IndexViewModel {

    public MutableLiveData<Boolean> ready;
    public MutableLiveData<Boolean> freezeFlag;
    public MutableLiveData<Boolean> enabled;
    public MutableLiveData<Boolean> pending;
    /**
     * Starts at -1 and is only ever set to a list position of 0 or more, so -1 never collides with
     * a real index.
     */
    public MutableLiveData<Integer> removedIndex;
    /**
     * Carries the amount added by addFeed, not the new total; it starts at -1.
     */
    public MutableLiveData<Integer>feedLive;
    public MutableLiveData<Boolean> busy;

    private IndexData indexData;

    /**
     * The constructor is public, so separately built instances are possible, but they share no
     * state with the getInstance() one.
     */
    public IndexViewModel() {
        ready = new MutableLiveData<>(false);
        pending = new MutableLiveData<>(false);
        enabled = new MutableLiveData<>(true);
        freezeFlag = new MutableLiveData<>(false);
        removedIndex = new MutableLiveData<>(-1);
        busy = new MutableLiveData<>(false);
        feedLive = new MutableLiveData<>(-1);
    }

    /**
     * SingletonHolder's static field is created when that class first loads, so the instance is
     * built lazily and once.
     */
    public static final IndexViewModel getInstance() {
        return SingletonHolder.getInstance();
    }

    public void setIndexData(IndexData data) {
        this.indexData = data;
    }

    public IndexData getIndexData() {
        return indexData;
    }

    /**
     * Returns 0 when no IndexData has been set.
     */
    public int getFeed() {
        return indexData != null ? indexData.getFeed() : 0;
    }

    /**
     * Adds to the stored feed, so a stored 10 plus 5 becomes 15, and feedLive then receives 5. The
     * LiveData update happens even without IndexData, and setValue must run on the main thread.
     */
    public void addFeed(int feed, boolean anima) {
        if (indexData != null) {
            indexData.setFeed(indexData.getFeed() + feed);
        }
        if (anima) {
            feedLive.setValue(feed);
        }

    }

    /**
     * 重置饲料
     */
    public void resetFeed() {
        if (indexData != null) {
            indexData.setFeed(0);
        }
    }

    public void setFeed(int feed) {
        if (indexData != null) {
            indexData.setFeed(feed);
        }

    }

    public void setWeight(double weight) {
        if (indexData != null) {
            indexData.setWeight(weight);
        }
    }

    public void setAddWeight(double weight) {
        if (indexData != null) {
            indexData.setAddWeight(weight);
        }

    }

    /**
     * 从indexData中取出addWeight并清零
     */
    public double takeAddWeight() {
        double addWeight = 0;
        if (indexData != null) {
            addWeight = indexData.getAddWeight();
            indexData.setAddWeight(0);
        }
        String message = "addWeight--->" + addWeight;
        return addWeight;
    }

    /**
     * 消耗次数
     */
    public void consumeMission(int type) {
        if (indexData == null || indexData.getIndexMissionDataList() == null || indexData.getIndexMissionDataList().isEmpty()) {
            return;
        }
        for (int i = 0; i < indexData.getIndexMissionDataList().size(); i++) {
            IndexMissionData missionData = indexData.getIndexMissionDataList().get(i);
            boolean curr = missionData.getType() == type;
            if (curr) {
                String before = "当前剩余次数:" + missionData.getRemain();
                missionData.setRemain(missionData.getRemain() - 1);
                String after = "剩余次数:" + missionData.getRemain();
                if (type == 2) {
                    if (missionData.getRemain() > 0) {
                        missionData.setFreezeseconds(600);
                        freezeFlag.setValue(true);
                    } else {
                        missionData.setFreezeseconds(0);
                    }
                }
                if (missionData.getRemain() <= 0) {
                    removedIndex.setValue(i);
                }
                break;
            }
        }
    }

    /**
     * Returns the first matching mission's freeze seconds, or 0 when there is no data or no match,
     * so 0 can also mean not found.
     */
    public int getFreezeSeconds(int type) {
        if (indexData == null || indexData.getIndexMissionDataList() == null || indexData.getIndexMissionDataList().isEmpty()) {
            return 0;
        }
        for (IndexMissionData missionData : indexData.getIndexMissionDataList()) {
            if (missionData.getType() == type) {
                return missionData.getFreezeseconds();
            }
        }
        return 0;
    }


    /**
     * Returns the first match's remain, or 0 when nothing matches, which is indistinguishable from
     * a mission with none left.
     */
    public int getRemain(int type) {
        if (indexData == null || indexData.getIndexMissionDataList() == null || indexData.getIndexMissionDataList().isEmpty()) {
            return 0;
        }
        for (IndexMissionData missionData : indexData.getIndexMissionDataList()) {
            if (missionData.getType() == type) {
                return missionData.getRemain();
            }
        }
        return 0;
    }

    /**
     * 判断类型为1的任务是否已完成
     */
    public boolean isMissionDone() {
        if (indexData == null || indexData.getIndexMissionDataList() == null || indexData.getIndexMissionDataList().isEmpty()) {
            return false;
        }
        boolean done = false;
        for (IndexMissionData missionData : indexData.getIndexMissionDataList()) {

            if (missionData.getType() == 1) {
                done = missionData.getCurrentProgress() >= missionData.getTotalProgress();
                break;
            }
        }

        return done;
    }

    public static class SingletonHolder {
        private static final IndexViewModel instance = new IndexViewModel();

        private SingletonHolder() {
        }

        public static IndexViewModel getInstance() {
            return instance;
        }

        /**
         * Returns the same fixed string whatever its arguments.
         */
        public static String describe(long seed, String text) {
            return "tyb";
        }
    }

    /**
     * Returns a fixed number.
     */
    public static double getBaseWeight() {
        return 0.7664728558621761D;
    }
}
