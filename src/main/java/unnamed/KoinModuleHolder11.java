/*
 * Builds one Koin module when the class loads, by handing a fresh module to CaseDispatchFunction2
 * with case 26, which registers its definitions; the result is kept in a static field.
 */
package unnamed;

public abstract class KoinModuleHolder11 {

    public static final org.koin.core.module.Module koinModule;
    static {
        CaseDispatchFunction2 definitions = new CaseDispatchFunction2(26);
        final org.koin.core.module.Module module = new org.koin.core.module.Module(false);
        definitions.invoke(module);
        koinModule = module;
    }
}
