package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import android.widget.TextView;

import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

import ru.zentevia.core.persisted.database.RecentlyViewedDatabase;
import ru.zentevia.data.authorization.repository.AuthorizationRepositoryImpl;
import ru.zentevia.data.autocompleter.repository.AutoCompleterRepositoryImpl;
import ru.zentevia.data.blogs.repository.BlogsRepositoryImpl;
import ru.zentevia.data.cart.repositoriy.CartRepositoryImpl;
import ru.zentevia.data.cartprocessing.repository.CartProcessingRepositoryImpl;
import ru.zentevia.data.catalog.repository.CatalogRepositoryImpl;
import ru.zentevia.data.checkoutpayment.repository.CheckoutPaymentRepositoryImpl;
import ru.zentevia.data.collection.repository.CollectionRepositoryImpl;
import ru.zentevia.data.color.ColorRepository;
import ru.zentevia.data.common.repository.CommonRepositoryImpl;
import ru.zentevia.data.contacts.repository.ContactsRepositoryImpl;
import ru.zentevia.data.deal.repository.DealRepositoryImpl;
import ru.zentevia.data.direct.repository.DirectRepositoryImpl;
import ru.zentevia.data.emailnotificationsettings.repository.EmailNotificationSettingsRepositoryImpl;
import ru.zentevia.data.fashionlooks.repository.FashionLooksRepositoryImpl;
import ru.zentevia.domain.repository.fashionLooks.FashionLooksRepository;
import ru.zentevia.data.favorite.repository.FavoriteRepositoryImpl;
import ru.zentevia.data.homepage.repository.HomePageRepositoryImpl;
import ru.zentevia.data.item.repository.ItemRepositoryImpl;
import ru.zentevia.data.loyaltyprogram.repository.LoyaltyProgramRepository;
import ru.zentevia.data.loyaltyprogram.repository.LoyaltyProgramRepositoryImpl;
import ru.zentevia.data.moderation.repository.ModerationRepositoryImpl;
import ru.zentevia.data.mycircle.repository.MyCircleRepositoryImpl;
import ru.zentevia.data.news.repository.NewsRepositoryImpl;
import ru.zentevia.data.payment.repository.PaymentRepositoryImpl;
import ru.zentevia.data.paymentbankcardmobile.repository.PaymentBankCardMobileRepositoryImpl;
import ru.zentevia.data.persistence.recommendations.contracts.WorkDaoEntity;
import ru.zentevia.data.persistence.recommendations.dao.RecommendationsDao_Impl;
import ru.zentevia.data.persistence.recommendations.repository.RecommendationsRepositoryImpl;
import ru.zentevia.data.persistence.requests.repository.RequestsRepositoryImpl;
import ru.zentevia.data.personalrecommendation.repository.PersonalRecommendationRepositoryImpl;
import ru.zentevia.data.popup.repository.PopUpRepositoryImpl;
import ru.zentevia.data.profile.repository.ProfileRepositoryImpl;
import ru.zentevia.data.purchase.repository.PurchaseRepository;
import ru.zentevia.data.purchase.repository.PurchaseRepositoryImpl;
import ru.zentevia.data.purchaseProcessing.repository.PurchaseProcessingRepositoryImpl;
import ru.zentevia.data.registration.repository.RegistrationRepositoryImpl;
import ru.zentevia.data.requestreview.repository.RequestReviewRepositoryImpl;
import ru.zentevia.data.safePurchase.repository.SafePurchaseRepositoryImpl;
import ru.zentevia.data.settings.repository.SettingsRepositoryImpl;
import ru.zentevia.data.shop.repository.ShopRepositoryImpl;
import ru.zentevia.data.statistics.repository.StatisticsRepositoryImpl;
import ru.zentevia.data.storybookActions.repository.StorybookActionsRepositoryImpl;
import ru.zentevia.data.support.repository.SupportRepositoryImpl;
import ru.zentevia.data.viewedWork.ViewedWorksGetter;
import ru.zentevia.domain.repositories.CartRepository;
import ru.zentevia.domain.repositories.CommonRepository;
import ru.zentevia.data.direct.repository.DirectRepository;
import ru.zentevia.domain.emailnotificationsettings.repository.EmailNotificationSettingsRepository;
import ru.zentevia.domain.repositories.DealRepository;
import ru.zentevia.domain.repositories.ProfileRepository;
import ru.zentevia.domain.repositories.RegistrationRepository;
import ru.zentevia.domain.repositories.SettingsRepository;
import ru.zentevia.domain.repositories.ShopRepository;
import ru.zentevia.domain.usecase.profile.AddNotificationViewUseCase;
import ru.zentevia.domain.usecase.profile.AddPhoneNumberToUserUseCase;
import ru.zentevia.domain.usecase.profile.GetKindsOfCreativityUseCase;
import ru.zentevia.domain.usecase.profile.GetMyProfileUseCase;
import ru.zentevia.domain.usecase.profile.GetOwnDraftsUseCase;
import ru.zentevia.domain.usecase.profile.GetOwnItemsUseCase;
import ru.zentevia.domain.usecase.profile.GetProfileForEditUseCase;
import ru.zentevia.domain.usecase.profile.GetProfileUseCase;
import ru.zentevia.domain.usecase.profile.GetRulesUseCase;
import ru.zentevia.domain.usecase.profile.GetShopUseCase;
import ru.zentevia.domain.usecase.profile.GetValidationNameUseCase;
import ru.zentevia.domain.usecase.profile.SetEmailUseCase;
import ru.zentevia.domain.usecase.profile.UpdateBirthdayUseCase;
import ru.zentevia.domain.usecase.profile.UpdateProfileInfoUseCase;
import ru.zentevia.domain.usecase.profile.UpdateShopAddressUseCase;
import ru.zentevia.domain.usecase.purchaseProcessing.DeleteDeliveryPointAddressUseCase;
import ru.zentevia.domain.usecase.purchaseProcessing.DeleteSavedDeliveryAddressUseCase;
import ru.zentevia.domain.usecase.purchaseProcessing.GetAllDeliveryPointsUseCase;
import ru.zentevia.domain.usecase.purchaseProcessing.GetPurchasePriceUseCase;
import ru.zentevia.domain.usecase.purchaseProcessing.GetPurchaseUseCase;
import ru.zentevia.domain.usecase.purchaseProcessing.StartAgreementPurchaseUseCase;
import ru.zentevia.domain.usecase.purchaseProcessing.StartOnlinePurchaseUseCase;
import ru.zentevia.domain.usecase.registration.AuthorizeUseCase;
import ru.zentevia.domain.usecase.registration.CheckCodeUseCase;
import ru.zentevia.domain.usecase.registration.CheckSellerJewelryINNUseCase;
import ru.zentevia.domain.usecase.registration.ConfirmCodeUseCase;
import ru.zentevia.domain.usecase.registration.CreateNewPasswordUseCase;
import ru.zentevia.domain.usecase.registration.GetConfirmEmailModalUseCase;
import ru.zentevia.domain.usecase.registration.GetRegistrationEnvironmentUseCase;
import ru.zentevia.domain.usecase.registration.LogoutUseCase;
import ru.zentevia.domain.usecase.registration.RecallCodeUseCase;
import ru.zentevia.domain.usecase.registration.RecoveryPasswordUseCase;
import ru.zentevia.domain.usecase.registration.RegisterProcessUseCase;
import ru.zentevia.domain.usecase.registration.RegistrationUseCase;
import ru.zentevia.domain.usecase.registration.SendConfirmLetterUseCase;
import ru.zentevia.domain.usecase.registration.SendSmsBindingUseCase;
import ru.zentevia.domain.usecase.registration.SocialAttachUseCase;
import ru.zentevia.domain.usecase.registration.SocialAuthUseCase;
import ru.zentevia.domain.usecase.registration.SocialRegisterUseCase;
import ru.zentevia.domain.usecase.registration.SocialUnlinkUseCase;
import ru.zentevia.domain.usecase.registration.UnlinkVkIdUseCase;
import ru.zentevia.domain.usecase.registration.ValidateFieldsUseCase;
import ru.zentevia.features.basket.logic.pickUpPoint.models.DeliveryItemModel;
import ru.zentevia.presentation.fragment.profile.model.Creativity;
import ru.zentevia.presentation.fragment.profile.view.ProfileEditingView;
import ru.zentevia.presentation.fragment.profile.viewmodel.ProfileEditingState;
import ru.zentevia.presentation.fragment.pushsettings.PushSettingsUI;
import ru.zentevia.presentation.fragment.registration.confirmation.phone.viewmodel.binding.PhoneConfirmationState;
import ru.zentevia.presentation.fragment.route.view.PopularBrandsView;
import ru.zentevia.presentation.view.PhoneTextViewWithMask;

