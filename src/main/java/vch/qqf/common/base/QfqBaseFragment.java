package vch.qqf.common.base;

import androidx.fragment.app.Fragment;

/**
 * Fragment 基类：跟踪页面对用户是否可见
 */
public abstract class QfqBaseFragment extends Fragment {
    /**
     * 当前是否对用户可见
     */
    protected boolean isVisible;

    @Override
    public void onResume() {
        super.onResume();
        updateVisible(!isHidden() && getUserVisibleHint());
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible(!hidden && isResumed());
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisible(isVisibleToUser && isResumed() && !isHidden());
    }

    /**
     * Resume, pause, hidden changes and the visible hint all come through here; subclasses hear
     * only real changes.
     */
    private void updateVisible(boolean visible) {
        if (isVisible != visible) {
            onFragmentVisible(visible);
        }
    }

    /**
     * Called when the page becomes visible or invisible to the user. Subclasses call super.
     */
    public void onFragmentVisible(boolean visible) {
        isVisible = visible;
    }
}
