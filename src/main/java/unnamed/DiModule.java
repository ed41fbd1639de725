/*
 * Holds two Koin modules built once during class initialisation. Each static block creates an
 * empty module, lets a declarations object fill it through invoke, and then publishes it in a
 * static field.
 */
package unnamed;

import org.koin.core.module.Module;

public abstract class DiModule {
    public static final Module module;

    public static final org.koin.core.module.Module diModule;

    static {
        ModuleDeclarations declarations = new ModuleDeclarations(13);
        Module koinModule = new Module(false);
        declarations.invoke(koinModule);
        module = koinModule;
    }

    static {
        SwitchLambda2 definitions = new SwitchLambda2(19);
        org.koin.core.module.Module module = new org.koin.core.module.Module(false);
        definitions.invoke(module);
        diModule = module;
    }
}
