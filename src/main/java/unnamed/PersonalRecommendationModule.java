/*
 * Builds a Koin module once, at class initialization, that holds one factory definition for
 * GetPersonalRecommendationInteractor, and publishes it in the static module field. The definition
 * is bound to the root scope qualifier and has no name qualifier and no secondary types.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

import ru.zentevia.core.di.interactor.InteractorsKt$interactors$lambda$0$$inlined$factoryOf$default$1;
import ru.zentevia.domain.persistence.GetPersonalRecommendationInteractor;

public abstract class PersonalRecommendationModule {
    public static final org.koin.core.module.Module module;

    static {
        org.koin.core.module.Module koinModule = new org.koin.core.module.Module(false);
        InteractorsKt$interactors$lambda$0$$inlined$factoryOf$default$1 definition =
                new InteractorsKt$interactors$lambda$0$$inlined$factoryOf$default$1();
        ScopeRegistry.e.getClass();
        StringQualifier scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind = Kind.Factory;
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        // The null third argument means the definition has no name qualifier, so it is looked up
        // by type alone.
        FactoryInstanceFactory factory = FactoryRegistrar.createFactory(new BeanDefinition<>(scopeQualifier,
                Reflection.getOrCreateKotlinClass(GetPersonalRecommendationInteractor.class), null, definition, kind, secondaryTypes), koinModule);
        // The KoinDefinition wrapper is created and then dropped; callers only use the module.
        new KoinDefinition<>(koinModule, factory);
        Unit unit = Unit.INSTANCE;
        // The field is assigned last, so any code reading it after class initialization sees the
        // populated module.
        module = koinModule;
    }
}
