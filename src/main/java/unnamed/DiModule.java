package unnamed;

import org.koin.core.module.Module;

public abstract class DiModule {
    public static final Module module;

    static {
        // Declarations are applied once, when this class first loads.
        ModuleDeclarations declarations = new ModuleDeclarations(13);
        Module koinModule = new Module(false);
        declarations.invoke(koinModule);
        module = koinModule;
    }
}
