package ad.bridge;

/**
 * The SDK's answer to an update-config request: the SDK holds no update config of its own, so
 * the callback hears there is none (null).
 */
public class ConfigLoader implements ResultListener {

    @Override
    public void onResult(ResponseCallback result) {
        if (result != null) {
            result.onResponse(null);
        }
    }
}
