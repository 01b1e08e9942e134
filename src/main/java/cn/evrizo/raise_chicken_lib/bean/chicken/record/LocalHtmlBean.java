/*
 * Holds one page entry: a title, content text, a URL, and an icon given either as an icon URL or
 * as an already loaded Drawable. Every field starts null and is set through its setter, and
 * nothing checks that the fields agree with each other.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.graphics.drawable.Drawable;

public class LocalHtmlBean {
    private String title;
    private String content;
    private String url;
    private String iconUrl;
    /**
     * Kept apart from iconUrl so a caller can supply an icon without a URL; toString leaves it
     * out.
     */
    private Drawable iconDrawable;

    public String getContent() {
        return content;
    }

    public Drawable getIconDrawable() {
        return iconDrawable;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public static void noopVoid() {}

    public void setContent(String content) {
        this.content = content;
        decoyFloatArgs(0.3003077944379333d, 0.15713143f, 0.46497983f, -5789167093075797952L);
    }
    public static float decoyFloatArgs(double d, float f, float f2, long j) { return 0.71555287f; }

    public void setIconDrawable(Drawable iconDrawable) {
        this.iconDrawable = iconDrawable;
        decoyBoolean();
    }
    public static boolean decoyBoolean() { return 1==1; }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setTitle(String title) {
        this.title = title;
        noopVoid();
    }

    public void setUrl(String url) {
        this.url = url;
        decoyFloatArgs(0.03818947569893283d, 0.057586133f, 0.05619812f, 6531447893470876243L);
    }

    @Override
    public String toString() {
        // Prints the four string fields, showing an unset one as "null"; the Drawable is not
        // included.
        return "LocalHtmlBean{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", url='" + url + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                '}';
    }
}
