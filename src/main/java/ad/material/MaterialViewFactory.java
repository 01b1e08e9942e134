/*
 * Builds an ad material view: the item's material type selects one of three view classes, and the
 * chosen view is called with the data, back-URL info, text and both ints before it is returned.
 */
package ad.material;

import android.content.Context;

import com.vivo.ad.model.ADItemData;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.view.q.b;
import com.vivo.mobilead.unified.base.view.q.c;
import com.vivo.mobilead.unified.base.view.q.g;
import com.vivo.mobilead.unified.base.view.q.h;

public class MaterialViewFactory {
    public static b create(Context context, ADItemData data, BackUrlInfo backUrlInfo, String text, int firstValue, int secondValue) {
        // Null data returns null before getMaterialType is read, so callers must handle a null
        // view.
        if (data == null) {
            return null;
        }
        int materialType = data.getMaterialType();
        // Material types 44 and 45 have their own views, every other type uses the default one
        b view = materialType != 44 ? materialType != 45 ? new h(context) : new g(context) : new c(context);
        view.ຈ(data, backUrlInfo, text, firstValue, secondValue);
        return view;
    }
}
