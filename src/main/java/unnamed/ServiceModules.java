/*
 * Builds one Koin Module when the class is first loaded, letting SwitchDispatchFunction with
 * argument 21 add its definitions.
 */
package unnamed;

import org.koin.core.module.Module;

public abstract class ServiceModules {
    public static final Module module;

    static {
        SwitchDispatchFunction definitions = new SwitchDispatchFunction(21);
        Module created = new Module(false);
        definitions.invoke(created);
        module = created;
    }
}
