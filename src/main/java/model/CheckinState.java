/*
 * Check-in and newcomer state built from the server's check-in settings. The JSON deserializer
 * reads the element as a CheckinConfig, copies many settings into public fields and keeps the
 * config, so the boolean helpers can ask it directly. Several fields take the same setting, such
 * as currentDay and continuousDays, or nextCheckInSeconds and countdownSeconds, so they match
 * right after parsing. A state made with new rather than by Gson starts with an empty config and
 * an empty dayCoins list.
 */
package model;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.annotations.JsonAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.reward.model.CheckinConfig;

/**
 * The check-in and newcomer state the SDK screens read. It is filled from the same
 * Home/GetCheckinSetting model as {@link CheckinConfig}: the JSON is read as a CheckinConfig and
 * each field takes the setting of the same meaning.
 */
@JsonAdapter(CheckinState.Parser.class)
public class CheckinState {
    public boolean supported;
    public boolean popupEnabled;
    public boolean rewardAdRequired;
    public boolean unshowAfterNp;
    public int delayType;
    public long delaySeconds;
    public int currentDay;
    public int continuousDays;
    public int remainingTimes;
    public int checkinTimes;
    public long nextCheckInSeconds;
    public int countdownSeconds;
    /**
     * Starts empty and is replaced only when the config's list is non-null, so parsing never
     * leaves it null.
     */
    public List<Integer> dayCoins = new ArrayList<>();
    public int normalCoin;
    public boolean autoClick;
    public boolean displayRedPacketButton;
    public boolean displayNormalButton;
    public boolean videoCheckin;
    public boolean countdownEnabled;
    public int coins;
    public boolean showClose;
    public boolean closeVideoEnabled;
    public boolean fullscreenAd;
    /**
     * Parser replaces this with the parsed config; the default instance means the helpers have a
     * config to ask even on a state that Parser did not build.
     */
    private CheckinConfig config = new CheckinConfig();

    public boolean isNewcomer() {
        return config.getFirstStatus() == 1;
    }

    public boolean isDialogMode() {
        return config.isCheckinIsOpen();
    }

    /** Today has check-ins left and the wait before the next one is over. */
    public boolean canCheckIn() {
        // Both conditions must hold: remainingTimes 2 with nextCheckInSeconds 30 gives false,
        // while 2 with 0, or 2 with -5, gives true.
        return remainingTimes > 0 && nextCheckInSeconds <= 0;
    }

    public boolean canCheckin() {
        return canCheckIn();
    }

    public boolean skipVideo() {
        return config.noVideo4Checkin();
    }

    public boolean isFullscreen() {
        return config.showFullScreen4Checkin();
    }

    public boolean preferFullscreen() {
        return config.showFullScreen4Checkin();
    }

    public boolean isMultiplied() {
        return !config.isDoubleCheckin;
    }

    /** No video is needed before the reward is doubled. */
    public boolean isAdDone() {
        return config.noVideo4Checkin();
    }

    public boolean isVideoHidden() {
        return config.isNoVideo4NewCommer();
    }

    public int getCountdownSeconds() {
        return config.getCountdown();
    }

    static class Parser implements JsonDeserializer<CheckinState> {
        @Override
        public CheckinState deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            // A separate default Gson reads the same element as CheckinConfig, so that class's own
            // field names and annotations apply rather than any settings of the caller's Gson.
            CheckinConfig c = new Gson().fromJson(json, CheckinConfig.class);
            CheckinState s = new CheckinState();
            s.config = c;
            // supported and displayNormalButton both come from the same check-in switch.
            s.supported = c.isIscheckin();
            s.displayNormalButton = c.isIscheckin();
            s.popupEnabled = c.isAutoEjectWindow();
            s.rewardAdRequired = c.activate;
            s.unshowAfterNp = c.unShowAfterNp;
            s.delayType = c.getCheckinRemain();
            s.delaySeconds = c.getCheckinCountdown();
            s.currentDay = c.getCheckinKeepDays();
            s.continuousDays = c.getCheckinKeepDays();
            s.remainingTimes = c.getCheckinRemain();
            s.checkinTimes = c.getCheckinTimes();
            s.nextCheckInSeconds = c.getCheckinCountdown();
            s.countdownSeconds = c.getCheckinCountdown();
            if (c.getCheckinCoinList() != null) {
                s.dayCoins = c.getCheckinCoinList();
            }
            s.normalCoin = c.getCheckinFromGeneral();
            s.autoClick = c.isIsautocheckin();
            s.displayRedPacketButton = c.isDisplayRPBtn();
            s.videoCheckin = c.isDoubleCheckin;
            s.countdownEnabled = c.isAutoGetVideo();
            s.coins = c.getFirstReward();
            s.showClose = c.isNpCloseBtn;
            s.closeVideoEnabled = c.checkinCloseAD;
            s.fullscreenAd = c.showFullScreen4Checkin();
            return s;
        }
    }
}
