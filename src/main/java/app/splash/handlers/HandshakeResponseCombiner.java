/*
 * Zip function for the splash delay timer and the handshake call. The timer's Long is only checked
 * for null and otherwise ignored, so the combined item is the handshake response itself, emitted
 * once both sources have produced a value. One shared instance is enough because it holds no
 * state.
 */
package app.splash.handlers;

import com.renvavel.just.business.messages.HandshakeResponseModel;

import io.reactivex.functions.BiFunction;

import d.b.b.g_2;

public final class HandshakeResponseCombiner implements BiFunction<Long, HandshakeResponseModel, HandshakeResponseModel> {
    public static final HandshakeResponseCombiner instance = new HandshakeResponseCombiner();

    @Override // io.reactivex.functions.BiFunction
    public HandshakeResponseModel apply(Long l, HandshakeResponseModel handshakeResponseModel) {
        if (l == null) {
            g_2.a("<anonymous parameter 0>");
            throw null;
        } else if (handshakeResponseModel != null) {
            return handshakeResponseModel;
        } else {
            g_2.a("response");
            throw null;
        }
    }
}
