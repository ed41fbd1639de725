/*
 * Builds a Koin module once, when the class loads, by running DispatchingLambda kind 12 over an
 * empty Module and then publishing the result.
 */
package unnamed;

import org.koin.core.module.Module;

public abstract class AppModuleHolder2 {
    public static final Module appModule;

    static {
        DispatchingLambda dispatchingLambda = new DispatchingLambda(12);
        Module module = new Module(false);
        dispatchingLambda.invoke(module);
        appModule = module;
    }
}
