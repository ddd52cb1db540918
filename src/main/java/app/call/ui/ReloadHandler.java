package app.call.ui;

import c.b.d.c_2;

public final class ReloadHandler<T> implements c_2 {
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
