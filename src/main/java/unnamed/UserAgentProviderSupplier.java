/*
 * Returns a value from the held UserAgentProvider through one of its static accessors, chosen by
 * the kind fixed at construction. Kind 0 uses a, kind 1 uses c, and any other kind uses b.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.vk.id.network.useragent.UserAgentProvider;

public final class UserAgentProviderSupplier implements Function0 {
    public final int kind;
    public final UserAgentProvider provider;

    public UserAgentProviderSupplier(UserAgentProvider userAgentProvider, int i) {
        this.kind = i;
        this.provider = userAgentProvider;
    }

    @Override // unnamed.NoArgAction2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return UserAgentProvider.a(this.provider);
            case 1:
                return UserAgentProvider.c(this.provider);
            default:
                return UserAgentProvider.b(this.provider);
        }
    }
}
