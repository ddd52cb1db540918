package app.socket;

public final class ResultCallback implements b.f.a.d.a.a_2 {
    public final c.b.h.a_2 callback;

    @Override
    public final void a(Object[] args) {
        // Expects a Boolean first argument; a null value goes to the error callback instead.
        Boolean result = (Boolean) args[0];
        if (result != null) {
            callback.a(result);
        } else {
            callback.a(new Throwable());
        }

    }

    public ResultCallback(c.b.h.a_2 callback) {
        this.callback = callback;
    }
}
