package app.ad.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The content of an ad popup window (NativeAdService.showNativeInContainer): its type and, as
 * toString, its JSON page config.
 */
public class AdSlot2 {
    private int slotType;
    private String title;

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

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", slotType);
            json.put("title", title);
        } catch (JSONException ignored) {
        }
        return json.toString();
    }
}
