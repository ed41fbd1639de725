/*
 * Function object that takes a string value and passes it, along with the token captured when the
 * callback was built, to the service's sendRegistrationToServer, then returns Unit.
 */
package ru.zentevia.push;

import kotlin.Unit;

import unnamed.ValueFunction;

public final class TokenRegistrationCallback implements ValueFunction {
    public final FcmListenerService service;
    public final String token;

    public TokenRegistrationCallback(FcmListenerService fcmListenerService, String token) {
        this.service = fcmListenerService;
        this.token = token;
    }

    @Override // unnamed.ValueFunction
    public final Object invoke(Object arg) {
        // Any argument that is not a String throws ClassCastException here.
        String value = (String) arg;
        // Launches the registration upload in the service's coroutine scope
        service.sendRegistrationToServer(value, token);
        return Unit.INSTANCE;
    }
}
