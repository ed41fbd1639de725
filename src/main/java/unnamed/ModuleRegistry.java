/*
 * Builds the static modules list once, when the class first loads. A running ArrayList is threaded
 * through a chain of CollectionsKt helper calls: the first step combines KoinAppModules.appModule
 * with AppModules4.modules, and each later step hands the previous result to N together with one
 * more holder's module. Reading each holder's static field also triggers that holder's own class
 * initialization, so loading this class initializes all of them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ModuleRegistry {
    /**
     * Assigned once in the static block below; being a static ArrayList, every reader gets the
     * same instance.
     */
    public static final ArrayList modules;

    static {
        org.koin.core.module.Module module = KoinAppModules.appModule;
        List list = AppModules4.modules;
        // These getClass calls only null-check the first module and the list; a null here throws
        // during class initialization, and the class then cannot be used.
        module.getClass();
        list.getClass();
        // The first module and AppModules4.modules pass through G and O; every one of the
        // thirty-five lines below then takes the previous result.
        ArrayList merged = CollectionsKt.O(CollectionsKt.G(module), list);
        // Each call receives the result of the line before it, so the order of these lines fixes
        // the order in which the calls are made; reordering or inserting a module means editing
        // the chain in place.
        ArrayList merged1 = CollectionsKt.N(AppModules5.appModule, merged);
        ArrayList merged2 = CollectionsKt.N(KoinModuleHolder.koinModule, merged1);
        ArrayList merged3 = CollectionsKt.N(KoinAppModule.module, merged2);
        ArrayList merged4 = CollectionsKt.N(KoinModuleHolder8.MODULE, merged3);
        ArrayList merged5 = CollectionsKt.N(KoinModuleHolder5.appModule, merged4);
        ArrayList merged6 = CollectionsKt.N(AppModules.appModule, merged5);
        ArrayList merged7 = CollectionsKt.N(AppModuleHolder.appModule, merged6);
        ArrayList merged8 = CollectionsKt.N(ServiceModuleHolder.module, merged7);
        ArrayList merged9 = CollectionsKt.N(AppKoinModuleHolder.appModule, merged8);
        ArrayList merged10 = CollectionsKt.N(ContentModuleHolder.module, merged9);
        ArrayList merged11 = CollectionsKt.N(KoinModuleHolder7.koinModule, merged10);
        ArrayList merged12 = CollectionsKt.N(NetworkModuleHolder.module, merged11);
        ArrayList merged13 = CollectionsKt.N(KoinModuleHolder3.koinModule, merged12);
        ArrayList merged14 = CollectionsKt.N(ProfileModuleHolder.profileModule, merged13);
        ArrayList merged15 = CollectionsKt.N(StorageModuleHolder.module, merged14);
        ArrayList merged16 = CollectionsKt.N(KoinAppModules2.appModule, merged15);
        ArrayList merged17 = CollectionsKt.N(KoinModuleHolder10.module, merged16);
        ArrayList merged18 = CollectionsKt.N(AppModule2.appModule, merged17);
        ArrayList merged19 = CollectionsKt.N(AppModules3.appModule, merged18);
        ArrayList merged20 = CollectionsKt.N(ApiModuleHolder.module, merged19);
        ArrayList merged21 = CollectionsKt.N(KoinDataModule.module, merged20);
        ArrayList merged22 = CollectionsKt.N(AppModules2.appModule, merged21);
        ArrayList merged23 = CollectionsKt.N(AppModuleHolder2.appModule, merged22);
        ArrayList merged24 = CollectionsKt.N(KoinModuleHolder9.module, merged23);
        ArrayList merged25 = CollectionsKt.N(KoinModules4.appModule, merged24);
        ArrayList merged26 = CollectionsKt.N(ServiceModules.module, merged25);
        ArrayList merged27 = CollectionsKt.N(KoinModules.module, merged26);
        ArrayList merged28 = CollectionsKt.N(KoinModuleHolder2.appModule, merged27);
        ArrayList merged29 = CollectionsKt.N(DataModuleHolder.dataModule, merged28);
        ArrayList merged30 = CollectionsKt.N(AppModule.module, merged29);
        ArrayList merged31 = CollectionsKt.N(PaymentModuleHolder.module, merged30);
        ArrayList merged32 = CollectionsKt.N(AnalyticsModuleHolder.module, merged31);
        ArrayList merged33 = CollectionsKt.N(KoinModuleHolder11.koinModule, merged32);
        ArrayList merged34 = CollectionsKt.N(KoinModuleHolder6.appModule, merged33);
        // Only this final result is published, after every step has run; the intermediate lists
        // are local to the static block.
        modules = CollectionsKt.N(AppKoinModules.koinModule, merged34);
    }
}
