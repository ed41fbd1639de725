package unnamed;

import android.content.Context;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.material.SwipeableState;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.ui.text.input.TextFieldValue;

import coil3.svg.SvgDecoder;

import com.vk.id.internal.auth.app.SilentAuthInfoUtils;
import com.vk.id.internal.auth.app.SilentAuthServicesProvider;
import com.vk.id.internal.auth.app.VkAuthProviderInfo;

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

import ru.zentevia.core.di.data.ServicesKt$services$lambda$0$$inlined$factoryOf$default$1;
import ru.zentevia.core.di.data.ServicesKt$services$lambda$0$$inlined$factoryOf$default$2;
import ru.zentevia.core.di.data.ServicesKt$services$lambda$0$$inlined$factoryOf$default$3;
import ru.zentevia.core.di.data.ServicesKt$services$lambda$0$$inlined$factoryOf$default$4;
import ru.zentevia.core.di.data.ServicesKt$services$lambda$0$$inlined$factoryOf$default$5;
import ru.zentevia.core.di.data.ServicesKt$services$lambda$0$$inlined$factoryOf$default$6;
import ru.zentevia.core.di.data.ServicesKt$services$lambda$0$$inlined$factoryOf$default$7;
import ru.zentevia.core.di.usecases.settings.SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$1;
import ru.zentevia.core.di.usecases.settings.SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$10;
import ru.zentevia.core.di.usecases.settings.SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$11;
import ru.zentevia.core.di.usecases.settings.SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$12;
import ru.zentevia.core.di.usecases.settings.SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$13;
import ru.zentevia.core.di.usecases.settings.SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$14;
import ru.zentevia.core.di.usecases.settings.SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$15;
import ru.zentevia.core.di.usecases.settings.SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$16;
import ru.zentevia.core.di.usecases.settings.SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$17;
import ru.zentevia.core.di.usecases.settings.SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$18;
import ru.zentevia.core.di.usecases.settings.SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$19;
import ru.zentevia.core.di.usecases.settings.SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$2;
import ru.zentevia.core.di.usecases.settings.SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$20;
import ru.zentevia.core.di.usecases.settings.SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$21;
import ru.zentevia.core.di.usecases.settings.SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$22;
import ru.zentevia.core.di.usecases.settings.SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$23;
import ru.zentevia.core.di.usecases.settings.SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$24;
import ru.zentevia.core.di.usecases.settings.SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$25;
import ru.zentevia.core.di.usecases.settings.SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$26;
import ru.zentevia.core.di.usecases.settings.SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$27;
import ru.zentevia.core.di.usecases.settings.SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$28;
import ru.zentevia.core.di.usecases.settings.SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$29;
import ru.zentevia.core.di.usecases.settings.SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$3;
import ru.zentevia.core.di.usecases.settings.SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$30;
import ru.zentevia.core.di.usecases.settings.SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$31;
import ru.zentevia.core.di.usecases.settings.SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$32;
import ru.zentevia.core.di.usecases.settings.SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$33;
import ru.zentevia.core.di.usecases.settings.SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$34;
import ru.zentevia.core.di.usecases.settings.SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$35;
import ru.zentevia.core.di.usecases.settings.SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$36;
import ru.zentevia.core.di.usecases.settings.SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$37;
import ru.zentevia.core.di.usecases.settings.SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$38;
import ru.zentevia.core.di.usecases.settings.SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$4;
import ru.zentevia.core.di.usecases.settings.SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$5;
import ru.zentevia.core.di.usecases.settings.SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$6;
import ru.zentevia.core.di.usecases.settings.SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$7;
import ru.zentevia.core.di.usecases.settings.SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$8;
import ru.zentevia.core.di.usecases.settings.SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$9;
import ru.zentevia.core.di.usecases.shop.ShopUsecaseKt$shopUsecase$lambda$0$$inlined$factoryOf$default$1;
import ru.zentevia.core.di.usecases.shop.ShopUsecaseKt$shopUsecase$lambda$0$$inlined$factoryOf$default$2;
import ru.zentevia.core.di.usecases.shop.ShopUsecaseKt$shopUsecase$lambda$0$$inlined$factoryOf$default$3;
import ru.zentevia.core.di.usecases.shop.ShopUsecaseKt$shopUsecase$lambda$0$$inlined$factoryOf$default$4;
import ru.zentevia.core.di.usecases.statistics.StatisticsUsecaseKt$statisticsUsecase$lambda$0$$inlined$factoryOf$default$1;
import ru.zentevia.core.di.usecases.statistics.StatisticsUsecaseKt$statisticsUsecase$lambda$0$$inlined$factoryOf$default$2;
import ru.zentevia.core.di.usecases.statistics.StatisticsUsecaseKt$statisticsUsecase$lambda$0$$inlined$factoryOf$default$3;
import ru.zentevia.core.di.usecases.statistics.StatisticsUsecaseKt$statisticsUsecase$lambda$0$$inlined$factoryOf$default$4;
import ru.zentevia.core.di.usecases.storybookActions.StorybookActionsUsecaseKt$storybookActionsUsecase$lambda$0$$inlined$factoryOf$default$1;
import ru.zentevia.core.di.usecases.storybookActions.StorybookActionsUsecaseKt$storybookActionsUsecase$lambda$0$$inlined$factoryOf$default$2;
import ru.zentevia.core.di.usecases.support.SupportUsecaseKt$supportUsecase$lambda$0$$inlined$factoryOf$default$1;
import ru.zentevia.core.di.usecases.support.SupportUsecaseKt$supportUsecase$lambda$0$$inlined$factoryOf$default$2;
import ru.zentevia.core.di.usecases.support.SupportUsecaseKt$supportUsecase$lambda$0$$inlined$factoryOf$default$3;
import ru.zentevia.core.di.viewModels.settings.SettingsViewModelsKt$settingsViewModels$lambda$0$$inlined$viewModelOf$default$1;
import ru.zentevia.core.di.viewModels.settings.SettingsViewModelsKt$settingsViewModels$lambda$0$$inlined$viewModelOf$default$2;
import ru.zentevia.core.di.viewModels.settings.SettingsViewModelsKt$settingsViewModels$lambda$0$$inlined$viewModelOf$default$3;
import ru.zentevia.core.di.viewModels.settings.SettingsViewModelsKt$settingsViewModels$lambda$0$$inlined$viewModelOf$default$4;
import ru.zentevia.core.di.viewModels.settings.SettingsViewModelsKt$settingsViewModels$lambda$0$$inlined$viewModelOf$default$5;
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
import ru.zentevia.domain.usecase.support.GetLinkForReportUseCase;
import ru.zentevia.domain.usecase.support.GetRubricsUseCase;
import ru.zentevia.domain.usecase.support.SendTicketUseCase;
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
 * One function object serves many unrelated callbacks, and the branch is fixed by caseIndex when
 * the object is built. Module-building and no-op branches return Unit, and the rest return a
 * computed value. An instance must only be given arguments of the type its index expects.
 */
