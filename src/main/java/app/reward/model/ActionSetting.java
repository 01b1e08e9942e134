/*
 * Holds the settings a task action carries: a name, a target package, a url and a free-form JSON
 * extension object.
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class ActionSetting {
    public String name;
    @SerializedName(value = "package")
    public String packageName;
    public String url;
    public JSONObject ext;

    public ActionSetting() {
    }





    public static float defaultScale() {

        return 0.54332197F;
    }
}
