/*
 * Builds one Koin Module during class initialization by handing a fresh module to
 * CaseDispatcher(25).invoke, then publishes it as koinModule.
 */
package unnamed;

import org.koin.core.module.Module;

public abstract class KoinModuleHolder7 {
    public static final Module koinModule;

    static {
        CaseDispatcher caseDispatcher = new CaseDispatcher(25);
        Module module = new Module(false);
        caseDispatcher.invoke(module);
        koinModule = module;
    }
}
