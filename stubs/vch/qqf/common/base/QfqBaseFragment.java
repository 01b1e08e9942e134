// Stand-in for the maker's SDK (vch.qqf.common): base fragment telling subclasses when it becomes visible or hidden.
package vch.qqf.common.base;

import androidx.fragment.app.Fragment;

public class QfqBaseFragment extends Fragment {

    /** Whether the page is visible now (resumed and not hidden). */
    protected boolean isVisible;

    /** Called with true when the page is resumed or shown, false when paused or hidden. */
    public void onFragmentVisible(boolean visible) {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            isVisible = true;
            onFragmentVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isHidden()) {
            isVisible = false;
            onFragmentVisible(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            isVisible = !hidden;
            onFragmentVisible(!hidden);
        }
    }
}
