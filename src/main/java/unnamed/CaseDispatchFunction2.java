package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import androidx.compose.ui.layout.Placeable;

import com.vk.id.VKIDUser;
import com.vk.id.auth.VKIDAuthUiParams;
import com.vk.id.group.subscription.common.fail.VKIDGroupSubscriptionFail;
import com.vk.id.onetap.compose.onetap.OneTapKt;
import com.vk.id.onetap.compose.onetap.sheet.OneTapBottomSheetKt;
import com.vk.id.onetap.compose.onetap.sheet.OneTapBottomSheetState;

import java.util.AbstractCollection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

import ru.zentevia.MainActivity;
import ru.zentevia.core.di.persistence.qualifier.PersistenceQualifier;
import ru.zentevia.core.di.usecases.payment.PaymentUsecaseKt$paymentUsecase$lambda$0$$inlined$factoryOf$default$1;
import ru.zentevia.core.di.usecases.payment.PaymentUsecaseKt$paymentUsecase$lambda$0$$inlined$factoryOf$default$2;
import ru.zentevia.core.di.usecases.payment.PaymentUsecaseKt$paymentUsecase$lambda$0$$inlined$factoryOf$default$3;
import ru.zentevia.core.di.usecases.payment.PaymentUsecaseKt$paymentUsecase$lambda$0$$inlined$factoryOf$default$4;
import ru.zentevia.core.di.usecases.payment.PaymentUsecaseKt$paymentUsecase$lambda$0$$inlined$factoryOf$default$5;
import ru.zentevia.core.di.usecases.payment.PaymentUsecaseKt$paymentUsecase$lambda$0$$inlined$factoryOf$default$6;
import ru.zentevia.core.di.usecases.payment.PaymentUsecaseKt$paymentUsecase$lambda$0$$inlined$factoryOf$default$7;
import ru.zentevia.core.di.usecases.paymentBankCardMobile.PaymentBankCardMobileUsecaseKt$paymentBankCardMobileUsecase$lambda$0$$inlined$factoryOf$default$1;
import ru.zentevia.core.di.usecases.paymentBankCardMobile.PaymentBankCardMobileUsecaseKt$paymentBankCardMobileUsecase$lambda$0$$inlined$factoryOf$default$2;
import ru.zentevia.core.di.usecases.paymentBankCardMobile.PaymentBankCardMobileUsecaseKt$paymentBankCardMobileUsecase$lambda$0$$inlined$factoryOf$default$3;
import ru.zentevia.core.di.usecases.persistence.PersistenceUsecaseKt$persistenceUsecase$lambda$0$$inlined$factoryOf$default$1;
import ru.zentevia.core.di.usecases.persistence.PersistenceUsecaseKt$persistenceUsecase$lambda$0$$inlined$factoryOf$default$10;
import ru.zentevia.core.di.usecases.persistence.PersistenceUsecaseKt$persistenceUsecase$lambda$0$$inlined$factoryOf$default$11;
import ru.zentevia.core.di.usecases.persistence.PersistenceUsecaseKt$persistenceUsecase$lambda$0$$inlined$factoryOf$default$12;
import ru.zentevia.core.di.usecases.persistence.PersistenceUsecaseKt$persistenceUsecase$lambda$0$$inlined$factoryOf$default$13;
import ru.zentevia.core.di.usecases.persistence.PersistenceUsecaseKt$persistenceUsecase$lambda$0$$inlined$factoryOf$default$14;
import ru.zentevia.core.di.usecases.persistence.PersistenceUsecaseKt$persistenceUsecase$lambda$0$$inlined$factoryOf$default$15;
import ru.zentevia.core.di.usecases.persistence.PersistenceUsecaseKt$persistenceUsecase$lambda$0$$inlined$factoryOf$default$16;
import ru.zentevia.core.di.usecases.persistence.PersistenceUsecaseKt$persistenceUsecase$lambda$0$$inlined$factoryOf$default$17;
import ru.zentevia.core.di.usecases.persistence.PersistenceUsecaseKt$persistenceUsecase$lambda$0$$inlined$factoryOf$default$18;
import ru.zentevia.core.di.usecases.persistence.PersistenceUsecaseKt$persistenceUsecase$lambda$0$$inlined$factoryOf$default$2;
import ru.zentevia.core.di.usecases.persistence.PersistenceUsecaseKt$persistenceUsecase$lambda$0$$inlined$factoryOf$default$3;
import ru.zentevia.core.di.usecases.persistence.PersistenceUsecaseKt$persistenceUsecase$lambda$0$$inlined$factoryOf$default$4;
import ru.zentevia.core.di.usecases.persistence.PersistenceUsecaseKt$persistenceUsecase$lambda$0$$inlined$factoryOf$default$5;
import ru.zentevia.core.di.usecases.persistence.PersistenceUsecaseKt$persistenceUsecase$lambda$0$$inlined$factoryOf$default$6;
import ru.zentevia.core.di.usecases.persistence.PersistenceUsecaseKt$persistenceUsecase$lambda$0$$inlined$factoryOf$default$7;
import ru.zentevia.core.di.usecases.persistence.PersistenceUsecaseKt$persistenceUsecase$lambda$0$$inlined$factoryOf$default$8;
import ru.zentevia.core.di.usecases.persistence.PersistenceUsecaseKt$persistenceUsecase$lambda$0$$inlined$factoryOf$default$9;
import ru.zentevia.core.di.usecases.personalRecommendation.PersonalRecommendationUsecaseKt$personalRecommendationUsecase$lambda$0$$inlined$factoryOf$default$1;
import ru.zentevia.core.di.usecases.personalRecommendation.PersonalRecommendationUsecaseKt$personalRecommendationUsecase$lambda$0$$inlined$factoryOf$default$2;
import ru.zentevia.core.networking.entities.main.ResponseMetaData;
import ru.zentevia.core.persisted.DebugPersisted;
import ru.zentevia.core.persisted.EcosystemActivitiesPersisted;
import ru.zentevia.core.persisted.FeatureFlagsPersisted;
import ru.zentevia.core.persisted.PushStatisticsPersisted;
import ru.zentevia.core.persisted.ServerConfigurationPersisted;
import ru.zentevia.core.persisted.UserPropertiesPersisted;
import ru.zentevia.core.persisted.di.PersistedModuleKt$persistedModule$lambda$0$$inlined$factoryOf$default$1;
import ru.zentevia.core.persisted.di.PersistedModuleKt$persistedModule$lambda$0$$inlined$singleOf$default$1;
import ru.zentevia.core.persisted.di.PersistedModuleKt$persistedModule$lambda$0$$inlined$singleOf$default$2;
import ru.zentevia.core.persisted.di.PersistedModuleKt$persistedModule$lambda$0$$inlined$singleOf$default$3;
import ru.zentevia.core.persisted.di.PersistedModuleKt$persistedModule$lambda$0$$inlined$singleOf$default$4;
import ru.zentevia.core.persisted.di.PersistedModuleKt$persistedModule$lambda$0$$inlined$singleOf$default$5;
import ru.zentevia.core.persisted.di.PersistedModuleKt$persistedModule$lambda$0$$inlined$singleOf$default$6;
import ru.zentevia.data.persistence.recommendations.RecommendationDatabase;
import ru.zentevia.data.persistence.requests.RequestsDataBase;
import ru.zentevia.domain.usecase.payment.FinishPaymentUseCase;
import ru.zentevia.domain.usecase.payment.GetListServicesUseCase;
import ru.zentevia.domain.usecase.payment.GetOwnServicesUseCase;
import ru.zentevia.domain.usecase.payment.GetPaymentCardUseCase;
import ru.zentevia.domain.usecase.payment.GetPaymentInfoUseCase;
import ru.zentevia.domain.usecase.payment.RemoveRecurrentPaymentUseCase;
import ru.zentevia.domain.usecase.payment.ReturnPaymentUseCase;
import ru.zentevia.domain.usecase.paymentBankCardMobile.CompleteBankCardBindingUseCase;
import ru.zentevia.domain.usecase.paymentBankCardMobile.ConnectBankCardUseCase;
import ru.zentevia.domain.usecase.paymentBankCardMobile.GetPageBankCardUseCase;
import ru.zentevia.domain.usecase.persistence.ClearBuyStatusInPersonalRecommendationUseCase;
import ru.zentevia.domain.usecase.persistence.ClearExpiredCacheUseCase;
import ru.zentevia.domain.usecase.persistence.ClearPersonalRecommendedDataCacheUseCase;
import ru.zentevia.domain.usecase.persistence.FindByWorkNameUseCase;
import ru.zentevia.domain.usecase.persistence.GetAllRecommendationsUseCase;
import ru.zentevia.domain.usecase.persistence.GetAllRequestUseCase;
import ru.zentevia.domain.usecase.persistence.GetPersonalRecommendationShowStateUseCase;
import ru.zentevia.domain.usecase.persistence.GetPersonalRecommendedDataFromCacheUseCase;
import ru.zentevia.domain.usecase.persistence.GetRequestFromIdUseCase;
import ru.zentevia.domain.usecase.persistence.IsPersonalRecommendedDataCacheIsActualUseCase;
import ru.zentevia.domain.usecase.persistence.IsPersonalRecommendedDataCacheIsExistUseCase;
import ru.zentevia.domain.usecase.persistence.RemoveRequestUseCase;
import ru.zentevia.domain.usecase.persistence.SaveCachePersonalRecommendedDataUseCase;
import ru.zentevia.domain.usecase.persistence.SetInsertTimeForAllWorksUseCase;
import ru.zentevia.domain.usecase.persistence.SetInsertTimeForWorksUseCase;
import ru.zentevia.domain.usecase.persistence.SetPersonalRecommendationShowStateUseCase;
import ru.zentevia.domain.usecase.persistence.UpdateBuyStatusInPersonalRecommendationUseCase;
import ru.zentevia.domain.usecase.persistence.UpdateFavoriteStatusInPersonalRecommendationUseCase;
import ru.zentevia.domain.usecase.personalRecommendation.GetRemotePersonalRecommendationUseCase;
import ru.zentevia.domain.usecase.personalRecommendation.SendCachedRecommendationDataUseCase;
import ru.zentevia.persisted.Persisted;
import ru.zentevia.presentation.dialogs.paymentStatus.PaymentStatusDialog;
import ru.zentevia.presentation.fragment.shop.OwnShopFragment;
import ru.zentevia.presentation.fragment.shopsettings.paymentbyagreement.model.PaymentVariantUIModel;
import ru.zentevia.presentation.fragment.shopsettings.paymentbyagreement.view.PaymentByAgreementItem;
import ru.zentevia.presentation.fragment.uplist.view.OrangeRadioButton;
import ru.zentevia.presentation.fragment.uplist.view.OrangeRadioGroup;
import ru.zentevia.presentation.fragment.uplist.view.RadioValue;
import ru.zentevia.presentation.view.PersonalRecommendationView;

