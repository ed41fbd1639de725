package unnamed;

public abstract class DiModule {

    public static final org.koin.core.module.Module diModule;

    static {
        // The module is filled once at class load by running SwitchLambda2 with argument 19.
        SwitchLambda2 definitions = new SwitchLambda2(19);
        org.koin.core.module.Module module = new org.koin.core.module.Module(false);
        definitions.invoke(module);
        diModule = module;
    }
}
