/*
 * Runs one of many small one-argument functions, chosen by an integer given at construction.
 * invoke casts its argument to the type the selected branch expects, then returns either a value
 * or Kotlin's Unit. Most branches receive a Koin Module and add factory bean definitions to it:
 * input validators, settings, profile, shop, statistics and storybook use cases, and several view
 * models whose factories look up those same validators and use cases when an instance is
 * requested. One branch turns a subscriptions screen state into a copy with every subscription
 * deselected and the mode set to view, and two branches return a subscription's userId. The rest
 * only cast the argument, sometimes read a static field, and return Unit; the branch an instance
 * takes never changes between calls, because caseIndex is its only stored state.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

import ru.zentevia.core.utils.ext.Response;
import ru.zentevia.domain.inputValidator.EmailValidator;
import ru.zentevia.domain.inputValidator.InnValidatorNoResident;
import ru.zentevia.domain.inputValidator.InnValidatorResident;
import ru.zentevia.domain.inputValidator.NameValidator;
import ru.zentevia.domain.inputValidator.PasswordValidator;
import ru.zentevia.domain.inputValidator.PhoneNumberValidator;
import ru.zentevia.domain.inputValidator.ShopNameValidator;
import ru.zentevia.domain.usecase.profile.BindingEmailToAccountUseCase;
import ru.zentevia.domain.usecase.profile.BindingPhoneToAccountUseCase;
import ru.zentevia.domain.usecase.settings.ActivateLoyaltyLinkUseCase;
import ru.zentevia.domain.usecase.settings.ChangeBlacklistStatusUseCase;
import ru.zentevia.domain.usecase.settings.CreateDeliveryTemplateUseCase;
import ru.zentevia.domain.usecase.settings.DeleteProfileAvatarUseCase;
import ru.zentevia.domain.usecase.settings.GetCountriesUseCase;
import ru.zentevia.domain.usecase.settings.GetCurrencyUseCase;
import ru.zentevia.domain.usecase.settings.GetDataForNewDeliveryTemplateUseCase;
import ru.zentevia.domain.usecase.settings.GetDeliveryRulesStatusUseCase;
import ru.zentevia.domain.usecase.settings.GetDeliveryTemplateDataUseCase;
import ru.zentevia.domain.usecase.settings.GetDeliveryTemplatesUseCase;
import ru.zentevia.domain.usecase.settings.GetDownloadLinkUseCase;
import ru.zentevia.domain.usecase.settings.GetFileServerUrlForProfileAvatarUseCase;
import ru.zentevia.domain.usecase.settings.GetIsBindingOtherAccountDataUseCase;
import ru.zentevia.domain.usecase.settings.GetIsBindingVkUseCase;
import ru.zentevia.domain.usecase.settings.GetLandingUseCase;
import ru.zentevia.domain.usecase.settings.GetLastSystemSettingsUseCase;
import ru.zentevia.domain.usecase.settings.GetPaymentRulesStatusUseCase;
import ru.zentevia.domain.usecase.settings.GetPersonalDataUseCase;
import ru.zentevia.domain.usecase.settings.GetPreferredPaymentMethodsUseCase;
import ru.zentevia.domain.usecase.settings.GetPushSettingsUseCase;
import ru.zentevia.domain.usecase.settings.GetStatusEmailUseCase;
import ru.zentevia.domain.usecase.settings.HasPhoneUseCase;
import ru.zentevia.domain.usecase.settings.LoadServerSettingsUseCase;
import ru.zentevia.domain.usecase.settings.RemoveDeliveryTemplateUseCase;
import ru.zentevia.domain.usecase.settings.SetDeliveryGeoUseCase;
import ru.zentevia.domain.usecase.settings.SetPreferredPaymentMethodsUseCase;
import ru.zentevia.domain.usecase.settings.ShopCurrencySettingUseCase;
import ru.zentevia.domain.usecase.settings.UpdateCurrencyUseCase;
import ru.zentevia.domain.usecase.settings.UpdateDeliveryTemplateUseCase;
import ru.zentevia.domain.usecase.settings.UpdateProfileAvatarUseCase;
import ru.zentevia.domain.usecase.settings.UpdatePushSettingsUseCase;
import ru.zentevia.domain.usecase.settings.UpdateShipCountryUseCase;
import ru.zentevia.domain.usecase.settings.UpdateSystemSettingsOnServerUseCase;
import ru.zentevia.domain.usecase.settings.UpdateTokenUseCase;
import ru.zentevia.domain.usecase.shop.CreateShopUseCase;
import ru.zentevia.domain.usecase.shop.DeleteObjectsShopUseCase;
import ru.zentevia.domain.usecase.shop.GetShopRootSectionsUseCase;
import ru.zentevia.domain.usecase.shop.UpgradeUserToShopUseCase;
import ru.zentevia.domain.usecase.statistics.AddItemViewUseCase;
import ru.zentevia.domain.usecase.statistics.GetAtOwnItemsUseCase;
import ru.zentevia.domain.usecase.statistics.OpenMailUseCase;
import ru.zentevia.domain.usecase.statistics.SavePreviewStatisticUseCase;
import ru.zentevia.domain.usecase.storybookActions.GetStorybookUseCase;
import ru.zentevia.domain.usecase.storybookActions.UpdateStorybookUseCase;
import ru.zentevia.features.debugger.logic.storybook.StorybookViewModel;
import ru.zentevia.features.profile.logic.model.ScreenMode;
import ru.zentevia.features.profile.logic.model.SubscriptionScreenUiModel;
import ru.zentevia.features.profile.logic.model.SubscriptionUiModel;
import ru.zentevia.features.profile.logic.model.SubscriptionsScreenUIState;
import ru.zentevia.features.profile.logic.viewmodel.SubscriptionsScreenViewModel;
import ru.zentevia.features.settings.logic.viewmodel.EmailNotificationViewModel;
import ru.zentevia.presentation.fragment.pushsettings.PushSettingsViewModel;
import ru.zentevia.presentation.fragment.settings.SettingsFragment;
import ru.zentevia.presentation.fragment.settings.SettingsViewModel;
import ru.zentevia.presentation.fragment.settings.view.SettingsEditField;
import ru.zentevia.presentation.fragment.settings.view.SettingsPersonalDataView;
import ru.zentevia.presentation.fragment.uplist.view.SpinnerView;
import ru.zentevia.presentation.fragment.vkIdBindings.viewmodels.VkIdBindingEmailAndPasswordViewModel;
import ru.zentevia.presentation.fragment.vkIdBindings.viewmodels.VkIdBindingPhoneViewModel;

/**
 * Implements ValueFunction through a single invoke method, so one class can act as many different
 * one-argument callbacks; what an instance does is fixed entirely by caseIndex.
 */
