/*
 * Routes one invoke call to one of several small behaviours, picked by the final functionId set at
 * construction. Four branches (13, 22, 23 and 26) take a Koin module and add definitions to it
 * through ComposeUtils2, each under the root scope qualifier with no secondary types. Branch 17
 * copies the state of a PaymentByAgreementItem back into the PaymentVariantUIModel stored in its
 * tag. Branches 12 and 16 return a Boolean, and the activity branch hands a fixed action to
 * LifecycleExtensions.runWhenResumed. The rest only check the type of their input, and in most
 * cases its nullness, then return Unit.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import android.view.View;

import androidx.compose.ui.layout.Placeable;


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
import ru.zentevia.core.networking.entities.main.ResponseMetaData;
import ru.zentevia.core.persisted.DebugPersisted;
import ru.zentevia.core.persisted.EcosystemActivitiesPersisted;
import ru.zentevia.core.persisted.FeatureFlagsPersisted;
import ru.zentevia.core.persisted.PushStatisticsPersisted;
import ru.zentevia.core.persisted.ServerConfigurationPersisted;
import ru.zentevia.core.persisted.UserPropertiesPersisted;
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
import ru.zentevia.domain.usecase.personalRecommendation.GetRemotePersonalRecommendationUseCase;
import ru.zentevia.domain.usecase.personalRecommendation.SendCachedRecommendationDataUseCase;
import ru.zentevia.persisted.Persisted;
import ru.zentevia.presentation.dialogs.paymentStatus.PaymentStatusDialog;
import ru.zentevia.presentation.fragment.shop.OwnShopFragment;
import ru.zentevia.presentation.fragment.shopsettings.paymentbyagreement.model.PaymentVariantUIModel;
import ru.zentevia.presentation.fragment.shopsettings.paymentbyagreement.view.PaymentByAgreementItem;
import ru.zentevia.presentation.fragment.uplist.view.OrangeRadioButton;
import ru.zentevia.presentation.view.PersonalRecommendationView;

// One class for several small lambdas; functionId selects which one invoke runs.
public final class CaseDispatchFunction2 implements ValueCallback2 {
   /**
    * Chooses the switch branch once and for all; any value without its own case, such as 29 or -1,
    * falls to the default branch, which expects a String input.
    */
   public final int functionId;

   /**
    * The fragment argument is not stored or read; the only effect is fixing functionId at 10, so
    * instances built here run the ResponseMetaData branch.
    */
   public CaseDispatchFunction2(OwnShopFragment fragment) {
      this.functionId = 10;
   }

   /**
    * The result type depends on the branch: a Boolean for 12 and 16, the updated model for 17, and
    * Unit for every other branch. A wrongly typed input fails with ClassCastException at the first
    * cast of its branch.
    */
   @Override
   public final Object invoke(Object input) {
      switch(this.functionId) {
      // Cases 0-8, 14, 24 and 25 moved unchanged to CaseDispatchFunction2LibInternals.java: no file builds those kinds.
      // The activity is null-checked before the action is built, so a null input throws before
      // anything is dispatched.
      case 9: {
         MainActivity activity = (MainActivity)input;
         OwnShopFragment.Companion companion = OwnShopFragment.Companion;
         activity.getClass();
         // The action is always SwitchLambda5 with id 8. No value from the input other than the
         // activity reaches it.
         LifecycleExtensions.runWhenResumed(activity, new SwitchLambda5(8)::invoke);
         // Unit is returned at once; the action may run later, depending on the activity's
         // lifecycle state inside runWhenResumed.
         return Unit.INSTANCE;
      }
      case 10: {
         // Only the cast is done, so a non-ResponseMetaData input throws ClassCastException, while
         // null passes and the branch returns Unit.
         ResponseMetaData data = (ResponseMetaData)input;
         OwnShopFragment.Companion companion = OwnShopFragment.Companion;
         return Unit.INSTANCE;
      }
      case 11: {
         // The placement scope is cast and not used; nothing is placed, and null passes the cast.
         Placeable.PlacementScope scope = (Placeable.PlacementScope)input;
         return Unit.INSTANCE;
      }
      // Always answers false for any non-null Integer; a null input throws from the getClass
      // null-check, and a non-Integer input throws ClassCastException.
      case 12:
         ((Integer)input).getClass();
         return Boolean.FALSE;
      case 13: {
         org.koin.core.module.Module module = (org.koin.core.module.Module)input;
         module.getClass();
         // Runs each time the use case is resolved, not now: it pulls
         // PaymentBankCardMobileRepository from the resolving scope with no qualifier and ignores
         // the parameters holder, so resolution fails if no repository definition is reachable.
         Function2<Scope, ParametersHolder, CompleteBankCardBindingUseCase> definition1 = (koinScope, koinParams) -> new CompleteBankCardBindingUseCase((PaymentBankCardMobileRepository) koinScope.get(Reflection.getOrCreateKotlinClass(PaymentBankCardMobileRepository.class), null, null));
         // ScopeRegistry.Companion.getRootScopeQualifier() is the scope qualifier given to every BeanDefinition in this branch. It
         // is null-checked through its holder first, so a missing holder fails before any
         // registration.
         ScopeRegistry.Companion.getClass();
         StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
         // Factory kind means Koin builds a new CompleteBankCardBindingUseCase on every request
         // rather than caching one; the same kind is reused for the next two definitions.
         Kind kind = Kind.Factory;
         EmptyList emptyList = EmptyList.INSTANCE;
         // The helper gets the finished BeanDefinition plus the module and returns the instance
         // factory; the definitions in this branch differ only in their target class and lambda.
         FactoryInstanceFactory factory = ComposeUtils2.registerFactory(new BeanDefinition<>(qualifier,
               Reflection.getOrCreateKotlinClass(CompleteBankCardBindingUseCase.class), null, definition1, kind, emptyList), module);
         // The wrapper is built and dropped; nothing in this branch reads it afterwards.
         new KoinDefinition<>(module, factory);
         Function2<Scope, ParametersHolder, ConnectBankCardUseCase> definition2 = (koinScope, koinParams) -> new ConnectBankCardUseCase((PaymentBankCardMobileRepository) koinScope.get(Reflection.getOrCreateKotlinClass(PaymentBankCardMobileRepository.class), null, null));
         FactoryInstanceFactory factory1 = ComposeUtils2.registerFactory(new BeanDefinition<>(qualifier,
               Reflection.getOrCreateKotlinClass(ConnectBankCardUseCase.class), null, definition2, kind, emptyList), module);
         new KoinDefinition<>(module, factory1);
         Function2<Scope, ParametersHolder, GetPageBankCardUseCase> definition3 = (koinScope, koinParams) -> new GetPageBankCardUseCase((PaymentBankCardMobileRepository) koinScope.get(Reflection.getOrCreateKotlinClass(PaymentBankCardMobileRepository.class), null, null));
         FactoryInstanceFactory factory2 = ComposeUtils2.registerFactory(new BeanDefinition<>(qualifier,
               Reflection.getOrCreateKotlinClass(GetPageBankCardUseCase.class), null, definition3, kind, emptyList), module);
         // Three use cases are registered in total, all depending on the same repository type, so
         // any one of them can be resolved independently of the others.
         new KoinDefinition<>(module, factory2);
         return Unit.INSTANCE;
      }
      case 15:
         ((List)input).getClass();
         // Only null is rejected; list contents are not read.
         return Unit.INSTANCE;
      case 16: {
         String text = (String)input;
         text.getClass();
         // Returns true only for the empty string: "" has length 0 and gives true, while "abc" has
         // length 3 and gives false. A null input throws at the getClass check first.
         return text.length() == 0;
      }
      case 17: {
         View view = (View)input;
         view.getClass();
         // The model must already be stored as the view's tag before this runs, because the branch
         // reads state from it rather than creating it.
         Object tag = view.getTag();
         // A view with no tag throws NullPointerException here, before the cast below can run.
         tag.getClass();
         // A tag of any other type throws ClassCastException, as does a view that is not a
         // PaymentByAgreementItem on the next line.
         PaymentVariantUIModel model = (PaymentVariantUIModel)tag;
         PaymentByAgreementItem item = (PaymentByAgreementItem)view;
         // Copies the current checkbox state and description into the model, so the returned
         // object reflects the view at the moment of the call; the same model instance is mutated
         // and returned, not a copy.
         model.setChecked(item.checkBox.isChecked());
         model.setText(item.getDescription());
         return model;
      }
      case 18: {
         ((Boolean)input).getClass();
         PaymentStatusDialog.Companion companion = PaymentStatusDialog.Companion;
         // The companion is referenced but not used; only the Boolean null-check has an effect.
         return Unit.INSTANCE;
      }
      case 19: {
         ((Boolean)input).getClass();
         PaymentStatusDialog.Companion companion = PaymentStatusDialog.Companion;
         // Same shape as branch 18: a non-null Boolean is required and Unit is returned.
         return Unit.INSTANCE;
      }
      case 20:
         ((Boolean)input).getClass();
         // A null Boolean throws; either true or false leads to the same Unit result.
         return Unit.INSTANCE;
      case 21:
         ((Boolean)input).getClass();
         // Behaves like branch 20: the value of the Boolean does not change the outcome.
         return Unit.INSTANCE;
      case 22: {
         org.koin.core.module.Module module = (org.koin.core.module.Module)input;
         module.getClass();
         // Every lambda in this branch resolves PaymentRepository from the requesting scope at
         // creation time, so all seven use cases share whatever that repository definition yields.
         Function2<Scope, ParametersHolder, ReturnPaymentUseCase> definition1 = (koinScope, koinParams) -> new ReturnPaymentUseCase((PaymentRepository) koinScope.get(Reflection.getOrCreateKotlinClass(PaymentRepository.class), null, null));
         ScopeRegistry.Companion.getClass();
         // Read once and shared by the seven definitions below, so they all live in the same
         // scope.
         StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
         Kind kind = Kind.Factory;
         EmptyList emptyList = EmptyList.INSTANCE;
         FactoryInstanceFactory factory = ComposeUtils2.registerFactory(new BeanDefinition<>(qualifier,
               Reflection.getOrCreateKotlinClass(ReturnPaymentUseCase.class), null, definition1, kind, emptyList), module);
         new KoinDefinition<>(module, factory);
         Function2<Scope, ParametersHolder, RemoveRecurrentPaymentUseCase> definition2 = (koinScope, koinParams) -> new RemoveRecurrentPaymentUseCase((PaymentRepository) koinScope.get(Reflection.getOrCreateKotlinClass(PaymentRepository.class), null, null));
         FactoryInstanceFactory factory1 = ComposeUtils2.registerFactory(new BeanDefinition<>(qualifier,
               Reflection.getOrCreateKotlinClass(RemoveRecurrentPaymentUseCase.class), null, definition2, kind, emptyList), module);
         new KoinDefinition<>(module, factory1);
         Function2<Scope, ParametersHolder, GetPaymentInfoUseCase> definition3 = (koinScope, koinParams) -> new GetPaymentInfoUseCase((PaymentRepository) koinScope.get(Reflection.getOrCreateKotlinClass(PaymentRepository.class), null, null));
         FactoryInstanceFactory factory2 = ComposeUtils2.registerFactory(new BeanDefinition<>(qualifier,
               Reflection.getOrCreateKotlinClass(GetPaymentInfoUseCase.class), null, definition3, kind, emptyList), module);
         new KoinDefinition<>(module, factory2);
         Function2<Scope, ParametersHolder, GetListServicesUseCase> definition4 = (koinScope, koinParams) -> new GetListServicesUseCase((PaymentRepository) koinScope.get(Reflection.getOrCreateKotlinClass(PaymentRepository.class), null, null));
         FactoryInstanceFactory factory3 = ComposeUtils2.registerFactory(new BeanDefinition<>(qualifier,
               Reflection.getOrCreateKotlinClass(GetListServicesUseCase.class), null, definition4, kind, emptyList), module);
         new KoinDefinition<>(module, factory3);
         Function2<Scope, ParametersHolder, GetOwnServicesUseCase> definition5 = (koinScope, koinParams) -> new GetOwnServicesUseCase((PaymentRepository) koinScope.get(Reflection.getOrCreateKotlinClass(PaymentRepository.class), null, null));
         FactoryInstanceFactory factory4 = ComposeUtils2.registerFactory(new BeanDefinition<>(qualifier,
               Reflection.getOrCreateKotlinClass(GetOwnServicesUseCase.class), null, definition5, kind, emptyList), module);
         new KoinDefinition<>(module, factory4);
         Function2<Scope, ParametersHolder, GetPaymentCardUseCase> definition6 = (koinScope, koinParams) -> new GetPaymentCardUseCase((PaymentRepository) koinScope.get(Reflection.getOrCreateKotlinClass(PaymentRepository.class), null, null));
         FactoryInstanceFactory factory5 = ComposeUtils2.registerFactory(new BeanDefinition<>(qualifier,
               Reflection.getOrCreateKotlinClass(GetPaymentCardUseCase.class), null, definition6, kind, emptyList), module);
         new KoinDefinition<>(module, factory5);
         Function2<Scope, ParametersHolder, FinishPaymentUseCase> definition7 = (koinScope, koinParams) -> new FinishPaymentUseCase((PaymentRepository) koinScope.get(Reflection.getOrCreateKotlinClass(PaymentRepository.class), null, null));
         FactoryInstanceFactory factory6 = ComposeUtils2.registerFactory(new BeanDefinition<>(qualifier,
               Reflection.getOrCreateKotlinClass(FinishPaymentUseCase.class), null, definition7, kind, emptyList), module);
         // Seven factory definitions are now in place, each building a fresh use case per request.
         new KoinDefinition<>(module, factory6);
         return Unit.INSTANCE;
      }
      case 23: {
         org.koin.core.module.Module module = (org.koin.core.module.Module)input;
         module.getClass();
         // Fetched before any registration so that singletons can be appended to it when the
         // module asks for eager creation.
         AbstractCollection eagerFactories = module.getEagerInstances();
         // Persisted needs no dependencies and is registered as a factory, so each of the six
         // singletons below gets its own new Persisted when it is first created.
         Function2<Scope, ParametersHolder, Persisted> definition1 = (koinScope, koinParams) -> new Persisted();
         ScopeRegistry.Companion.getClass();
         StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
         Kind kind = Kind.Factory;
         EmptyList emptyList = EmptyList.INSTANCE;
         FactoryInstanceFactory factory = ComposeUtils2.registerFactory(new BeanDefinition<>(qualifier,
               Reflection.getOrCreateKotlinClass(Persisted.class), null, definition1, kind, emptyList), module);
         new KoinDefinition<>(module, factory);
         Function2<Scope, ParametersHolder, FeatureFlagsPersisted> definition2 = (koinScope, koinParams) -> new FeatureFlagsPersisted((Persisted) koinScope.get(Reflection.getOrCreateKotlinClass(Persisted.class), null, null), (android.content.Context) koinScope.get(Reflection.getOrCreateKotlinClass(android.content.Context.class), null, null));
         // The six persisted types below use Singleton kind, so each is built at most once per
         // Koin container and then reused.
         Kind singletonKind = Kind.Singleton;
         SingleInstanceFactory factory1 = ComposeUtils2.registerSingle(new BeanDefinition<>(qualifier,
               Reflection.getOrCreateKotlinClass(FeatureFlagsPersisted.class), null, definition2, singletonKind, emptyList), module);
         // The module flag is read once and applied to all six singletons; the Persisted factory
         // above is never added to the eager list, whatever the flag.
         boolean createdAtStart = module.get_createdAtStart();
         if (createdAtStart) {
            // Adding the singleton's factory here lets Koin create it at start instead of on first
            // request; when the flag is false the list is left unchanged.
            eagerFactories.add(factory1);
         }
         new KoinDefinition<>(module, factory1);
         // Like the other persisted singletons, creation needs both Persisted and an Android
         // Context resolvable in the scope; a missing Context definition makes resolution fail
         // when the singleton is built.
         Function2<Scope, ParametersHolder, UserPropertiesPersisted> definition3 = (koinScope, koinParams) -> new UserPropertiesPersisted((Persisted) koinScope.get(Reflection.getOrCreateKotlinClass(Persisted.class), null, null), (android.content.Context) koinScope.get(Reflection.getOrCreateKotlinClass(android.content.Context.class), null, null));
         SingleInstanceFactory factory2 = ComposeUtils2.registerSingle(new BeanDefinition<>(qualifier,
               Reflection.getOrCreateKotlinClass(UserPropertiesPersisted.class), null, definition3, singletonKind, emptyList), module);
         if (createdAtStart) {
            eagerFactories.add(factory2);
         }
         new KoinDefinition<>(module, factory2);
         Function2<Scope, ParametersHolder, DebugPersisted> definition4 = (koinScope, koinParams) -> new DebugPersisted((Persisted) koinScope.get(Reflection.getOrCreateKotlinClass(Persisted.class), null, null), (android.content.Context) koinScope.get(Reflection.getOrCreateKotlinClass(android.content.Context.class), null, null));
         SingleInstanceFactory factory3 = ComposeUtils2.registerSingle(new BeanDefinition<>(qualifier,
               Reflection.getOrCreateKotlinClass(DebugPersisted.class), null, definition4, singletonKind, emptyList), module);
         if (createdAtStart) {
            eagerFactories.add(factory3);
         }
         new KoinDefinition<>(module, factory3);
         Function2<Scope, ParametersHolder, EcosystemActivitiesPersisted> definition5 = (koinScope, koinParams) -> new EcosystemActivitiesPersisted((Persisted) koinScope.get(Reflection.getOrCreateKotlinClass(Persisted.class), null, null), (android.content.Context) koinScope.get(Reflection.getOrCreateKotlinClass(android.content.Context.class), null, null));
         SingleInstanceFactory factory4 = ComposeUtils2.registerSingle(new BeanDefinition<>(qualifier,
               Reflection.getOrCreateKotlinClass(EcosystemActivitiesPersisted.class), null, definition5, singletonKind, emptyList), module);
         if (createdAtStart) {
            eagerFactories.add(factory4);
         }
         new KoinDefinition<>(module, factory4);
         Function2<Scope, ParametersHolder, ServerConfigurationPersisted> definition6 = (koinScope, koinParams) -> new ServerConfigurationPersisted((Persisted) koinScope.get(Reflection.getOrCreateKotlinClass(Persisted.class), null, null), (android.content.Context) koinScope.get(Reflection.getOrCreateKotlinClass(android.content.Context.class), null, null));
         SingleInstanceFactory factory5 = ComposeUtils2.registerSingle(new BeanDefinition<>(qualifier,
               Reflection.getOrCreateKotlinClass(ServerConfigurationPersisted.class), null, definition6, singletonKind, emptyList), module);
         if (createdAtStart) {
            eagerFactories.add(factory5);
         }
         new KoinDefinition<>(module, factory5);
         Function2<Scope, ParametersHolder, PushStatisticsPersisted> definition7 = (koinScope, koinParams) -> new PushStatisticsPersisted((Persisted) koinScope.get(Reflection.getOrCreateKotlinClass(Persisted.class), null, null), (android.content.Context) koinScope.get(Reflection.getOrCreateKotlinClass(android.content.Context.class), null, null));
         SingleInstanceFactory factory6 = ComposeUtils2.registerSingle(new BeanDefinition<>(qualifier,
               Reflection.getOrCreateKotlinClass(PushStatisticsPersisted.class), null, definition7, singletonKind, emptyList), module);
         if (createdAtStart) {
            eagerFactories.add(factory6);
         }
         new KoinDefinition<>(module, factory6);
         // Seven definitions are registered here: one factory and six singletons, each singleton
         // depending on the factory-built Persisted.
         return Unit.INSTANCE;
      }
      case 26: {
         org.koin.core.module.Module module = (org.koin.core.module.Module)input;
         module.getClass();
         // The lambda defers the lookup of PersonalRecommendationRepository until the use case is
         // requested; the parameters are ignored.
         Function2<Scope, ParametersHolder, SendCachedRecommendationDataUseCase> definition1 = (koinScope, koinParams) -> new SendCachedRecommendationDataUseCase((PersonalRecommendationRepository) koinScope.get(Reflection.getOrCreateKotlinClass(PersonalRecommendationRepository.class), null, null));
         ScopeRegistry.Companion.getClass();
         StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
         Kind kind = Kind.Factory;
         EmptyList emptyList = EmptyList.INSTANCE;
         FactoryInstanceFactory factory = ComposeUtils2.registerFactory(new BeanDefinition<>(qualifier,
               Reflection.getOrCreateKotlinClass(SendCachedRecommendationDataUseCase.class), null, definition1, kind, emptyList), module);
         new KoinDefinition<>(module, factory);
         Function2<Scope, ParametersHolder, GetRemotePersonalRecommendationUseCase> definition2 = (koinScope, koinParams) -> new GetRemotePersonalRecommendationUseCase((PersonalRecommendationRepository) koinScope.get(Reflection.getOrCreateKotlinClass(PersonalRecommendationRepository.class), null, null));
         FactoryInstanceFactory factory1 = ComposeUtils2.registerFactory(new BeanDefinition<>(qualifier,
               Reflection.getOrCreateKotlinClass(GetRemotePersonalRecommendationUseCase.class), null, definition2, kind, emptyList), module);
         // Both recommendation use cases are factories, so each request yields a new instance
         // backed by the resolved repository.
         new KoinDefinition<>(module, factory1);
         return Unit.INSTANCE;
      }
      case 27: {
         ((Boolean)input).getClass();
         // A null Boolean throws; any non-null value returns Unit unchanged.
         return Unit.INSTANCE;
      }
      case 28:
         ((String)input).getClass();
         // Only the String type and nullness are checked; the text is not read.
         return Unit.INSTANCE;
      default:
         ((String)input).getClass();
         return Unit.INSTANCE;
      }
   }

   /**
    * Accepts any int without a range check; a value with no matching case silently selects the
    * default branch.
    */
   public CaseDispatchFunction2(int functionId) {
      this.functionId = functionId;
   }
}
