package app.call.ui;

import io.reactivex.functions.Consumer;

public final class ReloadHandler<T> implements Consumer {
    public final RegistrationCallback screen;

    public ReloadHandler(RegistrationCallback screen) {
        this.screen = screen;
    }

    @Override
    public void accept(Object o) {
        // Ignores its argument and refreshes the call UI of the screen's presenter.
        CallFragment.refreshCallUi(screen.presenter);
    }
}
