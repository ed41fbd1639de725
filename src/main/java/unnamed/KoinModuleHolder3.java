/*
 * Builds one Koin Module at class load, filled by CaseDispatchFunction2(22), and keeps it in a
 * static field.
 */
package unnamed;

import org.koin.core.module.Module;

public abstract class KoinModuleHolder3 {

    public static final Module koinModule;

    static {
        CaseDispatchFunction2 function = new CaseDispatchFunction2(22);
        Module module = new Module(false);
        function.invoke(module);
        koinModule = module;
    }
}
