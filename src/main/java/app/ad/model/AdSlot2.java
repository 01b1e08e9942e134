/*
 * Collects an ad popup's fields through chained setters, and toString turns them into the JSON the
 * popup page reads; only getSlotType reads a field back directly. Each optional part is written
 * only when its fields are set: the reward, the close button and the doubling button. type, style
 * and adCode are always present.
 */
package app.ad.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The content of an ad popup window (NativeAdService.showNativeInContainer, the check-in result
 * page): its type and, as toString, its JSON page config.
 */
public class AdSlot2 {
    private int slotType;
    private String title;
    /**
     * Null means no reward; toString writes hasReward, rewardCount and rewardUnit only when this
     * is set, either directly or through setCoin.
     */
    private String amountText;
    private String unit;
    private String feedScene;
    private String statusText;
    private String buttonText;
    private int style;
    /**
     * When true, the close button gets time 3 and visible 0; when false, time 0 and visible 1.
     */
    private boolean autoDismiss;
    private String doubleButtonText;
    private int multiple;
    private String doubleAction;
    private boolean showDouble;

    public int getSlotType() {
        return slotType;
    }

    public AdSlot2 setSlotType(int slotType) {
        this.slotType = slotType;
        return this;
    }

    public AdSlot2 setTitle(String title) {
        this.title = title;
        return this;
    }

    public AdSlot2 setAmountText(String amountText) {
        this.amountText = amountText;
        return this;
    }

    /**
     * setCoin(50) stores "50" and fills in a default unit only if none was set yet, so an earlier
     * setUnit is kept and a later one replaces the default.
     */
    public AdSlot2 setCoin(int coin) {
        this.amountText = String.valueOf(coin);
        if (unit == null) {
            unit = "金币";
        }
        return this;
    }

    public AdSlot2 setUnit(String unit) {
        this.unit = unit;
        return this;
    }

    public AdSlot2 setFeedScene(String feedScene) {
        this.feedScene = feedScene;
        return this;
    }

    public AdSlot2 setStatusText(String statusText) {
        this.statusText = statusText;
        return this;
    }

    public AdSlot2 setButtonText(String buttonText) {
        this.buttonText = buttonText;
        return this;
    }

    public AdSlot2 setStyle(int style) {
        this.style = style;
        return this;
    }

    public AdSlot2 setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    public AdSlot2 setDoubleButtonText(String doubleButtonText) {
        this.doubleButtonText = doubleButtonText;
        return this;
    }

    public AdSlot2 setMultiple(int multiple) {
        this.multiple = multiple;
        return this;
    }

    public AdSlot2 setDoubleAction(String doubleAction) {
        this.doubleAction = doubleAction;
        return this;
    }

    public AdSlot2 setShowDouble(boolean showDouble) {
        this.showDouble = showDouble;
        return this;
    }

    /**
     * The page config: title, reward (hasReward, rewardCount, rewardUnit), the close button that
     * counts down with the status text and then shows the button text, the doubling button, and
     * the feed's ad code.
     */
    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", slotType);
            // A null title leaves the key out, because JSONObject.put with a null value removes
            // the key instead of storing null.
            json.put("title", title);
            json.put("style", style);
            if (amountText != null) {
                json.put("hasReward", 1);
                json.put("rewardCount", amountText);
                json.put("rewardUnit", unit == null ? "" : unit);
            }
            // Any one of the three fields is enough to write the closeButton object, and missing
            // texts become ""; autoDismiss alone gives time 3, visible 0, and empty text and
            // text2.
            if (autoDismiss || statusText != null || buttonText != null) {
                json.put("closeButton", new JSONObject()
                        .put("time", autoDismiss ? 3 : 0)
                        .put("visible", autoDismiss ? 0 : 1)
                        .put("text", statusText == null ? "" : statusText)
                        .put("text2", buttonText == null ? "" : buttonText)
                        .put("data", ""));
            }
            // Written only when showDouble is true; the text and data are put as they are, so a
            // null button text or action leaves that key out.
            if (showDouble) {
                json.put("topButtonInfo", new JSONObject()
                        .put("multipleCount", multiple)
                        .put("isVideo", 1)
                        .put("text", doubleButtonText)
                        .put("data", doubleAction));
            }
            // adCode is always written, as "" when no feed scene was set.
            json.put("adCode", feedScene == null ? "" : feedScene);
        } catch (JSONException ignored) {
        }
        return json.toString();
    }
}