// One class for several small lambdas; functionId selects which one invoke runs.
public final class CaseDispatchFunction2 implements ValueCallback2 {
   /**
    * Fixed at construction. Values 0 to 28 pick a branch, and any other value runs the default
    * branch.
    */
   public final int functionId;

   /**
    * The fragment argument is not stored or read. This constructor only fixes the function id to
    * 10, the branch that ignores its ResponseMetaData argument.
    */
   public CaseDispatchFunction2(OwnShopFragment fragment) {
      this.functionId = 10;
   }

   /**
    * Each branch casts input to the type it expects. A caller passing another type gets a
    * ClassCastException, not a fallback. Most branches call getClass() on the cast value only to
    * fail fast with a NullPointerException on null input. Branches 10 and 11 have no such call and
    * accept null.
    */
   @Override
   public final Object invoke(Object input) {
      // The branches share no state. The result is Unit.INSTANCE, a Boolean, an OrangeRadioButton
      // or a PaymentVariantUIModel, depending on the id, so callers must know which id they built.
      switch(this.functionId) {
      // Branches 0 to 5 forward the cast input to OneTapBottomSheetKt, OneTapBottomSheetState or
      // OneTapKt and return their result unchanged.
      case 0:
         return OneTapBottomSheetKt.m((VKIDGroupSubscriptionFail)input);
      case 1:
         return OneTapBottomSheetKt.h((VKIDAuthUiParams.Builder)input);
      case 2:
         return OneTapBottomSheetState.a((Boolean)input);
      case 3:
         return OneTapKt.k((VKIDUser)input);
      case 4:
         return OneTapKt.g((VKIDGroupSubscriptionFail)input);
      case 5:
         return OneTapKt.c((VKIDAuthUiParams.Builder)input);
      case 6: {
         RadioValue value = (RadioValue)input;
         int groupFlag = OrangeRadioGroup.staticFlag;
         value.getClass();
         return Unit.INSTANCE;
      }
      case 7: {
         RadioValue value = (RadioValue)input;
         int groupFlag = OrangeRadioGroup.staticFlag;
         value.getClass();
         return Unit.INSTANCE;
      }
      // The input must be an OrangeRadioButton instance. Any other View passes the null check and
      // then fails the cast with a ClassCastException.
      case 8: {
         View view = (View)input;
         int groupFlag = OrangeRadioGroup.staticFlag;
         view.getClass();
         return (OrangeRadioButton)view;
      }
      // The activity is null-checked before the action is built, so a null input throws before
      // anything is dispatched.
      case 9: {
         MainActivity activity = (MainActivity)input;
         OwnShopFragment.Companion companion = OwnShopFragment.Companion;
         activity.getClass();
         // The action is always ActionDispatch with id 8. No value from the input other than the
         // activity reaches it.
         ActivityActions.perform(activity, new ActionDispatch(8));
         return Unit.INSTANCE;
      }
      // The metadata is neither read nor null-checked, so null is accepted and the result is
      // always Unit.
      case 10: {
         ResponseMetaData data = (ResponseMetaData)input;
         OwnShopFragment.Companion companion = OwnShopFragment.Companion;
         return Unit.INSTANCE;
      }
      // The placement scope is not used. Nothing is placed, and null is accepted.
      case 11: {
         Placeable.PlacementScope scope = (Placeable.PlacementScope)input;
         return Unit.INSTANCE;
      }
      // Any non-null Integer yields false. Null throws a NullPointerException rather than yielding
      // false.
      case 12:
         ((Integer)input).getClass();
         return Boolean.FALSE;
      // Registers three factory definitions on the given module: CompleteBankCardBindingUseCase,
      // ConnectBankCardUseCase and GetPageBankCardUseCase. A factory builds a new instance on
      // every resolution.
      case 13: {
         org.koin.core.module.Module module = (org.koin.core.module.Module)input;
         module.getClass();
         PaymentBankCardMobileUsecaseKt$paymentBankCardMobileUsecase$lambda$0$$inlined$factoryOf$default$1 definition1 = new PaymentBankCardMobileUsecaseKt$paymentBankCardMobileUsecase$lambda$0$$inlined$factoryOf$default$1();
         // ScopeRegistry.Companion.getRootScopeQualifier() is the scope qualifier given to every BeanDefinition in this branch. It
         // is null-checked through its holder first, so a missing holder fails before any
         // registration.
         ScopeRegistry.Companion.getClass();
         StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
         Kind kind = Kind.Factory;
         // Each definition gets an empty list of secondary types, so each use case resolves only
         // under its own class.
         EmptyList emptyList = EmptyList.INSTANCE;
         // The third BeanDefinition argument is null, so the definition has no name qualifier.
         // Each class can appear once per scope without a qualifier to tell entries apart.
         FactoryInstanceFactory factory = FactoryDefinitions.createFactory(new BeanDefinition<>(qualifier,
               Reflection.getOrCreateKotlinClass(CompleteBankCardBindingUseCase.class), null, definition1, kind, emptyList), module);
         // The KoinDefinition wrapper is not kept, so no further options or bindings are attached
         // after registration.
         new KoinDefinition<>(module, factory);
         PaymentBankCardMobileUsecaseKt$paymentBankCardMobileUsecase$lambda$0$$inlined$factoryOf$default$2 definition2 = new PaymentBankCardMobileUsecaseKt$paymentBankCardMobileUsecase$lambda$0$$inlined$factoryOf$default$2();
         FactoryInstanceFactory factory1 = FactoryDefinitions.createFactory(new BeanDefinition<>(qualifier,
               Reflection.getOrCreateKotlinClass(ConnectBankCardUseCase.class), null, definition2, kind, emptyList), module);
         new KoinDefinition<>(module, factory1);
         PaymentBankCardMobileUsecaseKt$paymentBankCardMobileUsecase$lambda$0$$inlined$factoryOf$default$3 definition3 = new PaymentBankCardMobileUsecaseKt$paymentBankCardMobileUsecase$lambda$0$$inlined$factoryOf$default$3();
         FactoryInstanceFactory factory2 = FactoryDefinitions.createFactory(new BeanDefinition<>(qualifier,
               Reflection.getOrCreateKotlinClass(GetPageBankCardUseCase.class), null, definition3, kind, emptyList), module);
         new KoinDefinition<>(module, factory2);
         return Unit.INSTANCE;
      }
      // Returns false for every non-null String.
      case 14: {
         String text = (String)input;
         int itemFlag = PaymentByAgreementItem.staticFlag;
         text.getClass();
         return Boolean.FALSE;
      }
      case 15:
         ((List)input).getClass();
         return Unit.INSTANCE;
      // An empty List passes. Only null throws.
      case 16: {
         String text = (String)input;
         text.getClass();
         // True only for the empty string. A whitespace-only string such as " " has length 1 and
         // gives false.
         return text.length() == 0;
      }
      // Copies the current UI state of a payment-variant row back into the model stored in the
      // view's tag.
      case 17: {
         View view = (View)input;
         view.getClass();
         // The tag must have been set to a PaymentVariantUIModel before this runs. A null tag
         // throws a NullPointerException on the next line.
         Object tag = view.getTag();
         tag.getClass();
         // Both casts come before either setter, so a mismatched tag or view throws before the
         // model is changed.
         PaymentVariantUIModel model = (PaymentVariantUIModel)tag;
         PaymentByAgreementItem item = (PaymentByAgreementItem)view;
         // The model is changed in place. The returned object is the same instance held in the
         // tag, so other holders of it see the new checked state and description.
         model.setChecked(item.checkbox.isChecked());
         model.setDescription(item.getDescription());
         return model;
      }
      // Branches 18 to 21 require a non-null Boolean and always return Unit, whatever its value.
      case 18: {
         ((Boolean)input).getClass();
         PaymentStatusDialog.Companion companion = PaymentStatusDialog.Companion;
         return Unit.INSTANCE;
      }
      case 19: {
         ((Boolean)input).getClass();
         PaymentStatusDialog.Companion companion = PaymentStatusDialog.Companion;
         return Unit.INSTANCE;
      }
      case 20:
         ((Boolean)input).getClass();
         return Unit.INSTANCE;
      case 21:
         ((Boolean)input).getClass();
         return Unit.INSTANCE;
      // Registers seven payment use cases as factories under the same scope qualifier, with no
      // name qualifier. Each one is a fresh instance per resolution.
      case 22: {
         org.koin.core.module.Module module = (org.koin.core.module.Module)input;
         module.getClass();
         PaymentUsecaseKt$paymentUsecase$lambda$0$$inlined$factoryOf$default$1 definition1 = new PaymentUsecaseKt$paymentUsecase$lambda$0$$inlined$factoryOf$default$1();
         ScopeRegistry.Companion.getClass();
         StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
         Kind kind = Kind.Factory;
         EmptyList emptyList = EmptyList.INSTANCE;
         FactoryInstanceFactory factory = FactoryDefinitions.createFactory(new BeanDefinition<>(qualifier,
               Reflection.getOrCreateKotlinClass(ReturnPaymentUseCase.class), null, definition1, kind, emptyList), module);
         new KoinDefinition<>(module, factory);
         PaymentUsecaseKt$paymentUsecase$lambda$0$$inlined$factoryOf$default$2 definition2 = new PaymentUsecaseKt$paymentUsecase$lambda$0$$inlined$factoryOf$default$2();
         FactoryInstanceFactory factory1 = FactoryDefinitions.createFactory(new BeanDefinition<>(qualifier,
               Reflection.getOrCreateKotlinClass(RemoveRecurrentPaymentUseCase.class), null, definition2, kind, emptyList), module);
         new KoinDefinition<>(module, factory1);
         PaymentUsecaseKt$paymentUsecase$lambda$0$$inlined$factoryOf$default$3 definition3 = new PaymentUsecaseKt$paymentUsecase$lambda$0$$inlined$factoryOf$default$3();
         FactoryInstanceFactory factory2 = FactoryDefinitions.createFactory(new BeanDefinition<>(qualifier,
               Reflection.getOrCreateKotlinClass(GetPaymentInfoUseCase.class), null, definition3, kind, emptyList), module);
         new KoinDefinition<>(module, factory2);
         PaymentUsecaseKt$paymentUsecase$lambda$0$$inlined$factoryOf$default$4 definition4 = new PaymentUsecaseKt$paymentUsecase$lambda$0$$inlined$factoryOf$default$4();
         FactoryInstanceFactory factory3 = FactoryDefinitions.createFactory(new BeanDefinition<>(qualifier,
               Reflection.getOrCreateKotlinClass(GetListServicesUseCase.class), null, definition4, kind, emptyList), module);
         new KoinDefinition<>(module, factory3);
         PaymentUsecaseKt$paymentUsecase$lambda$0$$inlined$factoryOf$default$5 definition5 = new PaymentUsecaseKt$paymentUsecase$lambda$0$$inlined$factoryOf$default$5();
         FactoryInstanceFactory factory4 = FactoryDefinitions.createFactory(new BeanDefinition<>(qualifier,
               Reflection.getOrCreateKotlinClass(GetOwnServicesUseCase.class), null, definition5, kind, emptyList), module);
         new KoinDefinition<>(module, factory4);
         PaymentUsecaseKt$paymentUsecase$lambda$0$$inlined$factoryOf$default$6 definition6 = new PaymentUsecaseKt$paymentUsecase$lambda$0$$inlined$factoryOf$default$6();
         FactoryInstanceFactory factory5 = FactoryDefinitions.createFactory(new BeanDefinition<>(qualifier,
               Reflection.getOrCreateKotlinClass(GetPaymentCardUseCase.class), null, definition6, kind, emptyList), module);
         new KoinDefinition<>(module, factory5);
         PaymentUsecaseKt$paymentUsecase$lambda$0$$inlined$factoryOf$default$7 definition7 = new PaymentUsecaseKt$paymentUsecase$lambda$0$$inlined$factoryOf$default$7();
         FactoryInstanceFactory factory6 = FactoryDefinitions.createFactory(new BeanDefinition<>(qualifier,
               Reflection.getOrCreateKotlinClass(FinishPaymentUseCase.class), null, definition7, kind, emptyList), module);
         new KoinDefinition<>(module, factory6);
         return Unit.INSTANCE;
      }
      // Registers Persisted as a factory and six persisted stores as singletons. Singletons share
      // one instance per container, so state written through one resolution is seen by every
      // other.
      case 23: {
         org.koin.core.module.Module module = (org.koin.core.module.Module)input;
         module.getClass();
         // Backing collection for definitions built at container start. Only singletons are added
         // to it here.
         AbstractCollection eagerFactories = module.c;
         PersistedModuleKt$persistedModule$lambda$0$$inlined$factoryOf$default$1 definition1 = new PersistedModuleKt$persistedModule$lambda$0$$inlined$factoryOf$default$1();
         ScopeRegistry.Companion.getClass();
         StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
         Kind kind = Kind.Factory;
         EmptyList emptyList = EmptyList.INSTANCE;
         // Persisted is a factory, so it is never put in the eager collection, even when the
         // module is created at start.
         FactoryInstanceFactory factory = FactoryDefinitions.createFactory(new BeanDefinition<>(qualifier,
               Reflection.getOrCreateKotlinClass(Persisted.class), null, definition1, kind, emptyList), module);
         new KoinDefinition<>(module, factory);
         // From here on every definition is a singleton, so each one goes through the
         // createdAtStart check.
         PersistedModuleKt$persistedModule$lambda$0$$inlined$singleOf$default$1 definition2 = new PersistedModuleKt$persistedModule$lambda$0$$inlined$singleOf$default$1();
         Kind singletonKind = Kind.Singleton;
         SingleInstanceFactory factory1 = SingletonDefinitions.createSingleton(new BeanDefinition<>(qualifier,
               Reflection.getOrCreateKotlinClass(FeatureFlagsPersisted.class), null, definition2, singletonKind, emptyList), module);
         // Read once for the whole branch, so all six singletons follow the same eager or lazy
         // choice.
         boolean createdAtStart = module.a;
         // When the module is created at start, each singleton factory is added in the order
         // registered: FeatureFlags, UserProperties, Debug, EcosystemActivities,
         // ServerConfiguration, then PushStatistics.
         if (createdAtStart) {
            eagerFactories.add(factory1);
         }
         new KoinDefinition<>(module, factory1);
         PersistedModuleKt$persistedModule$lambda$0$$inlined$singleOf$default$2 definition3 = new PersistedModuleKt$persistedModule$lambda$0$$inlined$singleOf$default$2();
         SingleInstanceFactory factory2 = SingletonDefinitions.createSingleton(new BeanDefinition<>(qualifier,
               Reflection.getOrCreateKotlinClass(UserPropertiesPersisted.class), null, definition3, singletonKind, emptyList), module);
         if (createdAtStart) {
            eagerFactories.add(factory2);
         }
         new KoinDefinition<>(module, factory2);
         PersistedModuleKt$persistedModule$lambda$0$$inlined$singleOf$default$3 definition4 = new PersistedModuleKt$persistedModule$lambda$0$$inlined$singleOf$default$3();
         SingleInstanceFactory factory3 = SingletonDefinitions.createSingleton(new BeanDefinition<>(qualifier,
               Reflection.getOrCreateKotlinClass(DebugPersisted.class), null, definition4, singletonKind, emptyList), module);
         if (createdAtStart) {
            eagerFactories.add(factory3);
         }
         new KoinDefinition<>(module, factory3);
         PersistedModuleKt$persistedModule$lambda$0$$inlined$singleOf$default$4 definition5 = new PersistedModuleKt$persistedModule$lambda$0$$inlined$singleOf$default$4();
         SingleInstanceFactory factory4 = SingletonDefinitions.createSingleton(new BeanDefinition<>(qualifier,
               Reflection.getOrCreateKotlinClass(EcosystemActivitiesPersisted.class), null, definition5, singletonKind, emptyList), module);
         if (createdAtStart) {
            eagerFactories.add(factory4);
         }
         new KoinDefinition<>(module, factory4);
         PersistedModuleKt$persistedModule$lambda$0$$inlined$singleOf$default$5 definition6 = new PersistedModuleKt$persistedModule$lambda$0$$inlined$singleOf$default$5();
         SingleInstanceFactory factory5 = SingletonDefinitions.createSingleton(new BeanDefinition<>(qualifier,
               Reflection.getOrCreateKotlinClass(ServerConfigurationPersisted.class), null, definition6, singletonKind, emptyList), module);
         if (createdAtStart) {
            eagerFactories.add(factory5);
         }
         new KoinDefinition<>(module, factory5);
         PersistedModuleKt$persistedModule$lambda$0$$inlined$singleOf$default$6 definition7 = new PersistedModuleKt$persistedModule$lambda$0$$inlined$singleOf$default$6();
         SingleInstanceFactory factory6 = SingletonDefinitions.createSingleton(new BeanDefinition<>(qualifier,
               Reflection.getOrCreateKotlinClass(PushStatisticsPersisted.class), null, definition7, singletonKind, emptyList), module);
         if (createdAtStart) {
            eagerFactories.add(factory6);
         }
         new KoinDefinition<>(module, factory6);
         return Unit.INSTANCE;
      }
      // Registers the recommendation database, a qualified SharedPreferences and the requests
      // database, all as singletons. Each one is added to the eager collection when the module is
      // created at start.
      case 24: {
         org.koin.core.module.Module module = (org.koin.core.module.Module)input;
         module.getClass();
         AbstractCollection eagerFactories = module.c;
         // The id given to DefinitionDispatch picks which builder runs. Here 23 builds
         // RecommendationDatabase, 24 the preferences and 25 RequestsDataBase, so each id must
         // stay paired with the class it is registered under.
         DefinitionDispatch recommendationDefinition = new DefinitionDispatch(23);
         ScopeRegistry.Companion.getClass();
         StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
         Kind kind = Kind.Singleton;
         EmptyList emptyList = EmptyList.INSTANCE;
         SingleInstanceFactory factory = SingletonDefinitions.createSingleton(new BeanDefinition<>(qualifier,
               Reflection.getOrCreateKotlinClass(RecommendationDatabase.class), null, recommendationDefinition, kind, emptyList), module);
         boolean createdAtStart = module.a;
         if (createdAtStart) {
            eagerFactories.add(factory);
         }
         new KoinDefinition<>(module, factory);
         // The qualifier holder is null-checked before its field is read, so a missing holder
         // fails before the second registration.
         PersistenceQualifier.instance.getClass();
         // The SharedPreferences singleton is registered only under this qualifier. A lookup of
         // SharedPreferences without it does not resolve to this instance.
         StringQualifier preferencesQualifier = PersistenceQualifier.personalRecommendationQualifier;
         DefinitionDispatch preferencesDefinition = new DefinitionDispatch(24);
         // The scope qualifier is reused and the name qualifier is passed alongside it. This lets
         // other SharedPreferences registrations with different qualifiers coexist.
         SingleInstanceFactory factory1 = SingletonDefinitions.createSingleton(new BeanDefinition<>(qualifier,
               Reflection.getOrCreateKotlinClass(SharedPreferences.class), preferencesQualifier, preferencesDefinition, kind, emptyList), module);
         if (createdAtStart) {
            eagerFactories.add(factory1);
         }
         new KoinDefinition<>(module, factory1);
         // RequestsDataBase has no name qualifier, unlike the preferences above.
         DefinitionDispatch requestsDefinition = new DefinitionDispatch(25);
         SingleInstanceFactory factory2 = SingletonDefinitions.createSingleton(new BeanDefinition<>(qualifier,
               Reflection.getOrCreateKotlinClass(RequestsDataBase.class), null, requestsDefinition, kind, emptyList), module);
         if (createdAtStart) {
            eagerFactories.add(factory2);
         }
         new KoinDefinition<>(module, factory2);
         return Unit.INSTANCE;
      }
      // Registers eighteen persistence use cases as factories, one per definition class. Suffixes
      // 1 to 18 pair with the classes in the order listed.
      case 25: {
         org.koin.core.module.Module module = (org.koin.core.module.Module)input;
         module.getClass();
         PersistenceUsecaseKt$persistenceUsecase$lambda$0$$inlined$factoryOf$default$1 definition1 = new PersistenceUsecaseKt$persistenceUsecase$lambda$0$$inlined$factoryOf$default$1();
         ScopeRegistry.Companion.getClass();
         StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
         Kind kind = Kind.Factory;
         EmptyList emptyList = EmptyList.INSTANCE;
         FactoryInstanceFactory factory = FactoryDefinitions.createFactory(new BeanDefinition<>(qualifier,
               Reflection.getOrCreateKotlinClass(GetAllRequestUseCase.class), null, definition1, kind, emptyList), module);
         new KoinDefinition<>(module, factory);
         PersistenceUsecaseKt$persistenceUsecase$lambda$0$$inlined$factoryOf$default$2 definition2 = new PersistenceUsecaseKt$persistenceUsecase$lambda$0$$inlined$factoryOf$default$2();
         FactoryInstanceFactory factory1 = FactoryDefinitions.createFactory(new BeanDefinition<>(qualifier,
               Reflection.getOrCreateKotlinClass(RemoveRequestUseCase.class), null, definition2, kind, emptyList), module);
         new KoinDefinition<>(module, factory1);
         PersistenceUsecaseKt$persistenceUsecase$lambda$0$$inlined$factoryOf$default$3 definition3 = new PersistenceUsecaseKt$persistenceUsecase$lambda$0$$inlined$factoryOf$default$3();
         FactoryInstanceFactory factory2 = FactoryDefinitions.createFactory(new BeanDefinition<>(qualifier,
               Reflection.getOrCreateKotlinClass(GetRequestFromIdUseCase.class), null, definition3, kind, emptyList), module);
         new KoinDefinition<>(module, factory2);
         PersistenceUsecaseKt$persistenceUsecase$lambda$0$$inlined$factoryOf$default$4 definition4 = new PersistenceUsecaseKt$persistenceUsecase$lambda$0$$inlined$factoryOf$default$4();
         FactoryInstanceFactory factory3 = FactoryDefinitions.createFactory(new BeanDefinition<>(qualifier,
               Reflection.getOrCreateKotlinClass(GetAllRecommendationsUseCase.class), null, definition4, kind, emptyList), module);
         new KoinDefinition<>(module, factory3);
         PersistenceUsecaseKt$persistenceUsecase$lambda$0$$inlined$factoryOf$default$5 definition5 = new PersistenceUsecaseKt$persistenceUsecase$lambda$0$$inlined$factoryOf$default$5();
         FactoryInstanceFactory factory4 = FactoryDefinitions.createFactory(new BeanDefinition<>(qualifier,
               Reflection.getOrCreateKotlinClass(SetInsertTimeForWorksUseCase.class), null, definition5, kind, emptyList), module);
         new KoinDefinition<>(module, factory4);
         PersistenceUsecaseKt$persistenceUsecase$lambda$0$$inlined$factoryOf$default$6 definition6 = new PersistenceUsecaseKt$persistenceUsecase$lambda$0$$inlined$factoryOf$default$6();
         FactoryInstanceFactory factory5 = FactoryDefinitions.createFactory(new BeanDefinition<>(qualifier,
               Reflection.getOrCreateKotlinClass(FindByWorkNameUseCase.class), null, definition6, kind, emptyList), module);
         new KoinDefinition<>(module, factory5);
         PersistenceUsecaseKt$persistenceUsecase$lambda$0$$inlined$factoryOf$default$7 definition7 = new PersistenceUsecaseKt$persistenceUsecase$lambda$0$$inlined$factoryOf$default$7();
         FactoryInstanceFactory factory6 = FactoryDefinitions.createFactory(new BeanDefinition<>(qualifier,
               Reflection.getOrCreateKotlinClass(SetInsertTimeForAllWorksUseCase.class), null, definition7, kind, emptyList), module);
         new KoinDefinition<>(module, factory6);
         PersistenceUsecaseKt$persistenceUsecase$lambda$0$$inlined$factoryOf$default$8 definition8 = new PersistenceUsecaseKt$persistenceUsecase$lambda$0$$inlined$factoryOf$default$8();
         FactoryInstanceFactory factory7 = FactoryDefinitions.createFactory(new BeanDefinition<>(qualifier,
               Reflection.getOrCreateKotlinClass(ClearExpiredCacheUseCase.class), null, definition8, kind, emptyList), module);
         new KoinDefinition<>(module, factory7);
         PersistenceUsecaseKt$persistenceUsecase$lambda$0$$inlined$factoryOf$default$9 definition9 = new PersistenceUsecaseKt$persistenceUsecase$lambda$0$$inlined$factoryOf$default$9();
         FactoryInstanceFactory factory8 = FactoryDefinitions.createFactory(new BeanDefinition<>(qualifier,
               Reflection.getOrCreateKotlinClass(ClearPersonalRecommendedDataCacheUseCase.class), null, definition9, kind, emptyList), module);
         new KoinDefinition<>(module, factory8);
         PersistenceUsecaseKt$persistenceUsecase$lambda$0$$inlined$factoryOf$default$10 definition10 = new PersistenceUsecaseKt$persistenceUsecase$lambda$0$$inlined$factoryOf$default$10();
         FactoryInstanceFactory factory9 = FactoryDefinitions.createFactory(new BeanDefinition<>(qualifier,
               Reflection.getOrCreateKotlinClass(IsPersonalRecommendedDataCacheIsExistUseCase.class), null, definition10, kind, emptyList),
               module);
         new KoinDefinition<>(module, factory9);
         PersistenceUsecaseKt$persistenceUsecase$lambda$0$$inlined$factoryOf$default$11 definition11 = new PersistenceUsecaseKt$persistenceUsecase$lambda$0$$inlined$factoryOf$default$11();
         FactoryInstanceFactory factory10 = FactoryDefinitions.createFactory(new BeanDefinition<>(qualifier,
               Reflection.getOrCreateKotlinClass(ClearBuyStatusInPersonalRecommendationUseCase.class), null, definition11, kind, emptyList),
               module);
         new KoinDefinition<>(module, factory10);
         PersistenceUsecaseKt$persistenceUsecase$lambda$0$$inlined$factoryOf$default$12 definition12 = new PersistenceUsecaseKt$persistenceUsecase$lambda$0$$inlined$factoryOf$default$12();
         FactoryInstanceFactory factory11 = FactoryDefinitions.createFactory(new BeanDefinition<>(qualifier,
               Reflection.getOrCreateKotlinClass(UpdateBuyStatusInPersonalRecommendationUseCase.class), null, definition12, kind, emptyList),
               module);
         new KoinDefinition<>(module, factory11);
         PersistenceUsecaseKt$persistenceUsecase$lambda$0$$inlined$factoryOf$default$13 definition13 = new PersistenceUsecaseKt$persistenceUsecase$lambda$0$$inlined$factoryOf$default$13();
         FactoryInstanceFactory factory12 = FactoryDefinitions.createFactory(new BeanDefinition<>(qualifier,
               Reflection.getOrCreateKotlinClass(UpdateFavoriteStatusInPersonalRecommendationUseCase.class), null, definition13, kind, emptyList),
               module);
         new KoinDefinition<>(module, factory12);
         PersistenceUsecaseKt$persistenceUsecase$lambda$0$$inlined$factoryOf$default$14 definition14 = new PersistenceUsecaseKt$persistenceUsecase$lambda$0$$inlined$factoryOf$default$14();
         FactoryInstanceFactory factory13 = FactoryDefinitions.createFactory(new BeanDefinition<>(qualifier,
               Reflection.getOrCreateKotlinClass(GetPersonalRecommendationShowStateUseCase.class), null, definition14, kind, emptyList), module);
         new KoinDefinition<>(module, factory13);
         PersistenceUsecaseKt$persistenceUsecase$lambda$0$$inlined$factoryOf$default$15 definition15 = new PersistenceUsecaseKt$persistenceUsecase$lambda$0$$inlined$factoryOf$default$15();
         FactoryInstanceFactory factory14 = FactoryDefinitions.createFactory(new BeanDefinition<>(qualifier,
               Reflection.getOrCreateKotlinClass(SetPersonalRecommendationShowStateUseCase.class), null, definition15, kind, emptyList), module);
         new KoinDefinition<>(module, factory14);
         PersistenceUsecaseKt$persistenceUsecase$lambda$0$$inlined$factoryOf$default$16 definition16 = new PersistenceUsecaseKt$persistenceUsecase$lambda$0$$inlined$factoryOf$default$16();
         FactoryInstanceFactory factory15 = FactoryDefinitions.createFactory(new BeanDefinition<>(qualifier,
               Reflection.getOrCreateKotlinClass(IsPersonalRecommendedDataCacheIsActualUseCase.class), null, definition16, kind, emptyList),
               module);
         new KoinDefinition<>(module, factory15);
         PersistenceUsecaseKt$persistenceUsecase$lambda$0$$inlined$factoryOf$default$17 definition17 = new PersistenceUsecaseKt$persistenceUsecase$lambda$0$$inlined$factoryOf$default$17();
         FactoryInstanceFactory factory16 = FactoryDefinitions.createFactory(new BeanDefinition<>(qualifier,
               Reflection.getOrCreateKotlinClass(SaveCachePersonalRecommendedDataUseCase.class), null, definition17, kind, emptyList), module);
         new KoinDefinition<>(module, factory16);
         PersistenceUsecaseKt$persistenceUsecase$lambda$0$$inlined$factoryOf$default$18 definition18 = new PersistenceUsecaseKt$persistenceUsecase$lambda$0$$inlined$factoryOf$default$18();
         FactoryInstanceFactory factory17 = FactoryDefinitions.createFactory(new BeanDefinition<>(qualifier,
               Reflection.getOrCreateKotlinClass(GetPersonalRecommendedDataFromCacheUseCase.class), null, definition18, kind, emptyList), module);
         new KoinDefinition<>(module, factory17);
         return Unit.INSTANCE;
      }
      // Registers the two remote and cached recommendation use cases as factories.
      case 26: {
         org.koin.core.module.Module module = (org.koin.core.module.Module)input;
         module.getClass();
         PersonalRecommendationUsecaseKt$personalRecommendationUsecase$lambda$0$$inlined$factoryOf$default$1 definition1 = new PersonalRecommendationUsecaseKt$personalRecommendationUsecase$lambda$0$$inlined$factoryOf$default$1();
         ScopeRegistry.Companion.getClass();
         StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
         Kind kind = Kind.Factory;
         EmptyList emptyList = EmptyList.INSTANCE;
         FactoryInstanceFactory factory = FactoryDefinitions.createFactory(new BeanDefinition<>(qualifier,
               Reflection.getOrCreateKotlinClass(SendCachedRecommendationDataUseCase.class), null, definition1, kind, emptyList), module);
         new KoinDefinition<>(module, factory);
         PersonalRecommendationUsecaseKt$personalRecommendationUsecase$lambda$0$$inlined$factoryOf$default$2 definition2 = new PersonalRecommendationUsecaseKt$personalRecommendationUsecase$lambda$0$$inlined$factoryOf$default$2();
         FactoryInstanceFactory factory1 = FactoryDefinitions.createFactory(new BeanDefinition<>(qualifier,
               Reflection.getOrCreateKotlinClass(GetRemotePersonalRecommendationUseCase.class), null, definition2, kind, emptyList), module);
         new KoinDefinition<>(module, factory1);
         return Unit.INSTANCE;
      }
      // Requires a non-null Boolean and returns Unit whatever its value.
      case 27: {
         ((Boolean)input).getClass();
         int viewFlag = PersonalRecommendationView.staticFlag;
         return Unit.INSTANCE;
      }
      // Requires a non-null String and returns Unit.
      case 28:
         ((String)input).getClass();
         return Unit.INSTANCE;
      // Any id outside 0 to 28 ends here. It behaves like branch 28, and a non-String input throws
      // a ClassCastException.
      default:
         ((String)input).getClass();
         return Unit.INSTANCE;
      }
   }

   /**
    * The id is not range-checked. An unknown id is accepted here and only shows up when invoke
    * reaches the default branch.
    */
   public CaseDispatchFunction2(int functionId) {
      this.functionId = functionId;
   }
}
