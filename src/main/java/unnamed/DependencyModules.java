/*
 * Builds a single Koin module once, at class load, by passing it to a CaseDispatcher created with
 * 12, then exposes it.
 */
package unnamed;

import org.koin.core.module.Module;

public abstract class DependencyModules {
    public static final Module dependencyModule;

    static {
        CaseDispatcher caseDispatcher = new CaseDispatcher(12);
        Module module = new Module(false);
        caseDispatcher.invoke(module);
        dependencyModule = module;
    }
}
