/*
 * Supplies one of two values from the held AuthorizationFragment, chosen by the kind fixed at
 * construction. Kind 0 returns the fragment's viewModelFactory field, and any other kind returns
 * the fragment itself.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import ru.zentevia.presentation.fragment.authorization.AuthorizationFragment;

public final class AuthorizationFragmentSupplier implements Function0 {
    public final int kind;
    public final AuthorizationFragment fragment;

    public AuthorizationFragmentSupplier(AuthorizationFragment authorizationFragment, int i) {
        this.kind = i;
        this.fragment = authorizationFragment;
    }

    @Override // unnamed.NoArgAction2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.fragment.viewModelFactory;
            default:
                // Reading the Companion does not change the result.
                AuthorizationFragment.Companion companion = AuthorizationFragment.Companion;
                return this.fragment;
        }
    }
}
