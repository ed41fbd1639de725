/*
 * Builds one Koin module when the class loads, by letting a ModuleDeclarations object fill an
 * empty Module.
 */
package unnamed;

import org.koin.core.module.Module;

public abstract class AppModule2 {
    public static final Module appModule;

    static {
        ModuleDeclarations declarations = new ModuleDeclarations(18);
        Module module = new Module(false);
        declarations.invoke(module);
        appModule = module;
    }
}
