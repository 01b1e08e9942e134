// Stand-in for the maker's SDK (vch.qqf.common): a module whose page is a fragment in the host's fragment_container.
package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public abstract class QfqFragmentModule extends IQfqModule {
    private Fragment fragment;

    public abstract Fragment createFragment();

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public void attachFragment(Context context, boolean hide) {
        if (fragment != null || !(context instanceof FragmentActivity)) {
            return;
        }
        int containerId = context.getResources().getIdentifier("fragment_container", "id", context.getPackageName());
        if (containerId == 0) {
            return;
        }
        Fragment created = createFragment();
        if (created == null) {
            return;
        }
        fragment = created;
        FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction().add(containerId, created, tag());
        if (hide) {
            ft.hide(created);
        }
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onModuleSelected(Context context, boolean selected, boolean fromUser) {
        super.onModuleSelected(context, selected, fromUser);
        if (config != null && config.getAction() == 1) {
            return;
        }
        if (selected) {
            if (fragment == null) {
                attachFragment(context, false);
                return;
            }
        }
        if (fragment == null || !(context instanceof FragmentActivity)) {
            return;
        }
        FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (selected) {
            ft.show(fragment);
        } else {
            ft.hide(fragment);
        }
        ft.commitAllowingStateLoss();
    }

    private String tag() {
        return "qfq_module_" + (config != null ? config.getName() + "_" + config.getTmpPos() : "");
    }
}
