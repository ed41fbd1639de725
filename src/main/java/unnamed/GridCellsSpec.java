package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.AbstractCollection;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonElementSerializersKt$defer$1;
import kotlinx.serialization.json.JsonObject;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

import ru.zentevia.core.di.network.qualifier.InterceptorQualifier;
import ru.zentevia.core.di.usecases.item.ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$1;
import ru.zentevia.core.di.usecases.item.ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$10;
import ru.zentevia.core.di.usecases.item.ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$11;
import ru.zentevia.core.di.usecases.item.ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$12;
import ru.zentevia.core.di.usecases.item.ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$13;
import ru.zentevia.core.di.usecases.item.ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$14;
import ru.zentevia.core.di.usecases.item.ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$15;
import ru.zentevia.core.di.usecases.item.ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$16;
import ru.zentevia.core.di.usecases.item.ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$17;
import ru.zentevia.core.di.usecases.item.ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$2;
import ru.zentevia.core.di.usecases.item.ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$3;
import ru.zentevia.core.di.usecases.item.ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$4;
import ru.zentevia.core.di.usecases.item.ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$5;
import ru.zentevia.core.di.usecases.item.ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$6;
import ru.zentevia.core.di.usecases.item.ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$7;
import ru.zentevia.core.di.usecases.item.ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$8;
import ru.zentevia.core.di.usecases.item.ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$9;
import ru.zentevia.core.networking.ZenteviaErrorsInterceptor;
import ru.zentevia.core.networking.ZenteviaHeadersInterceptor;
import ru.zentevia.domain.usecase.item.AddClickContextAdvertisingUseCase;
import ru.zentevia.domain.usecase.item.CalculateLoyaltyDiscountUseCase;
import ru.zentevia.domain.usecase.item.GetCatalogFiltersGroupsUseCase;
import ru.zentevia.domain.usecase.item.GetCollageSectionsUseCase;
import ru.zentevia.domain.usecase.item.GetDimensionsForObjectIdUseCase;
import ru.zentevia.domain.usecase.item.GetDownloadLinksUseCase;
import ru.zentevia.domain.usecase.item.GetFileServerUrlUseCase;
import ru.zentevia.domain.usecase.item.GetFoundDataUseCase;
import ru.zentevia.domain.usecase.item.GetParamsByObjectIdsUseCase;
import ru.zentevia.domain.usecase.item.GetReviewsUseCase;
import ru.zentevia.domain.usecase.item.GetSectionFiltersGroupsUseCase;
import ru.zentevia.domain.usecase.item.GetSectionsUseCase;
import ru.zentevia.domain.usecase.item.GetSoldWorkUseCase;
import ru.zentevia.domain.usecase.item.GetSpecialRubricsUseCase;
import ru.zentevia.domain.usecase.item.GetUserDataByObjectIdUseCase;
import ru.zentevia.domain.usecase.item.SendEvaluationShowStatisticsDataUseCase;
import ru.zentevia.domain.usecase.item.SendEvaluationStatisticsDataUseCase;
import ru.zentevia.presentation.fragment.advertising.itemselection.ItemSelectionFragment;
import ru.zentevia.presentation.fragment.shop.edit.itemStatus.ItemLoyaltyDiscount;

/**
 * A single ValueFunction that serves many unrelated callbacks. The variant fixed at construction
 * decides which argument type invoke expects, so each instance must only ever be given that type.
 */
public final class GridCellsSpec implements ValueFunction {
    // Selects which lambda body invoke runs
    public final int variant;

    /**
     * There is no range check. Any variant outside 0 to 28 falls to the default branch, which
     * casts the argument to ItemInfo.
     */
    public GridCellsSpec(int i) {
        this.variant = i;
    }

