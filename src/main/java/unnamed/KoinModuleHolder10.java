/*
 * Builds one Koin module when the class loads, by running CaseDispatchFunction2 case 13 on a new
 * Module and keeping the result in module.
 */
package unnamed;

import org.koin.core.module.Module;

public abstract class KoinModuleHolder10 {

    public static final Module module;

    static {
        CaseDispatchFunction2 definitions = new CaseDispatchFunction2(13);
        Module newModule = new Module(false);
        definitions.invoke(newModule);
        module = newModule;
    }

}
