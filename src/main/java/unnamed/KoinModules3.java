/*
 * Assembles, once at class initialization, a static list of Koin modules. The data and UI app
 * modules first form a list. Each following line then passes the previous step's list, together
 * with another module holder, through CollectionsKt helpers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import org.koin.core.module.Module;

public abstract class KoinModules3 {
    /**
     * Assigned once in the static block; as a mutable ArrayList, any change made to it is seen by
     * every reader.
     */
    public static final ArrayList koinModules;

    static {
        Module module = DataModules.appModule;
        Module module2 = UiModules.appModule;
        // getClass() makes initialization fail with NullPointerException if DataModules.appModule
        // is still null, which depends on when that holder is initialized.
        module.getClass();
        List moduleList = CollectionsKt.H(new Module[]{module, module2});
        ArrayList arrayList = CollectionsKt.N(BaseKoinModules.modules, moduleList);
        ArrayList arrayList2 = CollectionsKt.N(DependencyModules.dependencyModule, arrayList);
        ArrayList arrayList3 = CollectionsKt.N(DiModule.module, arrayList2);
        ArrayList arrayList4 = CollectionsKt.N(DataKoinModuleHolder.dataModule, arrayList3);
        ArrayList arrayList5 = CollectionsKt.N(CoreKoinModule.koinModule, arrayList4);
        ArrayList arrayList6 = CollectionsKt.O(CollectionsKt.N(FeatureKoinModules.modules, arrayList5), ModuleRegistry.modules);
        ArrayList arrayList7 = CollectionsKt.N(CommonKoinModules.modules, arrayList6);
        ArrayList arrayList8 = CollectionsKt.N(KoinAppModule2.appModule, arrayList7);
        ArrayList arrayList9 = CollectionsKt.O(CollectionsKt.N(ScreenModules.module, arrayList8), KoinModules2.modules);
        koinModules = CollectionsKt.N(PersonalRecommendationModule.module, arrayList9);
    }
}
