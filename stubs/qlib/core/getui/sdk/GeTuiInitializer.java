// Stand-in for the maker's push module (GeTui push; not available here): its androidx.startup
// initializer, listed on InitializationProvider so the app knows the push module is present. It
// does no push work.
package qlib.core.getui.sdk;

import android.content.Context;

import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

public class GeTuiInitializer implements Initializer<Void> {
    @Override
    public Void create(Context context) {
        return null;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
