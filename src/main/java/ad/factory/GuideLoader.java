package ad.factory;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** The page an ad is shown over, attached to the ad's show report (AdReportBuilder.collectInfo). */
public class GuideLoader {

    public static Map<String, Object> fetchAdMap(Activity activity, String platform) {
        Map<String, Object> info = new HashMap<>();
        info.put("platform", platform == null ? "" : platform);
        if (activity != null) {
            info.put("page", activity.getClass().getName());
        }
        return info;
    }
}
