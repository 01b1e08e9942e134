/*
 * Multiplier config: the JSON key multiplecode fills multipleCode, beside an int multiple.
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

public class MultipleConfig {

    @SerializedName(value = "multiplecode")
    public String multipleCode;
    public int multiple;

    public static boolean checkMultipleRatio(double ratio) {

        return true;
    }

    public static boolean isDefaultMultiple() {

        return true;
    }
}
