// Moved out of CaseDispatcher.java unchanged: kinds 4, 5, 8, 9, 11, 12, 13, 16 to 26, with the imports only they
// used. The program builds a CaseDispatcher of kind 29 only (BannerCompilationAdapter). Kinds 12, 24 and 25 are the
// compiled bodies of Koin modules whose Kotlin sources stand in ru/zentevia/core/di (the singletons module, and
// authorizationUsecase / autoCompleterUsecase, which Usecases.kt includes); only DependencyModules,
// KoinModuleHolder6 and KoinModuleHolder7 build them, reached only through ModuleRegistry and KoinModules3, which no
// file references; they name compiler-made classes (...Kt$...$factoryOf$default$N) that stand nowhere in the tree.
// The other kinds no file builds; they read library internals (AnchoredDraggableState, BackdropScaffoldState,
// VK ID's AuthActivity helpers, kotlinx/Compose shrunk names) or stand-ins that exist nowhere (ScopeReceiver,
// TextStyleHolder). Kept out of the build. The text below is kept exactly as it stood in CaseDispatcher, each line
// behind "//".
package unnamed;

final class CaseDispatcherLibInternals {
}
//import androidx.compose.foundation.gestures.AnchoredDraggableState;
//import androidx.compose.material.BackdropScaffoldState;
//import androidx.compose.material.BackdropValue;
//import androidx.compose.ui.text.ParagraphStyle;
//import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
//import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
//import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
//import com.nostra13.universalimageloader.utils.L;
//import com.vk.id.internal.auth.AuthActivity;
//import com.vk.id.internal.auth.AuthActivity$handleStartAuth$1;
//import java.util.AbstractCollection;
//import kotlin.collections.EmptyList;
//import kotlin.jvm.internal.Reflection;
//import org.koin.core.definition.BeanDefinition;
//import org.koin.core.definition.Kind;
//import org.koin.core.definition.KoinDefinition;
//import org.koin.core.instance.FactoryInstanceFactory;
//import org.koin.core.instance.SingleInstanceFactory;
//import org.koin.core.module.Module;
//import org.koin.core.qualifier.StringQualifier;
//import org.koin.core.registry.ScopeRegistry;
//import ru.zentevia.App;
//import ru.zentevia.core.di.usecases.authorization.AuthorizationUsecaseKt$authorizationUsecase$lambda$0$$inlined$factoryOf$default$1;
//import ru.zentevia.core.di.usecases.authorization.AuthorizationUsecaseKt$authorizationUsecase$lambda$0$$inlined$factoryOf$default$2;
//import ru.zentevia.core.di.usecases.authorization.AuthorizationUsecaseKt$authorizationUsecase$lambda$0$$inlined$factoryOf$default$3;
//import ru.zentevia.core.di.usecases.autocompleter.AutoCompleterUsecaseKt$autoCompleterUsecase$lambda$0$$inlined$factoryOf$default$1;
//import ru.zentevia.core.di.usecases.autocompleter.AutoCompleterUsecaseKt$autoCompleterUsecase$lambda$0$$inlined$factoryOf$default$2;
//import ru.zentevia.core.di.usecases.autocompleter.AutoCompleterUsecaseKt$autoCompleterUsecase$lambda$0$$inlined$factoryOf$default$3;
//import ru.zentevia.core.di.usecases.autocompleter.AutoCompleterUsecaseKt$autoCompleterUsecase$lambda$0$$inlined$factoryOf$default$4;
//import ru.zentevia.core.di.usecases.autocompleter.AutoCompleterUsecaseKt$autoCompleterUsecase$lambda$0$$inlined$factoryOf$default$5;
//import ru.zentevia.core.di.usecases.autocompleter.AutoCompleterUsecaseKt$autoCompleterUsecase$lambda$0$$inlined$factoryOf$default$6;
//import ru.zentevia.core.di.usecases.autocompleter.AutoCompleterUsecaseKt$autoCompleterUsecase$lambda$0$$inlined$factoryOf$default$7;
//import ru.zentevia.core.di.usecases.autocompleter.AutoCompleterUsecaseKt$autoCompleterUsecase$lambda$0$$inlined$factoryOf$default$8;
//import ru.zentevia.domain.usecase.authorization.AuthUseCase;
//import ru.zentevia.domain.usecase.authorization.GetAvailableAuthorizationMethodUseCase;
//import ru.zentevia.domain.usecase.authorization.RecoveryPasswordAuthorizationUseCase;
//import ru.zentevia.domain.usecase.autocompleter.AutoCompleteCityUseCase;
//import ru.zentevia.domain.usecase.autocompleter.GetAutoCompleteItemsOmitErrorUseCase;
//import ru.zentevia.domain.usecase.autocompleter.GetAutoCompleteStreetUseCase;
//import ru.zentevia.domain.usecase.autocompleter.GetAutocompleteKeywordsSuggestUseCase;
//import ru.zentevia.domain.usecase.autocompleter.GetCityUseCase;
//import ru.zentevia.domain.usecase.autocompleter.GetLocationListUseCase;
//import ru.zentevia.domain.usecase.autocompleter.GetMastersAfterSearchUseCase;
//import ru.zentevia.domain.usecase.autocompleter.GetMaterialsUseCase;
//
//            case 4: {
//                // The argument is neither cast nor read, so any value, including null, yields
//                // true. The constant is read and discarded.
//                int draggableStateConstant = AnchoredDraggableState.k;
//                return true;
//            }
//            case 5: {
//                // As in case 4, this always yields true whatever the argument.
//                int materialDraggableStateConstant = androidx.compose.material.AnchoredDraggableState.o;
//                return true;
//            }
//            case 8: {
//                // Only cast, so null or any ScopeReceiver returns Unit without effect.
//                ScopeReceiver receiver = (ScopeReceiver) value;
//                return Unit.INSTANCE;
//            }
//            case 9: {
//                ScopeReceiver receiver = (ScopeReceiver) value;
//                return Unit.INSTANCE;
//            }
//            case 11:
//                // A null value yields true, because instanceof is false for null.
//                return !(((TextStyleHolder) value) instanceof ParagraphStyle);
//            case 12: {
//                // Registers singleton definitions; they are also queued for eager creation when the module is created at start.
//                Module module = (Module) value;
//                module.getClass();
//                AbstractCollection createdAtStartFactories = module.getEagerInstances();
//                // Each provider argument appears exactly once in this case: 3 through 29 for
//                // RetrofitServiceProvider and 0 through 8 for FactoryFactoryDefinitionHelper. The
//                // order of the numbers does not follow the order of registration. When moving a
//                // block, keep each class with its own provider argument.
//                RetrofitServiceProvider retrofitServiceProvider = new RetrofitServiceProvider(23);
//                ScopeRegistry.Companion.getClass();
//                StringQualifier scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
//                org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Singleton;
//                EmptyList emptyList = EmptyList.INSTANCE;
//                // Every registration in this case follows the same pattern. A BeanDefinition is
//                // keyed by the class and scopeQualifier, with a null name qualifier, no secondary
//                // types and Singleton kind, and it is wrapped through SingleFactoryHelper.
//                // Registering the same class twice with the same qualifiers would make the later
//                // definition clash with the earlier one, so each class appears only once here.
//                SingleInstanceFactory apiServiceFactory = SingleFactoryHelper.createSingle(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ApiService.class), null, retrofitServiceProvider, kind, emptyList), module);
//                // Read once and reused for every definition in this case, so either all of the
//                // singletons below are queued for eager creation or none are.
//                boolean createdAtStart = module.get_createdAtStart();
//                if (createdAtStart) {
//                    createdAtStartFactories.add(apiServiceFactory);
//                }
//
//                // The returned KoinDefinition is not kept, so no further options are chained onto
//                // this definition. The same holds for every registration that follows.
//                new KoinDefinition(module, apiServiceFactory);
//                RetrofitServiceProvider retrofitServiceProvider2 = new RetrofitServiceProvider(6);
//                SingleInstanceFactory profileBeanFactory = SingleFactoryHelper.createSingle(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ProfileBean.class), null, retrofitServiceProvider2, kind, emptyList), module);
//                if (createdAtStart) {
//                    createdAtStartFactories.add(profileBeanFactory);
//                }
//
//                new KoinDefinition(module, profileBeanFactory);
//
//                RetrofitServiceProvider retrofitServiceProvider3 = new RetrofitServiceProvider(17);
//                SingleInstanceFactory dealsApiFactory = SingleFactoryHelper.createSingle(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(DealsApi.class), null, retrofitServiceProvider3, kind, emptyList), module);
//                if (createdAtStart) {
//                    createdAtStartFactories.add(dealsApiFactory);
//                }
//
//                new KoinDefinition(module, dealsApiFactory);
//
//                RetrofitServiceProvider retrofitServiceProvider4 = new RetrofitServiceProvider(25);
//                SingleInstanceFactory profileApiFactory = SingleFactoryHelper.createSingle(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ProfileApi.class), null, retrofitServiceProvider4, kind, emptyList), module);
//                if (createdAtStart) {
//                    createdAtStartFactories.add(profileApiFactory);
//                }
//
//                new KoinDefinition(module, profileApiFactory);
//
//                RetrofitServiceProvider retrofitServiceProvider5 = new RetrofitServiceProvider(26);
//                SingleInstanceFactory basketBeanFactory = SingleFactoryHelper.createSingle(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(BasketBean.class), null, retrofitServiceProvider5, kind, emptyList), module);
//                if (createdAtStart) {
//                    createdAtStartFactories.add(basketBeanFactory);
//                }
//
//                new KoinDefinition(module, basketBeanFactory);
//
//                RetrofitServiceProvider retrofitServiceProvider6 = new RetrofitServiceProvider(27);
//                SingleInstanceFactory purchaseApi2Factory = SingleFactoryHelper.createSingle(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(PurchaseApi2.class), null, retrofitServiceProvider6, kind, emptyList), module);
//                if (createdAtStart) {
//                    createdAtStartFactories.add(purchaseApi2Factory);
//                }
//
//                new KoinDefinition(module, purchaseApi2Factory);
//
//                RetrofitServiceProvider retrofitServiceProvider7 = new RetrofitServiceProvider(28);
//                SingleInstanceFactory emailNotificationSettingsApiFactory = SingleFactoryHelper.createSingle(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(EmailNotificationSettingsApi.class), null, retrofitServiceProvider7, kind, emptyList), module);
//                if (createdAtStart) {
//                    createdAtStartFactories.add(emailNotificationSettingsApiFactory);
//                }
//
//                new KoinDefinition(module, emailNotificationSettingsApiFactory);
//
//                RetrofitServiceProvider retrofitServiceProvider8 = new RetrofitServiceProvider(29);
//                SingleInstanceFactory storybookActionsApiFactory = SingleFactoryHelper.createSingle(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(StorybookActionsApi.class), null, retrofitServiceProvider8, kind, emptyList), module);
//                if (createdAtStart) {
//                    createdAtStartFactories.add(storybookActionsApiFactory);
//                }
//
//                new KoinDefinition(module, storybookActionsApiFactory);
//
//                FactoryFactoryDefinitionHelper definitionHelper0 = new FactoryFactoryDefinitionHelper(0, (byte) 0);
//                SingleInstanceFactory purchaseApiFactory = SingleFactoryHelper.createSingle(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(PurchaseApi.class), null, definitionHelper0, kind, emptyList), module);
//                if (createdAtStart) {
//                    createdAtStartFactories.add(purchaseApiFactory);
//                }
//
//                new KoinDefinition(module, purchaseApiFactory);
//
//                FactoryFactoryDefinitionHelper definitionHelper1 = new FactoryFactoryDefinitionHelper(1, (byte) 0);
//                SingleInstanceFactory catalogApiFactory = SingleFactoryHelper.createSingle(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(CatalogApi.class), null, definitionHelper1, kind, emptyList), module);
//                if (createdAtStart) {
//                    createdAtStartFactories.add(catalogApiFactory);
//                }
//
//                new KoinDefinition(module, catalogApiFactory);
//
//                FactoryFactoryDefinitionHelper definitionHelper2 = new FactoryFactoryDefinitionHelper(2, (byte) 0);
//                SingleInstanceFactory itemsApiFactory = SingleFactoryHelper.createSingle(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ItemsApi.class), null, definitionHelper2, kind, emptyList), module);
//                if (createdAtStart) {
//                    createdAtStartFactories.add(itemsApiFactory);
//                }
//
//                new KoinDefinition(module, itemsApiFactory);
//
//                FactoryFactoryDefinitionHelper definitionHelper3 = new FactoryFactoryDefinitionHelper(3, (byte) 0);
//                SingleInstanceFactory masterBeanFactory = SingleFactoryHelper.createSingle(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(MasterBean.class), null, definitionHelper3, kind, emptyList), module);
//                if (createdAtStart) {
//                    createdAtStartFactories.add(masterBeanFactory);
//                }
//
//                new KoinDefinition(module, masterBeanFactory);
//
//                FactoryFactoryDefinitionHelper definitionHelper4 = new FactoryFactoryDefinitionHelper(4, (byte) 0);
//                SingleInstanceFactory chatBeanFactory = SingleFactoryHelper.createSingle(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ChatBean.class), null, definitionHelper4, kind, emptyList), module);
//                if (createdAtStart) {
//                    createdAtStartFactories.add(chatBeanFactory);
//                }
//
//                new KoinDefinition(module, chatBeanFactory);
//
//                FactoryFactoryDefinitionHelper definitionHelper5 = new FactoryFactoryDefinitionHelper(5, (byte) 0);
//                SingleInstanceFactory paymentBankCardApiFactory = SingleFactoryHelper.createSingle(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(PaymentBankCardApi.class), null, definitionHelper5, kind, emptyList), module);
//                if (createdAtStart) {
//                    createdAtStartFactories.add(paymentBankCardApiFactory);
//                }
//
//                new KoinDefinition(module, paymentBankCardApiFactory);
//
//                FactoryFactoryDefinitionHelper definitionHelper6 = new FactoryFactoryDefinitionHelper(6, (byte) 0);
//                SingleInstanceFactory blogsApiFactory = SingleFactoryHelper.createSingle(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(BlogsApi.class), null, definitionHelper6, kind, emptyList), module);
//                if (createdAtStart) {
//                    createdAtStartFactories.add(blogsApiFactory);
//                }
//
//                new KoinDefinition(module, blogsApiFactory);
//
//                FactoryFactoryDefinitionHelper definitionHelper7 = new FactoryFactoryDefinitionHelper(7, (byte) 0);
//                SingleInstanceFactory cartBeanFactory = SingleFactoryHelper.createSingle(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(CartBean.class), null, definitionHelper7, kind, emptyList), module);
//                if (createdAtStart) {
//                    createdAtStartFactories.add(cartBeanFactory);
//                }
//
//                new KoinDefinition(module, cartBeanFactory);
//
//                FactoryFactoryDefinitionHelper definitionHelper8 = new FactoryFactoryDefinitionHelper(8, (byte) 0);
//                SingleInstanceFactory favoriteApiFactory = SingleFactoryHelper.createSingle(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(FavoriteApi.class), null, definitionHelper8, kind, emptyList), module);
//                if (createdAtStart) {
//                    createdAtStartFactories.add(favoriteApiFactory);
//                }
//
//                new KoinDefinition(module, favoriteApiFactory);
//
//                RetrofitServiceProvider retrofitServiceProvider9 = new RetrofitServiceProvider(3);
//                SingleInstanceFactory shopApiFactory = SingleFactoryHelper.createSingle(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ShopApi.class), null, retrofitServiceProvider9, kind, emptyList), module);
//                if (createdAtStart) {
//                    createdAtStartFactories.add(shopApiFactory);
//                }
//
//                new KoinDefinition(module, shopApiFactory);
//
//                RetrofitServiceProvider retrofitServiceProvider10 = new RetrofitServiceProvider(4);
//                SingleInstanceFactory safePurchaseApiFactory = SingleFactoryHelper.createSingle(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(SafePurchaseApi.class), null, retrofitServiceProvider10, kind, emptyList), module);
//                if (createdAtStart) {
//                    createdAtStartFactories.add(safePurchaseApiFactory);
//                }
//
//                new KoinDefinition(module, safePurchaseApiFactory);
//
//                RetrofitServiceProvider retrofitServiceProvider11 = new RetrofitServiceProvider(5);
//                SingleInstanceFactory addressBeanFactory = SingleFactoryHelper.createSingle(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(AddressBean.class), null, retrofitServiceProvider11, kind, emptyList), module);
//                if (createdAtStart) {
//                    createdAtStartFactories.add(addressBeanFactory);
//                }
//
//                new KoinDefinition(module, addressBeanFactory);
//
//                RetrofitServiceProvider retrofitServiceProvider12 = new RetrofitServiceProvider(7);
//                SingleInstanceFactory deliveryBeanFactory = SingleFactoryHelper.createSingle(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(DeliveryBean.class), null, retrofitServiceProvider12, kind, emptyList), module);
//                if (createdAtStart) {
//                    createdAtStartFactories.add(deliveryBeanFactory);
//                }
//
//                new KoinDefinition(module, deliveryBeanFactory);
//
//                RetrofitServiceProvider retrofitServiceProvider13 = new RetrofitServiceProvider(8);
//                SingleInstanceFactory locationBeanFactory = SingleFactoryHelper.createSingle(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(LocationBean.class), null, retrofitServiceProvider13, kind, emptyList), module);
//                if (createdAtStart) {
//                    createdAtStartFactories.add(locationBeanFactory);
//                }
//
//                new KoinDefinition(module, locationBeanFactory);
//
//                RetrofitServiceProvider retrofitServiceProvider14 = new RetrofitServiceProvider(9);
//                SingleInstanceFactory contactsApiFactory = SingleFactoryHelper.createSingle(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ContactsApi.class), null, retrofitServiceProvider14, kind, emptyList), module);
//                if (createdAtStart) {
//                    createdAtStartFactories.add(contactsApiFactory);
//                }
//
//                new KoinDefinition(module, contactsApiFactory);
//
//                RetrofitServiceProvider retrofitServiceProvider15 = new RetrofitServiceProvider(10);
//                SingleInstanceFactory registrationApiFactory = SingleFactoryHelper.createSingle(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(RegistrationApi.class), null, retrofitServiceProvider15, kind, emptyList), module);
//                if (createdAtStart) {
//                    createdAtStartFactories.add(registrationApiFactory);
//                }
//
//                new KoinDefinition(module, registrationApiFactory);
//
//                RetrofitServiceProvider retrofitServiceProvider16 = new RetrofitServiceProvider(11);
//                SingleInstanceFactory shopStatisticsApiFactory = SingleFactoryHelper.createSingle(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ShopStatisticsApi.class), null, retrofitServiceProvider16, kind, emptyList), module);
//                if (createdAtStart) {
//                    createdAtStartFactories.add(shopStatisticsApiFactory);
//                }
//
//                new KoinDefinition(module, shopStatisticsApiFactory);
//
//                RetrofitServiceProvider retrofitServiceProvider17 = new RetrofitServiceProvider(12);
//                SingleInstanceFactory fashionLooksApiFactory = SingleFactoryHelper.createSingle(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(FashionLooksApi.class), null, retrofitServiceProvider17, kind, emptyList), module);
//                if (createdAtStart) {
//                    createdAtStartFactories.add(fashionLooksApiFactory);
//                }
//
//                new KoinDefinition(module, fashionLooksApiFactory);
//
//                RetrofitServiceProvider retrofitServiceProvider18 = new RetrofitServiceProvider(13);
//                SingleInstanceFactory cartProcessingApiFactory = SingleFactoryHelper.createSingle(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(CartProcessingApi.class), null, retrofitServiceProvider18, kind, emptyList), module);
//                if (createdAtStart) {
//                    createdAtStartFactories.add(cartProcessingApiFactory);
//                }
//
//                new KoinDefinition(module, cartProcessingApiFactory);
//
//                RetrofitServiceProvider retrofitServiceProvider19 = new RetrofitServiceProvider(14);
//                SingleInstanceFactory paymentApiFactory = SingleFactoryHelper.createSingle(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(PaymentApi.class), null, retrofitServiceProvider19, kind, emptyList), module);
//                if (createdAtStart) {
//                    createdAtStartFactories.add(paymentApiFactory);
//                }
//
//                new KoinDefinition(module, paymentApiFactory);
//
//                RetrofitServiceProvider retrofitServiceProvider20 = new RetrofitServiceProvider(15);
//                SingleInstanceFactory moderationApiFactory = SingleFactoryHelper.createSingle(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ModerationApi.class), null, retrofitServiceProvider20, kind, emptyList), module);
//                if (createdAtStart) {
//                    createdAtStartFactories.add(moderationApiFactory);
//                }
//
//                new KoinDefinition(module, moderationApiFactory);
//
//                RetrofitServiceProvider retrofitServiceProvider21 = new RetrofitServiceProvider(16);
//                SingleInstanceFactory profileEditBeanFactory = SingleFactoryHelper.createSingle(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ProfileEditBean.class), null, retrofitServiceProvider21, kind, emptyList), module);
//                if (createdAtStart) {
//                    createdAtStartFactories.add(profileEditBeanFactory);
//                }
//
//                new KoinDefinition(module, profileEditBeanFactory);
//
//                RetrofitServiceProvider retrofitServiceProvider22 = new RetrofitServiceProvider(18);
//                SingleInstanceFactory supportApiFactory = SingleFactoryHelper.createSingle(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(SupportApi.class), null, retrofitServiceProvider22, kind, emptyList), module);
//                if (createdAtStart) {
//                    createdAtStartFactories.add(supportApiFactory);
//                }
//
//                new KoinDefinition(module, supportApiFactory);
//
//                RetrofitServiceProvider retrofitServiceProvider23 = new RetrofitServiceProvider(19);
//                SingleInstanceFactory loyaltyProgramApiFactory = SingleFactoryHelper.createSingle(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(LoyaltyProgramApi.class), null, retrofitServiceProvider23, kind, emptyList), module);
//                if (createdAtStart) {
//                    createdAtStartFactories.add(loyaltyProgramApiFactory);
//                }
//
//                new KoinDefinition(module, loyaltyProgramApiFactory);
//
//                RetrofitServiceProvider retrofitServiceProvider24 = new RetrofitServiceProvider(20);
//                SingleInstanceFactory reviewApiFactory = SingleFactoryHelper.createSingle(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ReviewApi.class), null, retrofitServiceProvider24, kind, emptyList), module);
//                if (createdAtStart) {
//                    createdAtStartFactories.add(reviewApiFactory);
//                }
//
//                new KoinDefinition(module, reviewApiFactory);
//
//                RetrofitServiceProvider retrofitServiceProvider25 = new RetrofitServiceProvider(21);
//                SingleInstanceFactory popupApiFactory = SingleFactoryHelper.createSingle(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(PopupApi.class), null, retrofitServiceProvider25, kind, emptyList), module);
//                if (createdAtStart) {
//                    createdAtStartFactories.add(popupApiFactory);
//                }
//
//                new KoinDefinition(module, popupApiFactory);
//
//                RetrofitServiceProvider retrofitServiceProvider26 = new RetrofitServiceProvider(22);
//                SingleInstanceFactory personalRecommendationApiFactory = SingleFactoryHelper.createSingle(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(PersonalRecommendationApi.class), null, retrofitServiceProvider26, kind, emptyList), module);
//                if (createdAtStart) {
//                    createdAtStartFactories.add(personalRecommendationApiFactory);
//                }
//
//                new KoinDefinition(module, personalRecommendationApiFactory);
//
//                RetrofitServiceProvider retrofitServiceProvider27 = new RetrofitServiceProvider(24);
//                SingleInstanceFactory authorizationApiFactory = SingleFactoryHelper.createSingle(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(AuthorizationApi.class), null, retrofitServiceProvider27, kind, emptyList), module);
//                if (createdAtStart) {
//                    createdAtStartFactories.add(authorizationApiFactory);
//                }
//
//                new KoinDefinition(module, authorizationApiFactory);
//
//                return Unit.INSTANCE;
//            }
//            case 13: {
//                ImageLoaderConfiguration.Builder builder = (ImageLoaderConfiguration.Builder) value;
//                App.Companion app = App.Companion;
//                builder.getClass();
//                // None of these checks returns early or skips a step. Each one only gates a
//                // message, and the assignment after it always runs. This same condition is tested
//                // again before processingType is stored, so when it holds the message is issued
//                // twice.
//                if (builder.b != null || builder.c != null) {
//                    L.b(5, null, "threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
//                }
//
//                builder.f = 3;
//                builder.g = true;
//                Md5FileNameGenerator fileNameGenerator = new Md5FileNameGenerator();
//                if (builder.l != null) {
//                    L.b(5, null, "diskCache() and diskCacheFileNameGenerator() calls overlap each other");
//                }
//
//                builder.m = fileNameGenerator;
//                // This repeats the condition tested just above, so when it holds both messages are
//                // issued. The value below is still stored.
//                if (builder.l != null) {
//                    L.b(5, null, "diskCache(), diskCacheSize() and diskCacheFileCount calls overlap each other");
//                }
//
//                // 26214400 is 25 × 1024 × 1024, so this is 25 MiB.
//                builder.j = 26214400L;
//                QueueProcessingType processingType = QueueProcessingType.FIFO;
//                if (builder.b != null || builder.c != null) {
//                    L.b(5, null, "threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
//                }
//
//                builder.h = processingType;
//                if (builder.k != null) {
//                    L.b(5, null, "memoryCache() and memoryCacheSize() calls overlap each other");
//                }
//
//                // Stores 40% of Runtime.maxMemory(), truncated to int. With a 256 MiB heap
//                // (268435456 bytes) this is about 107374182. The float-to-int cast clamps instead
//                // of wrapping, so when maxMemory() reports Long.MAX_VALUE (no limit), or for any
//                // heap above about 5.37e9 bytes, the stored value is Integer.MAX_VALUE. Going
//                // through float also drops low-order digits for large heaps, so the result is not
//                // exact to the byte.
//                builder.i = (int) ((float) Runtime.getRuntime().maxMemory() * 0.4F);
//                return Unit.INSTANCE;
//            }
//            // The Boolean is only null-checked. Both true and false return Unit.
//            case 16:
//                // Cases 16 to 23 cast the argument to Throwable and return whatever the delegated
//                // call returns, unchanged.
//                return AuthActivity.n((Throwable) value);
//            case 17:
//                return AuthActivity.i((Throwable) value);
//            case 18:
//                return AuthActivity.j((Throwable) value);
//            case 19:
//                return AuthActivity.c((Throwable) value);
//            case 20:
//                return AuthActivity.k((Throwable) value);
//            case 21:
//                return AuthActivity.d((Throwable) value);
//            case 22:
//                return AuthActivity.l((Throwable) value);
//            case 23:
//                return AuthActivity$handleStartAuth$1.a((Throwable) value);
//            case 24: {
//                Module module = (Module) value;
//                module.getClass();
//                AuthorizationUsecaseKt$authorizationUsecase$lambda$0$$inlined$factoryOf$default$1 recoveryPasswordAuthorizationDefinition = new AuthorizationUsecaseKt$authorizationUsecase$lambda$0$$inlined$factoryOf$default$1();
//                ScopeRegistry.Companion.getClass();
//                StringQualifier scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
//                org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
//                EmptyList emptyList = EmptyList.INSTANCE;
//                // Factory kind makes Koin build a new instance on each request. These definitions
//                // are never added to the eager-start collection, unlike the singletons in case 12.
//                FactoryInstanceFactory recoveryPasswordFactory = ComposeUtils2.createFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(RecoveryPasswordAuthorizationUseCase.class), null, recoveryPasswordAuthorizationDefinition, kind, emptyList), module);
//                new KoinDefinition(module, recoveryPasswordFactory);
//
//                AuthorizationUsecaseKt$authorizationUsecase$lambda$0$$inlined$factoryOf$default$2 authUseCaseDefinition = new AuthorizationUsecaseKt$authorizationUsecase$lambda$0$$inlined$factoryOf$default$2();
//                FactoryInstanceFactory authUseCaseFactory = ComposeUtils2.createFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(AuthUseCase.class), null, authUseCaseDefinition, kind, emptyList), module);
//                new KoinDefinition(module, authUseCaseFactory);
//
//                AuthorizationUsecaseKt$authorizationUsecase$lambda$0$$inlined$factoryOf$default$3 availableMethodDefinition = new AuthorizationUsecaseKt$authorizationUsecase$lambda$0$$inlined$factoryOf$default$3();
//                FactoryInstanceFactory availableMethodFactory = ComposeUtils2.createFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(GetAvailableAuthorizationMethodUseCase.class), null, availableMethodDefinition, kind, emptyList), module);
//                new KoinDefinition(module, availableMethodFactory);
//
//                return Unit.INSTANCE;
//            }
//            case 25: {
//                Module module = (Module) value;
//                module.getClass();
//                // Same pattern as case 24, with Factory kind and nothing queued at start. Eight
//                // use cases are registered, each with its own definition class.
//                AutoCompleterUsecaseKt$autoCompleterUsecase$lambda$0$$inlined$factoryOf$default$1 cityUseCaseDefinition = new AutoCompleterUsecaseKt$autoCompleterUsecase$lambda$0$$inlined$factoryOf$default$1();
//                ScopeRegistry.Companion.getClass();
//                StringQualifier scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
//                org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
//                EmptyList emptyList = EmptyList.INSTANCE;
//                FactoryInstanceFactory cityUseCaseFactory = ComposeUtils2.createFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(AutoCompleteCityUseCase.class), null, cityUseCaseDefinition, kind, emptyList), module);
//                new KoinDefinition(module, cityUseCaseFactory);
//
//                AutoCompleterUsecaseKt$autoCompleterUsecase$lambda$0$$inlined$factoryOf$default$2 getCityUseCaseDefinition = new AutoCompleterUsecaseKt$autoCompleterUsecase$lambda$0$$inlined$factoryOf$default$2();
//                FactoryInstanceFactory getCityUseCaseFactory = ComposeUtils2.createFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(GetCityUseCase.class), null, getCityUseCaseDefinition, kind, emptyList), module);
//                new KoinDefinition(module, getCityUseCaseFactory);
//
//                AutoCompleterUsecaseKt$autoCompleterUsecase$lambda$0$$inlined$factoryOf$default$3 materialsUseCaseDefinition = new AutoCompleterUsecaseKt$autoCompleterUsecase$lambda$0$$inlined$factoryOf$default$3();
//                FactoryInstanceFactory materialsUseCaseFactory = ComposeUtils2.createFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(GetMaterialsUseCase.class), null, materialsUseCaseDefinition, kind, emptyList), module);
//                new KoinDefinition(module, materialsUseCaseFactory);
//
//                AutoCompleterUsecaseKt$autoCompleterUsecase$lambda$0$$inlined$factoryOf$default$4 locationListUseCaseDefinition = new AutoCompleterUsecaseKt$autoCompleterUsecase$lambda$0$$inlined$factoryOf$default$4();
//                FactoryInstanceFactory locationListUseCaseFactory = ComposeUtils2.createFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(GetLocationListUseCase.class), null, locationListUseCaseDefinition, kind, emptyList), module);
//                new KoinDefinition(module, locationListUseCaseFactory);
//
//                AutoCompleterUsecaseKt$autoCompleterUsecase$lambda$0$$inlined$factoryOf$default$5 autocompleteKeywordsSuggestUseCaseDefinition = new AutoCompleterUsecaseKt$autoCompleterUsecase$lambda$0$$inlined$factoryOf$default$5();
//                FactoryInstanceFactory autocompleteKeywordsSuggestUseCaseFactory = ComposeUtils2.createFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(GetAutocompleteKeywordsSuggestUseCase.class), null, autocompleteKeywordsSuggestUseCaseDefinition, kind, emptyList), module);
//                new KoinDefinition(module, autocompleteKeywordsSuggestUseCaseFactory);
//
//                AutoCompleterUsecaseKt$autoCompleterUsecase$lambda$0$$inlined$factoryOf$default$6 itemListUseCaseDefinition = new AutoCompleterUsecaseKt$autoCompleterUsecase$lambda$0$$inlined$factoryOf$default$6();
//                FactoryInstanceFactory itemListUseCaseFactory = ComposeUtils2.createFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(GetAutoCompleteItemsOmitErrorUseCase.class), null, itemListUseCaseDefinition, kind, emptyList), module);
//                new KoinDefinition(module, itemListUseCaseFactory);
//
//                AutoCompleterUsecaseKt$autoCompleterUsecase$lambda$0$$inlined$factoryOf$default$7 mastersUseCaseDefinition = new AutoCompleterUsecaseKt$autoCompleterUsecase$lambda$0$$inlined$factoryOf$default$7();
//                FactoryInstanceFactory mastersUseCaseFactory = ComposeUtils2.createFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(GetMastersAfterSearchUseCase.class), null, mastersUseCaseDefinition, kind, emptyList), module);
//                new KoinDefinition(module, mastersUseCaseFactory);
//
//                AutoCompleterUsecaseKt$autoCompleterUsecase$lambda$0$$inlined$factoryOf$default$8 streetUseCaseDefinition = new AutoCompleterUsecaseKt$autoCompleterUsecase$lambda$0$$inlined$factoryOf$default$8();
//                FactoryInstanceFactory streetUseCaseFactory = ComposeUtils2.createFactory(new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(GetAutoCompleteStreetUseCase.class), null, streetUseCaseDefinition, kind, emptyList), module);
//                new KoinDefinition(module, streetUseCaseFactory);
//
//                return Unit.INSTANCE;
//            }
//            case 26: {
//                BackdropValue backdropValue = (BackdropValue) value;
//                // The BackdropValue is never inspected. Every value, including null, yields true,
//                // and the constant is read and discarded.
//                int backdropStateConstant = BackdropScaffoldState.e;
//                return true;
//            }
