package app.chick;

import androidx.lifecycle.MutableLiveData;

import app.feed.UserViewModel;
import app.reward.model.CheckinConfig;

/**
 * Answer of game/chick/np-setting: the new-player money and the check-in config. The config is
 * shared through UserViewModel's check-in LiveData, which the check-in and new-comer screens read.
 */
public class NpSettingBean {

    private double money;
    private CheckinConfig config;

    public double getMoney() {
        return money;
    }

    public CheckinConfig getConfig() {
        return config;
    }

    public CheckinConfig getCheckinConfig() {
        return config;
    }

    public static void saveCheckinConfig(CheckinConfig checkinConfig) {
        ((MutableLiveData<CheckinConfig>) UserViewModel.getInstance().getPayStateLiveData()).setValue(checkinConfig);
    }

    public static void setCheckinConfig(CheckinConfig checkinConfig) {
        saveCheckinConfig(checkinConfig);
    }

    public static void applyNpSetting(CheckinConfig checkinConfig) {
        saveCheckinConfig(checkinConfig);
    }

    public static CheckinConfig getCurrent() {
        return UserViewModel.getInstance().getPayStateLiveData().getValue();
    }
}
