/*
 * Builds the static module list once at class load from the app and view-model modules plus the
 * basket factories' modules.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class KoinModules2 {
    public static final ArrayList modules;

    static {
        org.koin.core.module.Module appModule = KoinModuleHolder4.appModule;
        org.koin.core.module.Module viewModelModule = ViewModelModules.module;
        // Throws NullPointerException if either module field is still null when this class loads.
        appModule.getClass();
        viewModelModule.getClass();
        List list = CollectionsKt.H(new org.koin.core.module.Module[]{appModule, viewModelModule});
        modules = CollectionsKt.N(BasketViewModelFactories.modules, list);
    }
}
