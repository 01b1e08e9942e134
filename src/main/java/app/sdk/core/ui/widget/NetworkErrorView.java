/*
 * Inflates the qfq_view_network_err layout into itself and exposes its reload button, image and
 * title as public fields. SystemWebView and TencentWebView make this panel visible and fill its
 * image and title when their main page fails to load.
 */
package app.sdk.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chicken.goodtiming.R;

public class NetworkErrorView extends RelativeLayout {
    public Button reloadButton;
    public ImageView errorImage;
    public TextView errorTitle;

    public NetworkErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textFor(-8874230265766091249L, -5443702135292037430L, -177937918, "");

        // With this as the root, the layout's views become children of this panel, so the
        // findViewById lookups below search inside it.
        View v = LayoutInflater.from(context).inflate(R.layout.qfq_view_network_err, this);
        //reloadPageBtn 在网络错误布局qfq_view_network_err里面
        reloadButton = (Button) v.findViewById(R.id.reloadPageBtn);
        errorImage = (ImageView) v.findViewById(R.id.qfq_net_error_img);
        errorTitle = (TextView) v.findViewById(R.id.qfq_net_error_title);
        codeFor(false, -5830782967112646894L);
    }

    /**
     * These static helpers return fixed values or do nothing, so the constructor's calls to them
     * have no effect on the panel.
     */
    public static int codeFor(boolean flag, long value) {
        return -1161142460;
    }

    public static String textFor(long first, long second, int count, String text) {
        return "";
    }

    public static boolean accepts(String text, double x, double y) {
        return true;
    }

    public static void idle() {
    }
}
