/*
 * Keeps the Bundle given at construction in a public final field; nothing else.
 */
package ru.zentevia.presentation.fragment.account.confirmation.state;

import android.os.Bundle;

public final  class StateHandlerFactory {
    public final  Bundle bundle;

    public StateHandlerFactory(Bundle bundle) {
        this.bundle = bundle;
    }
}
