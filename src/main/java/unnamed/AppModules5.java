/*
 * Builds the app's Koin module once, at class load, by letting a ModuleDefinitions created with
 * kind 17 register its definitions into a new Module.
 */
package unnamed;

import org.koin.core.module.Module;

public abstract class AppModules5 {
    public static final Module appModule;
    
    static {
        final ModuleDefinitions definitions = new ModuleDefinitions(17);
        final Module module = new Module(false);
        definitions.invoke(module);
        appModule = module;
    }
}
