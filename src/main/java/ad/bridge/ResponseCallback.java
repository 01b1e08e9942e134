/*
 * Callback that receives an UpdateInfo response through its single onResponse method.
 */
package ad.bridge;

import app.update.model.UpdateInfo;

public interface ResponseCallback {
    void onResponse(UpdateInfo response);
}
