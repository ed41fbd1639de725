// Moved out of GridCellsSpec.java unchanged: variants 0, 1, 3, 4, 6, 7 and 9, with the imports only they used.
// (Variant 27, the grey star outline that StarRatingComposables.StarRow builds, is back in GridCellsSpec.)
// Variants 0, 1, 7, 9 and 27 are library-internal code (the material exposed-dropdown trailing-icon semantics,
// TextFieldBuffer, kotlinx-serialization's JsonElement descriptor, the lazy grid's default span);
// variants 3 and 4 no file builds. Variant 6 is the compiled body of the itemUsecase Koin module, whose Kotlin
// source is ru/zentevia/core/di/usecases/item/ItemUsecase.kt; only unnamed/AppKoinModuleHolder.java (which no file
// references) builds it, and it names compiler-made classes (ItemUsecaseKt$itemUsecase$...$factoryOf$default$N)
// that stand nowhere in the tree. (PainterImageKt builds a "DispatchingFunction(0)", a name that stands nowhere.)
// Kept out of the build. The text below is kept exactly as it stood in GridCellsSpec, each line behind "//".
package unnamed;

final class GridCellsSpecLibInternals {
}
//import androidx.compose.foundation.lazy.grid.GridItemSpan;
//import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
//import androidx.compose.foundation.text.input.TextFieldBuffer;
//import androidx.compose.ui.graphics.drawscope.Fill;
//import androidx.compose.ui.semantics.Role;
//import java.util.AbstractCollection;
//import kotlin.jvm.internal.Reflection;
//import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
//import kotlinx.serialization.json.JsonElementSerializer;
//import kotlinx.serialization.json.JsonElementSerializersKt$defer$1;
//import org.koin.core.definition.BeanDefinition;
//import org.koin.core.definition.Kind;
//import org.koin.core.definition.KoinDefinition;
//import org.koin.core.instance.FactoryInstanceFactory;
//import org.koin.core.instance.SingleInstanceFactory;
//import org.koin.core.module.Module;
//import org.koin.core.qualifier.StringQualifier;
//import org.koin.core.registry.ScopeRegistry;
//import ru.zentevia.core.di.network.qualifier.InterceptorQualifier;
//import ru.zentevia.core.di.usecases.item.ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$1;
//import ru.zentevia.core.di.usecases.item.ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$10;
//import ru.zentevia.core.di.usecases.item.ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$11;
//import ru.zentevia.core.di.usecases.item.ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$12;
//import ru.zentevia.core.di.usecases.item.ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$13;
//import ru.zentevia.core.di.usecases.item.ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$14;
//import ru.zentevia.core.di.usecases.item.ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$15;
//import ru.zentevia.core.di.usecases.item.ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$16;
//import ru.zentevia.core.di.usecases.item.ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$17;
//import ru.zentevia.core.di.usecases.item.ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$2;
//import ru.zentevia.core.di.usecases.item.ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$3;
//import ru.zentevia.core.di.usecases.item.ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$4;
//import ru.zentevia.core.di.usecases.item.ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$5;
//import ru.zentevia.core.di.usecases.item.ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$6;
//import ru.zentevia.core.di.usecases.item.ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$7;
//import ru.zentevia.core.di.usecases.item.ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$8;
//import ru.zentevia.core.di.usecases.item.ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$9;
//import ru.zentevia.core.networking.ZenteviaErrorsInterceptor;
//import ru.zentevia.core.networking.ZenteviaHeadersInterceptor;
//import ru.zentevia.domain.usecase.item.AddClickContextAdvertisingUseCase;
//import ru.zentevia.domain.usecase.item.CalculateLoyaltyDiscountUseCase;
//import ru.zentevia.domain.usecase.item.GetCatalogFiltersGroupsUseCase;
//import ru.zentevia.domain.usecase.item.GetCollageSectionsUseCase;
//import ru.zentevia.domain.usecase.item.GetDimensionsForObjectIdUseCase;
//import ru.zentevia.domain.usecase.item.GetDownloadLinksUseCase;
//import ru.zentevia.domain.usecase.item.GetFileServerUrlUseCase;
//import ru.zentevia.domain.usecase.item.GetFoundDataUseCase;
//import ru.zentevia.domain.usecase.item.GetParamsByObjectIdsUseCase;
//import ru.zentevia.domain.usecase.item.GetReviewsUseCase;
//import ru.zentevia.domain.usecase.item.GetSectionFiltersGroupsUseCase;
//import ru.zentevia.domain.usecase.item.GetSectionsUseCase;
//import ru.zentevia.domain.usecase.item.GetSoldWorkUseCase;
//import ru.zentevia.domain.usecase.item.GetSpecialRubricsUseCase;
//import ru.zentevia.domain.usecase.item.GetUserDataByObjectIdUseCase;
//import ru.zentevia.domain.usecase.item.SendEvaluationShowStatisticsDataUseCase;
//import ru.zentevia.domain.usecase.item.SendEvaluationStatisticsDataUseCase;
//import ru.zentevia.presentation.fragment.shop.edit.itemStatus.ItemLoyaltyDiscount;
//
//            case 0:
//                // Passes the fixed description text and Role.g to the semantics scope of the
//                // exposed dropdown menu's trailing icon.
//                SemanticsScope semantics = (SemanticsScope) obj;
//                androidx.compose.ui.semantics.c.k(semantics, "Trailing icon for exposed dropdown menu");
//                Role.b.getClass();
//                androidx.compose.ui.semantics.c.q(semantics, Role.g);
//                return Unit.INSTANCE;
//            case 1:
//                ((TextFieldBuffer) obj).f(null);
//                return Unit.INSTANCE;
//            case 3: {
//                // Registers the network interceptors as qualified singletons
//                Module module = (Module) obj;
//                // eagerInstances receives each of the three factories only when createdAtStart is
//                // set. Otherwise the singletons are registered but not added to that collection.
//                AbstractCollection eagerInstances = module.c;
//                InterceptorQualifier.Companion.getClass();
//                // Each interceptor singleton is bound to its own InterceptorQualifier, so a lookup
//                // has to pass HEADERS, ERRORS or ADDITIONAL to resolve it.
//                StringQualifier headersQualifier = InterceptorQualifier.HEADERS;
//                BiValueFunction headersDefinition = new BiValueFunction(12);
//                ScopeRegistry.e.getClass();
//                StringQualifier rootScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
//                Kind kind = Kind.Singleton;
//                EmptyList emptyList = EmptyList.INSTANCE;
//                SingleInstanceFactory headersFactory = SingleRegistrar.createSingle(new BeanDefinition<>(rootScopeQualifier,
//                        Reflection.getOrCreateKotlinClass(ZenteviaHeadersInterceptor.class), headersQualifier, headersDefinition, kind, emptyList), module);
//                // The flag is read once and reused for all three registrations, so they are either
//                // all added to eagerInstances or none are.
//                boolean createdAtStart = module.a;
//                if (createdAtStart) {
//                    eagerInstances.add(headersFactory);
//                }
//                new KoinDefinition<>(module, headersFactory);
//                StringQualifier errorsQualifier = InterceptorQualifier.ERRORS;
//                BiValueFunction errorsDefinition = new BiValueFunction(13);
//                SingleInstanceFactory errorsFactory = SingleRegistrar.createSingle(new BeanDefinition<>(rootScopeQualifier,
//                        Reflection.getOrCreateKotlinClass(ZenteviaErrorsInterceptor.class), errorsQualifier, errorsDefinition, kind, emptyList), module);
//                if (createdAtStart) {
//                    eagerInstances.add(errorsFactory);
//                }
//                new KoinDefinition<>(module, errorsFactory);
//                StringQualifier additionalQualifier = InterceptorQualifier.ADDITIONAL;
//                BiValueFunction additionalDefinition = new BiValueFunction(14);
//                SingleInstanceFactory additionalFactory = SingleRegistrar.createSingle(new BeanDefinition<>(rootScopeQualifier,
//                        Reflection.getOrCreateKotlinClass(AdditionalInterceptor.class), additionalQualifier, additionalDefinition, kind, emptyList), module);
//                if (createdAtStart) {
//                    eagerInstances.add(additionalFactory);
//                }
//                new KoinDefinition<>(module, additionalFactory);
//                return Unit.INSTANCE;
//            }
//            case 4:
//                ((Float) obj).getClass();
//                int discountStability = ItemLoyaltyDiscount.STABILITY;
//                return Unit.INSTANCE;
//            case 6: {
//                // Registers the item use cases as factories
//                Module module = (Module) obj;
//                // Each numbered definition class belongs to the use case registered beside it.
//                // Keep each pair together when reordering or removing entries.
//                ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$1 userDataDefinition = new ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$1();
//                ScopeRegistry.e.getClass();
//                StringQualifier rootScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
//                // This uses the Factory kind with a null qualifier, so every lookup by type builds
//                // a new instance. Unlike variant 3, nothing is added to the eager collection,
//                // whatever the module's flags.
//                Kind kind = Kind.Factory;
//                EmptyList emptyList = EmptyList.INSTANCE;
//                FactoryInstanceFactory userDataFactory = FactoryRegistrar.createFactory(new BeanDefinition<>(rootScopeQualifier,
//                        Reflection.getOrCreateKotlinClass(GetUserDataByObjectIdUseCase.class), null, userDataDefinition, kind, emptyList), module);
//                new KoinDefinition<>(module, userDataFactory);
//                ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$2 specialRubricsDefinition = new ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$2();
//                FactoryInstanceFactory specialRubricsFactory = FactoryRegistrar.createFactory(new BeanDefinition<>(rootScopeQualifier,
//                        Reflection.getOrCreateKotlinClass(GetSpecialRubricsUseCase.class), null, specialRubricsDefinition, kind, emptyList), module);
//                new KoinDefinition<>(module, specialRubricsFactory);
//                ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$3 downloadLinksDefinition = new ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$3();
//                FactoryInstanceFactory downloadLinksFactory = FactoryRegistrar.createFactory(new BeanDefinition<>(rootScopeQualifier,
//                        Reflection.getOrCreateKotlinClass(GetDownloadLinksUseCase.class), null, downloadLinksDefinition, kind, emptyList), module);
//                new KoinDefinition<>(module, downloadLinksFactory);
//                ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$4 sectionsDefinition = new ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$4();
//                FactoryInstanceFactory sectionsFactory = FactoryRegistrar.createFactory(new BeanDefinition<>(rootScopeQualifier,
//                        Reflection.getOrCreateKotlinClass(GetSectionsUseCase.class), null, sectionsDefinition, kind, emptyList), module);
//                new KoinDefinition<>(module, sectionsFactory);
//                ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$5 sectionFiltersDefinition = new ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$5();
//                FactoryInstanceFactory sectionFiltersFactory = FactoryRegistrar.createFactory(new BeanDefinition<>(rootScopeQualifier,
//                        Reflection.getOrCreateKotlinClass(GetSectionFiltersGroupsUseCase.class), null, sectionFiltersDefinition, kind, emptyList), module);
//                new KoinDefinition<>(module, sectionFiltersFactory);
//                ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$6 catalogFiltersDefinition = new ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$6();
//                FactoryInstanceFactory catalogFiltersFactory = FactoryRegistrar.createFactory(new BeanDefinition<>(rootScopeQualifier,
//                        Reflection.getOrCreateKotlinClass(GetCatalogFiltersGroupsUseCase.class), null, catalogFiltersDefinition, kind, emptyList), module);
//                new KoinDefinition<>(module, catalogFiltersFactory);
//                ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$7 dimensionsDefinition = new ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$7();
//                FactoryInstanceFactory dimensionsFactory = FactoryRegistrar.createFactory(new BeanDefinition<>(rootScopeQualifier,
//                        Reflection.getOrCreateKotlinClass(GetDimensionsForObjectIdUseCase.class), null, dimensionsDefinition, kind, emptyList), module);
//                new KoinDefinition<>(module, dimensionsFactory);
//                ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$8 fileServerUrlDefinition = new ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$8();
//                FactoryInstanceFactory fileServerUrlFactory = FactoryRegistrar.createFactory(new BeanDefinition<>(rootScopeQualifier,
//                        Reflection.getOrCreateKotlinClass(GetFileServerUrlUseCase.class), null, fileServerUrlDefinition, kind, emptyList), module);
//                new KoinDefinition<>(module, fileServerUrlFactory);
//                ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$9 soldWorkDefinition = new ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$9();
//                FactoryInstanceFactory soldWorkFactory = FactoryRegistrar.createFactory(new BeanDefinition<>(rootScopeQualifier,
//                        Reflection.getOrCreateKotlinClass(GetSoldWorkUseCase.class), null, soldWorkDefinition, kind, emptyList), module);
//                new KoinDefinition<>(module, soldWorkFactory);
//                ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$10 clickAdvertisingDefinition = new ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$10();
//                FactoryInstanceFactory clickAdvertisingFactory = FactoryRegistrar.createFactory(new BeanDefinition<>(rootScopeQualifier,
//                        Reflection.getOrCreateKotlinClass(AddClickContextAdvertisingUseCase.class), null, clickAdvertisingDefinition, kind, emptyList), module);
//                new KoinDefinition<>(module, clickAdvertisingFactory);
//                ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$11 loyaltyDiscountDefinition = new ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$11();
//                FactoryInstanceFactory loyaltyDiscountFactory = FactoryRegistrar.createFactory(new BeanDefinition<>(rootScopeQualifier,
//                        Reflection.getOrCreateKotlinClass(CalculateLoyaltyDiscountUseCase.class), null, loyaltyDiscountDefinition, kind, emptyList), module);
//                new KoinDefinition<>(module, loyaltyDiscountFactory);
//                ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$12 foundDataDefinition = new ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$12();
//                FactoryInstanceFactory foundDataFactory = FactoryRegistrar.createFactory(new BeanDefinition<>(rootScopeQualifier,
//                        Reflection.getOrCreateKotlinClass(GetFoundDataUseCase.class), null, foundDataDefinition, kind, emptyList), module);
//                new KoinDefinition<>(module, foundDataFactory);
//                ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$13 collageSectionsDefinition = new ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$13();
//                FactoryInstanceFactory collageSectionsFactory = FactoryRegistrar.createFactory(new BeanDefinition<>(rootScopeQualifier,
//                        Reflection.getOrCreateKotlinClass(GetCollageSectionsUseCase.class), null, collageSectionsDefinition, kind, emptyList), module);
//                new KoinDefinition<>(module, collageSectionsFactory);
//                ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$14 paramsDefinition = new ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$14();
//                FactoryInstanceFactory paramsFactory = FactoryRegistrar.createFactory(new BeanDefinition<>(rootScopeQualifier,
//                        Reflection.getOrCreateKotlinClass(GetParamsByObjectIdsUseCase.class), null, paramsDefinition, kind, emptyList), module);
//                new KoinDefinition<>(module, paramsFactory);
//                ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$15 evaluationStatisticsDefinition = new ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$15();
//                FactoryInstanceFactory evaluationStatisticsFactory = FactoryRegistrar.createFactory(new BeanDefinition<>(rootScopeQualifier,
//                        Reflection.getOrCreateKotlinClass(SendEvaluationStatisticsDataUseCase.class), null, evaluationStatisticsDefinition, kind, emptyList), module);
//                new KoinDefinition<>(module, evaluationStatisticsFactory);
//                ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$16 evaluationShowStatisticsDefinition = new ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$16();
//                FactoryInstanceFactory evaluationShowStatisticsFactory = FactoryRegistrar.createFactory(new BeanDefinition<>(rootScopeQualifier,
//                        Reflection.getOrCreateKotlinClass(SendEvaluationShowStatisticsDataUseCase.class), null, evaluationShowStatisticsDefinition, kind, emptyList), module);
//                new KoinDefinition<>(module, evaluationShowStatisticsFactory);
//                ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$17 reviewsDefinition = new ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$17();
//                FactoryInstanceFactory reviewsFactory = FactoryRegistrar.createFactory(new BeanDefinition<>(rootScopeQualifier,
//                        Reflection.getOrCreateKotlinClass(GetReviewsUseCase.class), null, reviewsDefinition, kind, emptyList), module);
//                new KoinDefinition<>(module, reviewsFactory);
//                return Unit.INSTANCE;
//            }
//            case 7:
//                // The five elements are added in a fixed order, so their indices run from 0 for
//                // JsonPrimitive to 4 for JsonArray. Reordering these calls changes the indices.
//                ClassSerialDescriptorBuilder buildClassSerialDescriptor = (ClassSerialDescriptorBuilder) obj;
//                JsonElementSerializer jsonElementSerializer = JsonElementSerializer.INSTANCE;
//                // Each element descriptor is wrapped in defer, so it is only built when first
//                // requested. This lets JsonObject and JsonArray refer back to JsonElement without
//                // recursing while the descriptor is built.
//                DescriptorProvider primitiveDescriptor = new DescriptorProvider(13);
//                ClassSerialDescriptorBuilder.a(buildClassSerialDescriptor, "JsonPrimitive", new JsonElementSerializersKt$defer$1(primitiveDescriptor));
//                DescriptorProvider nullDescriptor = new DescriptorProvider(14);
//                ClassSerialDescriptorBuilder.a(buildClassSerialDescriptor, "JsonNull", new JsonElementSerializersKt$defer$1(nullDescriptor));
//                kotlinx.serialization.json.a literalDescriptor = new kotlinx.serialization.json.a();
//                ClassSerialDescriptorBuilder.a(buildClassSerialDescriptor, "JsonLiteral", new JsonElementSerializersKt$defer$1(literalDescriptor));
//                DescriptorProvider objectDescriptor = new DescriptorProvider(15);
//                ClassSerialDescriptorBuilder.a(buildClassSerialDescriptor, "JsonObject", new JsonElementSerializersKt$defer$1(objectDescriptor));
//                DescriptorProvider arrayDescriptor = new DescriptorProvider(16);
//                ClassSerialDescriptorBuilder.a(buildClassSerialDescriptor, "JsonArray", new JsonElementSerializersKt$defer$1(arrayDescriptor));
//                return Unit.INSTANCE;
//            case 9:
//                ((Integer) obj).getClass();
//                // Returns null for every Integer argument.
//                BiValueFunction defaultSpan = LazyGridIntervalContent.d;
//                return null;
