/*
 * Turns a received code into a coroutine launch in the fragment's lifecycle scope. That coroutine
 * gets the code plus the phone, password and view captured at construction.
 */
package ru.zentevia.presentation.fragment.registration.confirmation.phone.view;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;

import unnamed.ValueFunction;

public final class EnterPasswordAuthorizeCallback implements ValueFunction {
    public final EnterNewPasswordFragment fragment;
    public final String phone;
    public final String password;
    public final View view;

    public EnterPasswordAuthorizeCallback(EnterNewPasswordFragment fragment, String phone, String password, View view) {
        this.fragment = fragment;
        this.phone = phone;
        this.password = password;
        this.view = view;
    }

    @Override
    public final Object invoke(Object value) {
        // The value must be a String; anything else fails this cast before any coroutine starts.
        String code = (String) value;
        // EmptyCoroutineContext adds no dispatcher, so the block runs on the lifecycle scope's own
        // main-thread dispatcher.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new EnterNewPasswordFragment$authorize$1$1(this.fragment, code, this.phone, this.password, this.view, null));
        // Returning Unit lets this object serve where a Kotlin function returning Unit is
        // expected.
        return Unit.INSTANCE;
    }
}