    /**
     * Each branch casts obj to the type its variant needs, so a wrong type throws
     * ClassCastException. Where a branch dereferences obj, a null throws NullPointerException.
     * Variants 8, 9, 11 to 14, 16, 18, 28 and default return a computed value; every other branch
     * returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // Passes the fixed description text and Role.g to the semantics scope of the
                // exposed dropdown menu's trailing icon.
                SemanticsScope semantics = (SemanticsScope) obj;
                androidx.compose.ui.semantics.c.k(semantics, "Trailing icon for exposed dropdown menu");
                Role.b.getClass();
                androidx.compose.ui.semantics.c.q(semantics, Role.g);
                return Unit.INSTANCE;
            case 1:
                ((TextFieldBuffer) obj).f(null);
                return Unit.INSTANCE;
            case 2:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            case 3: {
                // Registers the network interceptors as qualified singletons
                Module module = (Module) obj;
                // eagerInstances receives each of the three factories only when createdAtStart is
                // set. Otherwise the singletons are registered but not added to that collection.
                AbstractCollection eagerInstances = module.c;
                InterceptorQualifier.Companion.getClass();
                // Each interceptor singleton is bound to its own InterceptorQualifier, so a lookup
                // has to pass HEADERS, ERRORS or ADDITIONAL to resolve it.
                StringQualifier headersQualifier = InterceptorQualifier.HEADERS;
                BiValueFunction headersDefinition = new BiValueFunction(12);
                ScopeRegistry.e.getClass();
                StringQualifier rootScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                Kind kind = Kind.Singleton;
                EmptyList emptyList = EmptyList.INSTANCE;
                SingleInstanceFactory headersFactory = SingleRegistrar.createSingle(new BeanDefinition<>(rootScopeQualifier,
                        Reflection.getOrCreateKotlinClass(ZenteviaHeadersInterceptor.class), headersQualifier, headersDefinition, kind, emptyList), module);
                // The flag is read once and reused for all three registrations, so they are either
                // all added to eagerInstances or none are.
                boolean createdAtStart = module.a;
                if (createdAtStart) {
                    eagerInstances.add(headersFactory);
                }
                new KoinDefinition<>(module, headersFactory);
                StringQualifier errorsQualifier = InterceptorQualifier.ERRORS;
                BiValueFunction errorsDefinition = new BiValueFunction(13);
                SingleInstanceFactory errorsFactory = SingleRegistrar.createSingle(new BeanDefinition<>(rootScopeQualifier,
                        Reflection.getOrCreateKotlinClass(ZenteviaErrorsInterceptor.class), errorsQualifier, errorsDefinition, kind, emptyList), module);
                if (createdAtStart) {
                    eagerInstances.add(errorsFactory);
                }
                new KoinDefinition<>(module, errorsFactory);
                StringQualifier additionalQualifier = InterceptorQualifier.ADDITIONAL;
                BiValueFunction additionalDefinition = new BiValueFunction(14);
                SingleInstanceFactory additionalFactory = SingleRegistrar.createSingle(new BeanDefinition<>(rootScopeQualifier,
                        Reflection.getOrCreateKotlinClass(AdditionalInterceptor.class), additionalQualifier, additionalDefinition, kind, emptyList), module);
                if (createdAtStart) {
                    eagerInstances.add(additionalFactory);
                }
                new KoinDefinition<>(module, additionalFactory);
                return Unit.INSTANCE;
            }
            case 4:
                ((Float) obj).getClass();
                int discountStability = ItemLoyaltyDiscount.STABILITY;
                return Unit.INSTANCE;
            case 5:
                ItemSelectionFragment.Companion fragmentCompanion = ItemSelectionFragment.Companion;
                return Unit.INSTANCE;
            case 6: {
                // Registers the item use cases as factories
                Module module = (Module) obj;
                // Each numbered definition class belongs to the use case registered beside it.
                // Keep each pair together when reordering or removing entries.
                ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$1 userDataDefinition = new ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$1();
                ScopeRegistry.e.getClass();
                StringQualifier rootScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                // This uses the Factory kind with a null qualifier, so every lookup by type builds
                // a new instance. Unlike variant 3, nothing is added to the eager collection,
                // whatever the module's flags.
                Kind kind = Kind.Factory;
                EmptyList emptyList = EmptyList.INSTANCE;
                FactoryInstanceFactory userDataFactory = FactoryRegistrar.createFactory(new BeanDefinition<>(rootScopeQualifier,
                        Reflection.getOrCreateKotlinClass(GetUserDataByObjectIdUseCase.class), null, userDataDefinition, kind, emptyList), module);
                new KoinDefinition<>(module, userDataFactory);
                ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$2 specialRubricsDefinition = new ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$2();
                FactoryInstanceFactory specialRubricsFactory = FactoryRegistrar.createFactory(new BeanDefinition<>(rootScopeQualifier,
                        Reflection.getOrCreateKotlinClass(GetSpecialRubricsUseCase.class), null, specialRubricsDefinition, kind, emptyList), module);
                new KoinDefinition<>(module, specialRubricsFactory);
                ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$3 downloadLinksDefinition = new ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$3();
                FactoryInstanceFactory downloadLinksFactory = FactoryRegistrar.createFactory(new BeanDefinition<>(rootScopeQualifier,
                        Reflection.getOrCreateKotlinClass(GetDownloadLinksUseCase.class), null, downloadLinksDefinition, kind, emptyList), module);
                new KoinDefinition<>(module, downloadLinksFactory);
                ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$4 sectionsDefinition = new ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$4();
                FactoryInstanceFactory sectionsFactory = FactoryRegistrar.createFactory(new BeanDefinition<>(rootScopeQualifier,
                        Reflection.getOrCreateKotlinClass(GetSectionsUseCase.class), null, sectionsDefinition, kind, emptyList), module);
                new KoinDefinition<>(module, sectionsFactory);
                ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$5 sectionFiltersDefinition = new ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$5();
                FactoryInstanceFactory sectionFiltersFactory = FactoryRegistrar.createFactory(new BeanDefinition<>(rootScopeQualifier,
                        Reflection.getOrCreateKotlinClass(GetSectionFiltersGroupsUseCase.class), null, sectionFiltersDefinition, kind, emptyList), module);
                new KoinDefinition<>(module, sectionFiltersFactory);
                ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$6 catalogFiltersDefinition = new ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$6();
                FactoryInstanceFactory catalogFiltersFactory = FactoryRegistrar.createFactory(new BeanDefinition<>(rootScopeQualifier,
                        Reflection.getOrCreateKotlinClass(GetCatalogFiltersGroupsUseCase.class), null, catalogFiltersDefinition, kind, emptyList), module);
                new KoinDefinition<>(module, catalogFiltersFactory);
                ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$7 dimensionsDefinition = new ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$7();
                FactoryInstanceFactory dimensionsFactory = FactoryRegistrar.createFactory(new BeanDefinition<>(rootScopeQualifier,
                        Reflection.getOrCreateKotlinClass(GetDimensionsForObjectIdUseCase.class), null, dimensionsDefinition, kind, emptyList), module);
                new KoinDefinition<>(module, dimensionsFactory);
                ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$8 fileServerUrlDefinition = new ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$8();
                FactoryInstanceFactory fileServerUrlFactory = FactoryRegistrar.createFactory(new BeanDefinition<>(rootScopeQualifier,
                        Reflection.getOrCreateKotlinClass(GetFileServerUrlUseCase.class), null, fileServerUrlDefinition, kind, emptyList), module);
                new KoinDefinition<>(module, fileServerUrlFactory);
                ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$9 soldWorkDefinition = new ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$9();
                FactoryInstanceFactory soldWorkFactory = FactoryRegistrar.createFactory(new BeanDefinition<>(rootScopeQualifier,
                        Reflection.getOrCreateKotlinClass(GetSoldWorkUseCase.class), null, soldWorkDefinition, kind, emptyList), module);
                new KoinDefinition<>(module, soldWorkFactory);
                ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$10 clickAdvertisingDefinition = new ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$10();
                FactoryInstanceFactory clickAdvertisingFactory = FactoryRegistrar.createFactory(new BeanDefinition<>(rootScopeQualifier,
                        Reflection.getOrCreateKotlinClass(AddClickContextAdvertisingUseCase.class), null, clickAdvertisingDefinition, kind, emptyList), module);
                new KoinDefinition<>(module, clickAdvertisingFactory);
                ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$11 loyaltyDiscountDefinition = new ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$11();
                FactoryInstanceFactory loyaltyDiscountFactory = FactoryRegistrar.createFactory(new BeanDefinition<>(rootScopeQualifier,
                        Reflection.getOrCreateKotlinClass(CalculateLoyaltyDiscountUseCase.class), null, loyaltyDiscountDefinition, kind, emptyList), module);
                new KoinDefinition<>(module, loyaltyDiscountFactory);
                ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$12 foundDataDefinition = new ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$12();
                FactoryInstanceFactory foundDataFactory = FactoryRegistrar.createFactory(new BeanDefinition<>(rootScopeQualifier,
                        Reflection.getOrCreateKotlinClass(GetFoundDataUseCase.class), null, foundDataDefinition, kind, emptyList), module);
                new KoinDefinition<>(module, foundDataFactory);
                ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$13 collageSectionsDefinition = new ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$13();
                FactoryInstanceFactory collageSectionsFactory = FactoryRegistrar.createFactory(new BeanDefinition<>(rootScopeQualifier,
                        Reflection.getOrCreateKotlinClass(GetCollageSectionsUseCase.class), null, collageSectionsDefinition, kind, emptyList), module);
                new KoinDefinition<>(module, collageSectionsFactory);
                ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$14 paramsDefinition = new ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$14();
                FactoryInstanceFactory paramsFactory = FactoryRegistrar.createFactory(new BeanDefinition<>(rootScopeQualifier,
                        Reflection.getOrCreateKotlinClass(GetParamsByObjectIdsUseCase.class), null, paramsDefinition, kind, emptyList), module);
                new KoinDefinition<>(module, paramsFactory);
                ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$15 evaluationStatisticsDefinition = new ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$15();
                FactoryInstanceFactory evaluationStatisticsFactory = FactoryRegistrar.createFactory(new BeanDefinition<>(rootScopeQualifier,
                        Reflection.getOrCreateKotlinClass(SendEvaluationStatisticsDataUseCase.class), null, evaluationStatisticsDefinition, kind, emptyList), module);
                new KoinDefinition<>(module, evaluationStatisticsFactory);
                ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$16 evaluationShowStatisticsDefinition = new ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$16();
                FactoryInstanceFactory evaluationShowStatisticsFactory = FactoryRegistrar.createFactory(new BeanDefinition<>(rootScopeQualifier,
                        Reflection.getOrCreateKotlinClass(SendEvaluationShowStatisticsDataUseCase.class), null, evaluationShowStatisticsDefinition, kind, emptyList), module);
                new KoinDefinition<>(module, evaluationShowStatisticsFactory);
                ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$17 reviewsDefinition = new ItemUsecaseKt$itemUsecase$lambda$0$$inlined$factoryOf$default$17();
                FactoryInstanceFactory reviewsFactory = FactoryRegistrar.createFactory(new BeanDefinition<>(rootScopeQualifier,
                        Reflection.getOrCreateKotlinClass(GetReviewsUseCase.class), null, reviewsDefinition, kind, emptyList), module);
                new KoinDefinition<>(module, reviewsFactory);
                return Unit.INSTANCE;
            }
            case 7:
                // The five elements are added in a fixed order, so their indices run from 0 for
                // JsonPrimitive to 4 for JsonArray. Reordering these calls changes the indices.
                ClassSerialDescriptorBuilder buildClassSerialDescriptor = (ClassSerialDescriptorBuilder) obj;
                JsonElementSerializer jsonElementSerializer = JsonElementSerializer.INSTANCE;
                // Each element descriptor is wrapped in defer, so it is only built when first
                // requested. This lets JsonObject and JsonArray refer back to JsonElement without
                // recursing while the descriptor is built.
                DescriptorProvider primitiveDescriptor = new DescriptorProvider(13);
                ClassSerialDescriptorBuilder.a(buildClassSerialDescriptor, "JsonPrimitive", new JsonElementSerializersKt$defer$1(primitiveDescriptor));
                DescriptorProvider nullDescriptor = new DescriptorProvider(14);
                ClassSerialDescriptorBuilder.a(buildClassSerialDescriptor, "JsonNull", new JsonElementSerializersKt$defer$1(nullDescriptor));
                kotlinx.serialization.json.a literalDescriptor = new kotlinx.serialization.json.a();
                ClassSerialDescriptorBuilder.a(buildClassSerialDescriptor, "JsonLiteral", new JsonElementSerializersKt$defer$1(literalDescriptor));
                DescriptorProvider objectDescriptor = new DescriptorProvider(15);
                ClassSerialDescriptorBuilder.a(buildClassSerialDescriptor, "JsonObject", new JsonElementSerializersKt$defer$1(objectDescriptor));
                DescriptorProvider arrayDescriptor = new DescriptorProvider(16);
                ClassSerialDescriptorBuilder.a(buildClassSerialDescriptor, "JsonArray", new JsonElementSerializersKt$defer$1(arrayDescriptor));
                return Unit.INSTANCE;
            case 8:
                Map.Entry entry = (Map.Entry) obj;
                JsonObject.Companion companion = JsonObject.Companion;
                String key = (String) entry.getKey();
                JsonElement value = (JsonElement) entry.getValue();
                // Formats one map entry as the escaped key, a colon, then the value's own string
                // form, with no spaces. Only the key goes through JsonStringEscaper; the value is
                // appended as it is.
                StringBuilder sb = new StringBuilder();
                JsonStringEscaper.appendEscaped(key, sb);
                sb.append(':');
                sb.append(value);
                return sb.toString();
            case 9:
                ((Integer) obj).getClass();
                // Returns null for every Integer argument.
                BiValueFunction defaultSpan = LazyGridIntervalContent.d;
                return null;
            case 10:
                // Variants 10, 15 and 17 accept a placement scope and place nothing.
                Placeable.PlacementScope gridPlacement = (Placeable.PlacementScope) obj;
                return Unit.INSTANCE;
            case 11:
                List list = (List) obj;
                // Restores the state from a saved two-element list. Index 0 is the first visible
                // item index and index 1 is its scroll offset in pixels, so [5, 120] gives item 5
                // scrolled by 120. Elements may be any Number, and a shorter list throws
                // IndexOutOfBoundsException.
                return new LazyGridState(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            case 12:
                ((Integer) obj).getClass();
                // Variants 12, 13 and 14 ignore the Integer value and return an empty list, -1 and
                // null respectively.
                return EmptyList.INSTANCE;
            case 13:
                ((Integer) obj).getClass();
                return -1;
            case 14:
                ((Integer) obj).getClass();
                return null;
            case 15:
                Placeable.PlacementScope listPlacement = (Placeable.PlacementScope) obj;
                return Unit.INSTANCE;
            case 16:
                List list2 = (List) obj;
                // Uses the same two-element layout as variant 11, but builds a list state instead
                // of a grid state.
                return new LazyListState(((Number) list2.get(0)).intValue(), ((Number) list2.get(1)).intValue());
            case 17:
                Placeable.PlacementScope staggeredPlacement = (Placeable.PlacementScope) obj;
                return Unit.INSTANCE;
            case 18:
                List list3 = (List) obj;
                // Both saved elements must already be int arrays, or the cast throws
                // ClassCastException. The third constructor argument is always null here.
                return new LazyStaggeredGridState((int[]) list3.get(0), (int[]) list3.get(1), null);
            case 19:
                // Variants 19 to 22 accept a text value, a list, an IME action or a String and
                // return Unit without using it.
                TextFieldValue fieldValue = (TextFieldValue) obj;
                return Unit.INSTANCE;
            case 20:
                List items = (List) obj;
                return Unit.INSTANCE;
            case 21:
                ImeAction action = (ImeAction) obj;
                return Unit.INSTANCE;
            case 22:
                ((String) obj).getClass();
                return Unit.INSTANCE;
            case 23:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            case 24:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            case 25:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            case 26:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            case 27:
                androidx.compose.ui.graphics.drawscope.a Canvas = (androidx.compose.ui.graphics.drawscope.a) obj;
                // Draws one filled shape in a single hard-coded color, so it does not follow any
                // theme.
                DrawOps.drawShape(Canvas, SizeOps.fromSize(Canvas.h()), ColorFactory.colorOf(4293783280L), 0.0f, Fill.INSTANCE, 52);
                return Unit.INSTANCE;
            case 28:
                ItemInfo spanScope = (ItemInfo) obj;
                // The span is the item's lineSpan passed through checkSpanValue. The default
                // branch repeats this exactly, so variant 28 and any unknown variant behave the
                // same.
                return GridItemSpan.a(EntityMappersKt.checkSpanValue(spanScope.getLineSpan()));
            default:
                ItemInfo spanScope2 = (ItemInfo) obj;
                return GridItemSpan.a(EntityMappersKt.checkSpanValue(spanScope2.getLineSpan()));
        }
    }
}
