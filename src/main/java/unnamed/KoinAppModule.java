/*
 * Builds one Koin Module at class load by letting an ActionDispatcher2 constructed with 4 register
 * its declarations.
 */
package unnamed;

import org.koin.core.module.Module;

public abstract class KoinAppModule {

    public static final Module module;

    static {
        ActionDispatcher2 declarations = new ActionDispatcher2(4);
        Module created = new Module(false);
        declarations.invoke(created);
        module = created;
    }
}
