package unnamed;

import org.koin.core.module.Module;

public abstract class AppModules {
    public static final Module appModule;

    static {
        // All declarations are added during class initialisation, before appModule is published.
        ModuleDeclarations declarations = new ModuleDeclarations(28);
        Module module = new Module(false);
        declarations.invoke(module);
        appModule = module;
    }
}
