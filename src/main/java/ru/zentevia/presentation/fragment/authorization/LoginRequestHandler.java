/*
 * Bridges the push-token callback to the login call. It holds the credentials and a flag captured
 * at submit time and, when invoked with the token, launches repository.makeLoginRequest as a
 * coroutine.
 */
package ru.zentevia.presentation.fragment.authorization;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;

import unnamed.ValueFunction;

public final class LoginRequestHandler implements ValueFunction {
    public final AuthorizationRepository repository;
    public final String email;
    public final String password;
    /**
     * Holds whatever boolean the caller passes; the authorization view model passes
     * AppUiUtils.isFirstInstall for the host activity.
     */
    public final boolean activityAvailable;

    public LoginRequestHandler(final AuthorizationRepository repository, final String email, final String password, final boolean activityAvailable) {
        this.repository = repository;
        this.email = email;
        this.password = password;
        this.activityAvailable = activityAvailable;
    }

    // Launches the login request in the fragment's lifecycle scope with the received token.
    @Override
    public final Object invoke(Object o) {
        // The argument must be a String token; any other type makes the cast throw before anything
        // is launched.
        String token = (String) o;
        AuthorizationRepository repository = this.repository;
        // Launched in the fragment's lifecycle scope, so the request coroutine is cancelled when
        // that lifecycle is destroyed. invoke returns at once and does not wait for the result.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(repository.getFragment()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object>) (scope, continuation) ->
                        repository.makeLoginRequest(token, email, this.password, activityAvailable, continuation));
        return Unit.INSTANCE;
    }
}
