package app.home.view;

public final class ExitResultHandler<T> implements c.b.d.c_2 {
    public final HomeFragment fragment;

    @Override
    public void accept(Object resultCode) {
        // Ignores the value; HomeFragment filters for OK before this runs.
        HomeFragment.onExitConfirmed(this.fragment);
    }

    public ExitResultHandler(HomeFragment $outer) {
        super();
        this.fragment = $outer;
    }
}
