package unnamed;

/**
 * Wraps a single no-argument action and holds no other state.
 */
public final class ProviderHolder implements ValueProvider {
    public final NoArgAction2 provider;

    public ProviderHolder(NoArgAction2 noArgAction2) {
        this.provider = noArgAction2;
    }
}
