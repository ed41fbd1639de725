package unnamed;

import org.koin.core.module.Module;

public abstract class KoinModuleHolder {
    public static final Module koinModule;

    static {
        // The declarations run once, at class initialisation, before the module is stored.
        SwitchLambda4 moduleDeclaration = new SwitchLambda4(13);
        Module module = new Module(false);
        moduleDeclaration.invoke(module);
        koinModule = module;
    }
}
