/*
 * Contract for a login dialog opened on an activity; its listener hears when the dialog closes and
 * receives an itemId and cradit result.
 */
package ads;

import android.app.Activity;

public interface LoginHelper {

    void showDialog(Activity activity, int chan, String pos, DialogListener listener);

    void closeDialog();

    interface DialogListener{
        void onDialogClose();

        void onResult(String itemId, String cradit);
    }
}