public final class ActionDispatcher2 implements ValueFunction {

    /**
     * Indices 0 to 28 have their own branches, and any other value, negative ones included, lands
     * in the default branch. The index is stored as given and never checked, so renumbering the
     * branches changes the behaviour of every existing instance.
     */
    public final int caseIndex;

    public ActionDispatcher2(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Each branch casts p1 to its own type before doing anything else. A wrong argument type
     * therefore fails with ClassCastException even in branches that ignore the value. A null
     * argument passes every cast, but cases 15, 16, 17 and 22 then throw NullPointerException when
     * they read from it.
     */
    @Override
    public final Object invoke(Object p1) {
        // There is no fall-through: every case ends in a return. A new case added without a return
        // would run on into the next branch.
        switch (this.caseIndex) {
            // This branch registers the seven string validators as factories in the given module,
            // each one under its own class and also under StringValidator.
            case 0:
                Module module = (Module) p1;
                ServicesKt$services$lambda$0$$inlined$factoryOf$default$1 definition0 = new ServicesKt$services$lambda$0$$inlined$factoryOf$default$1();
                ScopeRegistry.Companion.getClass();
                // This one qualifier value is reused by every definition in the branch.
                StringQualifier qualifier0 = ScopeRegistry.Companion.getRootScopeQualifier();
                // With the Factory kind, each lookup builds a new instance, and nothing is cached
                // between lookups.
                Kind kind0 = Kind.Factory;
                // No extra types are set at construction. In this branch StringValidator is added
                // afterwards through bind.
                EmptyList secondary0 = EmptyList.INSTANCE;
                // The null third argument leaves the definition without a name qualifier, so it is
                // found by its type alone.
                BeanDefinition beanDefinition0 = new BeanDefinition(qualifier0, Reflection.getOrCreateKotlinClass(EmailValidator.class), null, definition0, kind0, secondary0);
                // StringValidator is attached as an extra type, so this validator can be requested
                // either by its own class or through StringValidator. All seven validators in this
                // branch share that extra type.
                BooleanUtils.bind(new KoinDefinition(module, ComposeUtils2.createFactory(beanDefinition0, module)), Reflection.getOrCreateKotlinClass(StringValidator.class));
                ServicesKt$services$lambda$0$$inlined$factoryOf$default$2 definition2 = new ServicesKt$services$lambda$0$$inlined$factoryOf$default$2();
                BeanDefinition beanDefinition1 = new BeanDefinition(qualifier0, Reflection.getOrCreateKotlinClass(NameValidator.class), null, definition2, kind0, secondary0);
                BooleanUtils.bind(new KoinDefinition(module, ComposeUtils2.createFactory(beanDefinition1, module)), Reflection.getOrCreateKotlinClass(StringValidator.class));
                ServicesKt$services$lambda$0$$inlined$factoryOf$default$3 definition4 = new ServicesKt$services$lambda$0$$inlined$factoryOf$default$3();
                BeanDefinition beanDefinition2 = new BeanDefinition(qualifier0, Reflection.getOrCreateKotlinClass(InnValidatorResident.class), null, definition4, kind0, secondary0);
                BooleanUtils.bind(new KoinDefinition(module, ComposeUtils2.createFactory(beanDefinition2, module)), Reflection.getOrCreateKotlinClass(StringValidator.class));
                ServicesKt$services$lambda$0$$inlined$factoryOf$default$4 definition6 = new ServicesKt$services$lambda$0$$inlined$factoryOf$default$4();
                BeanDefinition beanDefinition3 = new BeanDefinition(qualifier0, Reflection.getOrCreateKotlinClass(InnValidatorNoResident.class), null, definition6, kind0, secondary0);
                BooleanUtils.bind(new KoinDefinition(module, ComposeUtils2.createFactory(beanDefinition3, module)), Reflection.getOrCreateKotlinClass(StringValidator.class));
                ServicesKt$services$lambda$0$$inlined$factoryOf$default$5 definition8 = new ServicesKt$services$lambda$0$$inlined$factoryOf$default$5();
                BeanDefinition beanDefinition4 = new BeanDefinition(qualifier0, Reflection.getOrCreateKotlinClass(PasswordValidator.class), null, definition8, kind0, secondary0);
                BooleanUtils.bind(new KoinDefinition(module, ComposeUtils2.createFactory(beanDefinition4, module)), Reflection.getOrCreateKotlinClass(StringValidator.class));
                ServicesKt$services$lambda$0$$inlined$factoryOf$default$6 definition10 = new ServicesKt$services$lambda$0$$inlined$factoryOf$default$6();
                BeanDefinition beanDefinition5 = new BeanDefinition(qualifier0, Reflection.getOrCreateKotlinClass(PhoneNumberValidator.class), null, definition10, kind0, secondary0);
                BooleanUtils.bind(new KoinDefinition(module, ComposeUtils2.createFactory(beanDefinition5, module)), Reflection.getOrCreateKotlinClass(StringValidator.class));
                ServicesKt$services$lambda$0$$inlined$factoryOf$default$7 definition12 = new ServicesKt$services$lambda$0$$inlined$factoryOf$default$7();
                BeanDefinition beanDefinition6 = new BeanDefinition(qualifier0, Reflection.getOrCreateKotlinClass(ShopNameValidator.class), null, definition12, kind0, secondary0);
                BooleanUtils.bind(new KoinDefinition(module, ComposeUtils2.createFactory(beanDefinition6, module)), Reflection.getOrCreateKotlinClass(StringValidator.class));
                // The module branches are run only for their registrations, so the caller gets
                // Unit back.
                return Unit.INSTANCE;
            // The Boolean is cast and then ignored. The static value read below is not used, so
            // this branch always returns Unit.
            case 1:
                Boolean flag0 = (Boolean) p1;
                int editFieldStable = SettingsEditField.$stable;
                return Unit.INSTANCE;
            // The Response is cast and ignored, and the companion reference is not used, so this
            // branch always returns Unit.
            case 2:
                Response response = (Response) p1;
                SettingsFragment.Companion settingsCompanion = SettingsFragment.Companion;
                return Unit.INSTANCE;
            // The Boolean is cast and ignored, and the static value is unused, so this branch
            // always returns Unit.
            case 3:
                Boolean flag1 = (Boolean) p1;
                int personalDataStable = SettingsPersonalDataView.$stable;
                return Unit.INSTANCE;
            // This branch registers the settings use cases as factories. Unlike case 0, no extra
            // type is bound, so each one is found only by its own class.
            case 4:
                Module module0 = (Module) p1;
                SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$1 definition14 = new SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$1();
                ScopeRegistry.Companion.getClass();
                StringQualifier qualifier1 = ScopeRegistry.Companion.getRootScopeQualifier();
                Kind kind1 = Kind.Factory;
                EmptyList secondary1 = EmptyList.INSTANCE;
                BeanDefinition beanDefinition7 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(GetIsBindingVkUseCase.class), null, definition14, kind1, secondary1);
                // The KoinDefinition is only needed for attaching extra types, as in case 0. Here
                // it is created and then dropped.
                new KoinDefinition(module0, ComposeUtils2.createFactory(beanDefinition7, module0));
                SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$2 definition16 = new SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$2();
                BeanDefinition beanDefinition8 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(GetIsBindingOtherAccountDataUseCase.class), null, definition16, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.createFactory(beanDefinition8, module0));
                SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$3 definition18 = new SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$3();
                BeanDefinition beanDefinition9 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(BindingPhoneToAccountUseCase.class), null, definition18, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.createFactory(beanDefinition9, module0));
                SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$4 definition20 = new SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$4();
                BeanDefinition beanDefinition10 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(BindingEmailToAccountUseCase.class), null, definition20, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.createFactory(beanDefinition10, module0));
                SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$5 definition22 = new SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$5();
                BeanDefinition beanDefinition11 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(GetStatusEmailUseCase.class), null, definition22, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.createFactory(beanDefinition11, module0));
                SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$6 definition24 = new SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$6();
                BeanDefinition beanDefinition12 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(HasPhoneUseCase.class), null, definition24, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.createFactory(beanDefinition12, module0));
                SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$7 definition26 = new SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$7();
                BeanDefinition beanDefinition13 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(UpdatePushSettingsUseCase.class), null, definition26, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.createFactory(beanDefinition13, module0));
                SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$8 definition28 = new SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$8();
                BeanDefinition beanDefinition14 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(GetPushSettingsUseCase.class), null, definition28, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.createFactory(beanDefinition14, module0));
                SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$9 definition30 = new SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$9();
                BeanDefinition beanDefinition15 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(ActivateLoyaltyLinkUseCase.class), null, definition30, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.createFactory(beanDefinition15, module0));
                SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$10 definition32 = new SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$10();
                BeanDefinition beanDefinition16 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(ChangeBlacklistStatusUseCase.class), null, definition32, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.createFactory(beanDefinition16, module0));
                SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$11 definition34 = new SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$11();
                BeanDefinition beanDefinition17 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(CreateDeliveryTemplateUseCase.class), null, definition34, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.createFactory(beanDefinition17, module0));
                SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$12 definition36 = new SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$12();
                BeanDefinition beanDefinition18 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(DeleteProfileAvatarUseCase.class), null, definition36, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.createFactory(beanDefinition18, module0));
                SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$13 definition38 = new SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$13();
                BeanDefinition beanDefinition19 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(GetCurrencyUseCase.class), null, definition38, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.createFactory(beanDefinition19, module0));
                SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$14 definition40 = new SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$14();
                BeanDefinition beanDefinition20 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(GetDataForNewDeliveryTemplateUseCase.class), null, definition40, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.createFactory(beanDefinition20, module0));
                SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$15 definition42 = new SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$15();
                BeanDefinition beanDefinition21 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(GetDeliveryTemplateDataUseCase.class), null, definition42, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.createFactory(beanDefinition21, module0));
                SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$16 definition44 = new SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$16();
                BeanDefinition beanDefinition22 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(GetDeliveryTemplatesUseCase.class), null, definition44, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.createFactory(beanDefinition22, module0));
                SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$17 definition46 = new SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$17();
                BeanDefinition beanDefinition23 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(GetDownloadLinkUseCase.class), null, definition46, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.createFactory(beanDefinition23, module0));
                SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$18 definition48 = new SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$18();
                BeanDefinition beanDefinition24 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(GetLandingUseCase.class), null, definition48, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.createFactory(beanDefinition24, module0));
                SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$19 definition50 = new SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$19();
                BeanDefinition beanDefinition25 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(GetPersonalDataUseCase.class), null, definition50, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.createFactory(beanDefinition25, module0));
                SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$20 definition52 = new SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$20();
                BeanDefinition beanDefinition26 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(GetPreferredPaymentMethodsUseCase.class), null, definition52, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.createFactory(beanDefinition26, module0));
                SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$21 definition54 = new SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$21();
                BeanDefinition beanDefinition27 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(GetStatusEmailUseCase.class), null, definition54, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.createFactory(beanDefinition27, module0));
                SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$22 definition56 = new SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$22();
                BeanDefinition beanDefinition28 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(HasPhoneUseCase.class), null, definition56, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.createFactory(beanDefinition28, module0));
                SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$23 definition58 = new SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$23();
                BeanDefinition beanDefinition29 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(RemoveDeliveryTemplateUseCase.class), null, definition58, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.createFactory(beanDefinition29, module0));
                SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$24 definition60 = new SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$24();
                BeanDefinition beanDefinition30 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(ShopCurrencySettingUseCase.class), null, definition60, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.createFactory(beanDefinition30, module0));
                SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$25 definition62 = new SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$25();
                BeanDefinition beanDefinition31 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(UpdateCurrencyUseCase.class), null, definition62, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.createFactory(beanDefinition31, module0));
                SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$26 definition64 = new SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$26();
                BeanDefinition beanDefinition32 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(UpdateDeliveryTemplateUseCase.class), null, definition64, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.createFactory(beanDefinition32, module0));
                SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$27 definition66 = new SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$27();
                BeanDefinition beanDefinition33 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(UpdateProfileAvatarUseCase.class), null, definition66, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.createFactory(beanDefinition33, module0));
                SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$28 definition68 = new SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$28();
                BeanDefinition beanDefinition34 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(GetFileServerUrlForProfileAvatarUseCase.class), null, definition68, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.createFactory(beanDefinition34, module0));
                SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$29 definition70 = new SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$29();
                BeanDefinition beanDefinition35 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(UpdateShipCountryUseCase.class), null, definition70, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.createFactory(beanDefinition35, module0));
                SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$30 definition72 = new SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$30();
                BeanDefinition beanDefinition36 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(SetPreferredPaymentMethodsUseCase.class), null, definition72, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.createFactory(beanDefinition36, module0));
                SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$31 definition74 = new SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$31();
                BeanDefinition beanDefinition37 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(SetDeliveryGeoUseCase.class), null, definition74, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.createFactory(beanDefinition37, module0));
                SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$32 definition76 = new SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$32();
                BeanDefinition beanDefinition38 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(GetCountriesUseCase.class), null, definition76, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.createFactory(beanDefinition38, module0));
                SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$33 definition78 = new SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$33();
                BeanDefinition beanDefinition39 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(GetLastSystemSettingsUseCase.class), null, definition78, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.createFactory(beanDefinition39, module0));
                SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$34 definition80 = new SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$34();
                BeanDefinition beanDefinition40 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(UpdateSystemSettingsOnServerUseCase.class), null, definition80, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.createFactory(beanDefinition40, module0));
                SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$35 definition82 = new SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$35();
                BeanDefinition beanDefinition41 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(LoadServerSettingsUseCase.class), null, definition82, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.createFactory(beanDefinition41, module0));
                SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$36 definition84 = new SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$36();
                BeanDefinition beanDefinition42 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(UpdateTokenUseCase.class), null, definition84, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.createFactory(beanDefinition42, module0));
                SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$37 definition86 = new SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$37();
                BeanDefinition beanDefinition43 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(GetPaymentRulesStatusUseCase.class), null, definition86, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.createFactory(beanDefinition43, module0));
                SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$38 definition88 = new SettingsUsecaseKt$settingsUsecase$lambda$0$$inlined$factoryOf$default$38();
                BeanDefinition beanDefinition44 = new BeanDefinition(qualifier1, Reflection.getOrCreateKotlinClass(GetDeliveryRulesStatusUseCase.class), null, definition88, kind1, secondary1);
                new KoinDefinition(module0, ComposeUtils2.createFactory(beanDefinition44, module0));
                return Unit.INSTANCE;
            // This branch registers the settings view models, declared with the same Factory kind
            // and without a name qualifier, like the use cases.
            case 5:
                Module module1 = (Module) p1;
                SettingsViewModelsKt$settingsViewModels$lambda$0$$inlined$viewModelOf$default$1 definition90 = new SettingsViewModelsKt$settingsViewModels$lambda$0$$inlined$viewModelOf$default$1();
                ScopeRegistry.Companion.getClass();
                StringQualifier qualifier2 = ScopeRegistry.Companion.getRootScopeQualifier();
                Kind kind2 = Kind.Factory;
                EmptyList secondary2 = EmptyList.INSTANCE;
                BeanDefinition beanDefinition45 = new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(VkIdBindingPhoneViewModel.class), null, definition90, kind2, secondary2);
                new KoinDefinition(module1, ComposeUtils2.createFactory(beanDefinition45, module1));
                SettingsViewModelsKt$settingsViewModels$lambda$0$$inlined$viewModelOf$default$2 definition92 = new SettingsViewModelsKt$settingsViewModels$lambda$0$$inlined$viewModelOf$default$2();
                BeanDefinition beanDefinition46 = new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(VkIdBindingEmailAndPasswordViewModel.class), null, definition92, kind2, secondary2);
                new KoinDefinition(module1, ComposeUtils2.createFactory(beanDefinition46, module1));
                SettingsViewModelsKt$settingsViewModels$lambda$0$$inlined$viewModelOf$default$3 definition94 = new SettingsViewModelsKt$settingsViewModels$lambda$0$$inlined$viewModelOf$default$3();
                BeanDefinition beanDefinition47 = new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), null, definition94, kind2, secondary2);
                new KoinDefinition(module1, ComposeUtils2.createFactory(beanDefinition47, module1));
                SettingsViewModelsKt$settingsViewModels$lambda$0$$inlined$viewModelOf$default$4 definition96 = new SettingsViewModelsKt$settingsViewModels$lambda$0$$inlined$viewModelOf$default$4();
                BeanDefinition beanDefinition48 = new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(PushSettingsViewModel.class), null, definition96, kind2, secondary2);
                new KoinDefinition(module1, ComposeUtils2.createFactory(beanDefinition48, module1));
                SettingsViewModelsKt$settingsViewModels$lambda$0$$inlined$viewModelOf$default$5 definition98 = new SettingsViewModelsKt$settingsViewModels$lambda$0$$inlined$viewModelOf$default$5();
                BeanDefinition beanDefinition49 = new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(StorybookViewModel.class), null, definition98, kind2, secondary2);
                new KoinDefinition(module1, ComposeUtils2.createFactory(beanDefinition49, module1));
                // EmailNotificationViewModel is built by IndexedFunction2 with index 13 rather
                // than by a generated definition class. Renumbering that class's branches changes
                // what this definition creates.
                IndexedFunction2 definition100 = new IndexedFunction2(13);
                BeanDefinition beanDefinition50 = new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(EmailNotificationViewModel.class), null, definition100, kind2, secondary2);
                new KoinDefinition(module1, ComposeUtils2.createFactory(beanDefinition50, module1));
                return Unit.INSTANCE;
            // This branch registers the four shop use cases as factories, each found only by its
            // own class.
            case 6:
                Module module2 = (Module) p1;
                ShopUsecaseKt$shopUsecase$lambda$0$$inlined$factoryOf$default$1 definition102 = new ShopUsecaseKt$shopUsecase$lambda$0$$inlined$factoryOf$default$1();
                ScopeRegistry.Companion.getClass();
                StringQualifier qualifier3 = ScopeRegistry.Companion.getRootScopeQualifier();
                Kind kind3 = Kind.Factory;
                EmptyList secondary3 = EmptyList.INSTANCE;
                BeanDefinition beanDefinition51 = new BeanDefinition(qualifier3, Reflection.getOrCreateKotlinClass(CreateShopUseCase.class), null, definition102, kind3, secondary3);
                new KoinDefinition(module2, ComposeUtils2.createFactory(beanDefinition51, module2));
                ShopUsecaseKt$shopUsecase$lambda$0$$inlined$factoryOf$default$2 definition104 = new ShopUsecaseKt$shopUsecase$lambda$0$$inlined$factoryOf$default$2();
                BeanDefinition beanDefinition52 = new BeanDefinition(qualifier3, Reflection.getOrCreateKotlinClass(UpgradeUserToShopUseCase.class), null, definition104, kind3, secondary3);
                new KoinDefinition(module2, ComposeUtils2.createFactory(beanDefinition52, module2));
                ShopUsecaseKt$shopUsecase$lambda$0$$inlined$factoryOf$default$3 definition106 = new ShopUsecaseKt$shopUsecase$lambda$0$$inlined$factoryOf$default$3();
                BeanDefinition beanDefinition53 = new BeanDefinition(qualifier3, Reflection.getOrCreateKotlinClass(DeleteObjectsShopUseCase.class), null, definition106, kind3, secondary3);
                new KoinDefinition(module2, ComposeUtils2.createFactory(beanDefinition53, module2));
                ShopUsecaseKt$shopUsecase$lambda$0$$inlined$factoryOf$default$4 definition108 = new ShopUsecaseKt$shopUsecase$lambda$0$$inlined$factoryOf$default$4();
                BeanDefinition beanDefinition54 = new BeanDefinition(qualifier3, Reflection.getOrCreateKotlinClass(GetShopRootSectionsUseCase.class), null, definition108, kind3, secondary3);
                new KoinDefinition(module2, ComposeUtils2.createFactory(beanDefinition54, module2));
                return Unit.INSTANCE;
            // p1 must be a byte array. The helper's result is returned unchanged.
            case 7:
                return SilentAuthInfoUtils.b((byte[]) p1);
            // This has the same shape as case 7 but calls the other helper, so the two indices are
            // not interchangeable.
            case 8:
                return SilentAuthInfoUtils.a((byte[]) p1);
            // p1 must be a VkAuthProviderInfo. The helper's result is returned as it is.
            case 9:
                return SilentAuthServicesProvider.a((VkAuthProviderInfo) p1);
            // The snapshot id set is cast and ignored, so this branch always returns Unit.
            case 10:
                SnapshotIdSet idSet = (SnapshotIdSet) p1;
                return Unit.INSTANCE;
            // The position is cast and ignored, and the static value is unused, so this branch
            // always returns Unit.
            case 11:
                Integer position = (Integer) p1;
                int spinnerStable = SpinnerView.$stable;
                return Unit.INSTANCE;
            // This branch registers the four statistics use cases as factories, each found only by
            // its own class.
            case 12:
                Module module3 = (Module) p1;
                StatisticsUsecaseKt$statisticsUsecase$lambda$0$$inlined$factoryOf$default$1 definition110 = new StatisticsUsecaseKt$statisticsUsecase$lambda$0$$inlined$factoryOf$default$1();
                ScopeRegistry.Companion.getClass();
                StringQualifier qualifier4 = ScopeRegistry.Companion.getRootScopeQualifier();
                Kind kind4 = Kind.Factory;
                EmptyList secondary4 = EmptyList.INSTANCE;
                BeanDefinition beanDefinition55 = new BeanDefinition(qualifier4, Reflection.getOrCreateKotlinClass(AddItemViewUseCase.class), null, definition110, kind4, secondary4);
                new KoinDefinition(module3, ComposeUtils2.createFactory(beanDefinition55, module3));
                StatisticsUsecaseKt$statisticsUsecase$lambda$0$$inlined$factoryOf$default$2 definition112 = new StatisticsUsecaseKt$statisticsUsecase$lambda$0$$inlined$factoryOf$default$2();
                BeanDefinition beanDefinition56 = new BeanDefinition(qualifier4, Reflection.getOrCreateKotlinClass(OpenMailUseCase.class), null, definition112, kind4, secondary4);
                new KoinDefinition(module3, ComposeUtils2.createFactory(beanDefinition56, module3));
                StatisticsUsecaseKt$statisticsUsecase$lambda$0$$inlined$factoryOf$default$3 definition114 = new StatisticsUsecaseKt$statisticsUsecase$lambda$0$$inlined$factoryOf$default$3();
                BeanDefinition beanDefinition57 = new BeanDefinition(qualifier4, Reflection.getOrCreateKotlinClass(GetAtOwnItemsUseCase.class), null, definition114, kind4, secondary4);
                new KoinDefinition(module3, ComposeUtils2.createFactory(beanDefinition57, module3));
                StatisticsUsecaseKt$statisticsUsecase$lambda$0$$inlined$factoryOf$default$4 definition116 = new StatisticsUsecaseKt$statisticsUsecase$lambda$0$$inlined$factoryOf$default$4();
                BeanDefinition beanDefinition58 = new BeanDefinition(qualifier4, Reflection.getOrCreateKotlinClass(SavePreviewStatisticUseCase.class), null, definition116, kind4, secondary4);
                new KoinDefinition(module3, ComposeUtils2.createFactory(beanDefinition58, module3));
                return Unit.INSTANCE;
            // This branch registers the two storybook use cases as factories, each found only by
            // its own class.
            case 13:
                Module module4 = (Module) p1;
                StorybookActionsUsecaseKt$storybookActionsUsecase$lambda$0$$inlined$factoryOf$default$1 definition118 = new StorybookActionsUsecaseKt$storybookActionsUsecase$lambda$0$$inlined$factoryOf$default$1();
                ScopeRegistry.Companion.getClass();
                StringQualifier qualifier5 = ScopeRegistry.Companion.getRootScopeQualifier();
                Kind kind5 = Kind.Factory;
                EmptyList secondary5 = EmptyList.INSTANCE;
                BeanDefinition beanDefinition59 = new BeanDefinition(qualifier5, Reflection.getOrCreateKotlinClass(GetStorybookUseCase.class), null, definition118, kind5, secondary5);
                new KoinDefinition(module4, ComposeUtils2.createFactory(beanDefinition59, module4));
                StorybookActionsUsecaseKt$storybookActionsUsecase$lambda$0$$inlined$factoryOf$default$2 definition120 = new StorybookActionsUsecaseKt$storybookActionsUsecase$lambda$0$$inlined$factoryOf$default$2();
                BeanDefinition beanDefinition60 = new BeanDefinition(qualifier5, Reflection.getOrCreateKotlinClass(UpdateStorybookUseCase.class), null, definition120, kind5, secondary5);
                new KoinDefinition(module4, ComposeUtils2.createFactory(beanDefinition60, module4));
                return Unit.INSTANCE;
            // The string is cast and ignored, so this branch always returns Unit.
            case 14:
                String str0 = (String) p1;
                return Unit.INSTANCE;
            // Cases 15 and 16 are identical. Both return the subscription's userId as it is, and
            // both fail on a null model.
            case 15:
                SubscriptionUiModel model0 = (SubscriptionUiModel) p1;
                return model0.userId;
            case 16:
                SubscriptionUiModel model1 = (SubscriptionUiModel) p1;
                return model1.userId;
            // This branch leaves the selection state: the mode becomes VIEW and the subscription
            // list is rebuilt with nothing selected. A null state throws NullPointerException when
            // its list is read.
            case 17:
                SubscriptionsScreenUIState state = (SubscriptionsScreenUIState) p1;
                int viewModelStable = SubscriptionsScreenViewModel.$stable;
                ScreenMode mode = ScreenMode.VIEW;
                SubscriptionScreenUiModel listSubscriptions = state.listSubscriptions;
                Iterable iterable = listSubscriptions.subscriptions;
                // This list is sized to the source when the source is a Collection, and to 10
                // otherwise. An empty subscription list gives an empty list, and the mode still
                // switches to VIEW.
                ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    // Every entry is rebuilt with its selected flag set to false, so returning to
                    // this state clears any selection. Order and length of the list stay as they
                    // were.
                    list.add(SubscriptionUiModel.withSelected((SubscriptionUiModel) it.next(), false));
                }
                // In the mask 53, binary 110101, a set bit keeps that argument's current value.
                // That covers the first, third, fifth and sixth arguments after state, so only the
                // rebuilt subscription list and the mode are applied. The nulls and the false
                // passed in the kept slots are never written into the new state.
                return SubscriptionsScreenUIState.copy(state, null, SubscriptionScreenUiModel.copy(listSubscriptions, 0, 0, false, PersistentListsKt.asPersistentList(list), 6), null, mode, null, false, 53);
            // This branch registers the three support use cases as factories, each found only by
            // its own class.
            case 18:
                Module module5 = (Module) p1;
                SupportUsecaseKt$supportUsecase$lambda$0$$inlined$factoryOf$default$1 definition122 = new SupportUsecaseKt$supportUsecase$lambda$0$$inlined$factoryOf$default$1();
                ScopeRegistry.Companion.getClass();
                StringQualifier qualifier6 = ScopeRegistry.Companion.getRootScopeQualifier();
                Kind kind6 = Kind.Factory;
                EmptyList secondary6 = EmptyList.INSTANCE;
                BeanDefinition beanDefinition61 = new BeanDefinition(qualifier6, Reflection.getOrCreateKotlinClass(GetLinkForReportUseCase.class), null, definition122, kind6, secondary6);
                new KoinDefinition(module5, ComposeUtils2.createFactory(beanDefinition61, module5));
                SupportUsecaseKt$supportUsecase$lambda$0$$inlined$factoryOf$default$2 definition124 = new SupportUsecaseKt$supportUsecase$lambda$0$$inlined$factoryOf$default$2();
                BeanDefinition beanDefinition62 = new BeanDefinition(qualifier6, Reflection.getOrCreateKotlinClass(GetRubricsUseCase.class), null, definition124, kind6, secondary6);
                new KoinDefinition(module5, ComposeUtils2.createFactory(beanDefinition62, module5));
                SupportUsecaseKt$supportUsecase$lambda$0$$inlined$factoryOf$default$3 definition126 = new SupportUsecaseKt$supportUsecase$lambda$0$$inlined$factoryOf$default$3();
                BeanDefinition beanDefinition63 = new BeanDefinition(qualifier6, Reflection.getOrCreateKotlinClass(SendTicketUseCase.class), null, definition126, kind6, secondary6);
                new KoinDefinition(module5, ComposeUtils2.createFactory(beanDefinition63, module5));
                return Unit.INSTANCE;
            // p1 must be a SemanticsScope. It is passed on to the helper, and the branch returns
            // Unit.
            case 19:
                SemanticsScope semanticsScope = (SemanticsScope) p1;
                androidx.compose.ui.semantics.c.j(semanticsScope);
                return Unit.INSTANCE;
            // The animation scope is cast and ignored, so this branch always returns Unit.
            case 20:
                AnimationScope animationScope = (AnimationScope) p1;
                return Unit.INSTANCE;
            case 21:
                Context context0 = (Context) p1;
                ActionDispatcher2 densityAction0 = SvgDecoder.g;
                // This returns a fixed scale of 1.0 for any context, so sizes computed from it are
                // not scaled to the screen. The context is cast but never read.
                return 1.0F;
            case 22:
                Context context1 = (Context) p1;
                ActionDispatcher2 densityAction1 = SvgDecoder.g;
                // This returns the real screen density from the context's display metrics, for
                // example 2.0 on a 320 dpi screen, where 160 dpi gives 1.0. A null context throws
                // here.
                return context1.getResources().getDisplayMetrics().density;
            // This branch has no cast, so it accepts any argument, null included, and always
            // answers true. The static value read below does not affect the result.
            case 23:
                int swipeableStable = SwipeableState.q;
                return Boolean.TRUE;
            // Cases 24 to 28 take a value and do nothing with it, but their casts still reject
            // arguments of other types.
            case 24:
                Float float0 = (Float) p1;
                return Unit.INSTANCE;
            case 25:
                String str1 = (String) p1;
                return Unit.INSTANCE;
            case 26:
                Long long0 = (Long) p1;
                return Unit.INSTANCE;
            case 27:
                Long long1 = (Long) p1;
                return Unit.INSTANCE;
            case 28:
                Long long2 = (Long) p1;
                return Unit.INSTANCE;
            // Every index outside 0 to 28 ends here. The cast still rejects an argument that is
            // not a TextFieldValue, even though the value is then ignored.
            default:
                TextFieldValue textfield = (TextFieldValue) p1;
                return Unit.INSTANCE;
        }
    }
}
