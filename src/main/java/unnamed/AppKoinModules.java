/*
 * Builds one Koin module when the class loads, by applying a ModuleDeclarations instance to a
 * fresh Module.
 */
package unnamed;

import org.koin.core.module.Module;

public abstract class AppKoinModules {
    public static final Module koinModule;

    static {
        ModuleDeclarations declarations = new ModuleDeclarations(25);
        Module module = new Module(false);
        declarations.invoke(module);
        koinModule = module;
    }
}
