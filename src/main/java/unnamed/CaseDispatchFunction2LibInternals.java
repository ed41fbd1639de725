// Moved out of CaseDispatchFunction2.java unchanged: the cases 0-8, 14, 24 and 25. No file of the tree builds a CaseDispatchFunction2 of those kinds (the tree builds 9, 10 (the OwnShopFragment constructor), 13, 15, 17-23, 26-29), and they cannot compile: library internals under shrunk names and stale reads.
// Kept out of the build; the moved text stands below as // lines.
package unnamed;

final class CaseDispatchFunction2LibInternals {
}
// import android.content.SharedPreferences;
// import com.vk.id.VKIDUser;
// import com.vk.id.auth.VKIDAuthUiParams;
// import com.vk.id.group.subscription.common.fail.VKIDGroupSubscriptionFail;
// import com.vk.id.onetap.compose.onetap.OneTapKt;
// import com.vk.id.onetap.compose.onetap.sheet.OneTapBottomSheetKt;
// import com.vk.id.onetap.compose.onetap.sheet.OneTapBottomSheetState;
// import ru.zentevia.core.di.persistence.qualifier.PersistenceQualifier;
// import ru.zentevia.data.persistence.recommendations.RecommendationDatabase;
// import ru.zentevia.data.persistence.requests.RequestsDataBase;
// import ru.zentevia.domain.usecase.persistence.ClearBuyStatusInPersonalRecommendationUseCase;
// import ru.zentevia.domain.usecase.persistence.ClearExpiredCacheUseCase;
// import ru.zentevia.domain.usecase.persistence.ClearPersonalRecommendedDataCacheUseCase;
// import ru.zentevia.domain.usecase.persistence.FindByWorkNameUseCase;
// import ru.zentevia.domain.usecase.persistence.GetAllRecommendationsUseCase;
// import ru.zentevia.domain.usecase.persistence.GetAllRequestUseCase;
// import ru.zentevia.domain.usecase.persistence.GetPersonalRecommendationShowStateUseCase;
// import ru.zentevia.domain.usecase.persistence.GetPersonalRecommendedDataFromCacheUseCase;
// import ru.zentevia.domain.usecase.persistence.GetRequestFromIdUseCase;
// import ru.zentevia.domain.usecase.persistence.IsPersonalRecommendedDataCacheIsActualUseCase;
// import ru.zentevia.domain.usecase.persistence.IsPersonalRecommendedDataCacheIsExistUseCase;
// import ru.zentevia.domain.usecase.persistence.RemoveRequestUseCase;
// import ru.zentevia.domain.usecase.persistence.SaveCachePersonalRecommendedDataUseCase;
// import ru.zentevia.domain.usecase.persistence.SetInsertTimeForAllWorksUseCase;
// import ru.zentevia.domain.usecase.persistence.SetInsertTimeForWorksUseCase;
// import ru.zentevia.domain.usecase.persistence.SetPersonalRecommendationShowStateUseCase;
// import ru.zentevia.domain.usecase.persistence.UpdateBuyStatusInPersonalRecommendationUseCase;
// import ru.zentevia.domain.usecase.persistence.UpdateFavoriteStatusInPersonalRecommendationUseCase;
// import ru.zentevia.presentation.fragment.uplist.view.OrangeRadioGroup;
// import ru.zentevia.presentation.fragment.uplist.view.RadioValue;
//
//       // Branches 0 to 5 forward the cast input to OneTapBottomSheetKt, OneTapBottomSheetState or
//       // OneTapKt and return their result unchanged.
//       case 0:
//          return OneTapBottomSheetKt.m((VKIDGroupSubscriptionFail)input);
//       case 1:
//          return OneTapBottomSheetKt.h((VKIDAuthUiParams.Builder)input);
//       case 2:
//          return OneTapBottomSheetState.a((Boolean)input);
//       case 3:
//          return OneTapKt.k((VKIDUser)input);
//       case 4:
//          return OneTapKt.g((VKIDGroupSubscriptionFail)input);
//       case 5:
//          return OneTapKt.c((VKIDAuthUiParams.Builder)input);
//       case 6: {
//          RadioValue value = (RadioValue)input;
//          int groupFlag = OrangeRadioGroup.staticFlag;
//          value.getClass();
//          return Unit.INSTANCE;
//       }
//       case 7: {
//          RadioValue value = (RadioValue)input;
//          int groupFlag = OrangeRadioGroup.staticFlag;
//          value.getClass();
//          return Unit.INSTANCE;
//       }
//       // The input must be an OrangeRadioButton instance. Any other View passes the null check and
//       // then fails the cast with a ClassCastException.
//       case 8: {
//          View view = (View)input;
//          int groupFlag = OrangeRadioGroup.staticFlag;
//          view.getClass();
//          return (OrangeRadioButton)view;
//       }
//       // Returns false for every non-null String.
//       case 14: {
//          String text = (String)input;
//          int itemFlag = PaymentByAgreementItem.staticFlag;
//          text.getClass();
//          return Boolean.FALSE;
//       }
//       // Registers the recommendation database, a qualified SharedPreferences and the requests
//       // database, all as singletons. Each one is added to the eager collection when the module is
//       // created at start.
//       case 24: {
//          org.koin.core.module.Module module = (org.koin.core.module.Module)input;
//          module.getClass();
//          AbstractCollection eagerFactories = module.c;
//          // The id given to DefinitionDispatch picks which builder runs. Here 23 builds
//          // RecommendationDatabase, 24 the preferences and 25 RequestsDataBase, so each id must
//          // stay paired with the class it is registered under.
//          DefinitionDispatch recommendationDefinition = new DefinitionDispatch(23);
//          ScopeRegistry.Companion.getClass();
//          StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
//          Kind kind = Kind.Singleton;
//          EmptyList emptyList = EmptyList.INSTANCE;
//          SingleInstanceFactory factory = SingletonDefinitions.createSingleton(new BeanDefinition<>(qualifier,
//                Reflection.getOrCreateKotlinClass(RecommendationDatabase.class), null, recommendationDefinition, kind, emptyList), module);
//          boolean createdAtStart = module.a;
//          if (createdAtStart) {
//             eagerFactories.add(factory);
//          }
//          new KoinDefinition<>(module, factory);
//          // The qualifier holder is null-checked before its field is read, so a missing holder
//          // fails before the second registration.
//          PersistenceQualifier.instance.getClass();
//          // The SharedPreferences singleton is registered only under this qualifier. A lookup of
//          // SharedPreferences without it does not resolve to this instance.
//          StringQualifier preferencesQualifier = PersistenceQualifier.personalRecommendationQualifier;
//          DefinitionDispatch preferencesDefinition = new DefinitionDispatch(24);
//          // The scope qualifier is reused and the name qualifier is passed alongside it. This lets
//          // other SharedPreferences registrations with different qualifiers coexist.
//          SingleInstanceFactory factory1 = SingletonDefinitions.createSingleton(new BeanDefinition<>(qualifier,
//                Reflection.getOrCreateKotlinClass(SharedPreferences.class), preferencesQualifier, preferencesDefinition, kind, emptyList), module);
//          if (createdAtStart) {
//             eagerFactories.add(factory1);
//          }
//          new KoinDefinition<>(module, factory1);
//          // RequestsDataBase has no name qualifier, unlike the preferences above.
//          DefinitionDispatch requestsDefinition = new DefinitionDispatch(25);
//          SingleInstanceFactory factory2 = SingletonDefinitions.createSingleton(new BeanDefinition<>(qualifier,
//                Reflection.getOrCreateKotlinClass(RequestsDataBase.class), null, requestsDefinition, kind, emptyList), module);
//          if (createdAtStart) {
//             eagerFactories.add(factory2);
//          }
//          new KoinDefinition<>(module, factory2);
//          return Unit.INSTANCE;
//       }
//       // Registers eighteen persistence use cases as factories, one per definition class. Suffixes
//       // 1 to 18 pair with the classes in the order listed.
//       case 25: {
//          org.koin.core.module.Module module = (org.koin.core.module.Module)input;
//          module.getClass();
//          Function2<Scope, ParametersHolder, GetAllRequestUseCase> definition1 = (koinScope, koinParams) -> new GetAllRequestUseCase((RequestsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(RequestsRepository.class), null, null));
//          ScopeRegistry.Companion.getClass();
//          StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
//          Kind kind = Kind.Factory;
//          EmptyList emptyList = EmptyList.INSTANCE;
//          FactoryInstanceFactory factory = FactoryDefinitions.createFactory(new BeanDefinition<>(qualifier,
//                Reflection.getOrCreateKotlinClass(GetAllRequestUseCase.class), null, definition1, kind, emptyList), module);
//          new KoinDefinition<>(module, factory);
//          Function2<Scope, ParametersHolder, RemoveRequestUseCase> definition2 = (koinScope, koinParams) -> new RemoveRequestUseCase((RequestsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(RequestsRepository.class), null, null));
//          FactoryInstanceFactory factory1 = FactoryDefinitions.createFactory(new BeanDefinition<>(qualifier,
//                Reflection.getOrCreateKotlinClass(RemoveRequestUseCase.class), null, definition2, kind, emptyList), module);
//          new KoinDefinition<>(module, factory1);
//          Function2<Scope, ParametersHolder, GetRequestFromIdUseCase> definition3 = (koinScope, koinParams) -> new GetRequestFromIdUseCase((RequestsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(RequestsRepository.class), null, null));
//          FactoryInstanceFactory factory2 = FactoryDefinitions.createFactory(new BeanDefinition<>(qualifier,
//                Reflection.getOrCreateKotlinClass(GetRequestFromIdUseCase.class), null, definition3, kind, emptyList), module);
//          new KoinDefinition<>(module, factory2);
//          Function2<Scope, ParametersHolder, GetAllRecommendationsUseCase> definition4 = (koinScope, koinParams) -> new GetAllRecommendationsUseCase((RecommendationsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(RecommendationsRepository.class), null, null));
//          FactoryInstanceFactory factory3 = FactoryDefinitions.createFactory(new BeanDefinition<>(qualifier,
//                Reflection.getOrCreateKotlinClass(GetAllRecommendationsUseCase.class), null, definition4, kind, emptyList), module);
//          new KoinDefinition<>(module, factory3);
//          Function2<Scope, ParametersHolder, SetInsertTimeForWorksUseCase> definition5 = (koinScope, koinParams) -> new SetInsertTimeForWorksUseCase((RecommendationsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(RecommendationsRepository.class), null, null));
//          FactoryInstanceFactory factory4 = FactoryDefinitions.createFactory(new BeanDefinition<>(qualifier,
//                Reflection.getOrCreateKotlinClass(SetInsertTimeForWorksUseCase.class), null, definition5, kind, emptyList), module);
//          new KoinDefinition<>(module, factory4);
//          Function2<Scope, ParametersHolder, FindByWorkNameUseCase> definition6 = (koinScope, koinParams) -> new FindByWorkNameUseCase((RecommendationsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(RecommendationsRepository.class), null, null));
//          FactoryInstanceFactory factory5 = FactoryDefinitions.createFactory(new BeanDefinition<>(qualifier,
//                Reflection.getOrCreateKotlinClass(FindByWorkNameUseCase.class), null, definition6, kind, emptyList), module);
//          new KoinDefinition<>(module, factory5);
//          Function2<Scope, ParametersHolder, SetInsertTimeForAllWorksUseCase> definition7 = (koinScope, koinParams) -> new SetInsertTimeForAllWorksUseCase((RecommendationsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(RecommendationsRepository.class), null, null));
//          FactoryInstanceFactory factory6 = FactoryDefinitions.createFactory(new BeanDefinition<>(qualifier,
//                Reflection.getOrCreateKotlinClass(SetInsertTimeForAllWorksUseCase.class), null, definition7, kind, emptyList), module);
//          new KoinDefinition<>(module, factory6);
//          Function2<Scope, ParametersHolder, ClearExpiredCacheUseCase> definition8 = (koinScope, koinParams) -> new ClearExpiredCacheUseCase((RecommendationsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(RecommendationsRepository.class), null, null));
//          FactoryInstanceFactory factory7 = FactoryDefinitions.createFactory(new BeanDefinition<>(qualifier,
//                Reflection.getOrCreateKotlinClass(ClearExpiredCacheUseCase.class), null, definition8, kind, emptyList), module);
//          new KoinDefinition<>(module, factory7);
//          Function2<Scope, ParametersHolder, ClearPersonalRecommendedDataCacheUseCase> definition9 = (koinScope, koinParams) -> new ClearPersonalRecommendedDataCacheUseCase((RecommendationsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(RecommendationsRepository.class), null, null));
//          FactoryInstanceFactory factory8 = FactoryDefinitions.createFactory(new BeanDefinition<>(qualifier,
//                Reflection.getOrCreateKotlinClass(ClearPersonalRecommendedDataCacheUseCase.class), null, definition9, kind, emptyList), module);
//          new KoinDefinition<>(module, factory8);
//          Function2<Scope, ParametersHolder, IsPersonalRecommendedDataCacheIsExistUseCase> definition10 = (koinScope, koinParams) -> new IsPersonalRecommendedDataCacheIsExistUseCase((RecommendationsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(RecommendationsRepository.class), null, null));
//          FactoryInstanceFactory factory9 = FactoryDefinitions.createFactory(new BeanDefinition<>(qualifier,
//                Reflection.getOrCreateKotlinClass(IsPersonalRecommendedDataCacheIsExistUseCase.class), null, definition10, kind, emptyList),
//                module);
//          new KoinDefinition<>(module, factory9);
//          Function2<Scope, ParametersHolder, ClearBuyStatusInPersonalRecommendationUseCase> definition11 = (koinScope, koinParams) -> new ClearBuyStatusInPersonalRecommendationUseCase((RecommendationsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(RecommendationsRepository.class), null, null));
//          FactoryInstanceFactory factory10 = FactoryDefinitions.createFactory(new BeanDefinition<>(qualifier,
//                Reflection.getOrCreateKotlinClass(ClearBuyStatusInPersonalRecommendationUseCase.class), null, definition11, kind, emptyList),
//                module);
//          new KoinDefinition<>(module, factory10);
//          Function2<Scope, ParametersHolder, UpdateBuyStatusInPersonalRecommendationUseCase> definition12 = (koinScope, koinParams) -> new UpdateBuyStatusInPersonalRecommendationUseCase((RecommendationsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(RecommendationsRepository.class), null, null));
//          FactoryInstanceFactory factory11 = FactoryDefinitions.createFactory(new BeanDefinition<>(qualifier,
//                Reflection.getOrCreateKotlinClass(UpdateBuyStatusInPersonalRecommendationUseCase.class), null, definition12, kind, emptyList),
//                module);
//          new KoinDefinition<>(module, factory11);
//          Function2<Scope, ParametersHolder, UpdateFavoriteStatusInPersonalRecommendationUseCase> definition13 = (koinScope, koinParams) -> new UpdateFavoriteStatusInPersonalRecommendationUseCase((RecommendationsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(RecommendationsRepository.class), null, null));
//          FactoryInstanceFactory factory12 = FactoryDefinitions.createFactory(new BeanDefinition<>(qualifier,
//                Reflection.getOrCreateKotlinClass(UpdateFavoriteStatusInPersonalRecommendationUseCase.class), null, definition13, kind, emptyList),
//                module);
//          new KoinDefinition<>(module, factory12);
//          Function2<Scope, ParametersHolder, GetPersonalRecommendationShowStateUseCase> definition14 = (koinScope, koinParams) -> new GetPersonalRecommendationShowStateUseCase((RecommendationsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(RecommendationsRepository.class), null, null));
//          FactoryInstanceFactory factory13 = FactoryDefinitions.createFactory(new BeanDefinition<>(qualifier,
//                Reflection.getOrCreateKotlinClass(GetPersonalRecommendationShowStateUseCase.class), null, definition14, kind, emptyList), module);
//          new KoinDefinition<>(module, factory13);
//          Function2<Scope, ParametersHolder, SetPersonalRecommendationShowStateUseCase> definition15 = (koinScope, koinParams) -> new SetPersonalRecommendationShowStateUseCase((RecommendationsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(RecommendationsRepository.class), null, null));
//          FactoryInstanceFactory factory14 = FactoryDefinitions.createFactory(new BeanDefinition<>(qualifier,
//                Reflection.getOrCreateKotlinClass(SetPersonalRecommendationShowStateUseCase.class), null, definition15, kind, emptyList), module);
//          new KoinDefinition<>(module, factory14);
//          Function2<Scope, ParametersHolder, IsPersonalRecommendedDataCacheIsActualUseCase> definition16 = (koinScope, koinParams) -> new IsPersonalRecommendedDataCacheIsActualUseCase((RecommendationsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(RecommendationsRepository.class), null, null));
//          FactoryInstanceFactory factory15 = FactoryDefinitions.createFactory(new BeanDefinition<>(qualifier,
//                Reflection.getOrCreateKotlinClass(IsPersonalRecommendedDataCacheIsActualUseCase.class), null, definition16, kind, emptyList),
//                module);
//          new KoinDefinition<>(module, factory15);
//          Function2<Scope, ParametersHolder, SaveCachePersonalRecommendedDataUseCase> definition17 = (koinScope, koinParams) -> new SaveCachePersonalRecommendedDataUseCase((RecommendationsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(RecommendationsRepository.class), null, null));
//          FactoryInstanceFactory factory16 = FactoryDefinitions.createFactory(new BeanDefinition<>(qualifier,
//                Reflection.getOrCreateKotlinClass(SaveCachePersonalRecommendedDataUseCase.class), null, definition17, kind, emptyList), module);
//          new KoinDefinition<>(module, factory16);
//          Function2<Scope, ParametersHolder, GetPersonalRecommendedDataFromCacheUseCase> definition18 = (koinScope, koinParams) -> new GetPersonalRecommendedDataFromCacheUseCase((RecommendationsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(RecommendationsRepository.class), null, null));
//          FactoryInstanceFactory factory17 = FactoryDefinitions.createFactory(new BeanDefinition<>(qualifier,
//                Reflection.getOrCreateKotlinClass(GetPersonalRecommendedDataFromCacheUseCase.class), null, definition18, kind, emptyList), module);
//          new KoinDefinition<>(module, factory17);
//          return Unit.INSTANCE;
//       }
