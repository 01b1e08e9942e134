/*
 * Container view that inflates a toolbar layout into itself and offers title, menu and
 * back-navigation helpers, which BaseActivity calls. The layout comes from android:layout on the
 * XML tag, defaulting to pub_toolbar_view. The android:text, textColor, textSize and textStyle
 * attributes on the same tag are copied onto the title TextView with id toolbar_title. Navigation
 * calls act on an inner Toolbar with id toolbar when the layout has one, otherwise on a view with
 * id iv_page_back.
 */
package app.client.core.widget.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.chicken.goodtiming.R;

public class ToolbarView extends LinearLayout {

    public ToolbarView(Context context) {
        this(context, null);
    }

    public ToolbarView(Context context,  @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolbarView(Context context,  @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
    }

    public ToolbarView(Context context,  @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Inflated with this view as parent, so the layout's views become its children.
        int layoutRes = attrs != null
                ? attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", R.layout.pub_toolbar_view)
                : R.layout.pub_toolbar_view;
        LayoutInflater.from(getContext()).inflate(layoutRes, this);
        TextView tv = getTitleTv();
        // Attributes are applied only when the title view exists and the view came from XML.
        if (null != tv && attrs != null) {
            // A string resource wins. Otherwise the literal text is used, which is null when the
            // attribute is absent.
            int resId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1);
            if (resId != -1) {
                tv.setText(resId);
            } else {
                tv.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
            }

            // A literal color is tried first, then a color resource reference.
            int textColor = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", -1);
            if (textColor != -1) {
                tv.setTextColor(textColor);
            } else {
                int colorResId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textColor", -1);
                if (colorResId != -1) {
                    tv.setTextColor(context.getColor(colorResId));
                }
            }
            // A plain integer is applied in sp. A dimen reference or a literal dimension resolves
            // to pixels and is applied with COMPLEX_UNIT_PX so it isn't scaled again.
            int textSize = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textSize", -1);
            if (textSize != -1) {
                tv.setTextSize(textSize);
            } else {
                int dimenResId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textSize", -1);
                if (dimenResId != -1) {
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(dimenResId));
                } else {
                    TypedArray sizeArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize});
                    if (sizeArray.hasValue(0)) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeArray.getDimension(0, 0f));
                    }
                    sizeArray.recycle();
                }
            }

            // The flag value goes to setTypeface with no family, e.g. bold is 1 and is applied to
            // the default typeface.
            int textStyle = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", -1);
            if (textStyle != -1) {
                tv.setTypeface(null, textStyle);
            }
        }
    }

    public TextView getTitleTv() {
        return findViewById(R.id.toolbar_title);
    }

    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener listener, int menuRes) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (null != toolbar) {
            toolbar.setOnMenuItemClickListener(listener);
            // A zero menuRes only sets the listener. Otherwise the menu is inflated on each call.
            if (menuRes != 0) {
                toolbar.inflateMenu(menuRes);
            }
        }
    }

    public void setNavigationIcon(@DrawableRes int res, View.OnClickListener listener) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (null != toolbar) {
            toolbar.setNavigationIcon(res);
            toolbar.setNavigationOnClickListener(listener);
        } else {
            // Layouts without an inner Toolbar use iv_page_back. It is shown and given the
            // listener, but the icon res is not applied.
            View backView = findViewById(R.id.iv_page_back);
            if (backView != null) {
                backView.setVisibility(VISIBLE);
                backView.setOnClickListener(listener);
            }
        }
    }

    public void clearNavigation() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (null != toolbar) {
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        } else {
            View backView = findViewById(R.id.iv_page_back);
            if (backView != null) {
                // INVISIBLE hides the back view but keeps its space in the layout.
                backView.setVisibility(INVISIBLE);
            }
        }
    }

}
