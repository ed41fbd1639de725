/*
 * Builds a Koin module once, when the class loads, by running DispatchingLambda kind 24 over an
 * empty Module and then publishing it as profileModule.
 */
package unnamed;

import org.koin.core.module.Module;

public abstract class ProfileModuleHolder {
    public static final Module profileModule;

    static {
        DispatchingLambda dispatchingLambda = new DispatchingLambda(24);
        Module module = new Module(false);
        dispatchingLambda.invoke(module);
        profileModule = module;
    }
}
