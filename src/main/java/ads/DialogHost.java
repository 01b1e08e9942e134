package ads;

import android.app.Activity;

/**
 * 全屏弹窗接口
 */
public interface DialogHost {

    /**
     * 打开弹窗
     *
     * @param act      关联 Activity
     * @param type     展示类型
     * @param placement 位置标识
     * @param listener 回调
     */
    void openDialog(Activity act, int type, String placement, DialogListener listener);

    /**
     * 关闭弹窗
     */
    void close();

    /**
     * 弹窗回调
     */
    interface DialogListener {
        void onDialogResult(String result);
        void onDialogClose();
    }
}
