/*
 * Function object that turns a handshake response into a call to SplashFragment.handleUpdateCheck;
 * it serves as the success path of the splash zip, wrapped in FunctionConsumer. The fragment is
 * passed to the superclass and read back from the inherited field c. c, d and e return only a
 * name, the SplashFragment class reference and a signature string. a does the work and returns
 * i.a.
 */
package app.splash.handlers;

import com.renvavel.just.business.messages.HandshakeResponseModel;

import d.b.a.b_2;
import d.b.b.f_2;
import d.b.b.g_2;
import d.b.b.l;
import d.d.d_2;
import d.i;

public final class UpdateHandlerFunction extends f_2 implements b_2 {
    public UpdateHandlerFunction(SplashFragment splashFragment) {
        super(1, splashFragment);
    }

    @Override
    public final String c() {
        return "handleUpdates";
    }

    @Override
    public final d_2 d() {
        return l.a(SplashFragment.class);
    }

    @Override
    public final String e() {
        return "handleUpdates(Lcom/renvavel/just/business/messages/HandshakeResponseModel;)V";
    }

    @Override
    public Object a(Object value) {
        HandshakeResponseModel handshakeResponseModel = (HandshakeResponseModel) value;
        // A null response reaches g_2.a with the label p1 and then ends in throw null.
        if (handshakeResponseModel != null) {
            ((SplashFragment) this.c).handleUpdateCheck(handshakeResponseModel);
            return i.a;
        }
        g_2.a("p1");
        throw null;
    }
}
