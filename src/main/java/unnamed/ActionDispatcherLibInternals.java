// Moved out of ActionDispatcher.java unchanged: kinds 1 and 2, with the imports only they used. They are the
// compiled bodies of the commonUsecase and commonViewModels Koin modules; kind 1 is built only by KoinAppModules
// (reached only through ModuleRegistry and KoinModules3, which no file references), kind 2 by no file. They name
// compiler-made classes (CommonUse...Kt$commonUsecase$...$factoryOf$default$N, CommonViewModelsKt$...$viewModelOf$default$N)
// that stand nowhere in the tree. Kept out of the build. The text below is kept exactly as it stood in
// ActionDispatcher, each line behind "//".
package unnamed;

final class ActionDispatcherLibInternals {
}
//import kotlin.collections.EmptyList;
//import kotlin.jvm.internal.Reflection;
//import org.koin.core.definition.BeanDefinition;
//import org.koin.core.definition.Kind;
//import org.koin.core.definition.KoinDefinition;
//import org.koin.core.module.Module;
//import org.koin.core.registry.ScopeRegistry;
//import ru.zentevia.MainActivityViewModel;
//import ru.zentevia.core.di.usecases.common.CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$1;
//import ru.zentevia.core.di.usecases.common.CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$10;
//import ru.zentevia.core.di.usecases.common.CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$11;
//import ru.zentevia.core.di.usecases.common.CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$12;
//import ru.zentevia.core.di.usecases.common.CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$13;
//import ru.zentevia.core.di.usecases.common.CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$14;
//import ru.zentevia.core.di.usecases.common.CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$15;
//import ru.zentevia.core.di.usecases.common.CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$16;
//import ru.zentevia.core.di.usecases.common.CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$17;
//import ru.zentevia.core.di.usecases.common.CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$18;
//import ru.zentevia.core.di.usecases.common.CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$19;
//import ru.zentevia.core.di.usecases.common.CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$2;
//import ru.zentevia.core.di.usecases.common.CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$20;
//import ru.zentevia.core.di.usecases.common.CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$21;
//import ru.zentevia.core.di.usecases.common.CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$22;
//import ru.zentevia.core.di.usecases.common.CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$23;
//import ru.zentevia.core.di.usecases.common.CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$24;
//import ru.zentevia.core.di.usecases.common.CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$25;
//import ru.zentevia.core.di.usecases.common.CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$3;
//import ru.zentevia.core.di.usecases.common.CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$4;
//import ru.zentevia.core.di.usecases.common.CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$5;
//import ru.zentevia.core.di.usecases.common.CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$6;
//import ru.zentevia.core.di.usecases.common.CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$7;
//import ru.zentevia.core.di.usecases.common.CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$8;
//import ru.zentevia.core.di.usecases.common.CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$9;
//import ru.zentevia.core.di.viewModels.common.CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$1;
//import ru.zentevia.core.di.viewModels.common.CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$10;
//import ru.zentevia.core.di.viewModels.common.CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$11;
//import ru.zentevia.core.di.viewModels.common.CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$12;
//import ru.zentevia.core.di.viewModels.common.CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$13;
//import ru.zentevia.core.di.viewModels.common.CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$14;
//import ru.zentevia.core.di.viewModels.common.CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$15;
//import ru.zentevia.core.di.viewModels.common.CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$16;
//import ru.zentevia.core.di.viewModels.common.CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$17;
//import ru.zentevia.core.di.viewModels.common.CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$18;
//import ru.zentevia.core.di.viewModels.common.CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$2;
//import ru.zentevia.core.di.viewModels.common.CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$3;
//import ru.zentevia.core.di.viewModels.common.CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$4;
//import ru.zentevia.core.di.viewModels.common.CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$5;
//import ru.zentevia.core.di.viewModels.common.CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$6;
//import ru.zentevia.core.di.viewModels.common.CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$7;
//import ru.zentevia.core.di.viewModels.common.CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$8;
//import ru.zentevia.core.di.viewModels.common.CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$9;
//import ru.zentevia.core.networking.entities.secureDelivery.SecureDeliveryFragmentModel;
//import ru.zentevia.domain.usecase.common.ConnectDeliveryUseCase;
//import ru.zentevia.domain.usecase.common.DiscardSwipingCardUseCase;
//import ru.zentevia.domain.usecase.common.FindDeliveryCitiesUseCase;
//import ru.zentevia.domain.usecase.common.GetBalancePageUseCase;
//import ru.zentevia.domain.usecase.common.GetBrandDataUseCase;
//import ru.zentevia.domain.usecase.common.GetColorsListUseCase;
//import ru.zentevia.domain.usecase.common.GetDeliveryPromotionFilterParamUseCase;
//import ru.zentevia.domain.usecase.common.GetInfoBlocksUseCase;
//import ru.zentevia.domain.usecase.common.GetItemsForSaleUseCase;
//import ru.zentevia.domain.usecase.common.GetLinkInAppUseCase;
//import ru.zentevia.domain.usecase.common.GetPagePostItemUseCase;
//import ru.zentevia.domain.usecase.common.GetPageUplistUseCase;
//import ru.zentevia.domain.usecase.common.GetPageUseCase;
//import ru.zentevia.domain.usecase.common.GetPaymentInfoUseCase;
//import ru.zentevia.domain.usecase.common.GetRelatedProductsUseCase;
//import ru.zentevia.domain.usecase.common.GetTabsUseCase;
//import ru.zentevia.domain.usecase.common.GetTariffPromotionDataUseCase;
//import ru.zentevia.domain.usecase.common.GetViewedWorkUseCase;
//import ru.zentevia.domain.usecase.common.RestoreSwipingCardUseCase;
//import ru.zentevia.domain.usecase.common.SendEmailEcoUseCase;
//import ru.zentevia.domain.usecase.common.SocialCallbackUseCase;
//import ru.zentevia.domain.usecase.item.UpdateItemStatusUseCase;
//import ru.zentevia.domain.usecase.settings.GetFAQListUseCase;
//import ru.zentevia.domain.usecase.settings.GetHelpInfoUseCase;
//import ru.zentevia.domain.usecase.settings.GetRulesUseCase;
//import ru.zentevia.features.profile.logic.viewmodel.SubscriptionsScreenViewModel;
//import ru.zentevia.presentation.dialogs.reasonForDecline.ReasonForDeclineViewModel;
//import ru.zentevia.presentation.fragment.bonuses.viewModel.BonusesViewModel;
//import ru.zentevia.presentation.fragment.brand.model.MainBrandFragmentModel;
//import ru.zentevia.presentation.fragment.clubcard.payment.viewmodel.PaymentCardViewModel;
//import ru.zentevia.presentation.fragment.collage.search.SearchViewModel;
//import ru.zentevia.presentation.fragment.disclaimers.DisclaimerViewModel;
//import ru.zentevia.presentation.fragment.faq.viewModel.FaqListViewModel;
//import ru.zentevia.presentation.fragment.faq.viewModel.FaqPageViewModel;
//import ru.zentevia.presentation.fragment.moderatorcomplain.ModeratorComplainViewModel;
//import ru.zentevia.presentation.fragment.myprofile.view.viewmodel.MyProfileViewModel;
//import ru.zentevia.presentation.fragment.newUserOnboarding.viewmodel.OnboardingNewUserViewModel;
//import ru.zentevia.presentation.fragment.pushsettings.PushSettingsViewModel;
//import ru.zentevia.presentation.fragment.trades.purchases.models.UnpaidViewModel;
//import ru.zentevia.presentation.fragment.workpage.WorkPageViewModel;
//import ru.zentevia.presentation.fragment.works.WorksAfterSearchViewModel;
//import ru.zentevia.presentation.fragment.works.bottomsheet.BottomSheetViewModel;
//
//            case 1: {
//                // Registers the common use cases as Koin factories.
//                Module module = (Module) obj;
//                // Null check on the module. A null module throws here, before any definition
//                // object is created or registered.
//                module.getClass();
//                CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$1 socialCallbackDefinition = new CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$1();
//                // Every registration below reads rootScopeQualifier, so none of these use cases is
//                // tied to a narrower Koin scope.
//                ScopeRegistry.Companion.getClass();
//                // The lookup key is the class passed to getOrCreateKotlinClass, with a null
//                // qualifier in the root scope. The instance itself comes from the definition
//                // object created on the line above. Change the two together, or a lookup for this
//                // class will return whatever the other definition builds. Kind.Factory means every
//                // lookup builds a fresh instance instead of sharing one. The empty secondary-type
//                // list means the use case resolves only by its exact class, not through a
//                // supertype or interface.
//                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SocialCallbackUseCase.class), null, socialCallbackDefinition, Kind.Factory, EmptyList.INSTANCE), module));
//                // The remaining lines repeat that pattern: one numbered definition object, then
//                // one registration keyed by the class it is paired with. Keep a single
//                // registration per class. With a null qualifier in the same scope, a second
//                // registration for the same class would use the same key as the first.
//                CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$2 pagePostItemDefinition = new CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$2();
//                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetPagePostItemUseCase.class), null, pagePostItemDefinition, Kind.Factory, EmptyList.INSTANCE), module));
//                CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$3 brandDataDefinition = new CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$3();
//                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetBrandDataUseCase.class), null, brandDataDefinition, Kind.Factory, EmptyList.INSTANCE), module));
//                CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$4 viewedWorkDefinition = new CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$4();
//                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetViewedWorkUseCase.class), null, viewedWorkDefinition, Kind.Factory, EmptyList.INSTANCE), module));
//                CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$5 rulesDefinition = new CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$5();
//                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetRulesUseCase.class), null, rulesDefinition, Kind.Factory, EmptyList.INSTANCE), module));
//                CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$6 helpInfoDefinition = new CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$6();
//                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetHelpInfoUseCase.class), null, helpInfoDefinition, Kind.Factory, EmptyList.INSTANCE), module));
//                CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$7 faqListDefinition = new CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$7();
//                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetFAQListUseCase.class), null, faqListDefinition, Kind.Factory, EmptyList.INSTANCE), module));
//                CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$8 relatedProductsDefinition = new CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$8();
//                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetRelatedProductsUseCase.class), null, relatedProductsDefinition, Kind.Factory, EmptyList.INSTANCE), module));
//                CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$9 pageDefinition = new CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$9();
//                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetPageUseCase.class), null, pageDefinition, Kind.Factory, EmptyList.INSTANCE), module));
//                CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$10 paymentInfoDefinition = new CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$10();
//                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetPaymentInfoUseCase.class), null, paymentInfoDefinition, Kind.Factory, EmptyList.INSTANCE), module));
//                CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$11 sendEmailEcoDefinition = new CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$11();
//                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SendEmailEcoUseCase.class), null, sendEmailEcoDefinition, Kind.Factory, EmptyList.INSTANCE), module));
//                CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$12 connectDeliveryDefinition = new CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$12();
//                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ConnectDeliveryUseCase.class), null, connectDeliveryDefinition, Kind.Factory, EmptyList.INSTANCE), module));
//                CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$13 pageUplistDefinition = new CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$13();
//                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetPageUplistUseCase.class), null, pageUplistDefinition, Kind.Factory, EmptyList.INSTANCE), module));
//                CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$14 linkInAppDefinition = new CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$14();
//                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetLinkInAppUseCase.class), null, linkInAppDefinition, Kind.Factory, EmptyList.INSTANCE), module));
//                CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$15 itemsForSaleDefinition = new CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$15();
//                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetItemsForSaleUseCase.class), null, itemsForSaleDefinition, Kind.Factory, EmptyList.INSTANCE), module));
//                CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$16 discardSwipingCardDefinition = new CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$16();
//                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DiscardSwipingCardUseCase.class), null, discardSwipingCardDefinition, Kind.Factory, EmptyList.INSTANCE), module));
//                CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$17 restoreSwipingCardDefinition = new CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$17();
//                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RestoreSwipingCardUseCase.class), null, restoreSwipingCardDefinition, Kind.Factory, EmptyList.INSTANCE), module));
//                CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$18 findDeliveryCitiesDefinition = new CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$18();
//                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FindDeliveryCitiesUseCase.class), null, findDeliveryCitiesDefinition, Kind.Factory, EmptyList.INSTANCE), module));
//                CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$19 colorsListDefinition = new CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$19();
//                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetColorsListUseCase.class), null, colorsListDefinition, Kind.Factory, EmptyList.INSTANCE), module));
//                CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$20 tariffPromotionDataDefinition = new CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$20();
//                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetTariffPromotionDataUseCase.class), null, tariffPromotionDataDefinition, Kind.Factory, EmptyList.INSTANCE), module));
//                CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$21 tabsDefinition = new CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$21();
//                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetTabsUseCase.class), null, tabsDefinition, Kind.Factory, EmptyList.INSTANCE), module));
//                CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$22 updateItemStatusDefinition = new CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$22();
//                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(UpdateItemStatusUseCase.class), null, updateItemStatusDefinition, Kind.Factory, EmptyList.INSTANCE), module));
//                CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$23 balancePageDefinition = new CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$23();
//                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetBalancePageUseCase.class), null, balancePageDefinition, Kind.Factory, EmptyList.INSTANCE), module));
//                CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$24 infoBlocksDefinition = new CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$24();
//                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetInfoBlocksUseCase.class), null, infoBlocksDefinition, Kind.Factory, EmptyList.INSTANCE), module));
//                CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$25 deliveryPromotionFilterParamDefinition = new CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$25();
//                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetDeliveryPromotionFilterParamUseCase.class), null, deliveryPromotionFilterParamDefinition, Kind.Factory, EmptyList.INSTANCE), module));
//                return Unit.INSTANCE;
//            }
//            case 2: {
//                // Registers the common view models as Koin factories.
//                Module module = (Module) obj;
//                // Null check on the module. A null module throws before any view model definition
//                // is created.
//                module.getClass();
//                CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$1 faqPageDefinition = new CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$1();
//                // As with the use cases, every view model here is registered in the root scope
//                // with a null qualifier.
//                ScopeRegistry.Companion.getClass();
//                // View models are also registered with Kind.Factory, so each resolution builds a
//                // new instance and nothing in this module retains it. The empty secondary-type
//                // list again limits lookup to the exact class.
//                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FaqPageViewModel.class), null, faqPageDefinition, Kind.Factory, EmptyList.INSTANCE), module));
//                CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$2 faqListDefinition = new CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$2();
//                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FaqListViewModel.class), null, faqListDefinition, Kind.Factory, EmptyList.INSTANCE), module));
//                CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$3 mainActivityDefinition = new CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$3();
//                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MainActivityViewModel.class), null, mainActivityDefinition, Kind.Factory, EmptyList.INSTANCE), module));
//                CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$4 disclaimerDefinition = new CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$4();
//                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DisclaimerViewModel.class), null, disclaimerDefinition, Kind.Factory, EmptyList.INSTANCE), module));
//                CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$5 secureDeliveryDefinition = new CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$5();
//                // SecureDeliveryFragmentModel and MainBrandFragmentModel are registered in this
//                // view model module as well. Registering either class again elsewhere with a null
//                // qualifier in the root scope would use the same key.
//                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SecureDeliveryFragmentModel.class), null, secureDeliveryDefinition, Kind.Factory, EmptyList.INSTANCE), module));
//                CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$6 mainBrandDefinition = new CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$6();
//                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MainBrandFragmentModel.class), null, mainBrandDefinition, Kind.Factory, EmptyList.INSTANCE), module));
//                CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$7 worksAfterSearchDefinition = new CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$7();
//                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(WorksAfterSearchViewModel.class), null, worksAfterSearchDefinition, Kind.Factory, EmptyList.INSTANCE), module));
//                CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$8 searchDefinition = new CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$8();
//                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SearchViewModel.class), null, searchDefinition, Kind.Factory, EmptyList.INSTANCE), module));
//                CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$9 myProfileDefinition = new CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$9();
//                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MyProfileViewModel.class), null, myProfileDefinition, Kind.Factory, EmptyList.INSTANCE), module));
//                CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$10 subscriptionsScreenDefinition = new CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$10();
//                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SubscriptionsScreenViewModel.class), null, subscriptionsScreenDefinition, Kind.Factory, EmptyList.INSTANCE), module));
//                CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$11 workPageDefinition = new CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$11();
//                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(WorkPageViewModel.class), null, workPageDefinition, Kind.Factory, EmptyList.INSTANCE), module));
//                CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$12 moderatorComplainDefinition = new CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$12();
//                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ModeratorComplainViewModel.class), null, moderatorComplainDefinition, Kind.Factory, EmptyList.INSTANCE), module));
//                CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$13 pushSettingsDefinition = new CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$13();
//                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PushSettingsViewModel.class), null, pushSettingsDefinition, Kind.Factory, EmptyList.INSTANCE), module));
//                CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$14 onboardingNewUserDefinition = new CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$14();
//                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(OnboardingNewUserViewModel.class), null, onboardingNewUserDefinition, Kind.Factory, EmptyList.INSTANCE), module));
//                CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$15 bottomSheetDefinition = new CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$15();
//                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BottomSheetViewModel.class), null, bottomSheetDefinition, Kind.Factory, EmptyList.INSTANCE), module));
//                CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$16 bonusesDefinition = new CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$16();
//                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BonusesViewModel.class), null, bonusesDefinition, Kind.Factory, EmptyList.INSTANCE), module));
//                CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$17 paymentCardDefinition = new CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$17();
//                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PaymentCardViewModel.class), null, paymentCardDefinition, Kind.Factory, EmptyList.INSTANCE), module));
//                CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$18 unpaidDefinition = new CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$18();
//                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(UnpaidViewModel.class), null, unpaidDefinition, Kind.Factory, EmptyList.INSTANCE), module));
//                // Unlike every line above, this definition is a DefinitionLambda created with the
//                // arguments 17 and (byte) 0, not a numbered generated class. It is still keyed by
//                // ReasonForDeclineViewModel in the registration that follows. Keep the two lines
//                // together when moving or removing this view model.
//                DefinitionLambda reasonForDeclineDefinition = new DefinitionLambda(17, (byte) 0);
//                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ReasonForDeclineViewModel.class), null, reasonForDeclineDefinition, Kind.Factory, EmptyList.INSTANCE), module));
//                return Unit.INSTANCE;
//            }
