package app.home.view;

import app.presentation.fragment.BaseViewModelFragment;
import app.ui.widget.BaseWidget;
import app.contracts.ActionCallback;

/**
 * Home pages that also receive ActionCallback events; execute does nothing unless a subclass
 * overrides it.
 */
public abstract class BaseHomeFragment<TViewModel extends BaseWidget> extends BaseViewModelFragment<TViewModel> implements ActionCallback {
    // Updates the fragment's visibility state, then notifies subclasses once visible and added.
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This runs on every visible update, so onBecomeVisible can fire more than once.
        if (isVisibleToUser && isAdded()) {
            onBecomeVisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The subclass setUp runs only after the base onDestroyView has returned.
        setUp();
    }

    public void onBecomeVisible() {
    }

    @Override
    public void execute() {

    }
}
