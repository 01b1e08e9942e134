package reward;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An ad slot a page asks for ("feed" or "banner"): its ad code and whether to hide it. Once the
 * ad view is laid out its size is set, and toString() gives the JSON handed back to the page.
 */
public class PageAdSlot {
    public String type;
    public boolean hidden;
    public String code;
    public int width;
    public int height;

    public static PageAdSlot fromJson(String json) {
        PageAdSlot item = new PageAdSlot();
        try {
            JSONObject obj = new JSONObject(json);
            item.type = obj.optString("type");
            item.hidden = obj.optBoolean("hidden");
            item.code = obj.optString("code");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return item;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("type", type);
            obj.put("hidden", hidden);
            obj.put("code", code);
            obj.put("width", width);
            obj.put("height", height);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj.toString();
    }
}
