package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

import ru.zentevia.MainActivityViewModel;
import ru.zentevia.core.di.usecases.common.CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$1;
import ru.zentevia.core.di.usecases.common.CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$10;
import ru.zentevia.core.di.usecases.common.CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$11;
import ru.zentevia.core.di.usecases.common.CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$12;
import ru.zentevia.core.di.usecases.common.CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$13;
import ru.zentevia.core.di.usecases.common.CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$14;
import ru.zentevia.core.di.usecases.common.CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$15;
import ru.zentevia.core.di.usecases.common.CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$16;
import ru.zentevia.core.di.usecases.common.CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$17;
import ru.zentevia.core.di.usecases.common.CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$18;
import ru.zentevia.core.di.usecases.common.CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$19;
import ru.zentevia.core.di.usecases.common.CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$2;
import ru.zentevia.core.di.usecases.common.CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$20;
import ru.zentevia.core.di.usecases.common.CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$21;
import ru.zentevia.core.di.usecases.common.CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$22;
import ru.zentevia.core.di.usecases.common.CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$23;
import ru.zentevia.core.di.usecases.common.CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$24;
import ru.zentevia.core.di.usecases.common.CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$25;
import ru.zentevia.core.di.usecases.common.CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$3;
import ru.zentevia.core.di.usecases.common.CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$4;
import ru.zentevia.core.di.usecases.common.CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$5;
import ru.zentevia.core.di.usecases.common.CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$6;
import ru.zentevia.core.di.usecases.common.CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$7;
import ru.zentevia.core.di.usecases.common.CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$8;
import ru.zentevia.core.di.usecases.common.CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$9;
import ru.zentevia.core.di.viewModels.common.CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$1;
import ru.zentevia.core.di.viewModels.common.CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$10;
import ru.zentevia.core.di.viewModels.common.CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$11;
import ru.zentevia.core.di.viewModels.common.CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$12;
import ru.zentevia.core.di.viewModels.common.CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$13;
import ru.zentevia.core.di.viewModels.common.CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$14;
import ru.zentevia.core.di.viewModels.common.CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$15;
import ru.zentevia.core.di.viewModels.common.CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$16;
import ru.zentevia.core.di.viewModels.common.CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$17;
import ru.zentevia.core.di.viewModels.common.CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$18;
import ru.zentevia.core.di.viewModels.common.CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$2;
import ru.zentevia.core.di.viewModels.common.CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$3;
import ru.zentevia.core.di.viewModels.common.CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$4;
import ru.zentevia.core.di.viewModels.common.CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$5;
import ru.zentevia.core.di.viewModels.common.CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$6;
import ru.zentevia.core.di.viewModels.common.CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$7;
import ru.zentevia.core.di.viewModels.common.CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$8;
import ru.zentevia.core.di.viewModels.common.CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$9;
import ru.zentevia.core.networking.entities.secureDelivery.SecureDeliveryFragmentModel;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.domain.usecase.common.ConnectDeliveryUseCase;
import ru.zentevia.domain.usecase.common.DiscardSwipingCardUseCase;
import ru.zentevia.domain.usecase.common.FindDeliveryCitiesUseCase;
import ru.zentevia.domain.usecase.common.GetBalancePageUseCase;
import ru.zentevia.domain.usecase.common.GetBrandDataUseCase;
import ru.zentevia.domain.usecase.common.GetColorsListUseCase;
import ru.zentevia.domain.usecase.common.GetDeliveryPromotionFilterParamUseCase;
import ru.zentevia.domain.usecase.common.GetInfoBlocksUseCase;
import ru.zentevia.domain.usecase.common.GetItemsForSaleUseCase;
import ru.zentevia.domain.usecase.common.GetLinkInAppUseCase;
import ru.zentevia.domain.usecase.common.GetPagePostItemUseCase;
import ru.zentevia.domain.usecase.common.GetPageUplistUseCase;
import ru.zentevia.domain.usecase.common.GetPageUseCase;
import ru.zentevia.domain.usecase.common.GetPaymentInfoUseCase;
import ru.zentevia.domain.usecase.common.GetRelatedProductsUseCase;
import ru.zentevia.domain.usecase.common.GetTabsUseCase;
import ru.zentevia.domain.usecase.common.GetTariffPromotionDataUseCase;
import ru.zentevia.domain.usecase.common.GetViewedWorkUseCase;
import ru.zentevia.domain.usecase.common.RestoreSwipingCardUseCase;
import ru.zentevia.domain.usecase.common.SendEmailEcoUseCase;
import ru.zentevia.domain.usecase.common.SocialCallbackUseCase;
import ru.zentevia.domain.usecase.item.UpdateItemStatusUseCase;
import ru.zentevia.domain.usecase.settings.GetFAQListUseCase;
import ru.zentevia.domain.usecase.settings.GetHelpInfoUseCase;
import ru.zentevia.domain.usecase.settings.GetRulesUseCase;
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEvent;
import ru.zentevia.features.basket.logic.purchaseResult.model.PurchaseResultEvent;
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketEvent;
import ru.zentevia.features.basket.ui.firstStep.components.ComposableSingletons$AvailableWorkSectionKt;
import ru.zentevia.features.basket.ui.firstStep.components.ComposableSingletons$BasketEmptyViewKt;
import ru.zentevia.features.basket.ui.firstStep.components.ComposableSingletons$BasketItemActionsKt;
import ru.zentevia.features.basket.ui.firstStep.components.ComposableSingletons$BasketItemCardKt;
import ru.zentevia.features.basket.ui.firstStep.components.ComposableSingletons$DeleteItemBlockKt;
import ru.zentevia.features.basket.ui.firstStep.components.ComposableSingletons$FirstStepBasketContentKt;
import ru.zentevia.features.basket.ui.firstStep.components.ComposableSingletons$FirstStepResultBlockKt;
import ru.zentevia.features.basket.ui.firstStep.components.ComposableSingletons$FirstStepTopBarKt;
import ru.zentevia.features.basket.ui.firstStep.components.ComposableSingletons$GEOContentKt;
import ru.zentevia.features.basket.ui.purchaseResult.components.ComposableSingletons$EcoBlockKt;
import ru.zentevia.features.basket.ui.secondStep.components.ComposableSingletons$DeliveryBlockKt;
import ru.zentevia.features.basket.ui.secondStep.components.ComposableSingletons$InputPhoneNumberBasketKt;
import ru.zentevia.features.profile.logic.model.SubscriptionsScreenEvent;
import ru.zentevia.features.profile.logic.viewmodel.SubscriptionsScreenViewModel;
import ru.zentevia.features.profile.ui.subscriptions.ComposableSingletons$ErrorNothingSubscriptionsScreenKt;
import ru.zentevia.features.profile.ui.subscriptions.ComposableSingletons$ItemSubscriptionsKt;
import ru.zentevia.presentation.dialogs.reasonForDecline.ReasonForDeclineViewModel;
import ru.zentevia.presentation.fragment.bonuses.viewModel.BonusesViewModel;
import ru.zentevia.presentation.fragment.brand.model.MainBrandFragmentModel;
import ru.zentevia.presentation.fragment.clubcard.payment.viewmodel.PaymentCardViewModel;
import ru.zentevia.presentation.fragment.collage.search.SearchViewModel;
import ru.zentevia.presentation.fragment.disclaimers.DisclaimerViewModel;
import ru.zentevia.presentation.fragment.faq.viewModel.FaqListViewModel;
import ru.zentevia.presentation.fragment.faq.viewModel.FaqPageViewModel;
import ru.zentevia.presentation.fragment.moderatorcomplain.ModeratorComplainViewModel;
import ru.zentevia.presentation.fragment.myprofile.view.viewmodel.MyProfileViewModel;
import ru.zentevia.presentation.fragment.newUserOnboarding.viewmodel.OnboardingNewUserViewModel;
import ru.zentevia.presentation.fragment.newmain.view.CompilationItemView;
import ru.zentevia.presentation.fragment.pushsettings.PushSettingsViewModel;
import ru.zentevia.presentation.fragment.trades.purchases.models.UnpaidViewModel;
import ru.zentevia.presentation.fragment.workpage.WorkPageViewModel;
import ru.zentevia.presentation.fragment.works.WorksAfterSearchViewModel;
import ru.zentevia.presentation.fragment.works.bottomsheet.BottomSheetViewModel;

