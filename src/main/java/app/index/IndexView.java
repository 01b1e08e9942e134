/*
 * Screen callbacks for the index page: toasts, alerts, dialogs and messages, showing IndexData,
 * level and tab selection, clearing, dismissal and posting a Runnable.
 */
package app.index;

import cn.evrizo.raise_chicken_lib.bean.index.IndexData;

public interface IndexView {

    void showToast(CharSequence message, boolean shadowAreaTouch, boolean outsideTouchable);

    void dismiss();

    void showAlert(CharSequence title, CharSequence message);

    void showIndexData(IndexData indexData);

    void showDialog(CharSequence title, boolean needIcon, int iconRes, int styleRes);

    void setLevel(int level);

    void selectTab(int index);

    void showMessage(int code, String msg);

    void clearAll();

    void post(Runnable runnable, boolean delayMillis);
}
