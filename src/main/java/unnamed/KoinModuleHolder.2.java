package unnamed;

import org.koin.core.module.Module;

public abstract class KoinModuleHolder {
    public static final Module module;

    static {
        // Definitions are registered into the module once, when this class first loads.
        ModuleDefinitions definitions = new ModuleDefinitions(20);
        Module koinModule = new Module(false);
        definitions.invoke(koinModule);
        module = koinModule;
    }
}
