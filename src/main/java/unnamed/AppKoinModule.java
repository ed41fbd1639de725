/*
 * Builds one Koin module when the class loads by handing a fresh Module to ModuleDeclarations,
 * then publishes it as the static field module.
 */
package unnamed;

public abstract class AppKoinModule {
    public static final org.koin.core.module.Module module;

    static {
        ModuleDeclarations declarations = new ModuleDeclarations(0);
        org.koin.core.module.Module definition = new org.koin.core.module.Module(false);
        declarations.invoke(definition);
        module = definition;
    }
}
