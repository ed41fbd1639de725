/*
 * A Koin definition function that builds a GetPersonalRecommendationInteractor. It is called with
 * the resolving Scope and the ParametersHolder of the request, resolves six dependencies and
 * passes them to the constructor. SendCachedRecommendationDataUseCase is obtained through
 * ActionExecutor.execute together with those parameters, while the other five come from scope.get
 * by Kotlin class with no qualifier and no parameters. If any lookup fails, no interactor is
 * created.
 */
package ru.zentevia.core.di.interactor;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import ru.zentevia.core.persisted.ServerConfigurationPersisted;
import ru.zentevia.domain.persistence.GetPersonalRecommendationInteractor;
import ru.zentevia.domain.usecase.persistence.GetPersonalRecommendedDataFromCacheUseCase;
import ru.zentevia.domain.usecase.persistence.IsPersonalRecommendedDataCacheIsActualUseCase;
import ru.zentevia.domain.usecase.persistence.SaveCachePersonalRecommendedDataUseCase;
import ru.zentevia.domain.usecase.personalRecommendation.GetRemotePersonalRecommendationUseCase;
import ru.zentevia.domain.usecase.personalRecommendation.SendCachedRecommendationDataUseCase;

import unnamed.ActionExecutor;
import kotlin.jvm.functions.Function2;

public final class PersonalRecommendationInteractorFactory implements Function2 {

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        // The raw Function2 receives Object arguments, so arguments of the wrong type fail here
        // with ClassCastException.
        Scope scope = (Scope) scopeArg;
        // Only this dependency is given the caller's parameters.
        final SendCachedRecommendationDataUseCase sendUseCase = (SendCachedRecommendationDataUseCase) ActionExecutor.execute(scope, (ParametersHolder) paramsArg,
                SendCachedRecommendationDataUseCase.class, null, null);
        // Reflection.getOrCreateKotlinClass turns the Java class into the KClass that Scope.get
        // takes; the two nulls are the qualifier and the parameters supplier.
        final IsPersonalRecommendedDataCacheIsActualUseCase isActualUseCase = (IsPersonalRecommendedDataCacheIsActualUseCase) scope.get(Reflection.getOrCreateKotlinClass(IsPersonalRecommendedDataCacheIsActualUseCase.class), null, null);
        final GetPersonalRecommendedDataFromCacheUseCase getFromCacheUseCase = (GetPersonalRecommendedDataFromCacheUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetPersonalRecommendedDataFromCacheUseCase.class), null, null);
        final SaveCachePersonalRecommendedDataUseCase saveCacheUseCase = (SaveCachePersonalRecommendedDataUseCase) scope.get(Reflection.getOrCreateKotlinClass(SaveCachePersonalRecommendedDataUseCase.class), null, null);
        final GetRemotePersonalRecommendationUseCase remoteUseCase = (GetRemotePersonalRecommendationUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetRemotePersonalRecommendationUseCase.class), null, null);
        final ServerConfigurationPersisted serverConfiguration = (ServerConfigurationPersisted) scope.get(Reflection.getOrCreateKotlinClass(ServerConfigurationPersisted.class), null, null);

        return new GetPersonalRecommendationInteractor(sendUseCase, isActualUseCase, getFromCacheUseCase, saveCacheUseCase, remoteUseCase, serverConfiguration);
    }
}