/**
 * Single function object whose behaviour is selected by {@code caseIndex}.
 */
public final class SwitchLambda4 implements ValueFunction {
    /**
     * Fixed at construction and read on every call to invoke. Values 0 through 28 pick their own
     * case. Every other value, including negatives and anything from 29 up, falls into the default
     * branch, which registers the forty repository singletons on the passed Module.
     */
    public final int caseIndex;

    /**
     * The view argument is not stored. This constructor only fixes caseIndex at 9, whose case
     * null-checks a TextView and returns Unit.
     */
    public SwitchLambda4(ProfileEditingView profileEditingView) {
        this.caseIndex = 9;
    }

    /**
     * obj must have the type that the selected case casts to; anything else throws
     * ClassCastException. Most cases call getClass() on the cast value, which throws
     * NullPointerException for null. Cases 16, 17, 22, 23 and 24 do not check for null. The result
     * depends on the case: Boolean for 1 and 22, String for 2, 11, 12 and 21, a state copy for 3
     * and 4, a Collection for 8 and 25, an Integer for 27, and Unit everywhere else.
     */
    @Override
    public final Object invoke(Object obj) {
        int defaultIndex;
        // The whole switch sits in one try. Any throwable, including checked ones from the SQL
        // statements and readWorkEntities, therefore leaves through rethrow unchanged, and invoke
        // itself declares no checked exception.
        try {
            int i = this.caseIndex;
            boolean valid = true;
            // defaultIndex does double duty. Case 8 uses it as its loop counter, and case 27
            // returns it as the count when the query yields no row. It must be 0 when the switch
            // starts. Give either case its own variable before changing this start value, or the
            // other case changes with it.
            defaultIndex = 0;
            switch (i) {
                // Cases 3, 4, 5, 8, 17, 20 and 25-27 moved unchanged to SwitchLambda4LibInternals.java: no file builds those kinds.
                case 0:
                    ((PhoneConfirmationState) obj).getClass();
                    // Cases 0, 6, 7, 10 and 19 only cast and null-check their argument before
                    // returning Unit. Case 17 only casts.
                    return Unit.INSTANCE;
                case 1:
                    String it = (String) obj;
                    int i2 = PhoneTextViewWithMask.defaultValue;
                    it.getClass();
                    // Exactly 12 characters pass. Eleven or thirteen fail, and so does an empty
                    // string. Only the length is checked, not which characters are used.
                    if (it.length() != 12) {
                        valid = false;
                    }
                    return Boolean.valueOf(valid);
                case 2:
                    DeliveryItemModel $this$uniqueKey = (DeliveryItemModel) obj;
                    $this$uniqueKey.getClass();
                    // For example, idDelivery "7" and id 42 give "7_42". Points sharing an id
                    // under different delivery ids therefore get different keys.
                    return new StringBuilder($this$uniqueKey.getIdDelivery()).append("_").append($this$uniqueKey.getId()).toString();
                case 6:
                    ((Long) obj).getClass();
                    return Unit.INSTANCE;
                case 7:
                    ((Long) obj).getClass();
                    return Unit.INSTANCE;
                case 9:
                    TextView it10 = (TextView) obj;
                    it10.getClass();
                    return Unit.INSTANCE;
                case 10:
                    ((ProfileEditingState) obj).getClass();
                    return Unit.INSTANCE;
                case 11:
                    Creativity $this$uniqueKey2 = (Creativity) obj;
                    $this$uniqueKey2.getClass();
                    // Cases 11 and 12 do the same thing: the key is the section name itself, so
                    // two Creativity values with the same section name get equal keys.
                    return $this$uniqueKey2.getSectionName();
                case 12:
                    Creativity $this$uniqueKey3 = (Creativity) obj;
                    $this$uniqueKey3.getClass();
                    return $this$uniqueKey3.getSectionName();
                case 13:
                    // Case 13 registers fifteen profile use cases as factories. They share the
                    // scope qualifier and kind read once into qualifier2 and kind2. The factoryOf
                    // classes $1 to $15 follow the use cases in the order listed.
                    Module $this$module2 = (Module) obj;
                    $this$module2.getClass();
                    Function2<Scope, ParametersHolder, SetEmailUseCase> _temp_03 = (koinScope, koinParams) -> new SetEmailUseCase((ProfileRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null));
                    ScopeRegistry.Companion.getClass();
                    StringQualifier qualifier2 = ScopeRegistry.Companion.getRootScopeQualifier();
                    Kind kind2 = Kind.Factory;
                    EmptyList j2 = EmptyList.INSTANCE;
                    FactoryInstanceFactory factoryInstanceFactory3 = ComposeUtils2.registerFactory(new BeanDefinition<>(qualifier2, Reflection.getOrCreateKotlinClass(SetEmailUseCase.class), null, _temp_03, kind2, j2), $this$module2);
                    new KoinDefinition<>($this$module2, factoryInstanceFactory3);
                    Function2<Scope, ParametersHolder, AddNotificationViewUseCase> _temp_04 = (koinScope, koinParams) -> new AddNotificationViewUseCase((ProfileRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null));
                    FactoryInstanceFactory factoryInstanceFactory4 = ComposeUtils2.registerFactory(new BeanDefinition<>(qualifier2, Reflection.getOrCreateKotlinClass(AddNotificationViewUseCase.class), null, _temp_04, kind2, j2), $this$module2);
                    new KoinDefinition<>($this$module2, factoryInstanceFactory4);
                    Function2<Scope, ParametersHolder, AddPhoneNumberToUserUseCase> _temp_05 = (koinScope, koinParams) -> new AddPhoneNumberToUserUseCase((ProfileRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null));
                    FactoryInstanceFactory factoryInstanceFactory5 = ComposeUtils2.registerFactory(new BeanDefinition<>(qualifier2, Reflection.getOrCreateKotlinClass(AddPhoneNumberToUserUseCase.class), null, _temp_05, kind2, j2), $this$module2);
                    new KoinDefinition<>($this$module2, factoryInstanceFactory5);
                    Function2<Scope, ParametersHolder, GetValidationNameUseCase> _temp_06 = (koinScope, koinParams) -> new GetValidationNameUseCase((ProfileRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null));
                    FactoryInstanceFactory factoryInstanceFactory6 = ComposeUtils2.registerFactory(new BeanDefinition<>(qualifier2, Reflection.getOrCreateKotlinClass(GetValidationNameUseCase.class), null, _temp_06, kind2, j2), $this$module2);
                    new KoinDefinition<>($this$module2, factoryInstanceFactory6);
                    Function2<Scope, ParametersHolder, UpdateShopAddressUseCase> _temp_07 = (koinScope, koinParams) -> new UpdateShopAddressUseCase((ProfileRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null));
                    FactoryInstanceFactory factoryInstanceFactory7 = ComposeUtils2.registerFactory(new BeanDefinition<>(qualifier2, Reflection.getOrCreateKotlinClass(UpdateShopAddressUseCase.class), null, _temp_07, kind2, j2), $this$module2);
                    new KoinDefinition<>($this$module2, factoryInstanceFactory7);
                    Function2<Scope, ParametersHolder, GetKindsOfCreativityUseCase> _temp_08 = (koinScope, koinParams) -> new GetKindsOfCreativityUseCase((ProfileRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null));
                    FactoryInstanceFactory factoryInstanceFactory8 = ComposeUtils2.registerFactory(new BeanDefinition<>(qualifier2, Reflection.getOrCreateKotlinClass(GetKindsOfCreativityUseCase.class), null, _temp_08, kind2, j2), $this$module2);
                    new KoinDefinition<>($this$module2, factoryInstanceFactory8);
                    Function2<Scope, ParametersHolder, GetProfileForEditUseCase> _temp_09 = (koinScope, koinParams) -> new GetProfileForEditUseCase((ProfileRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null));
                    FactoryInstanceFactory factoryInstanceFactory9 = ComposeUtils2.registerFactory(new BeanDefinition<>(qualifier2, Reflection.getOrCreateKotlinClass(GetProfileForEditUseCase.class), null, _temp_09, kind2, j2), $this$module2);
                    new KoinDefinition<>($this$module2, factoryInstanceFactory9);
                    Function2<Scope, ParametersHolder, GetProfileUseCase> _temp_010 = (koinScope, koinParams) -> new GetProfileUseCase((ProfileRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null));
                    FactoryInstanceFactory factoryInstanceFactory10 = ComposeUtils2.registerFactory(new BeanDefinition<>(qualifier2, Reflection.getOrCreateKotlinClass(GetProfileUseCase.class), null, _temp_010, kind2, j2), $this$module2);
                    new KoinDefinition<>($this$module2, factoryInstanceFactory10);
                    Function2<Scope, ParametersHolder, GetMyProfileUseCase> _temp_011 = (koinScope, koinParams) -> new GetMyProfileUseCase((ProfileRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null));
                    FactoryInstanceFactory factoryInstanceFactory11 = ComposeUtils2.registerFactory(new BeanDefinition<>(qualifier2, Reflection.getOrCreateKotlinClass(GetMyProfileUseCase.class), null, _temp_011, kind2, j2), $this$module2);
                    new KoinDefinition<>($this$module2, factoryInstanceFactory11);
                    Function2<Scope, ParametersHolder, UpdateBirthdayUseCase> _temp_012 = (koinScope, koinParams) -> new UpdateBirthdayUseCase((ProfileRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null));
                    FactoryInstanceFactory factoryInstanceFactory12 = ComposeUtils2.registerFactory(new BeanDefinition<>(qualifier2, Reflection.getOrCreateKotlinClass(UpdateBirthdayUseCase.class), null, _temp_012, kind2, j2), $this$module2);
                    new KoinDefinition<>($this$module2, factoryInstanceFactory12);
                    Function2<Scope, ParametersHolder, GetRulesUseCase> _temp_013 = (koinScope, koinParams) -> new GetRulesUseCase((ProfileRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null));
                    FactoryInstanceFactory factoryInstanceFactory13 = ComposeUtils2.registerFactory(new BeanDefinition<>(qualifier2, Reflection.getOrCreateKotlinClass(GetRulesUseCase.class), null, _temp_013, kind2, j2), $this$module2);
                    new KoinDefinition<>($this$module2, factoryInstanceFactory13);
                    Function2<Scope, ParametersHolder, GetShopUseCase> _temp_014 = (koinScope, koinParams) -> new GetShopUseCase((ProfileRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null));
                    FactoryInstanceFactory factoryInstanceFactory14 = ComposeUtils2.registerFactory(new BeanDefinition<>(qualifier2, Reflection.getOrCreateKotlinClass(GetShopUseCase.class), null, _temp_014, kind2, j2), $this$module2);
                    new KoinDefinition<>($this$module2, factoryInstanceFactory14);
                    Function2<Scope, ParametersHolder, GetOwnItemsUseCase> _temp_015 = (koinScope, koinParams) -> new GetOwnItemsUseCase((ProfileRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null));
                    FactoryInstanceFactory factoryInstanceFactory15 = ComposeUtils2.registerFactory(new BeanDefinition<>(qualifier2, Reflection.getOrCreateKotlinClass(GetOwnItemsUseCase.class), null, _temp_015, kind2, j2), $this$module2);
                    new KoinDefinition<>($this$module2, factoryInstanceFactory15);
                    Function2<Scope, ParametersHolder, GetOwnDraftsUseCase> _temp_016 = (koinScope, koinParams) -> new GetOwnDraftsUseCase((ProfileRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null));
                    FactoryInstanceFactory factoryInstanceFactory16 = ComposeUtils2.registerFactory(new BeanDefinition<>(qualifier2, Reflection.getOrCreateKotlinClass(GetOwnDraftsUseCase.class), null, _temp_016, kind2, j2), $this$module2);
                    new KoinDefinition<>($this$module2, factoryInstanceFactory16);
                    Function2<Scope, ParametersHolder, UpdateProfileInfoUseCase> _temp_017 = (koinScope, koinParams) -> new UpdateProfileInfoUseCase((ProfileRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null));
                    FactoryInstanceFactory factoryInstanceFactory17 = ComposeUtils2.registerFactory(new BeanDefinition<>(qualifier2, Reflection.getOrCreateKotlinClass(UpdateProfileInfoUseCase.class), null, _temp_017, kind2, j2), $this$module2);
                    new KoinDefinition<>($this$module2, factoryInstanceFactory17);
                    return Unit.INSTANCE;
                case 14:
                    ((KeyframesSpec.KeyframesSpecConfig) obj).setDurationMillis(1332);
                    ((KeyframesSpec.KeyframesSpecConfig) obj).using(((KeyframesSpec.KeyframesSpecConfig) obj).at(Float.valueOf(0.0f), 0), CircularIndicatorKt.StandardEasing);
                    ((KeyframesSpec.KeyframesSpecConfig) obj).at(Float.valueOf(290.0f), 666);
                    return Unit.INSTANCE;
                case 15:
                    ((KeyframesSpec.KeyframesSpecConfig) obj).setDurationMillis(1332);
                    ((KeyframesSpec.KeyframesSpecConfig) obj).using(((KeyframesSpec.KeyframesSpecConfig) obj).at(Float.valueOf(0.0f), 666), CircularIndicatorKt.StandardEasing);
                    ((KeyframesSpec.KeyframesSpecConfig) obj).at(Float.valueOf(290.0f), ((KeyframesSpec.KeyframesSpecConfig) obj).getDurationMillis());
                    return Unit.INSTANCE;
                case 16:
                    SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                    ProgressBarRangeInfo.Companion.getClass();
                    SemanticsPropertiesKt.setProgressBarRangeInfo(semantics, ProgressBarRangeInfo.Companion.getIndeterminate());
                    return Unit.INSTANCE;
                case 18:
                    // Case 18 registers seven purchase-processing use cases in the same form as
                    // case 5, with factoryOf $1 to $7 in the listed order.
                    Module $this$module3 = (Module) obj;
                    $this$module3.getClass();
                    Function2<Scope, ParametersHolder, GetPurchaseUseCase> _temp_018 = (koinScope, koinParams) -> new GetPurchaseUseCase((PurchaseProcessingRepository) koinScope.get(Reflection.getOrCreateKotlinClass(PurchaseProcessingRepository.class), null, null));
                    ScopeRegistry.Companion.getClass();
                    StringQualifier qualifier3 = ScopeRegistry.Companion.getRootScopeQualifier();
                    Kind kind3 = Kind.Factory;
                    EmptyList j3 = EmptyList.INSTANCE;
                    FactoryInstanceFactory factoryInstanceFactory18 = ComposeUtils2.registerFactory(new BeanDefinition<>(qualifier3, Reflection.getOrCreateKotlinClass(GetPurchaseUseCase.class), null, _temp_018, kind3, j3), $this$module3);
                    new KoinDefinition<>($this$module3, factoryInstanceFactory18);
                    Function2<Scope, ParametersHolder, GetAllDeliveryPointsUseCase> _temp_019 = (koinScope, koinParams) -> new GetAllDeliveryPointsUseCase((PurchaseProcessingRepository) koinScope.get(Reflection.getOrCreateKotlinClass(PurchaseProcessingRepository.class), null, null));
                    FactoryInstanceFactory factoryInstanceFactory19 = ComposeUtils2.registerFactory(new BeanDefinition<>(qualifier3, Reflection.getOrCreateKotlinClass(GetAllDeliveryPointsUseCase.class), null, _temp_019, kind3, j3), $this$module3);
                    new KoinDefinition<>($this$module3, factoryInstanceFactory19);
                    Function2<Scope, ParametersHolder, DeleteDeliveryPointAddressUseCase> _temp_020 = (koinScope, koinParams) -> new DeleteDeliveryPointAddressUseCase((PurchaseProcessingRepository) koinScope.get(Reflection.getOrCreateKotlinClass(PurchaseProcessingRepository.class), null, null));
                    FactoryInstanceFactory factoryInstanceFactory20 = ComposeUtils2.registerFactory(new BeanDefinition<>(qualifier3, Reflection.getOrCreateKotlinClass(DeleteDeliveryPointAddressUseCase.class), null, _temp_020, kind3, j3), $this$module3);
                    new KoinDefinition<>($this$module3, factoryInstanceFactory20);
                    Function2<Scope, ParametersHolder, DeleteSavedDeliveryAddressUseCase> _temp_021 = (koinScope, koinParams) -> new DeleteSavedDeliveryAddressUseCase((PurchaseProcessingRepository) koinScope.get(Reflection.getOrCreateKotlinClass(PurchaseProcessingRepository.class), null, null));
                    FactoryInstanceFactory factoryInstanceFactory21 = ComposeUtils2.registerFactory(new BeanDefinition<>(qualifier3, Reflection.getOrCreateKotlinClass(DeleteSavedDeliveryAddressUseCase.class), null, _temp_021, kind3, j3), $this$module3);
                    new KoinDefinition<>($this$module3, factoryInstanceFactory21);
                    Function2<Scope, ParametersHolder, StartAgreementPurchaseUseCase> _temp_022 = (koinScope, koinParams) -> new StartAgreementPurchaseUseCase((PurchaseProcessingRepository) koinScope.get(Reflection.getOrCreateKotlinClass(PurchaseProcessingRepository.class), null, null));
                    FactoryInstanceFactory factoryInstanceFactory22 = ComposeUtils2.registerFactory(new BeanDefinition<>(qualifier3, Reflection.getOrCreateKotlinClass(StartAgreementPurchaseUseCase.class), null, _temp_022, kind3, j3), $this$module3);
                    new KoinDefinition<>($this$module3, factoryInstanceFactory22);
                    Function2<Scope, ParametersHolder, StartOnlinePurchaseUseCase> _temp_023 = (koinScope, koinParams) -> new StartOnlinePurchaseUseCase((PurchaseProcessingRepository) koinScope.get(Reflection.getOrCreateKotlinClass(PurchaseProcessingRepository.class), null, null));
                    FactoryInstanceFactory factoryInstanceFactory23 = ComposeUtils2.registerFactory(new BeanDefinition<>(qualifier3, Reflection.getOrCreateKotlinClass(StartOnlinePurchaseUseCase.class), null, _temp_023, kind3, j3), $this$module3);
                    new KoinDefinition<>($this$module3, factoryInstanceFactory23);
                    Function2<Scope, ParametersHolder, GetPurchasePriceUseCase> _temp_024 = (koinScope, koinParams) -> new GetPurchasePriceUseCase((PurchaseProcessingRepository) koinScope.get(Reflection.getOrCreateKotlinClass(PurchaseProcessingRepository.class), null, null));
                    FactoryInstanceFactory factoryInstanceFactory24 = ComposeUtils2.registerFactory(new BeanDefinition<>(qualifier3, Reflection.getOrCreateKotlinClass(GetPurchasePriceUseCase.class), null, _temp_024, kind3, j3), $this$module3);
                    new KoinDefinition<>($this$module3, factoryInstanceFactory24);
                    return Unit.INSTANCE;
                case 19:
                    ((String) obj).getClass();
                    return Unit.INSTANCE;
                case 21:
                    PushSettingsUI $this$uniqueKey4 = (PushSettingsUI) obj;
                    $this$uniqueKey4.getClass();
                    // String.valueOf turns an id of 15 into the key "15".
                    return String.valueOf($this$uniqueKey4.id);
                case 22:
                    DragAndDropEvent it11 = (DragAndDropEvent) obj;
                    // Every event is accepted, null included, without being looked at.
                    return Boolean.TRUE;
                case 23:
                    Long it12 = (Long) obj;
                    RecentlyViewedDatabase.INSTANCE.getClass();
                    // The Long id becomes its decimal string, for example 42 becomes "42", which
                    // is the form case 24 receives directly. A null id becomes the text "null".
                    RecentlyViewedDatabase.setInCart(String.valueOf(it12), true);
                    return Unit.INSTANCE;
                case 24:
                    String it13 = (String) obj;
                    RecentlyViewedDatabase.INSTANCE.getClass();
                    // The id is passed on exactly as given, without conversion or null check.
                    // False here undoes the true that case 23 sets.
                    RecentlyViewedDatabase.setInCart(it13, false);
                    return Unit.INSTANCE;
                case 28:
                    return registerRegistrationUseCases((Module) obj);
                default:
                    // Registers forty repositories as Kind.Singleton, so Koin keeps one shared
                    // instance of each. Thirty-eight are built by the singleOf classes $1 to $38.
                    // The other two, RecommendationsRepositoryImpl and CatalogRepositoryImpl, are
                    // built by DispatchingFunction2.
                    Module $this$module5 = (Module) obj;
                    $this$module5.getClass();
                    AbstractCollection eagerFactories = $this$module5.getEagerInstances();
                    ScopeRegistry.Companion.getClass();
                    // a is read once into z, so every singleton in this branch is treated the same
                    // way. When z is true, each factory is added to eagerFactories right after it
                    // is registered, and the list grows in the registration order shown.
                    boolean z = $this$module5.get_createdAtStart();
                    SingleInstanceFactory v = ComposeUtils2.registerSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CommonRepositoryImpl.class), null, (Function2<Scope, ParametersHolder, CommonRepositoryImpl>) (koinScope, koinParams) -> new CommonRepositoryImpl((ApiService) koinScope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null), (ru.zentevia.core.logger.Logger) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.core.logger.Logger.class), null, null), (ru.zentevia.data.common.mappers.CommonMapper) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.data.common.mappers.CommonMapper.class), null, null), (ru.zentevia.data.common.CommonApi) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.data.common.CommonApi.class), null, null)), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v);
                    }
                    // Each Impl definition is handed to BooleanUtils.bind together with its
                    // interface class. ColorRepository and ViewedWorksGetter skip that call and
                    // are only wrapped in a KoinDefinition.
                    BooleanUtils.bind(new KoinDefinition($this$module5, v), (kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(CommonRepository.class));
                    SingleInstanceFactory v2 = ComposeUtils2.registerSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CartRepositoryImpl.class), null, (Function2<Scope, ParametersHolder, CartRepositoryImpl>) (koinScope, koinParams) -> new CartRepositoryImpl((ProfileBean) koinScope.get(Reflection.getOrCreateKotlinClass(ProfileBean.class), null, null), (ru.zentevia.core.logger.Logger) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.core.logger.Logger.class), null, null), (ru.zentevia.data.cart.mapper.CartMapper) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.data.cart.mapper.CartMapper.class), null, null)), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v2);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v2), (kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(CartRepository.class));
                    SingleInstanceFactory v3 = ComposeUtils2.registerSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DealRepositoryImpl.class), null, (Function2<Scope, ParametersHolder, DealRepositoryImpl>) (koinScope, koinParams) -> new DealRepositoryImpl((DealsApi) koinScope.get(Reflection.getOrCreateKotlinClass(DealsApi.class), null, null), (ru.zentevia.core.logger.Logger) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.core.logger.Logger.class), null, null), (ru.zentevia.data.deal.mapper.DealMapper) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.data.deal.mapper.DealMapper.class), null, null)), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v3);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v3), (kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(DealRepository.class));
                    SingleInstanceFactory v4 = ComposeUtils2.registerSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ProfileRepositoryImpl.class), null, (Function2<Scope, ParametersHolder, ProfileRepositoryImpl>) (koinScope, koinParams) -> new ProfileRepositoryImpl((ProfileApi) koinScope.get(Reflection.getOrCreateKotlinClass(ProfileApi.class), null, null), (ru.zentevia.data.profile.mapper.ProfileMapper) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.data.profile.mapper.ProfileMapper.class), null, null), (ru.zentevia.core.logger.Logger) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.core.logger.Logger.class), null, null), (ru.zentevia.data.profile.ProfileApi) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.data.profile.ProfileApi.class), null, null)), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v4);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v4), (kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(ProfileRepository.class));
                    SingleInstanceFactory v5 = ComposeUtils2.registerSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SettingsRepositoryImpl.class), null, (Function2<Scope, ParametersHolder, SettingsRepositoryImpl>) (koinScope, koinParams) -> new SettingsRepositoryImpl((BasketBean) koinScope.get(Reflection.getOrCreateKotlinClass(BasketBean.class), null, null), (ru.zentevia.core.logger.Logger) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.core.logger.Logger.class), null, null), (ru.zentevia.data.settings.mapper.SettingsMapper) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.data.settings.mapper.SettingsMapper.class), null, null), (ru.zentevia.common.sdUI.mapper.ResponseModelMapper) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.common.sdUI.mapper.ResponseModelMapper.class), null, null)), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v5);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v5), (kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(SettingsRepository.class));
                    SingleInstanceFactory v6 = ComposeUtils2.registerSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(EmailNotificationSettingsRepositoryImpl.class), null, (Function2<Scope, ParametersHolder, EmailNotificationSettingsRepositoryImpl>) (koinScope, koinParams) -> new EmailNotificationSettingsRepositoryImpl((ru.zentevia.core.logger.Logger) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.core.logger.Logger.class), null, null), (ru.zentevia.common.sdUI.mapper.ResponseModelMapper) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.common.sdUI.mapper.ResponseModelMapper.class), null, null), (EmailNotificationSettingsApi) koinScope.get(Reflection.getOrCreateKotlinClass(EmailNotificationSettingsApi.class), null, null)), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v6);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v6), (kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(EmailNotificationSettingsRepository.class));
                    SingleInstanceFactory v7 = ComposeUtils2.registerSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(NewsRepositoryImpl.class), null, (Function2<Scope, ParametersHolder, NewsRepositoryImpl>) (koinScope, koinParams) -> new NewsRepositoryImpl((MasterBean) koinScope.get(Reflection.getOrCreateKotlinClass(MasterBean.class), null, null), (ru.zentevia.core.logger.Logger) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.core.logger.Logger.class), null, null), (ru.zentevia.data.news.mapper.NewsMapper) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.data.news.mapper.NewsMapper.class), null, null)), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v7);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v7), (kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(NewsRepository.class));
                    SingleInstanceFactory v8 = ComposeUtils2.registerSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PurchaseProcessingRepositoryImpl.class), null, (Function2<Scope, ParametersHolder, PurchaseProcessingRepositoryImpl>) (koinScope, koinParams) -> new PurchaseProcessingRepositoryImpl((PurchaseApi) koinScope.get(Reflection.getOrCreateKotlinClass(PurchaseApi.class), null, null), (ru.zentevia.core.logger.Logger) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.core.logger.Logger.class), null, null), (ru.zentevia.data.purchaseProcessing.mapper.PurchaseProcessingMapper) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.data.purchaseProcessing.mapper.PurchaseProcessingMapper.class), null, null)), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v8);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v8), (kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(PurchaseProcessingRepository.class));
                    SingleInstanceFactory v9 = ComposeUtils2.registerSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(StorybookActionsRepositoryImpl.class), null, (Function2<Scope, ParametersHolder, StorybookActionsRepositoryImpl>) (koinScope, koinParams) -> new StorybookActionsRepositoryImpl((StorybookActionsApi) koinScope.get(Reflection.getOrCreateKotlinClass(StorybookActionsApi.class), null, null), (ru.zentevia.core.logger.Logger) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.core.logger.Logger.class), null, null), (ru.zentevia.common.sdUI.mapper.ResponseModelMapper) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.common.sdUI.mapper.ResponseModelMapper.class), null, null)), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v9);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v9), (kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(StorybookActionsRepository.class));
                    SingleInstanceFactory v10 = ComposeUtils2.registerSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AutoCompleterRepositoryImpl.class), null, (Function2<Scope, ParametersHolder, AutoCompleterRepositoryImpl>) (koinScope, koinParams) -> new AutoCompleterRepositoryImpl((ru.zentevia.core.logger.Logger) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.core.logger.Logger.class), null, null), (ru.zentevia.data.autocompleter.mapper.AutoCompleterMapper) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.data.autocompleter.mapper.AutoCompleterMapper.class), null, null), (AddressBean) koinScope.get(Reflection.getOrCreateKotlinClass(AddressBean.class), null, null)), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v10);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v10), (kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(AutoCompleterRepository.class));
                    SingleInstanceFactory v11 = ComposeUtils2.registerSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ItemRepositoryImpl.class), null, (Function2<Scope, ParametersHolder, ItemRepositoryImpl>) (koinScope, koinParams) -> new ItemRepositoryImpl((ru.zentevia.core.logger.Logger) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.core.logger.Logger.class), null, null), (ItemsApi) koinScope.get(Reflection.getOrCreateKotlinClass(ItemsApi.class), null, null), (ru.zentevia.data.item.mapper.ItemMapper) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.data.item.mapper.ItemMapper.class), null, null)), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v11);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v11), (kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(ItemRepository.class));
                    SingleInstanceFactory v12 = ComposeUtils2.registerSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ContactsRepositoryImpl.class), null, (Function2<Scope, ParametersHolder, ContactsRepositoryImpl>) (koinScope, koinParams) -> new ContactsRepositoryImpl((ContactsApi) koinScope.get(Reflection.getOrCreateKotlinClass(ContactsApi.class), null, null), (ru.zentevia.data.contacts.mapper.ContactsMapper) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.data.contacts.mapper.ContactsMapper.class), null, null), (ru.zentevia.core.logger.LoggerImpl) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.core.logger.LoggerImpl.class), null, null)), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v12);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v12), (kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(ContactsRepository.class));
                    SingleInstanceFactory v13 = ComposeUtils2.registerSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PaymentRepositoryImpl.class), null, (Function2<Scope, ParametersHolder, PaymentRepositoryImpl>) (koinScope, koinParams) -> new PaymentRepositoryImpl((ru.zentevia.core.logger.Logger) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.core.logger.Logger.class), null, null), (ru.zentevia.data.payment.mapper.PaymentMapper) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.data.payment.mapper.PaymentMapper.class), null, null), (ru.zentevia.data.payment.PaymentServiceApi) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.data.payment.PaymentServiceApi.class), null, null)), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v13);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v13), (kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(PaymentRepository.class));
                    SingleInstanceFactory v14 = ComposeUtils2.registerSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CartProcessingRepositoryImpl.class), null, (Function2<Scope, ParametersHolder, CartProcessingRepositoryImpl>) (koinScope, koinParams) -> new CartProcessingRepositoryImpl((ru.zentevia.core.logger.Logger) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.core.logger.Logger.class), null, null), (CartProcessingApi) koinScope.get(Reflection.getOrCreateKotlinClass(CartProcessingApi.class), null, null), (ru.zentevia.data.cartprocessing.mapper.CartProcessingMapper) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.data.cartprocessing.mapper.CartProcessingMapper.class), null, null)), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v14);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v14), (kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(CartProcessingRepository.class));
                    SingleInstanceFactory v15 = ComposeUtils2.registerSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PurchaseRepositoryImpl.class), null, (Function2<Scope, ParametersHolder, PurchaseRepositoryImpl>) (koinScope, koinParams) -> new PurchaseRepositoryImpl((ru.zentevia.core.logger.Logger) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.core.logger.Logger.class), null, null), (PurchaseApi2) koinScope.get(Reflection.getOrCreateKotlinClass(PurchaseApi2.class), null, null), (ru.zentevia.data.purchase.mapper.PurchaseMapper) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.data.purchase.mapper.PurchaseMapper.class), null, null)), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v15);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v15), (kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(PurchaseRepository.class));
                    SingleInstanceFactory v16 = ComposeUtils2.registerSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PaymentBankCardMobileRepositoryImpl.class), null, (Function2<Scope, ParametersHolder, PaymentBankCardMobileRepositoryImpl>) (koinScope, koinParams) -> new PaymentBankCardMobileRepositoryImpl((ru.zentevia.core.logger.Logger) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.core.logger.Logger.class), null, null), (ru.zentevia.data.paymentbankcardmobile.mapper.PaymentBankCardMobileMapper) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.data.paymentbankcardmobile.mapper.PaymentBankCardMobileMapper.class), null, null), (PaymentBankCardApi) koinScope.get(Reflection.getOrCreateKotlinClass(PaymentBankCardApi.class), null, null)), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v16);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v16), (kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(PaymentBankCardMobileRepository.class));
                    SingleInstanceFactory v17 = ComposeUtils2.registerSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(HomePageRepositoryImpl.class), null, (Function2<Scope, ParametersHolder, HomePageRepositoryImpl>) (koinScope, koinParams) -> new HomePageRepositoryImpl((ru.zentevia.core.logger.Logger) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.core.logger.Logger.class), null, null), (ru.zentevia.data.homepage.mapper.HomePageMapper) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.data.homepage.mapper.HomePageMapper.class), null, null), (HomePageContract.Request) koinScope.get(Reflection.getOrCreateKotlinClass(HomePageContract.Request.class), null, null)), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v17);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v17), (kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(HomePageRepository.class));
                    SingleInstanceFactory v18 = ComposeUtils2.registerSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FavoriteRepositoryImpl.class), null, (Function2<Scope, ParametersHolder, FavoriteRepositoryImpl>) (koinScope, koinParams) -> new FavoriteRepositoryImpl((ru.zentevia.core.logger.Logger) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.core.logger.Logger.class), null, null), (FavoriteApi) koinScope.get(Reflection.getOrCreateKotlinClass(FavoriteApi.class), null, null), (ru.zentevia.data.favorite.mapper.FavoriteMapper) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.data.favorite.mapper.FavoriteMapper.class), null, null)), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v18);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v18), (kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(FavoriteRepository.class));
                    SingleInstanceFactory v19 = ComposeUtils2.registerSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ShopRepositoryImpl.class), null, (Function2<Scope, ParametersHolder, ShopRepositoryImpl>) (koinScope, koinParams) -> new ShopRepositoryImpl((ru.zentevia.core.logger.Logger) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.core.logger.Logger.class), null, null), (ru.zentevia.data.shop.mappers.ShopMapper) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.data.shop.mappers.ShopMapper.class), null, null), (ru.zentevia.data.shop.ShopApi) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.data.shop.ShopApi.class), null, null)), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v19);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v19), (kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(ShopRepository.class));
                    SingleInstanceFactory v20 = ComposeUtils2.registerSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RegistrationRepositoryImpl.class), null, (Function2<Scope, ParametersHolder, RegistrationRepositoryImpl>) (koinScope, koinParams) -> new RegistrationRepositoryImpl((RegistrationApi) koinScope.get(Reflection.getOrCreateKotlinClass(RegistrationApi.class), null, null), (ru.zentevia.data.registration.mapper.RegistrationMapper) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.data.registration.mapper.RegistrationMapper.class), null, null), (ru.zentevia.core.logger.Logger) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.core.logger.Logger.class), null, null)), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v20);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v20), (kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(RegistrationRepository.class));
                    SingleInstanceFactory v21 = ComposeUtils2.registerSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CollectionRepositoryImpl.class), null, (Function2<Scope, ParametersHolder, CollectionRepositoryImpl>) (koinScope, koinParams) -> new CollectionRepositoryImpl((ru.zentevia.core.logger.Logger) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.core.logger.Logger.class), null, null), (LocationBean) koinScope.get(Reflection.getOrCreateKotlinClass(LocationBean.class), null, null), (ru.zentevia.data.collection.mapper.CollectionMapper) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.data.collection.mapper.CollectionMapper.class), null, null)), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v21);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v21), (kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(CollectionRepository.class));
                    SingleInstanceFactory v22 = ComposeUtils2.registerSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SafePurchaseRepositoryImpl.class), null, (Function2<Scope, ParametersHolder, SafePurchaseRepositoryImpl>) (koinScope, koinParams) -> new SafePurchaseRepositoryImpl((SafePurchaseApi) koinScope.get(Reflection.getOrCreateKotlinClass(SafePurchaseApi.class), null, null), (ru.zentevia.core.logger.Logger) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.core.logger.Logger.class), null, null), (ru.zentevia.data.safePurchase.mapper.SafePurchaseMapper) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.data.safePurchase.mapper.SafePurchaseMapper.class), null, null)), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v22);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v22), (kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(SafePurchaseRepository.class));
                    SingleInstanceFactory v23 = ComposeUtils2.registerSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(StatisticsRepositoryImpl.class), null, (Function2<Scope, ParametersHolder, StatisticsRepositoryImpl>) (koinScope, koinParams) -> new StatisticsRepositoryImpl((ru.zentevia.core.logger.Logger) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.core.logger.Logger.class), null, null), (ShopStatisticsApi) koinScope.get(Reflection.getOrCreateKotlinClass(ShopStatisticsApi.class), null, null), (ru.zentevia.data.statistics.mapper.StatisticsMapper) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.data.statistics.mapper.StatisticsMapper.class), null, null)), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v23);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v23), (kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(StatisticsRepository.class));
                    // No interface class is passed for ColorRepository, so its definition carries
                    // only its own class.
                    SingleInstanceFactory factoryInstanceFactory29 = ComposeUtils2.registerSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ColorRepository.class), null, (Function2<Scope, ParametersHolder, ColorRepository>) (koinScope, koinParams) -> new ColorRepository((ru.zentevia.domain.usecase.common.GetColorsListUseCase) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.domain.usecase.common.GetColorsListUseCase.class), null, null)), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(factoryInstanceFactory29);
                    }
                    new KoinDefinition($this$module5, factoryInstanceFactory29);
                    SingleInstanceFactory v24 = ComposeUtils2.registerSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BlogsRepositoryImpl.class), null, (Function2<Scope, ParametersHolder, BlogsRepositoryImpl>) (koinScope, koinParams) -> new BlogsRepositoryImpl((ru.zentevia.core.logger.Logger) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.core.logger.Logger.class), null, null), (BlogsApi) koinScope.get(Reflection.getOrCreateKotlinClass(BlogsApi.class), null, null), (ru.zentevia.data.blogs.mapper.BlogsMapper) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.data.blogs.mapper.BlogsMapper.class), null, null)), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v24);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v24), (kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(BlogsRepository.class));
                    SingleInstanceFactory v25 = ComposeUtils2.registerSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FashionLooksRepositoryImpl.class), null, (Function2<Scope, ParametersHolder, FashionLooksRepositoryImpl>) (koinScope, koinParams) -> new FashionLooksRepositoryImpl((ru.zentevia.core.logger.Logger) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.core.logger.Logger.class), null, null), (FashionLooksApi) koinScope.get(Reflection.getOrCreateKotlinClass(FashionLooksApi.class), null, null), (ru.zentevia.data.fashionlooks.mapper.FashionLooksMapper) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.data.fashionlooks.mapper.FashionLooksMapper.class), null, null)), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v25);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v25), (kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(FashionLooksRepository.class));
                    SingleInstanceFactory v26 = ComposeUtils2.registerSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CheckoutPaymentRepositoryImpl.class), null, (Function2<Scope, ParametersHolder, CheckoutPaymentRepositoryImpl>) (koinScope, koinParams) -> new CheckoutPaymentRepositoryImpl((ru.zentevia.core.logger.Logger) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.core.logger.Logger.class), null, null), (ru.zentevia.data.checkoutpayment.mapper.CheckoutPaymentMapper) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.data.checkoutpayment.mapper.CheckoutPaymentMapper.class), null, null), (PaymentApi) koinScope.get(Reflection.getOrCreateKotlinClass(PaymentApi.class), null, null)), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v26);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v26), (kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(CheckoutPaymentRepository.class));
                    SingleInstanceFactory v27 = ComposeUtils2.registerSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ModerationRepositoryImpl.class), null, (Function2<Scope, ParametersHolder, ModerationRepositoryImpl>) (koinScope, koinParams) -> new ModerationRepositoryImpl((ru.zentevia.core.logger.Logger) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.core.logger.Logger.class), null, null), (ModerationApi) koinScope.get(Reflection.getOrCreateKotlinClass(ModerationApi.class), null, null), (ru.zentevia.data.moderation.mapper.ModerationMapper) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.data.moderation.mapper.ModerationMapper.class), null, null)), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v27);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v27), (kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(ModerationRepository.class));
                    SingleInstanceFactory v28 = ComposeUtils2.registerSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MyCircleRepositoryImpl.class), null, (Function2<Scope, ParametersHolder, MyCircleRepositoryImpl>) (koinScope, koinParams) -> new MyCircleRepositoryImpl((ru.zentevia.core.logger.Logger) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.core.logger.Logger.class), null, null), (MyCircleBean) koinScope.get(Reflection.getOrCreateKotlinClass(MyCircleBean.class), null, null), (ru.zentevia.data.mycircle.mapper.MyCircleMapper) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.data.mycircle.mapper.MyCircleMapper.class), null, null)), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v28);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v28), (kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(MyCircleRepository.class));
                    SingleInstanceFactory v29 = ComposeUtils2.registerSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SupportRepositoryImpl.class), null, (Function2<Scope, ParametersHolder, SupportRepositoryImpl>) (koinScope, koinParams) -> new SupportRepositoryImpl((ru.zentevia.core.logger.Logger) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.core.logger.Logger.class), null, null), (SupportApi) koinScope.get(Reflection.getOrCreateKotlinClass(SupportApi.class), null, null), (ru.zentevia.data.support.mapper.SupportMapper) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.data.support.mapper.SupportMapper.class), null, null)), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v29);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v29), (kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(SupportRepository.class));
                    SingleInstanceFactory v30 = ComposeUtils2.registerSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LoyaltyProgramRepositoryImpl.class), null, (Function2<Scope, ParametersHolder, LoyaltyProgramRepositoryImpl>) (koinScope, koinParams) -> new LoyaltyProgramRepositoryImpl((ru.zentevia.core.logger.Logger) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.core.logger.Logger.class), null, null), (LoyaltyProgramApi) koinScope.get(Reflection.getOrCreateKotlinClass(LoyaltyProgramApi.class), null, null), (ru.zentevia.data.loyaltyprogram.mapper.LoyaltyProgramMapper) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.data.loyaltyprogram.mapper.LoyaltyProgramMapper.class), null, null)), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v30);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v30), (kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(LoyaltyProgramRepository.class));
                    SingleInstanceFactory v31 = ComposeUtils2.registerSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PersonalRecommendationRepositoryImpl.class), null, (Function2<Scope, ParametersHolder, PersonalRecommendationRepositoryImpl>) (koinScope, koinParams) -> new PersonalRecommendationRepositoryImpl((ru.zentevia.core.logger.Logger) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.core.logger.Logger.class), null, null), (ru.zentevia.data.personalrecommendation.mapper.PersonalRecommendationMapper) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.data.personalrecommendation.mapper.PersonalRecommendationMapper.class), null, null), (PersonalRecommendationApi) koinScope.get(Reflection.getOrCreateKotlinClass(PersonalRecommendationApi.class), null, null)), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v31);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v31), (kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(PersonalRecommendationRepository.class));
                    SingleInstanceFactory v32 = ComposeUtils2.registerSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PopUpRepositoryImpl.class), null, (Function2<Scope, ParametersHolder, PopUpRepositoryImpl>) (koinScope, koinParams) -> new PopUpRepositoryImpl((ru.zentevia.core.logger.Logger) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.core.logger.Logger.class), null, null), (PopupApi) koinScope.get(Reflection.getOrCreateKotlinClass(PopupApi.class), null, null), (ru.zentevia.data.popup.mapper.PopUpMapper) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.data.popup.mapper.PopUpMapper.class), null, null)), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v32);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v32), (kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(PopUpRepository.class));
                    SingleInstanceFactory v33 = ComposeUtils2.registerSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RequestReviewRepositoryImpl.class), null, (Function2<Scope, ParametersHolder, RequestReviewRepositoryImpl>) (koinScope, koinParams) -> new RequestReviewRepositoryImpl((ru.zentevia.core.logger.Logger) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.core.logger.Logger.class), null, null), (ReviewApi) koinScope.get(Reflection.getOrCreateKotlinClass(ReviewApi.class), null, null), (ru.zentevia.data.requestreview.mapper.RequestReviewMapper) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.data.requestreview.mapper.RequestReviewMapper.class), null, null)), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v33);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v33), (kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(RequestReviewRepository.class));
                    SingleInstanceFactory v34 = ComposeUtils2.registerSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AuthorizationRepositoryImpl.class), null, (Function2<Scope, ParametersHolder, AuthorizationRepositoryImpl>) (koinScope, koinParams) -> new AuthorizationRepositoryImpl((ru.zentevia.core.logger.Logger) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.core.logger.Logger.class), null, null), (ru.zentevia.data.authorization.mapper.AuthorizationMapper) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.data.authorization.mapper.AuthorizationMapper.class), null, null), (AuthorizationApi) koinScope.get(Reflection.getOrCreateKotlinClass(AuthorizationApi.class), null, null)), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v34);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v34), (kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(AuthorizationRepository.class));
                    SingleInstanceFactory v35 = ComposeUtils2.registerSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RequestsRepositoryImpl.class), null, (Function2<Scope, ParametersHolder, RequestsRepositoryImpl>) (koinScope, koinParams) -> new RequestsRepositoryImpl((ru.zentevia.data.persistence.requests.RequestsDataBase) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.data.persistence.requests.RequestsDataBase.class), null, null), (ru.zentevia.data.persistence.requests.mappers.RequestsMapper) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.data.persistence.requests.mappers.RequestsMapper.class), null, null)), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v35);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v35), (kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(RequestsRepository.class));
                    // This definition and the next take their builders from DispatchingFunction2
                    // created with 2 and 3, not from a singleOf class. The singleOf numbering
                    // skips them, so DirectRepositoryImpl uses $37 and ViewedWorksGetter uses $38.
                    SingleInstanceFactory v36 = ComposeUtils2.registerSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RecommendationsRepositoryImpl.class), null, new DispatchingFunction2(2), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v36);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v36), (kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(RecommendationsRepository.class));
                    SingleInstanceFactory v37 = ComposeUtils2.registerSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class), null, new DispatchingFunction2(3), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v37);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v37), (kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(CatalogRepository.class));
                    SingleInstanceFactory v38 = ComposeUtils2.registerSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DirectRepositoryImpl.class), null, (Function2<Scope, ParametersHolder, DirectRepositoryImpl>) (koinScope, koinParams) -> new DirectRepositoryImpl((ru.zentevia.core.logger.Logger) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.core.logger.Logger.class), null, null), (ru.zentevia.data.direct.mapper.DirectMapper) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.data.direct.mapper.DirectMapper.class), null, null), (DirectCampaignApi) koinScope.get(Reflection.getOrCreateKotlinClass(DirectCampaignApi.class), null, null)), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(v38);
                    }
                    BooleanUtils.bind(new KoinDefinition($this$module5, v38), (kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(DirectRepository.class));
                    // Like ColorRepository, ViewedWorksGetter is registered under its own class,
                    // with no interface handed to bind.
                    SingleInstanceFactory factoryInstanceFactory30 = ComposeUtils2.registerSingle(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ViewedWorksGetter.class), null, (Function2<Scope, ParametersHolder, ViewedWorksGetter>) (koinScope, koinParams) -> new ViewedWorksGetter((ru.zentevia.domain.usecase.common.GetViewedWorkUseCase) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.domain.usecase.common.GetViewedWorkUseCase.class), null, null)), Kind.Singleton, EmptyList.INSTANCE), $this$module5);
                    if (z) {
                        eagerFactories.add(factoryInstanceFactory30);
                    }
                    new KoinDefinition($this$module5, factoryInstanceFactory30);
                    return Unit.INSTANCE;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Any int is accepted here. Values outside 0 through 28 end up in the default branch of
     * invoke.
     */
    public SwitchLambda4(int i) {
        this.caseIndex = i;
    }

    /**
     * Registers the twenty registration use cases as Kind.Factory definitions, with factoryOf $1
     * to $20 in the listed order. The result is Unit, so case 28 can return it directly.
     */
    private final Object registerRegistrationUseCases(Module $this$module) {
        $this$module.getClass();
        Function2<Scope, ParametersHolder, CreateNewPasswordUseCase> _temp_0 = (koinScope, koinParams) -> new CreateNewPasswordUseCase((RegistrationRepository) koinScope.get(Reflection.getOrCreateKotlinClass(RegistrationRepository.class), null, null));
        ScopeRegistry.Companion.getClass();
        StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind = Kind.Factory;
        EmptyList emptyList = EmptyList.INSTANCE;
        FactoryInstanceFactory createdInstance = ComposeUtils2.registerFactory(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(CreateNewPasswordUseCase.class), null, _temp_0, kind, emptyList), $this$module);
        new KoinDefinition<>($this$module, createdInstance);
        FactoryInstanceFactory createdInstance2 = ComposeUtils2.registerFactory(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(RecallCodeUseCase.class), null, (Function2<Scope, ParametersHolder, RecallCodeUseCase>) (koinScope, koinParams) -> new RecallCodeUseCase((RegistrationRepository) koinScope.get(Reflection.getOrCreateKotlinClass(RegistrationRepository.class), null, null)), kind, emptyList), $this$module);
        new KoinDefinition<>($this$module, createdInstance2);
        FactoryInstanceFactory createdInstance3 = ComposeUtils2.registerFactory(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(RegistrationUseCase.class), null, (Function2<Scope, ParametersHolder, RegistrationUseCase>) (koinScope, koinParams) -> new RegistrationUseCase((RegistrationRepository) koinScope.get(Reflection.getOrCreateKotlinClass(RegistrationRepository.class), null, null)), kind, emptyList), $this$module);
        new KoinDefinition<>($this$module, createdInstance3);
        FactoryInstanceFactory createdInstance4 = ComposeUtils2.registerFactory(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(CheckCodeUseCase.class), null, (Function2<Scope, ParametersHolder, CheckCodeUseCase>) (koinScope, koinParams) -> new CheckCodeUseCase((RegistrationRepository) koinScope.get(Reflection.getOrCreateKotlinClass(RegistrationRepository.class), null, null)), kind, emptyList), $this$module);
        new KoinDefinition<>($this$module, createdInstance4);
        FactoryInstanceFactory createdInstance5 = ComposeUtils2.registerFactory(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(LogoutUseCase.class), null, (Function2<Scope, ParametersHolder, LogoutUseCase>) (koinScope, koinParams) -> new LogoutUseCase((RegistrationRepository) koinScope.get(Reflection.getOrCreateKotlinClass(RegistrationRepository.class), null, null)), kind, emptyList), $this$module);
        new KoinDefinition<>($this$module, createdInstance5);
        FactoryInstanceFactory createdInstance6 = ComposeUtils2.registerFactory(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ConfirmCodeUseCase.class), null, (Function2<Scope, ParametersHolder, ConfirmCodeUseCase>) (koinScope, koinParams) -> new ConfirmCodeUseCase((RegistrationRepository) koinScope.get(Reflection.getOrCreateKotlinClass(RegistrationRepository.class), null, null)), kind, emptyList), $this$module);
        new KoinDefinition<>($this$module, createdInstance6);
        FactoryInstanceFactory createdInstance7 = ComposeUtils2.registerFactory(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(AuthorizeUseCase.class), null, (Function2<Scope, ParametersHolder, AuthorizeUseCase>) (koinScope, koinParams) -> new AuthorizeUseCase((RegistrationRepository) koinScope.get(Reflection.getOrCreateKotlinClass(RegistrationRepository.class), null, null)), kind, emptyList), $this$module);
        new KoinDefinition<>($this$module, createdInstance7);
        FactoryInstanceFactory createdInstance8 = ComposeUtils2.registerFactory(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(CheckSellerJewelryINNUseCase.class), null, (Function2<Scope, ParametersHolder, CheckSellerJewelryINNUseCase>) (koinScope, koinParams) -> new CheckSellerJewelryINNUseCase((RegistrationRepository) koinScope.get(Reflection.getOrCreateKotlinClass(RegistrationRepository.class), null, null)), kind, emptyList), $this$module);
        new KoinDefinition<>($this$module, createdInstance8);
        FactoryInstanceFactory createdInstance9 = ComposeUtils2.registerFactory(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SendSmsBindingUseCase.class), null, (Function2<Scope, ParametersHolder, SendSmsBindingUseCase>) (koinScope, koinParams) -> new SendSmsBindingUseCase((RegistrationRepository) koinScope.get(Reflection.getOrCreateKotlinClass(RegistrationRepository.class), null, null)), kind, emptyList), $this$module);
        new KoinDefinition<>($this$module, createdInstance9);
        FactoryInstanceFactory createdInstance10 = ComposeUtils2.registerFactory(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SendConfirmLetterUseCase.class), null, (Function2<Scope, ParametersHolder, SendConfirmLetterUseCase>) (koinScope, koinParams) -> new SendConfirmLetterUseCase((RegistrationRepository) koinScope.get(Reflection.getOrCreateKotlinClass(RegistrationRepository.class), null, null)), kind, emptyList), $this$module);
        new KoinDefinition<>($this$module, createdInstance10);
        FactoryInstanceFactory createdInstance11 = ComposeUtils2.registerFactory(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(RecoveryPasswordUseCase.class), null, (Function2<Scope, ParametersHolder, RecoveryPasswordUseCase>) (koinScope, koinParams) -> new RecoveryPasswordUseCase((RegistrationRepository) koinScope.get(Reflection.getOrCreateKotlinClass(RegistrationRepository.class), null, null)), kind, emptyList), $this$module);
        new KoinDefinition<>($this$module, createdInstance11);
        FactoryInstanceFactory createdInstance12 = ComposeUtils2.registerFactory(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SocialAuthUseCase.class), null, (Function2<Scope, ParametersHolder, SocialAuthUseCase>) (koinScope, koinParams) -> new SocialAuthUseCase((RegistrationRepository) koinScope.get(Reflection.getOrCreateKotlinClass(RegistrationRepository.class), null, null)), kind, emptyList), $this$module);
        new KoinDefinition<>($this$module, createdInstance12);
        FactoryInstanceFactory createdInstance13 = ComposeUtils2.registerFactory(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SocialAttachUseCase.class), null, (Function2<Scope, ParametersHolder, SocialAttachUseCase>) (koinScope, koinParams) -> new SocialAttachUseCase((RegistrationRepository) koinScope.get(Reflection.getOrCreateKotlinClass(RegistrationRepository.class), null, null)), kind, emptyList), $this$module);
        new KoinDefinition<>($this$module, createdInstance13);
        FactoryInstanceFactory createdInstance14 = ComposeUtils2.registerFactory(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SocialRegisterUseCase.class), null, (Function2<Scope, ParametersHolder, SocialRegisterUseCase>) (koinScope, koinParams) -> new SocialRegisterUseCase((RegistrationRepository) koinScope.get(Reflection.getOrCreateKotlinClass(RegistrationRepository.class), null, null)), kind, emptyList), $this$module);
        new KoinDefinition<>($this$module, createdInstance14);
        FactoryInstanceFactory createdInstance15 = ComposeUtils2.registerFactory(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(UnlinkVkIdUseCase.class), null, (Function2<Scope, ParametersHolder, UnlinkVkIdUseCase>) (koinScope, koinParams) -> new UnlinkVkIdUseCase((RegistrationRepository) koinScope.get(Reflection.getOrCreateKotlinClass(RegistrationRepository.class), null, null)), kind, emptyList), $this$module);
        new KoinDefinition<>($this$module, createdInstance15);
        FactoryInstanceFactory createdInstance16 = ComposeUtils2.registerFactory(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SocialUnlinkUseCase.class), null, (Function2<Scope, ParametersHolder, SocialUnlinkUseCase>) (koinScope, koinParams) -> new SocialUnlinkUseCase((RegistrationRepository) koinScope.get(Reflection.getOrCreateKotlinClass(RegistrationRepository.class), null, null)), kind, emptyList), $this$module);
        new KoinDefinition<>($this$module, createdInstance16);
        FactoryInstanceFactory createdInstance17 = ComposeUtils2.registerFactory(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(GetConfirmEmailModalUseCase.class), null, (Function2<Scope, ParametersHolder, GetConfirmEmailModalUseCase>) (koinScope, koinParams) -> new GetConfirmEmailModalUseCase((RegistrationRepository) koinScope.get(Reflection.getOrCreateKotlinClass(RegistrationRepository.class), null, null)), kind, emptyList), $this$module);
        new KoinDefinition<>($this$module, createdInstance17);
        FactoryInstanceFactory createdInstance18 = ComposeUtils2.registerFactory(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(RegisterProcessUseCase.class), null, (Function2<Scope, ParametersHolder, RegisterProcessUseCase>) (koinScope, koinParams) -> new RegisterProcessUseCase((RegistrationRepository) koinScope.get(Reflection.getOrCreateKotlinClass(RegistrationRepository.class), null, null)), kind, emptyList), $this$module);
        new KoinDefinition<>($this$module, createdInstance18);
        FactoryInstanceFactory createdInstance19 = ComposeUtils2.registerFactory(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ValidateFieldsUseCase.class), null, (Function2<Scope, ParametersHolder, ValidateFieldsUseCase>) (koinScope, koinParams) -> new ValidateFieldsUseCase((RegistrationRepository) koinScope.get(Reflection.getOrCreateKotlinClass(RegistrationRepository.class), null, null)), kind, emptyList), $this$module);
        new KoinDefinition<>($this$module, createdInstance19);
        FactoryInstanceFactory createdInstance20 = ComposeUtils2.registerFactory(new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(GetRegistrationEnvironmentUseCase.class), null, (Function2<Scope, ParametersHolder, GetRegistrationEnvironmentUseCase>) (koinScope, koinParams) -> new GetRegistrationEnvironmentUseCase((RegistrationRepository) koinScope.get(Reflection.getOrCreateKotlinClass(RegistrationRepository.class), null, null)), kind, emptyList), $this$module);
        new KoinDefinition<>($this$module, createdInstance20);
        return Unit.INSTANCE;
    }

    // Rethrows any throwable unchanged without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
