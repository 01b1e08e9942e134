// Stand-in for the maker's SDK (vch.qqf.common): loader the app installs for statistics events.
package vch.qqf.common.loader;

import org.json.JSONObject;

public interface QfqStatisticsLoader {
    void send(String key, JSONObject params);
}
