// Moved out of SideEffectHandler.java unchanged: cases 2 of its switch (a koin module declaring this context as a singleton, koin internals under R8 names), that no app file builds; kept out of the build.
// The case bodies below are kept as text, exactly as they stood in SideEffectHandler.invoke.
package unnamed;

import android.app.Application;
import android.content.Context;
import java.util.AbstractCollection;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import ru.zentevia.common.ext.ContextExt;
import ru.zentevia.common.utils.ToastUtils;
import ru.zentevia.core.compose_design_system.utils.StringSource;
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEffect;
import ru.zentevia.features.basket.logic.pickUpPoint.models.PickUpPointEffect;
import ru.zentevia.features.basket.logic.purchaseResult.model.PurchaseResultEffect;
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketEffect;
import ru.zentevia.features.debugger.logic.storybook.model.StorybookEffect;
import ru.zentevia.features.profile.logic.model.SubscriptionsScreenEffect;
import ru.zentevia.features.settings.logic.model.EmailNotificationEffect;

final class SideEffectHandlerLibInternals {
}
/*
    // case 2
                // Registers this context as a Koin singleton in the given module under the root scope
                // qualifier.
                case 2:
                    org.koin.core.module.Module module = (org.koin.core.module.Module) effect;
                    AbstractCollection eagerInstances = module.c;
                    boolean createdAtStart = module.a;
                    Context context3 = this.context;
                    // An Application is declared as Application and also bound to Context. Any other
                    // context is declared as Context only.
                    if (context3 instanceof Application) {
                        ContextProvider contextProvider = new ContextProvider(context3, 0);
                        StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                        SingleInstanceFactory factory = KoinModuleExt.declareSingle(new BeanDefinition<>(rootQualifier,
                                Reflection.getOrCreateKotlinClass(Application.class), null, contextProvider, Kind.Singleton, EmptyList.a), module);
                        // For createdAtStart modules, the factory is also added to module.c alongside
                        // its declaration.
                        if (createdAtStart) {
                            eagerInstances.add(factory);
                        }
                        Option.bind(new KoinDefinition<>(module, factory), Reflection.getOrCreateKotlinClass(Context.class));
                    } else {
                        ContextProvider contextProvider2 = new ContextProvider(context3, 1);
                        StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                        SingleInstanceFactory factory = KoinModuleExt.declareSingle(new BeanDefinition<>(rootQualifier,
                                Reflection.getOrCreateKotlinClass(Context.class), null, contextProvider2, Kind.Singleton, EmptyList.a), module);
                        if (createdAtStart) {
                            eagerInstances.add(factory);
                        }
                        new KoinDefinition<>(module, factory);
                    }
                    unit = Unit.INSTANCE;
                    break;
*/
