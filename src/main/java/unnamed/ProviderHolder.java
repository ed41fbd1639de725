/*
 * Adapts a Kotlin Function0 to ValueProvider. Each provide() call invokes the function again, and
 * no result is cached.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderHolder implements ValueProvider {
    public final Function0 provider;

    public ProviderHolder(Function0 noArgAction2) {
        this.provider = noArgAction2;
    }

    @Override
    public Object provide() {
        return provider.invoke();
    }
}