/**
 * Single-argument callback whose behaviour is chosen by the variant index it was created with.
 */
public final class ActionDispatcher implements ValueFunction {
    /**
     * Selects the branch taken by invoke. Values 0 to 28 have their own case. Every other value,
     * negative ones included, reaches the default branch, which behaves the same as 28.
     */
    public final int kind;

    /**
     * No range check is made here. A kind outside 0 to 28 surfaces only later, as the default
     * behaviour, when invoke runs.
     */
    public ActionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch casts obj to the type it expects, so an argument of another type throws
        // ClassCastException. Every branch except kind 0 then calls getClass on the cast value, so
        // a null argument throws NullPointerException. Every branch returns Unit.INSTANCE, so the
        // caller never receives a result it can inspect.
        switch (kind) {
            case 0: {
                Fragment it = (Fragment) obj;
                // A null fragment is tolerated: navigation is skipped and Unit is still returned.
                // This is the only branch that accepts a null argument without throwing.
                if (it != null) {
                    // Null check on the NavigationEvent singleton. The navigate call below goes
                    // through the class itself, not through this instance.
                    NavigationEvent.INSTANCE.getClass();
                    NavigationEvent.navigate(it);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Registers the common use cases as Koin factories.
                Module module = (Module) obj;
                // Null check on the module. A null module throws here, before any definition
                // object is created or registered.
                module.getClass();
                CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$1 socialCallbackDefinition = new CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$1();
                // Every registration below reads rootScopeQualifier, so none of these use cases is
                // tied to a narrower Koin scope.
                ScopeRegistry.Companion.getClass();
                // The lookup key is the class passed to getOrCreateKotlinClass, with a null
                // qualifier in the root scope. The instance itself comes from the definition
                // object created on the line above. Change the two together, or a lookup for this
                // class will return whatever the other definition builds. Kind.Factory means every
                // lookup builds a fresh instance instead of sharing one. The empty secondary-type
                // list means the use case resolves only by its exact class, not through a
                // supertype or interface.
                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SocialCallbackUseCase.class), null, socialCallbackDefinition, Kind.Factory, EmptyList.INSTANCE), module));
                // The remaining lines repeat that pattern: one numbered definition object, then
                // one registration keyed by the class it is paired with. Keep a single
                // registration per class. With a null qualifier in the same scope, a second
                // registration for the same class would use the same key as the first.
                CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$2 pagePostItemDefinition = new CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$2();
                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetPagePostItemUseCase.class), null, pagePostItemDefinition, Kind.Factory, EmptyList.INSTANCE), module));
                CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$3 brandDataDefinition = new CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$3();
                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetBrandDataUseCase.class), null, brandDataDefinition, Kind.Factory, EmptyList.INSTANCE), module));
                CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$4 viewedWorkDefinition = new CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$4();
                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetViewedWorkUseCase.class), null, viewedWorkDefinition, Kind.Factory, EmptyList.INSTANCE), module));
                CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$5 rulesDefinition = new CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$5();
                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetRulesUseCase.class), null, rulesDefinition, Kind.Factory, EmptyList.INSTANCE), module));
                CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$6 helpInfoDefinition = new CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$6();
                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetHelpInfoUseCase.class), null, helpInfoDefinition, Kind.Factory, EmptyList.INSTANCE), module));
                CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$7 faqListDefinition = new CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$7();
                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetFAQListUseCase.class), null, faqListDefinition, Kind.Factory, EmptyList.INSTANCE), module));
                CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$8 relatedProductsDefinition = new CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$8();
                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetRelatedProductsUseCase.class), null, relatedProductsDefinition, Kind.Factory, EmptyList.INSTANCE), module));
                CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$9 pageDefinition = new CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$9();
                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetPageUseCase.class), null, pageDefinition, Kind.Factory, EmptyList.INSTANCE), module));
                CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$10 paymentInfoDefinition = new CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$10();
                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetPaymentInfoUseCase.class), null, paymentInfoDefinition, Kind.Factory, EmptyList.INSTANCE), module));
                CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$11 sendEmailEcoDefinition = new CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$11();
                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SendEmailEcoUseCase.class), null, sendEmailEcoDefinition, Kind.Factory, EmptyList.INSTANCE), module));
                CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$12 connectDeliveryDefinition = new CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$12();
                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ConnectDeliveryUseCase.class), null, connectDeliveryDefinition, Kind.Factory, EmptyList.INSTANCE), module));
                CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$13 pageUplistDefinition = new CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$13();
                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetPageUplistUseCase.class), null, pageUplistDefinition, Kind.Factory, EmptyList.INSTANCE), module));
                CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$14 linkInAppDefinition = new CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$14();
                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetLinkInAppUseCase.class), null, linkInAppDefinition, Kind.Factory, EmptyList.INSTANCE), module));
                CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$15 itemsForSaleDefinition = new CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$15();
                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetItemsForSaleUseCase.class), null, itemsForSaleDefinition, Kind.Factory, EmptyList.INSTANCE), module));
                CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$16 discardSwipingCardDefinition = new CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$16();
                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DiscardSwipingCardUseCase.class), null, discardSwipingCardDefinition, Kind.Factory, EmptyList.INSTANCE), module));
                CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$17 restoreSwipingCardDefinition = new CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$17();
                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RestoreSwipingCardUseCase.class), null, restoreSwipingCardDefinition, Kind.Factory, EmptyList.INSTANCE), module));
                CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$18 findDeliveryCitiesDefinition = new CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$18();
                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FindDeliveryCitiesUseCase.class), null, findDeliveryCitiesDefinition, Kind.Factory, EmptyList.INSTANCE), module));
                CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$19 colorsListDefinition = new CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$19();
                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetColorsListUseCase.class), null, colorsListDefinition, Kind.Factory, EmptyList.INSTANCE), module));
                CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$20 tariffPromotionDataDefinition = new CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$20();
                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetTariffPromotionDataUseCase.class), null, tariffPromotionDataDefinition, Kind.Factory, EmptyList.INSTANCE), module));
                CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$21 tabsDefinition = new CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$21();
                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetTabsUseCase.class), null, tabsDefinition, Kind.Factory, EmptyList.INSTANCE), module));
                CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$22 updateItemStatusDefinition = new CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$22();
                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(UpdateItemStatusUseCase.class), null, updateItemStatusDefinition, Kind.Factory, EmptyList.INSTANCE), module));
                CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$23 balancePageDefinition = new CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$23();
                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetBalancePageUseCase.class), null, balancePageDefinition, Kind.Factory, EmptyList.INSTANCE), module));
                CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$24 infoBlocksDefinition = new CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$24();
                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetInfoBlocksUseCase.class), null, infoBlocksDefinition, Kind.Factory, EmptyList.INSTANCE), module));
                CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$25 deliveryPromotionFilterParamDefinition = new CommonUseu441aseKt$commonUsecase$lambda$0$$inlined$factoryOf$default$25();
                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GetDeliveryPromotionFilterParamUseCase.class), null, deliveryPromotionFilterParamDefinition, Kind.Factory, EmptyList.INSTANCE), module));
                return Unit.INSTANCE;
            }
            case 2: {
                // Registers the common view models as Koin factories.
                Module module = (Module) obj;
                // Null check on the module. A null module throws before any view model definition
                // is created.
                module.getClass();
                CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$1 faqPageDefinition = new CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$1();
                // As with the use cases, every view model here is registered in the root scope
                // with a null qualifier.
                ScopeRegistry.Companion.getClass();
                // View models are also registered with Kind.Factory, so each resolution builds a
                // new instance and nothing in this module retains it. The empty secondary-type
                // list again limits lookup to the exact class.
                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FaqPageViewModel.class), null, faqPageDefinition, Kind.Factory, EmptyList.INSTANCE), module));
                CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$2 faqListDefinition = new CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$2();
                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FaqListViewModel.class), null, faqListDefinition, Kind.Factory, EmptyList.INSTANCE), module));
                CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$3 mainActivityDefinition = new CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$3();
                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MainActivityViewModel.class), null, mainActivityDefinition, Kind.Factory, EmptyList.INSTANCE), module));
                CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$4 disclaimerDefinition = new CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$4();
                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DisclaimerViewModel.class), null, disclaimerDefinition, Kind.Factory, EmptyList.INSTANCE), module));
                CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$5 secureDeliveryDefinition = new CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$5();
                // SecureDeliveryFragmentModel and MainBrandFragmentModel are registered in this
                // view model module as well. Registering either class again elsewhere with a null
                // qualifier in the root scope would use the same key.
                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SecureDeliveryFragmentModel.class), null, secureDeliveryDefinition, Kind.Factory, EmptyList.INSTANCE), module));
                CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$6 mainBrandDefinition = new CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$6();
                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MainBrandFragmentModel.class), null, mainBrandDefinition, Kind.Factory, EmptyList.INSTANCE), module));
                CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$7 worksAfterSearchDefinition = new CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$7();
                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(WorksAfterSearchViewModel.class), null, worksAfterSearchDefinition, Kind.Factory, EmptyList.INSTANCE), module));
                CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$8 searchDefinition = new CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$8();
                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SearchViewModel.class), null, searchDefinition, Kind.Factory, EmptyList.INSTANCE), module));
                CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$9 myProfileDefinition = new CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$9();
                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MyProfileViewModel.class), null, myProfileDefinition, Kind.Factory, EmptyList.INSTANCE), module));
                CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$10 subscriptionsScreenDefinition = new CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$10();
                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SubscriptionsScreenViewModel.class), null, subscriptionsScreenDefinition, Kind.Factory, EmptyList.INSTANCE), module));
                CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$11 workPageDefinition = new CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$11();
                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(WorkPageViewModel.class), null, workPageDefinition, Kind.Factory, EmptyList.INSTANCE), module));
                CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$12 moderatorComplainDefinition = new CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$12();
                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ModeratorComplainViewModel.class), null, moderatorComplainDefinition, Kind.Factory, EmptyList.INSTANCE), module));
                CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$13 pushSettingsDefinition = new CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$13();
                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PushSettingsViewModel.class), null, pushSettingsDefinition, Kind.Factory, EmptyList.INSTANCE), module));
                CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$14 onboardingNewUserDefinition = new CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$14();
                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(OnboardingNewUserViewModel.class), null, onboardingNewUserDefinition, Kind.Factory, EmptyList.INSTANCE), module));
                CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$15 bottomSheetDefinition = new CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$15();
                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BottomSheetViewModel.class), null, bottomSheetDefinition, Kind.Factory, EmptyList.INSTANCE), module));
                CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$16 bonusesDefinition = new CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$16();
                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BonusesViewModel.class), null, bonusesDefinition, Kind.Factory, EmptyList.INSTANCE), module));
                CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$17 paymentCardDefinition = new CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$17();
                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PaymentCardViewModel.class), null, paymentCardDefinition, Kind.Factory, EmptyList.INSTANCE), module));
                CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$18 unpaidDefinition = new CommonViewModelsKt$commonViewModels$lambda$0$$inlined$viewModelOf$default$18();
                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(UnpaidViewModel.class), null, unpaidDefinition, Kind.Factory, EmptyList.INSTANCE), module));
                // Unlike every line above, this definition is a DefinitionLambda created with the
                // arguments 17 and (byte) 0, not a numbered generated class. It is still keyed by
                // ReasonForDeclineViewModel in the registration that follows. Keep the two lines
                // together when moving or removing this view model.
                DefinitionLambda reasonForDeclineDefinition = new DefinitionLambda(17, (byte) 0);
                new KoinDefinition(module, FactoryRegistrar.createFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ReasonForDeclineViewModel.class), null, reasonForDeclineDefinition, Kind.Factory, EmptyList.INSTANCE), module));
                return Unit.INSTANCE;
            }
            case 3: {
                Boolean value = (Boolean) obj;
                // A null Boolean throws here. Otherwise true and false are treated alike, because
                // the value is never read after this check.
                value.getClass();
                int sliderPosition = CompilationItemView.DEFAULT_SLIDER_POSITION;
                return Unit.INSTANCE;
            }
            case 4: {
                FistStepBasketEvent event = (FistStepBasketEvent) obj;
                int stable = ComposableSingletons$AvailableWorkSectionKt.$stable;
                // This is only a null check. Any non-null event, whatever its subtype, returns
                // Unit with no other effect. The first-step basket branches that follow all share
                // this rule.
                event.getClass();
                return Unit.INSTANCE;
            }
            case 5: {
                FistStepBasketEvent event = (FistStepBasketEvent) obj;
                int stable = ComposableSingletons$BasketEmptyViewKt.$stable;
                // Same handling as case 5. Only the kind value tells the two apart.
                event.getClass();
                return Unit.INSTANCE;
            }
            case 6: {
                FistStepBasketEvent event = (FistStepBasketEvent) obj;
                int stable = ComposableSingletons$BasketEmptyViewKt.$stable;
                event.getClass();
                return Unit.INSTANCE;
            }
            case 7: {
                FistStepBasketEvent event = (FistStepBasketEvent) obj;
                int stable = ComposableSingletons$BasketItemActionsKt.$stable;
                event.getClass();
                return Unit.INSTANCE;
            }
            case 8: {
                FistStepBasketEvent event = (FistStepBasketEvent) obj;
                int stable = ComposableSingletons$BasketItemCardKt.$stable;
                event.getClass();
                return Unit.INSTANCE;
            }
            case 9: {
                FistStepBasketEvent event = (FistStepBasketEvent) obj;
                int stable = ComposableSingletons$BasketItemCardKt.$stable;
                // Same handling as case 8.
                event.getClass();
                return Unit.INSTANCE;
            }
            case 10: {
                FistStepBasketEvent event = (FistStepBasketEvent) obj;
                int stable = ComposableSingletons$DeleteItemBlockKt.$stable;
                event.getClass();
                return Unit.INSTANCE;
            }
            case 11: {
                FistStepBasketEvent event = (FistStepBasketEvent) obj;
                int stable = ComposableSingletons$DeleteItemBlockKt.$stable;
                // Same handling as case 10.
                event.getClass();
                return Unit.INSTANCE;
            }
            case 12: {
                SecondStepBasketEvent event = (SecondStepBasketEvent) obj;
                int stable = ComposableSingletons$DeliveryBlockKt.$stable;
                // A second-step basket event gets the same treatment: a null event throws, and any
                // other returns Unit.
                event.getClass();
                return Unit.INSTANCE;
            }
            case 13: {
                PurchaseResultEvent event = (PurchaseResultEvent) obj;
                int stable = ComposableSingletons$EcoBlockKt.$stable;
                // A purchase result event gets the same treatment: a null event throws, and any
                // other returns Unit.
                event.getClass();
                return Unit.INSTANCE;
            }
            case 14: {
                SubscriptionsScreenEvent event = (SubscriptionsScreenEvent) obj;
                int stable = ComposableSingletons$ErrorNothingSubscriptionsScreenKt.$stable;
                // A null subscriptions event throws, and any non-null event returns Unit. Case 15
                // behaves identically.
                event.getClass();
                return Unit.INSTANCE;
            }
            case 15: {
                SubscriptionsScreenEvent event = (SubscriptionsScreenEvent) obj;
                int stable = ComposableSingletons$ErrorNothingSubscriptionsScreenKt.$stable;
                event.getClass();
                return Unit.INSTANCE;
            }
            case 16: {
                FistStepBasketEvent event = (FistStepBasketEvent) obj;
                ComposableSingletons$FirstStepBasketContentKt singletons = ComposableSingletons$FirstStepBasketContentKt.INSTANCE;
                // As in the other basket branches, a null event throws here and any non-null event
                // returns Unit.
                event.getClass();
                return Unit.INSTANCE;
            }
            case 17: {
                FistStepBasketEvent event = (FistStepBasketEvent) obj;
                int stable = ComposableSingletons$FirstStepResultBlockKt.$stable;
                event.getClass();
                return Unit.INSTANCE;
            }
            case 18: {
                FistStepBasketEvent event = (FistStepBasketEvent) obj;
                int stable = ComposableSingletons$FirstStepResultBlockKt.$stable;
                // Cases 17 through 20 share this exact body. Only the kind value distinguishes
                // them.
                event.getClass();
                return Unit.INSTANCE;
            }
            case 19: {
                FistStepBasketEvent event = (FistStepBasketEvent) obj;
                int stable = ComposableSingletons$FirstStepResultBlockKt.$stable;
                event.getClass();
                return Unit.INSTANCE;
            }
            case 20: {
                FistStepBasketEvent event = (FistStepBasketEvent) obj;
                int stable = ComposableSingletons$FirstStepResultBlockKt.$stable;
                event.getClass();
                return Unit.INSTANCE;
            }
            case 21: {
                FistStepBasketEvent event = (FistStepBasketEvent) obj;
                int stable = ComposableSingletons$FirstStepTopBarKt.$stable;
                event.getClass();
                return Unit.INSTANCE;
            }
            case 22: {
                FistStepBasketEvent event = (FistStepBasketEvent) obj;
                int stable = ComposableSingletons$FirstStepTopBarKt.$stable;
                // Same handling as case 21.
                event.getClass();
                return Unit.INSTANCE;
            }
            case 23: {
                FistStepBasketEvent event = (FistStepBasketEvent) obj;
                int stable = ComposableSingletons$GEOContentKt.$stable;
                event.getClass();
                return Unit.INSTANCE;
            }
            case 24: {
                String title = (String) obj;
                int stable = ComposableSingletons$InputPhoneNumberBasketKt.$stable;
                // A null title throws here. Any non-null string, empty or not, is accepted and
                // ignored.
                title.getClass();
                return Unit.INSTANCE;
            }
            case 25: {
                String title = (String) obj;
                int stable = ComposableSingletons$InputPhoneNumberBasketKt.$stable;
                // Same handling as case 24.
                title.getClass();
                return Unit.INSTANCE;
            }
            case 26: {
                String title = (String) obj;
                int stable = ComposableSingletons$InputPhoneNumberBasketKt.$stable;
                // Same handling as cases 24 and 25.
                title.getClass();
                return Unit.INSTANCE;
            }
            case 27: {
                Long value = (Long) obj;
                // Here the null check runs before $stable is read, which is the reverse of the
                // order in the neighbouring branches. A null Long therefore throws before that
                // field is touched.
                value.getClass();
                int stable = ComposableSingletons$ItemInBasketKt.$stable;
                return Unit.INSTANCE;
            }
            case 28: {
                SubscriptionsScreenEvent event = (SubscriptionsScreenEvent) obj;
                int stable = ComposableSingletons$ItemSubscriptionsKt.$stable;
                // A null subscriptions event throws, and any non-null event returns Unit. The
                // default branch repeats this body.
                event.getClass();
                return Unit.INSTANCE;
            }
            // Reached for every kind outside 0 to 28. Because it casts to
            // SubscriptionsScreenEvent, a bad kind combined with an argument of another type shows
            // up as ClassCastException here.
            default: {
                SubscriptionsScreenEvent event = (SubscriptionsScreenEvent) obj;
                int stable = ComposableSingletons$ItemSubscriptionsKt.$stable;
                // A null event throws here. Any non-null event returns Unit, exactly as in case
                // 28.
                event.getClass();
                return Unit.INSTANCE;
            }
        }
    }
}
