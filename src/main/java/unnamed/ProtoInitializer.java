/*
 * Loading this class runs InitHooks.ensureInitialized through its static initializer; stable is
 * always 0.
 */
package unnamed;

public abstract class ProtoInitializer
{
    public static final int stable;

    static {
        stable = 0;
        InitHooks.ensureInitialized();
    }
}
