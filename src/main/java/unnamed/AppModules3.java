/*
 * Builds the application's Koin module once, at class load, by letting a declarations lambda fill
 * a fresh Module.
 */
package unnamed;

import org.koin.core.module.Module;

public abstract class AppModules3 {

    public static final Module appModule;

    static {
        MultiLambda declarations = new MultiLambda(11);
        Module module = new Module(false);
        declarations.invoke(module);
        appModule = module;
    }
}