public final class ActionDispatcher2 implements ValueFunction {

    /**
     * Selects the switch branch in invoke. It is final, so it can be read but never changed after
     * construction. Any value without its own case label, negative values included, reaches the
     * default branch, which expects a TextFieldValue argument.
     */
    public final int caseIndex;

    /**
     * Stores the branch selector without checking it; an index with no case label is only felt
     * when invoke runs, where it takes the default path.
     */
    public ActionDispatcher2(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Takes the argument as Object and casts it inside each branch, so the caller must pass the
     * type that matches caseIndex. A different type raises ClassCastException at the cast; null
     * passes every cast and fails only where a branch dereferences it, as cases 15, 16 and 17 do.
     */
    @Override
    public final Object invoke(Object p1) {
        // Every case ends in its own return, so no label falls through into the next; the result
        // is Unit.INSTANCE, a userId, or a new SubscriptionsScreenUIState.
        switch (this.caseIndex) {
            // Cases 7, 8, 9, 18, 19 and 21-23 moved unchanged to ActionDispatcher2LibInternals.java: no file builds those kinds.
            // This branch registers the seven string validators as factories in the given module,
            // each one under its own class and also under StringValidator.
            case 0:
                // Case 0 receives the Module being built, and all seven validator definitions
                // below are added to this same instance in source order.
                Module module = (Module) p1;
                // The factory lambda resolves an android.content.Context from the requesting Koin
                // scope each time an EmailValidator is created, with no qualifier and no
                // parameters. Registration therefore does not need a Context to exist yet; if none
                // is defined when a validator is requested, Koin's lookup fails at that moment
                // instead.
                Function2<Scope, ParametersHolder, EmailValidator> definition0 = (koinScope, koinParams) -> new EmailValidator((android.content.Context) koinScope.get(Reflection.getOrCreateKotlinClass(android.content.Context.class), null, null));
                ScopeRegistry.Companion.getClass();
                // Places every definition of this branch in Koin's root scope rather than a named
                // child scope; the qualifier is fetched once and reused for all seven
                // BeanDefinitions.
                StringQualifier qualifier0 = ScopeRegistry.Companion.getRootScopeQualifier();
                // Factory kind makes Koin build a fresh validator on each request instead of
                // caching one instance, so no validator object is shared between two requests.
                Kind kind0 = Kind.Factory;
                // No secondary types are given when the definition is built; the StringValidator
                // type is handed over later, through BooleanUtils.bind on each KoinDefinition.
                EmptyList secondary0 = EmptyList.INSTANCE;
                // Arguments in order: the root scope qualifier, the primary class EmailValidator,
                // a null definition qualifier so the bean is found by type alone, the factory
                // lambda, the Factory kind and the empty secondary list.
                BeanDefinition beanDefinition0 = new BeanDefinition(qualifier0, Reflection.getOrCreateKotlinClass(EmailValidator.class), null, definition0, kind0, secondary0);
                // The definition and module go to ComposeUtils2.registerFactory, whose result is
                // paired with the module in a KoinDefinition. That pair and the StringValidator
                // class go to BooleanUtils.bind. The cast to kotlin.jvm.internal.ClassReference
                // succeeds only when Reflection.getOrCreateKotlinClass yields that type.
                BooleanUtils.bind(new KoinDefinition(module, ComposeUtils2.registerFactory(beanDefinition0, module)), (kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(StringValidator.class));
                // NameValidator repeats the same steps, reusing qualifier0, kind0 and secondary0
                // from the first definition, so changing any of those locals affects all seven
                // validators at once.
                Function2<Scope, ParametersHolder, NameValidator> definition2 = (koinScope, koinParams) -> new NameValidator((android.content.Context) koinScope.get(Reflection.getOrCreateKotlinClass(android.content.Context.class), null, null));
                BeanDefinition beanDefinition1 = new BeanDefinition(qualifier0, Reflection.getOrCreateKotlinClass(NameValidator.class), null, definition2, kind0, secondary0);
                BooleanUtils.bind(new KoinDefinition(module, ComposeUtils2.registerFactory(beanDefinition1, module)), (kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(StringValidator.class));
                // The resident and non-resident INN validators are separate primary types, so each
                // can be requested by its own class, even though both are also passed to
                // BooleanUtils.bind with StringValidator.
                Function2<Scope, ParametersHolder, InnValidatorResident> definition4 = (koinScope, koinParams) -> new InnValidatorResident((android.content.Context) koinScope.get(Reflection.getOrCreateKotlinClass(android.content.Context.class), null, null));
                BeanDefinition beanDefinition2 = new BeanDefinition(qualifier0, Reflection.getOrCreateKotlinClass(InnValidatorResident.class), null, definition4, kind0, secondary0);
                BooleanUtils.bind(new KoinDefinition(module, ComposeUtils2.registerFactory(beanDefinition2, module)), (kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(StringValidator.class));
                Function2<Scope, ParametersHolder, InnValidatorNoResident> definition6 = (koinScope, koinParams) -> new InnValidatorNoResident((android.content.Context) koinScope.get(Reflection.getOrCreateKotlinClass(android.content.Context.class), null, null));
                BeanDefinition beanDefinition3 = new BeanDefinition(qualifier0, Reflection.getOrCreateKotlinClass(InnValidatorNoResident.class), null, definition6, kind0, secondary0);
                BooleanUtils.bind(new KoinDefinition(module, ComposeUtils2.registerFactory(beanDefinition3, module)), (kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(StringValidator.class));
                // The view-model factories in case 5 request PasswordValidator by its own class,
                // so its primary type must stay PasswordValidator for those lookups to find it.
                Function2<Scope, ParametersHolder, PasswordValidator> definition8 = (koinScope, koinParams) -> new PasswordValidator((android.content.Context) koinScope.get(Reflection.getOrCreateKotlinClass(android.content.Context.class), null, null));
                BeanDefinition beanDefinition4 = new BeanDefinition(qualifier0, Reflection.getOrCreateKotlinClass(PasswordValidator.class), null, definition8, kind0, secondary0);
                BooleanUtils.bind(new KoinDefinition(module, ComposeUtils2.registerFactory(beanDefinition4, module)), (kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(StringValidator.class));
                // The VkIdBindingPhoneViewModel factory in case 5 requests PhoneNumberValidator by
                // class.
                Function2<Scope, ParametersHolder, PhoneNumberValidator> definition10 = (koinScope, koinParams) -> new PhoneNumberValidator((android.content.Context) koinScope.get(Reflection.getOrCreateKotlinClass(android.content.Context.class), null, null));
                BeanDefinition beanDefinition5 = new BeanDefinition(qualifier0, Reflection.getOrCreateKotlinClass(PhoneNumberValidator.class), null, definition10, kind0, secondary0);
                BooleanUtils.bind(new KoinDefinition(module, ComposeUtils2.registerFactory(beanDefinition5, module)), (kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(StringValidator.class));
                // ShopNameValidator is the seventh and last definition; like the others, its
                // Context is resolved only when an instance is requested.
                Function2<Scope, ParametersHolder, ShopNameValidator> definition12 = (koinScope, koinParams) -> new ShopNameValidator((android.content.Context) koinScope.get(Reflection.getOrCreateKotlinClass(android.content.Context.class), null, null));
                BeanDefinition beanDefinition6 = new BeanDefinition(qualifier0, Reflection.getOrCreateKotlinClass(ShopNameValidator.class), null, definition12, kind0, secondary0);
                BooleanUtils.bind(new KoinDefinition(module, ComposeUtils2.registerFactory(beanDefinition6, module)), (kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(StringValidator.class));
                // Returns Kotlin's Unit singleton, so the branch fills invoke's Object result the
                // way a Kotlin function returning Unit would.
                return Unit.INSTANCE;
            case 1:
                // Casts the argument to Boolean, where null passes and any other type throws
                // ClassCastException, then reads SettingsEditField.$stable into a local before
                // returning Unit.
                Boolean flag0 = (Boolean) p1;
                int editFieldStable = SettingsEditField.$stable;
                return Unit.INSTANCE;
            case 2:
                // Casts to Response and reads the SettingsFragment.Companion object into a local.
                // The JVM initialises SettingsFragment at that read if it has not been initialised
                // yet. Then returns Unit.
                Response response = (Response) p1;
                SettingsFragment.Companion settingsCompanion = SettingsFragment.Companion;
                return Unit.INSTANCE;
            case 3:
                // Same shape as case 1 but reads SettingsPersonalDataView.$stable; a non-Boolean
                // argument throws ClassCastException at the cast.
                Boolean flag1 = (Boolean) p1;
                int personalDataStable = SettingsPersonalDataView.$stable;
                return Unit.INSTANCE;
            case 4:
                // Case 4 fills the module with settings and profile use cases. Each is a factory
                // whose single constructor argument is a repository fetched from the scope when
                // the use case is created, not when this branch runs.
                Module module0 = (Module) p1;
                // GetIsBindingVkUseCase takes the SettingsRepository. SettingsViewModel in case 5
                // requests this class by type, so both registrations must be loaded before that
                // view model can be built.
                Function2<Scope, ParametersHolder, GetIsBindingVkUseCase> definition14 = (koinScope, koinParams) -> new GetIsBindingVkUseCase((ru.zentevia.domain.repositories.SettingsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.domain.repositories.SettingsRepository.class), null, null));
                ScopeRegistry.Companion.getClass();
                StringQualifier qualifier1 = ScopeRegistry.Companion.getRootScopeQualifier();
                // Every definition in this branch shares the Factory kind, so each request builds
                // a new use case around whatever repository Koin returns at that moment.
                Kind kind1 = Kind.Factory;
                EmptyList secondary1 = EmptyList.INSTANCE;
                BeanDefinition beanDefinition7 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(GetIsBindingVkUseCase.class), null, definition14, kind1, secondary1);
                // Unlike case 0, no secondary type is attached to this definition, so the use case
                // can be requested only by its own class.
                new KoinDefinition(module0, ComposeUtils2.registerFactory(beanDefinition7, module0));
                // Both VK ID binding view models in case 5 request
                // GetIsBindingOtherAccountDataUseCase.
                Function2<Scope, ParametersHolder, GetIsBindingOtherAccountDataUseCase> definition16 = (koinScope, koinParams) -> new GetIsBindingOtherAccountDataUseCase((ru.zentevia.domain.repositories.SettingsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.domain.repositories.SettingsRepository.class), null, null));
                BeanDefinition beanDefinition8 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(GetIsBindingOtherAccountDataUseCase.class), null, definition16, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.registerFactory(beanDefinition8, module0));
                // The two binding use cases take ProfileRepository rather than SettingsRepository,
                // so creating them needs a ProfileRepository definition in the container.
                Function2<Scope, ParametersHolder, BindingPhoneToAccountUseCase> definition18 = (koinScope, koinParams) -> new BindingPhoneToAccountUseCase((ru.zentevia.domain.repositories.ProfileRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.domain.repositories.ProfileRepository.class), null, null));
                BeanDefinition beanDefinition9 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(BindingPhoneToAccountUseCase.class), null, definition18, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.registerFactory(beanDefinition9, module0));
                // BindingEmailToAccountUseCase is one of the constructor arguments of
                // VkIdBindingEmailAndPasswordViewModel in case 5.
                Function2<Scope, ParametersHolder, BindingEmailToAccountUseCase> definition20 = (koinScope, koinParams) -> new BindingEmailToAccountUseCase((ru.zentevia.domain.repositories.ProfileRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.domain.repositories.ProfileRepository.class), null, null));
                BeanDefinition beanDefinition10 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(BindingEmailToAccountUseCase.class), null, definition20, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.registerFactory(beanDefinition10, module0));
                Function2<Scope, ParametersHolder, GetStatusEmailUseCase> definition22 = (koinScope, koinParams) -> new GetStatusEmailUseCase((ru.zentevia.domain.repositories.SettingsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.domain.repositories.SettingsRepository.class), null, null));
                BeanDefinition beanDefinition11 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(GetStatusEmailUseCase.class), null, definition22, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.registerFactory(beanDefinition11, module0));
                Function2<Scope, ParametersHolder, HasPhoneUseCase> definition24 = (koinScope, koinParams) -> new HasPhoneUseCase((ru.zentevia.domain.repositories.SettingsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.domain.repositories.SettingsRepository.class), null, null));
                BeanDefinition beanDefinition12 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(HasPhoneUseCase.class), null, definition24, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.registerFactory(beanDefinition12, module0));
                // UpdatePushSettingsUseCase, and GetPushSettingsUseCase defined next, are the
                // first two arguments of PushSettingsViewModel in case 5.
                Function2<Scope, ParametersHolder, UpdatePushSettingsUseCase> definition26 = (koinScope, koinParams) -> new UpdatePushSettingsUseCase((ru.zentevia.domain.repositories.SettingsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.domain.repositories.SettingsRepository.class), null, null));
                BeanDefinition beanDefinition13 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(UpdatePushSettingsUseCase.class), null, definition26, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.registerFactory(beanDefinition13, module0));
                Function2<Scope, ParametersHolder, GetPushSettingsUseCase> definition28 = (koinScope, koinParams) -> new GetPushSettingsUseCase((ru.zentevia.domain.repositories.SettingsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.domain.repositories.SettingsRepository.class), null, null));
                BeanDefinition beanDefinition14 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(GetPushSettingsUseCase.class), null, definition28, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.registerFactory(beanDefinition14, module0));
                Function2<Scope, ParametersHolder, ActivateLoyaltyLinkUseCase> definition30 = (koinScope, koinParams) -> new ActivateLoyaltyLinkUseCase((ru.zentevia.domain.repositories.SettingsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.domain.repositories.SettingsRepository.class), null, null));
                BeanDefinition beanDefinition15 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(ActivateLoyaltyLinkUseCase.class), null, definition30, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.registerFactory(beanDefinition15, module0));
                Function2<Scope, ParametersHolder, ChangeBlacklistStatusUseCase> definition32 = (koinScope, koinParams) -> new ChangeBlacklistStatusUseCase((ru.zentevia.domain.repositories.SettingsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.domain.repositories.SettingsRepository.class), null, null));
                BeanDefinition beanDefinition16 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(ChangeBlacklistStatusUseCase.class), null, definition32, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.registerFactory(beanDefinition16, module0));
                // The create, data, list, remove and update delivery-template use cases are spread
                // through this branch, and all of them share the SettingsRepository dependency.
                Function2<Scope, ParametersHolder, CreateDeliveryTemplateUseCase> definition34 = (koinScope, koinParams) -> new CreateDeliveryTemplateUseCase((ru.zentevia.domain.repositories.SettingsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.domain.repositories.SettingsRepository.class), null, null));
                BeanDefinition beanDefinition17 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(CreateDeliveryTemplateUseCase.class), null, definition34, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.registerFactory(beanDefinition17, module0));
                // Avatar handling is split across three use cases in this branch: delete here,
                // update and file server URL further on. All three are built on the same
                // SettingsRepository lookup.
                Function2<Scope, ParametersHolder, DeleteProfileAvatarUseCase> definition36 = (koinScope, koinParams) -> new DeleteProfileAvatarUseCase((ru.zentevia.domain.repositories.SettingsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.domain.repositories.SettingsRepository.class), null, null));
                BeanDefinition beanDefinition18 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(DeleteProfileAvatarUseCase.class), null, definition36, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.registerFactory(beanDefinition18, module0));
                Function2<Scope, ParametersHolder, GetCurrencyUseCase> definition38 = (koinScope, koinParams) -> new GetCurrencyUseCase((ru.zentevia.domain.repositories.SettingsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.domain.repositories.SettingsRepository.class), null, null));
                BeanDefinition beanDefinition19 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(GetCurrencyUseCase.class), null, definition38, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.registerFactory(beanDefinition19, module0));
                Function2<Scope, ParametersHolder, GetDataForNewDeliveryTemplateUseCase> definition40 = (koinScope, koinParams) -> new GetDataForNewDeliveryTemplateUseCase((ru.zentevia.domain.repositories.SettingsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.domain.repositories.SettingsRepository.class), null, null));
                BeanDefinition beanDefinition20 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(GetDataForNewDeliveryTemplateUseCase.class), null, definition40, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.registerFactory(beanDefinition20, module0));
                Function2<Scope, ParametersHolder, GetDeliveryTemplateDataUseCase> definition42 = (koinScope, koinParams) -> new GetDeliveryTemplateDataUseCase((ru.zentevia.domain.repositories.SettingsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.domain.repositories.SettingsRepository.class), null, null));
                BeanDefinition beanDefinition21 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(GetDeliveryTemplateDataUseCase.class), null, definition42, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.registerFactory(beanDefinition21, module0));
                Function2<Scope, ParametersHolder, GetDeliveryTemplatesUseCase> definition44 = (koinScope, koinParams) -> new GetDeliveryTemplatesUseCase((ru.zentevia.domain.repositories.SettingsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.domain.repositories.SettingsRepository.class), null, null));
                BeanDefinition beanDefinition22 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(GetDeliveryTemplatesUseCase.class), null, definition44, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.registerFactory(beanDefinition22, module0));
                Function2<Scope, ParametersHolder, GetDownloadLinkUseCase> definition46 = (koinScope, koinParams) -> new GetDownloadLinkUseCase((ru.zentevia.domain.repositories.SettingsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.domain.repositories.SettingsRepository.class), null, null));
                BeanDefinition beanDefinition23 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(GetDownloadLinkUseCase.class), null, definition46, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.registerFactory(beanDefinition23, module0));
                Function2<Scope, ParametersHolder, GetLandingUseCase> definition48 = (koinScope, koinParams) -> new GetLandingUseCase((ru.zentevia.domain.repositories.SettingsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.domain.repositories.SettingsRepository.class), null, null));
                BeanDefinition beanDefinition24 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(GetLandingUseCase.class), null, definition48, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.registerFactory(beanDefinition24, module0));
                Function2<Scope, ParametersHolder, GetPersonalDataUseCase> definition50 = (koinScope, koinParams) -> new GetPersonalDataUseCase((ru.zentevia.domain.repositories.SettingsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.domain.repositories.SettingsRepository.class), null, null));
                BeanDefinition beanDefinition25 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(GetPersonalDataUseCase.class), null, definition50, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.registerFactory(beanDefinition25, module0));
                Function2<Scope, ParametersHolder, GetPreferredPaymentMethodsUseCase> definition52 = (koinScope, koinParams) -> new GetPreferredPaymentMethodsUseCase((ru.zentevia.domain.repositories.SettingsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.domain.repositories.SettingsRepository.class), null, null));
                BeanDefinition beanDefinition26 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(GetPreferredPaymentMethodsUseCase.class), null, definition52, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.registerFactory(beanDefinition26, module0));
                Function2<Scope, ParametersHolder, GetStatusEmailUseCase> definition54 = (koinScope, koinParams) -> new GetStatusEmailUseCase((ru.zentevia.domain.repositories.SettingsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.domain.repositories.SettingsRepository.class), null, null));
                BeanDefinition beanDefinition27 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(GetStatusEmailUseCase.class), null, definition54, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.registerFactory(beanDefinition27, module0));
                Function2<Scope, ParametersHolder, HasPhoneUseCase> definition56 = (koinScope, koinParams) -> new HasPhoneUseCase((ru.zentevia.domain.repositories.SettingsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.domain.repositories.SettingsRepository.class), null, null));
                BeanDefinition beanDefinition28 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(HasPhoneUseCase.class), null, definition56, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.registerFactory(beanDefinition28, module0));
                Function2<Scope, ParametersHolder, RemoveDeliveryTemplateUseCase> definition58 = (koinScope, koinParams) -> new RemoveDeliveryTemplateUseCase((ru.zentevia.domain.repositories.SettingsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.domain.repositories.SettingsRepository.class), null, null));
                BeanDefinition beanDefinition29 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(RemoveDeliveryTemplateUseCase.class), null, definition58, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.registerFactory(beanDefinition29, module0));
                Function2<Scope, ParametersHolder, ShopCurrencySettingUseCase> definition60 = (koinScope, koinParams) -> new ShopCurrencySettingUseCase((ru.zentevia.domain.repositories.SettingsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.domain.repositories.SettingsRepository.class), null, null));
                BeanDefinition beanDefinition30 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(ShopCurrencySettingUseCase.class), null, definition60, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.registerFactory(beanDefinition30, module0));
                Function2<Scope, ParametersHolder, UpdateCurrencyUseCase> definition62 = (koinScope, koinParams) -> new UpdateCurrencyUseCase((ru.zentevia.domain.repositories.SettingsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.domain.repositories.SettingsRepository.class), null, null));
                BeanDefinition beanDefinition31 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(UpdateCurrencyUseCase.class), null, definition62, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.registerFactory(beanDefinition31, module0));
                Function2<Scope, ParametersHolder, UpdateDeliveryTemplateUseCase> definition64 = (koinScope, koinParams) -> new UpdateDeliveryTemplateUseCase((ru.zentevia.domain.repositories.SettingsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.domain.repositories.SettingsRepository.class), null, null));
                BeanDefinition beanDefinition32 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(UpdateDeliveryTemplateUseCase.class), null, definition64, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.registerFactory(beanDefinition32, module0));
                Function2<Scope, ParametersHolder, UpdateProfileAvatarUseCase> definition66 = (koinScope, koinParams) -> new UpdateProfileAvatarUseCase((ru.zentevia.domain.repositories.SettingsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.domain.repositories.SettingsRepository.class), null, null));
                BeanDefinition beanDefinition33 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(UpdateProfileAvatarUseCase.class), null, definition66, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.registerFactory(beanDefinition33, module0));
                Function2<Scope, ParametersHolder, GetFileServerUrlForProfileAvatarUseCase> definition68 = (koinScope, koinParams) -> new GetFileServerUrlForProfileAvatarUseCase((ru.zentevia.domain.repositories.SettingsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.domain.repositories.SettingsRepository.class), null, null));
                BeanDefinition beanDefinition34 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(GetFileServerUrlForProfileAvatarUseCase.class), null, definition68, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.registerFactory(beanDefinition34, module0));
                Function2<Scope, ParametersHolder, UpdateShipCountryUseCase> definition70 = (koinScope, koinParams) -> new UpdateShipCountryUseCase((ru.zentevia.domain.repositories.SettingsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.domain.repositories.SettingsRepository.class), null, null));
                BeanDefinition beanDefinition35 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(UpdateShipCountryUseCase.class), null, definition70, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.registerFactory(beanDefinition35, module0));
                Function2<Scope, ParametersHolder, SetPreferredPaymentMethodsUseCase> definition72 = (koinScope, koinParams) -> new SetPreferredPaymentMethodsUseCase((ru.zentevia.domain.repositories.SettingsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.domain.repositories.SettingsRepository.class), null, null));
                BeanDefinition beanDefinition36 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(SetPreferredPaymentMethodsUseCase.class), null, definition72, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.registerFactory(beanDefinition36, module0));
                Function2<Scope, ParametersHolder, SetDeliveryGeoUseCase> definition74 = (koinScope, koinParams) -> new SetDeliveryGeoUseCase((ru.zentevia.domain.repositories.SettingsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.domain.repositories.SettingsRepository.class), null, null));
                BeanDefinition beanDefinition37 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(SetDeliveryGeoUseCase.class), null, definition74, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.registerFactory(beanDefinition37, module0));
                Function2<Scope, ParametersHolder, GetCountriesUseCase> definition76 = (koinScope, koinParams) -> new GetCountriesUseCase((ru.zentevia.domain.repositories.SettingsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.domain.repositories.SettingsRepository.class), null, null));
                BeanDefinition beanDefinition38 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(GetCountriesUseCase.class), null, definition76, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.registerFactory(beanDefinition38, module0));
                // The system settings and server settings use cases that follow also take only
                // SettingsRepository, so replacing that repository's definition changes the data
                // source for all of them together.
                Function2<Scope, ParametersHolder, GetLastSystemSettingsUseCase> definition78 = (koinScope, koinParams) -> new GetLastSystemSettingsUseCase((ru.zentevia.domain.repositories.SettingsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.domain.repositories.SettingsRepository.class), null, null));
                BeanDefinition beanDefinition39 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(GetLastSystemSettingsUseCase.class), null, definition78, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.registerFactory(beanDefinition39, module0));
                Function2<Scope, ParametersHolder, UpdateSystemSettingsOnServerUseCase> definition80 = (koinScope, koinParams) -> new UpdateSystemSettingsOnServerUseCase((ru.zentevia.domain.repositories.SettingsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.domain.repositories.SettingsRepository.class), null, null));
                BeanDefinition beanDefinition40 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(UpdateSystemSettingsOnServerUseCase.class), null, definition80, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.registerFactory(beanDefinition40, module0));
                Function2<Scope, ParametersHolder, LoadServerSettingsUseCase> definition82 = (koinScope, koinParams) -> new LoadServerSettingsUseCase((ru.zentevia.domain.repositories.SettingsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.domain.repositories.SettingsRepository.class), null, null));
                BeanDefinition beanDefinition41 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(LoadServerSettingsUseCase.class), null, definition82, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.registerFactory(beanDefinition41, module0));
                Function2<Scope, ParametersHolder, UpdateTokenUseCase> definition84 = (koinScope, koinParams) -> new UpdateTokenUseCase((ru.zentevia.domain.repositories.SettingsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.domain.repositories.SettingsRepository.class), null, null));
                BeanDefinition beanDefinition42 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(UpdateTokenUseCase.class), null, definition84, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.registerFactory(beanDefinition42, module0));
                // The payment and delivery rules status use cases close the branch. A new settings
                // use case would be another definition placed before the return, reusing
                // qualifier1, kind1 and secondary1.
                Function2<Scope, ParametersHolder, GetPaymentRulesStatusUseCase> definition86 = (koinScope, koinParams) -> new GetPaymentRulesStatusUseCase((ru.zentevia.domain.repositories.SettingsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.domain.repositories.SettingsRepository.class), null, null));
                BeanDefinition beanDefinition43 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(GetPaymentRulesStatusUseCase.class), null, definition86, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.registerFactory(beanDefinition43, module0));
                Function2<Scope, ParametersHolder, GetDeliveryRulesStatusUseCase> definition88 = (koinScope, koinParams) -> new GetDeliveryRulesStatusUseCase((ru.zentevia.domain.repositories.SettingsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.domain.repositories.SettingsRepository.class), null, null));
                BeanDefinition beanDefinition44 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(GetDeliveryRulesStatusUseCase.class), null, definition88, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.registerFactory(beanDefinition44, module0));
                // Returns Unit only after every definition has been added. An exception from any
                // registerFactory call leaves the branch early, and the later definitions are not
                // added.
                return Unit.INSTANCE;
            case 5:
                // Case 5 registers view models. Their factories request validators from case 0 and
                // use cases from case 4 by class, but only when Koin builds the view model. Those
                // modules must therefore be loaded before a view model is requested, not before
                // this branch runs.
                Module module1 = (Module) p1;
                // The phone binding view model takes three dependencies in this order:
                // PhoneNumberValidator, GetIsBindingOtherAccountDataUseCase, and a
                // SendSmsBindingUseCase from the registration package. Each is resolved without
                // qualifier or parameters.
                Function2<Scope, ParametersHolder, VkIdBindingPhoneViewModel> definition90 = (koinScope, koinParams) -> new VkIdBindingPhoneViewModel((PhoneNumberValidator) koinScope.get(Reflection.getOrCreateKotlinClass(PhoneNumberValidator.class), null, null), (GetIsBindingOtherAccountDataUseCase) koinScope.get(Reflection.getOrCreateKotlinClass(GetIsBindingOtherAccountDataUseCase.class), null, null), (ru.zentevia.domain.usecase.registration.SendSmsBindingUseCase) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.domain.usecase.registration.SendSmsBindingUseCase.class), null, null));
                ScopeRegistry.Companion.getClass();
                StringQualifier qualifier2 = ScopeRegistry.Companion.getRootScopeQualifier();
                // View models are registered as Factory too, so each request yields a new view
                // model rather than one shared instance.
                Kind kind2 = Kind.Factory;
                EmptyList secondary2 = EmptyList.INSTANCE;
                BeanDefinition beanDefinition45 = new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(VkIdBindingPhoneViewModel.class), null, definition90, kind2, secondary2);
                new KoinDefinition(module1, ComposeUtils2.registerFactory(beanDefinition45, module1));
                // Six dependencies are resolved left to right when the factory runs:
                // PasswordValidator, EmailValidator, GetIsBindingOtherAccountDataUseCase,
                // BindingEmailToAccountUseCase, GetConfirmEmailModalUseCase and
                // RecoveryPasswordAuthorizationUseCase. If any of them has no definition, creation
                // stops at that lookup.
                Function2<Scope, ParametersHolder, VkIdBindingEmailAndPasswordViewModel> definition92 = (koinScope, koinParams) -> new VkIdBindingEmailAndPasswordViewModel((PasswordValidator) koinScope.get(Reflection.getOrCreateKotlinClass(PasswordValidator.class), null, null), (EmailValidator) koinScope.get(Reflection.getOrCreateKotlinClass(EmailValidator.class), null, null), (GetIsBindingOtherAccountDataUseCase) koinScope.get(Reflection.getOrCreateKotlinClass(GetIsBindingOtherAccountDataUseCase.class), null, null), (BindingEmailToAccountUseCase) koinScope.get(Reflection.getOrCreateKotlinClass(BindingEmailToAccountUseCase.class), null, null), (ru.zentevia.domain.usecase.registration.GetConfirmEmailModalUseCase) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.domain.usecase.registration.GetConfirmEmailModalUseCase.class), null, null), (ru.zentevia.domain.usecase.authorization.RecoveryPasswordAuthorizationUseCase) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.domain.usecase.authorization.RecoveryPasswordAuthorizationUseCase.class), null, null));
                BeanDefinition beanDefinition46 = new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(VkIdBindingEmailAndPasswordViewModel.class), null, definition92, kind2, secondary2);
                new KoinDefinition(module1, ComposeUtils2.registerFactory(beanDefinition46, module1));
                // SettingsViewModel's seven arguments are fetched in this order:
                // GetIsBindingVkUseCase from case 4, then the social callback, social attach, VK
                // ID unlink and social unlink use cases, then YandexAnalytics and
                // RecoveryPasswordUseCase.
                Function2<Scope, ParametersHolder, SettingsViewModel> definition94 = (koinScope, koinParams) -> new SettingsViewModel((GetIsBindingVkUseCase) koinScope.get(Reflection.getOrCreateKotlinClass(GetIsBindingVkUseCase.class), null, null), (ru.zentevia.domain.usecase.auth.SocialCallbackUseCase) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.domain.usecase.auth.SocialCallbackUseCase.class), null, null), (ru.zentevia.domain.usecase.auth.SocialAttachUseCase) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.domain.usecase.auth.SocialAttachUseCase.class), null, null), (ru.zentevia.domain.usecase.auth.UnlinkVkIdUseCase) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.domain.usecase.auth.UnlinkVkIdUseCase.class), null, null), (ru.zentevia.domain.usecase.auth.SocialUnlinkUseCase) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.domain.usecase.auth.SocialUnlinkUseCase.class), null, null), (ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics.class), null, null), (ru.zentevia.domain.usecase.auth.RecoveryPasswordUseCase) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.domain.usecase.auth.RecoveryPasswordUseCase.class), null, null));
                BeanDefinition beanDefinition47 = new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), null, definition94, kind2, secondary2);
                new KoinDefinition(module1, ComposeUtils2.registerFactory(beanDefinition47, module1));
                // PushSettingsViewModel combines the two push settings use cases from case 4 with
                // PushUtils, PushStatistics and PushStatisticsPersisted, in that argument order.
                Function2<Scope, ParametersHolder, PushSettingsViewModel> definition96 = (koinScope, koinParams) -> new PushSettingsViewModel((UpdatePushSettingsUseCase) koinScope.get(Reflection.getOrCreateKotlinClass(UpdatePushSettingsUseCase.class), null, null), (GetPushSettingsUseCase) koinScope.get(Reflection.getOrCreateKotlinClass(GetPushSettingsUseCase.class), null, null), (ru.zentevia.push.PushUtils) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.push.PushUtils.class), null, null), (ru.zentevia.core.push.PushStatistics) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.core.push.PushStatistics.class), null, null), (ru.zentevia.core.persisted.PushStatisticsPersisted) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.core.persisted.PushStatisticsPersisted.class), null, null));
                BeanDefinition beanDefinition48 = new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(PushSettingsViewModel.class), null, definition96, kind2, secondary2);
                new KoinDefinition(module1, ComposeUtils2.registerFactory(beanDefinition48, module1));
                // The storybook use cases requested here are from the debugger package. They are
                // distinct classes from the storybookActions use cases registered in case 13, even
                // though the simple names match, because Koin lookups match on the full class.
                Function2<Scope, ParametersHolder, StorybookViewModel> definition98 = (koinScope, koinParams) -> new StorybookViewModel((ru.zentevia.domain.usecase.debugger.GetStorybookUseCase) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.domain.usecase.debugger.GetStorybookUseCase.class), null, null), (ru.zentevia.domain.usecase.debugger.UpdateStorybookUseCase) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.domain.usecase.debugger.UpdateStorybookUseCase.class), null, null), (ru.zentevia.common.sdUI.mapper.SDUIModelMapper) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.common.sdUI.mapper.SDUIModelMapper.class), null, null));
                BeanDefinition beanDefinition49 = new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(StorybookViewModel.class), null, definition98, kind2, secondary2);
                new KoinDefinition(module1, ComposeUtils2.registerFactory(beanDefinition49, module1));
                // EmailNotificationViewModel gets its factory from an IndexedFunction2 built with
                // 13 instead of an inline lambda; that object decides what the view model is built
                // from.
                IndexedFunction2 definition100 = new IndexedFunction2(13);
                BeanDefinition beanDefinition50 = new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(EmailNotificationViewModel.class), null, definition100, kind2, secondary2);
                new KoinDefinition(module1, ComposeUtils2.registerFactory(beanDefinition50, module1));
                return Unit.INSTANCE;
            case 6:
                // Case 6 registers the shop use cases, each built around a ShopRepository fetched
                // from the scope at creation time.
                Module module2 = (Module) p1;
                Function2<Scope, ParametersHolder, CreateShopUseCase> definition102 = (koinScope, koinParams) -> new CreateShopUseCase((ru.zentevia.domain.repositories.ShopRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.domain.repositories.ShopRepository.class), null, null));
                ScopeRegistry.Companion.getClass();
                StringQualifier qualifier3 = ScopeRegistry.Companion.getRootScopeQualifier();
                Kind kind3 = Kind.Factory;
                EmptyList secondary3 = EmptyList.INSTANCE;
                BeanDefinition beanDefinition51 = new BeanDefinition(qualifier3, Reflection.getOrCreateKotlinClass(CreateShopUseCase.class), null, definition102, kind3, secondary3);
                new KoinDefinition(module2, ComposeUtils2.registerFactory(beanDefinition51, module2));
                Function2<Scope, ParametersHolder, UpgradeUserToShopUseCase> definition104 = (koinScope, koinParams) -> new UpgradeUserToShopUseCase((ru.zentevia.domain.repositories.ShopRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.domain.repositories.ShopRepository.class), null, null));
                BeanDefinition beanDefinition52 = new BeanDefinition(qualifier3, Reflection.getOrCreateKotlinClass(UpgradeUserToShopUseCase.class), null, definition104, kind3, secondary3);
                new KoinDefinition(module2, ComposeUtils2.registerFactory(beanDefinition52, module2));
                Function2<Scope, ParametersHolder, DeleteObjectsShopUseCase> definition106 = (koinScope, koinParams) -> new DeleteObjectsShopUseCase((ru.zentevia.domain.repositories.ShopRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.domain.repositories.ShopRepository.class), null, null));
                BeanDefinition beanDefinition53 = new BeanDefinition(qualifier3, Reflection.getOrCreateKotlinClass(DeleteObjectsShopUseCase.class), null, definition106, kind3, secondary3);
                new KoinDefinition(module2, ComposeUtils2.registerFactory(beanDefinition53, module2));
                Function2<Scope, ParametersHolder, GetShopRootSectionsUseCase> definition108 = (koinScope, koinParams) -> new GetShopRootSectionsUseCase((ru.zentevia.domain.repositories.ShopRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.domain.repositories.ShopRepository.class), null, null));
                BeanDefinition beanDefinition54 = new BeanDefinition(qualifier3, Reflection.getOrCreateKotlinClass(GetShopRootSectionsUseCase.class), null, definition108, kind3, secondary3);
                new KoinDefinition(module2, ComposeUtils2.registerFactory(beanDefinition54, module2));
                return Unit.INSTANCE;
            case 10:
                // Casts to SnapshotIdSet and returns Unit without reading the set; a different
                // type throws ClassCastException.
                SnapshotIdSet idSet = (SnapshotIdSet) p1;
                return Unit.INSTANCE;
            case 11:
                // Casts to Integer and reads SpinnerView.$stable into a local. A null position
                // passes, because casting to Integer does no unboxing.
                Integer position = (Integer) p1;
                int spinnerStable = SpinnerView.$stable;
                return Unit.INSTANCE;
            case 12:
                // Case 12 registers four statistics use cases. StatisticsRepository is referenced
                // without an import, so it resolves within package unnamed.
                Module module3 = (Module) p1;
                // Each use case here receives the StatisticsRepository instance that Koin returns
                // for that class when the use case is created.
                Function2<Scope, ParametersHolder, AddItemViewUseCase> definition110 = (koinScope, koinParams) -> new AddItemViewUseCase((StatisticsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(StatisticsRepository.class), null, null));
                ScopeRegistry.Companion.getClass();
                StringQualifier qualifier4 = ScopeRegistry.Companion.getRootScopeQualifier();
                Kind kind4 = Kind.Factory;
                EmptyList secondary4 = EmptyList.INSTANCE;
                BeanDefinition beanDefinition55 = new BeanDefinition(qualifier4, Reflection.getOrCreateKotlinClass(AddItemViewUseCase.class), null, definition110, kind4, secondary4);
                new KoinDefinition(module3, ComposeUtils2.registerFactory(beanDefinition55, module3));
                Function2<Scope, ParametersHolder, OpenMailUseCase> definition112 = (koinScope, koinParams) -> new OpenMailUseCase((StatisticsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(StatisticsRepository.class), null, null));
                BeanDefinition beanDefinition56 = new BeanDefinition(qualifier4, Reflection.getOrCreateKotlinClass(OpenMailUseCase.class), null, definition112, kind4, secondary4);
                new KoinDefinition(module3, ComposeUtils2.registerFactory(beanDefinition56, module3));
                Function2<Scope, ParametersHolder, GetAtOwnItemsUseCase> definition114 = (koinScope, koinParams) -> new GetAtOwnItemsUseCase((StatisticsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(StatisticsRepository.class), null, null));
                BeanDefinition beanDefinition57 = new BeanDefinition(qualifier4, Reflection.getOrCreateKotlinClass(GetAtOwnItemsUseCase.class), null, definition114, kind4, secondary4);
                new KoinDefinition(module3, ComposeUtils2.registerFactory(beanDefinition57, module3));
                Function2<Scope, ParametersHolder, SavePreviewStatisticUseCase> definition116 = (koinScope, koinParams) -> new SavePreviewStatisticUseCase((StatisticsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(StatisticsRepository.class), null, null));
                BeanDefinition beanDefinition58 = new BeanDefinition(qualifier4, Reflection.getOrCreateKotlinClass(SavePreviewStatisticUseCase.class), null, definition116, kind4, secondary4);
                new KoinDefinition(module3, ComposeUtils2.registerFactory(beanDefinition58, module3));
                return Unit.INSTANCE;
            case 13:
                Module module4 = (Module) p1;
                // Case 13 registers the storybookActions get and update use cases. Both are built
                // on a StorybookActionsRepository that, like StatisticsRepository, comes from
                // package unnamed.
                Function2<Scope, ParametersHolder, GetStorybookUseCase> definition118 = (koinScope, koinParams) -> new GetStorybookUseCase((StorybookActionsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(StorybookActionsRepository.class), null, null));
                ScopeRegistry.Companion.getClass();
                StringQualifier qualifier5 = ScopeRegistry.Companion.getRootScopeQualifier();
                Kind kind5 = Kind.Factory;
                EmptyList secondary5 = EmptyList.INSTANCE;
                BeanDefinition beanDefinition59 = new BeanDefinition(qualifier5, Reflection.getOrCreateKotlinClass(GetStorybookUseCase.class), null, definition118, kind5, secondary5);
                new KoinDefinition(module4, ComposeUtils2.registerFactory(beanDefinition59, module4));
                Function2<Scope, ParametersHolder, UpdateStorybookUseCase> definition120 = (koinScope, koinParams) -> new UpdateStorybookUseCase((StorybookActionsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(StorybookActionsRepository.class), null, null));
                BeanDefinition beanDefinition60 = new BeanDefinition(qualifier5, Reflection.getOrCreateKotlinClass(UpdateStorybookUseCase.class), null, definition120, kind5, secondary5);
                new KoinDefinition(module4, ComposeUtils2.registerFactory(beanDefinition60, module4));
                return Unit.INSTANCE;
            case 14:
                // Casts to String, so any other type throws ClassCastException, and returns Unit.
                String str0 = (String) p1;
                return Unit.INSTANCE;
            case 15:
                SubscriptionUiModel model0 = (SubscriptionUiModel) p1;
                // Returns the userId field directly. A null argument passes the cast and throws
                // NullPointerException at this field read.
                return model0.userId;
            case 16:
                SubscriptionUiModel model1 = (SubscriptionUiModel) p1;
                // Same result as case 15: two separate labels, and so two separate function
                // objects, that both return the subscription's userId.
                return model1.userId;
            case 17:
                // Case 17 returns a new state instead of changing the given one. Every
                // subscription is copied with its selected flag cleared, and the screen mode
                // becomes VIEW. Example: a list of three subscriptions, two of them selected,
                // yields three copies with none selected. The state value, subscriber list, screen
                // type and open-alert-dialog value pass through unchanged from the old state.
                SubscriptionsScreenUIState state = (SubscriptionsScreenUIState) p1;
                // Reads SubscriptionsScreenViewModel.$stable into a local before the new state is
                // built.
                int viewModelStable = SubscriptionsScreenViewModel.$stable;
                // VIEW is applied whatever the incoming mode is, so calling this on a state
                // already in VIEW still clears every selection.
                ScreenMode mode = ScreenMode.VIEW;
                // Only the subscriptions of this model are rebuilt. The model itself is passed to
                // copy$default together with the new list, so its other values come from there.
                SubscriptionScreenUiModel listSubscriptions = state.getListSubscriptions();
                Iterable iterable = listSubscriptions.subscriptions;
                // collectionSizeOrDefault returns the iterable's size when it is a Collection and
                // 10 otherwise. For a list of three subscriptions the ArrayList starts with
                // capacity 3; the capacity only avoids regrowth and does not limit the size.
                ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                // Walks the subscriptions in their existing order, so the rebuilt list keeps that
                // order. An empty list gives an empty list, and the state still switches to VIEW.
                while (it.hasNext()) {
                    // Each element goes through SubscriptionUiModel.copyWithSelected with false.
                    // The collected list is turned into a persistent list by
                    // PersistentListsKt.asPersistentList before it is placed in the copied screen
                    // model.
                    list.add(SubscriptionUiModel.copyWithSelected((SubscriptionUiModel) it.next(), false));
                }
                // The first, third, fifth and sixth properties keep their current values, so only
                // the rebuilt subscription list and the mode are applied.
                return state.copy(state.getState(), SubscriptionScreenUiModel.copy$default(listSubscriptions, 0, 0, false, PersistentListsKt.asPersistentList(list), 6), state.getListSubscribers(), mode, state.getScreenType(), state.getOpenAlertDialog());
            case 20:
                // Casts to AnimationScope and returns Unit; nothing is read from the scope.
                AnimationScope animationScope = (AnimationScope) p1;
                return Unit.INSTANCE;
            case 24:
                // Casts to Float, which accepts null but throws ClassCastException for a Double or
                // any other boxed number, then returns Unit.
                Float float0 = (Float) p1;
                return Unit.INSTANCE;
            case 25:
                // Casts to String and returns Unit, the same as case 14; a non-String argument
                // throws ClassCastException.
                String str1 = (String) p1;
                return Unit.INSTANCE;
            case 26:
                // Cases 26, 27 and 28 each cast to Long and return Unit. An Integer argument
                // throws ClassCastException, because a cast never widens one boxed type into
                // another.
                Long long0 = (Long) p1;
                return Unit.INSTANCE;
            case 27:
                Long long1 = (Long) p1;
                return Unit.INSTANCE;
            case 28:
                Long long2 = (Long) p1;
                return Unit.INSTANCE;
            default:
                // Reached by every caseIndex without its own label. The argument must be a
                // TextFieldValue or null; anything else throws ClassCastException before Unit is
                // returned.
                TextFieldValue textfield = (TextFieldValue) p1;
                return Unit.INSTANCE;
        }
    }
}
