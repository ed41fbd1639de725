/*
 * Builds one Koin Module when the class is first loaded, letting ActionDispatcher2 with argument 0
 * add its definitions.
 */
package unnamed;

import org.koin.core.module.Module;

public abstract class ScreenModules {
    public static final Module module;

    static {
        ActionDispatcher2 definitions = new ActionDispatcher2(0);
        Module created = new Module(false);
        definitions.invoke(created);
        module = created;
    }
}
