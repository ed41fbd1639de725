package unnamed;

import androidx.compose.foundation.gestures.Draggable2DElement;
import androidx.compose.foundation.gestures.DraggableElement;
import androidx.compose.material.DismissState;
import androidx.compose.material.DismissValue;
import androidx.compose.material.DrawerState;
import androidx.compose.material.DrawerValue;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

import ru.zentevia.common.model.itemEntity.EntityWorkInfo;
import ru.zentevia.core.di.usecases.direct.DirectUsecaseKt$directUsecase$lambda$0$$inlined$factoryOf$default$1;
import ru.zentevia.core.di.usecases.direct.DirectUsecaseKt$directUsecase$lambda$0$$inlined$factoryOf$default$10;
import ru.zentevia.core.di.usecases.direct.DirectUsecaseKt$directUsecase$lambda$0$$inlined$factoryOf$default$11;
import ru.zentevia.core.di.usecases.direct.DirectUsecaseKt$directUsecase$lambda$0$$inlined$factoryOf$default$12;
import ru.zentevia.core.di.usecases.direct.DirectUsecaseKt$directUsecase$lambda$0$$inlined$factoryOf$default$13;
import ru.zentevia.core.di.usecases.direct.DirectUsecaseKt$directUsecase$lambda$0$$inlined$factoryOf$default$14;
import ru.zentevia.core.di.usecases.direct.DirectUsecaseKt$directUsecase$lambda$0$$inlined$factoryOf$default$15;
import ru.zentevia.core.di.usecases.direct.DirectUsecaseKt$directUsecase$lambda$0$$inlined$factoryOf$default$2;
import ru.zentevia.core.di.usecases.direct.DirectUsecaseKt$directUsecase$lambda$0$$inlined$factoryOf$default$3;
import ru.zentevia.core.di.usecases.direct.DirectUsecaseKt$directUsecase$lambda$0$$inlined$factoryOf$default$4;
import ru.zentevia.core.di.usecases.direct.DirectUsecaseKt$directUsecase$lambda$0$$inlined$factoryOf$default$5;
import ru.zentevia.core.di.usecases.direct.DirectUsecaseKt$directUsecase$lambda$0$$inlined$factoryOf$default$6;
import ru.zentevia.core.di.usecases.direct.DirectUsecaseKt$directUsecase$lambda$0$$inlined$factoryOf$default$7;
import ru.zentevia.core.di.usecases.direct.DirectUsecaseKt$directUsecase$lambda$0$$inlined$factoryOf$default$8;
import ru.zentevia.core.di.usecases.direct.DirectUsecaseKt$directUsecase$lambda$0$$inlined$factoryOf$default$9;
import ru.zentevia.core.di.usecases.emailNotificationSettings.EmailNotificationSettingsUsecaseKt$emailNotificationSettingsUsecase$lambda$0$$inlined$factoryOf$default$1;
import ru.zentevia.core.di.usecases.emailNotificationSettings.EmailNotificationSettingsUsecaseKt$emailNotificationSettingsUsecase$lambda$0$$inlined$factoryOf$default$2;
import ru.zentevia.core.di.usecases.fashionLooks.FashionLooksUsecaseKt$fashionLooksUsecase$lambda$0$$inlined$factoryOf$default$1;
import ru.zentevia.core.di.usecases.fashionLooks.FashionLooksUsecaseKt$fashionLooksUsecase$lambda$0$$inlined$factoryOf$default$2;
import ru.zentevia.core.di.usecases.favorite.FavoriteUsecaseKt$favoriteUsecase$lambda$0$$inlined$factoryOf$default$1;
import ru.zentevia.core.di.usecases.favorite.FavoriteUsecaseKt$favoriteUsecase$lambda$0$$inlined$factoryOf$default$2;
import ru.zentevia.core.di.usecases.favorite.FavoriteUsecaseKt$favoriteUsecase$lambda$0$$inlined$factoryOf$default$3;
import ru.zentevia.core.di.usecases.favorite.FavoriteUsecaseKt$favoriteUsecase$lambda$0$$inlined$factoryOf$default$4;
import ru.zentevia.core.di.usecases.favorite.FavoriteUsecaseKt$favoriteUsecase$lambda$0$$inlined$factoryOf$default$5;
import ru.zentevia.core.di.usecases.favorite.FavoriteUsecaseKt$favoriteUsecase$lambda$0$$inlined$factoryOf$default$6;
import ru.zentevia.core.networking.entities.advertising.FilterItem;
import ru.zentevia.core.networking.entities.feed.fromid.EntityFeeds;
import ru.zentevia.domain.usecase.direct.ActivatePromoCodeUseCase;
import ru.zentevia.domain.usecase.direct.CreateCampaignUseCase;
import ru.zentevia.domain.usecase.direct.DeleteCampaignUseCase;
import ru.zentevia.domain.usecase.direct.GetCampaignFiltersUseCase;
import ru.zentevia.domain.usecase.direct.GetCampaignInfoUseCase;
import ru.zentevia.domain.usecase.direct.GetCampaignItemsUseCase;
import ru.zentevia.domain.usecase.direct.GetCampaignListUseCase;
import ru.zentevia.domain.usecase.direct.GetCampaignPacksUseCase;
import ru.zentevia.domain.usecase.direct.GetConfirmPageDataUseCase;
import ru.zentevia.domain.usecase.direct.RemoveItemUseCase;
import ru.zentevia.domain.usecase.direct.SearchItemsForCampaignUseCase;
import ru.zentevia.domain.usecase.direct.SetCampaignNameUseCase;
import ru.zentevia.domain.usecase.direct.SetItemsForCampaignUseCase;
import ru.zentevia.domain.usecase.direct.UpdateStatusCampaignUseCase;
import ru.zentevia.domain.usecase.direct.ValidatePromoCodeUseCase;
import ru.zentevia.domain.usecase.emailNotificationSettings.GetEmailNotificationsUseCase;
import ru.zentevia.domain.usecase.emailNotificationSettings.UpdateEmailNotificationsUseCase;
import ru.zentevia.domain.usecase.fashionLooks.GetLookContentUseCase;
import ru.zentevia.domain.usecase.fashionLooks.GetLooksListUseCase;
import ru.zentevia.domain.usecase.favorite.AddCollectionUseCase;
import ru.zentevia.domain.usecase.favorite.AddWorkToFavoriteUseCase;
import ru.zentevia.domain.usecase.favorite.DelCollectionUseCase;
import ru.zentevia.domain.usecase.favorite.GetArticlesUseCase;
import ru.zentevia.domain.usecase.favorite.GetFavoriteItemsUseCase;
import ru.zentevia.domain.usecase.favorite.RemoveWorkFromFavoriteUseCase;
import ru.zentevia.presentation.dialogs.filter.FilterSelectItemDialog;
import ru.zentevia.presentation.fragment.advertising.confirmPayment.DropdownView;
import ru.zentevia.presentation.fragment.advertising.editName.EditNameCampaignFragment;
import ru.zentevia.presentation.fragment.advertising.viewCampaign.view.DirectionArrow;
import ru.zentevia.presentation.fragment.advertising.viewCampaign.view.SortOrder;
import ru.zentevia.presentation.fragment.feed.view.FavoriteCheckBox;
import ru.zentevia.presentation.fragment.filters.view.FilterFieldWithTags;
import ru.zentevia.presentation.fragment.route.view.DistributionBannerView;
import ru.zentevia.presentation.fragment.shop.edit.additional.FilterSpinnerView;
import ru.zentevia.presentation.view.ExpandableBlock;

/**
 * One class for many small single-argument lambdas; the index given to the
 * constructor selects which one {@link #invoke(Object)} runs.
 */
public final class DispatchingLambda implements ValueFunction, kotlin.jvm.functions.Function1 {
    /**
     * Fixed at construction, so an instance always runs the same branch. Each case number is a
     * contract with every caller that builds an instance, and renumbering a case silently changes
     * what those callers get.
     */
    public final int index;

    public DispatchingLambda(int index) {
        this.index = index;
    }

    /**
     * The argument is cast to the type the chosen branch expects before its helper runs, so a
     * mismatched type throws ClassCastException. A null argument passes the cast: helpers that
     * touch it then throw NullPointerException, and helpers that ignore it just return.
     */
    @Override
    public final Object invoke(Object p) {
        switch (index) {

            case 0:
                return ignorePlacement((Placeable.PlacementScope) p);
            case 1:
                return registerDirectUsecases((org.koin.core.module.Module) p);
            case 2:
                return onSortOrderChanged((SortOrder) p);
            case 3:
                return confirmDismissChange((DismissValue) p);
            case 4:
                return onBannerText((String) p);
            case 5:
                return onOffset((Offset) p);
            case 6:
                return canDrag2D((PointerInputChange) p);
            case 7:
                return canDrag((PointerInputChange) p);
            case 8:
                return confirmDrawerChange((DrawerValue) p);
            case 9:
                return confirmDrawerStateChange((DrawerValue) p);
            case 10:
                return isDropdownItemSelected((DropdownView.DropdownItem) p);
            case 11:
                return onResultMap((Map) p);
            case 12:
                return registerEmailNotificationSettingsUsecases((org.koin.core.module.Module) p);
            case 13:
                return onToggle((Boolean) p);
            // This is the only branch that can return null, not Unit or a Boolean.
            case 14:
                return asExecutorDispatcher((ContextElement) p);
            case 15:
                return onExpandChanged((Boolean) p);
            case 16:
                return ignoreChildPlacement((Placeable.PlacementScope) p);
            case 17:
                return markWithUnitProperty((SemanticsScope) p);
            case 18:
                return registerFashionLooksUsecases((org.koin.core.module.Module) p);
            case 19:
                return onFavoriteChecked((Boolean) p);
            case 20:
                return onIdSelected((Long) p);
            case 21:
                return ignoreFeeds((EntityFeeds) p);
            case 22:
                return ignoreFeedsUpdate((EntityFeeds) p);
            case 23:
                return ignoreFeedsPage((EntityFeeds) p);
            case 24:
                return registerFavoriteUsecases((org.koin.core.module.Module) p);
            case 25:
                return itemIdOf((EntityWorkInfo) p);
            case 26:
                return onTagIndex((Integer) p);
            case 27:
                return onDropdownValueSelected((FilterSelectItemDialog.DropdownValue) p);
            case 28:
                return onSpinnerPosition((Integer) p);
            // Any index outside 0 to 28, negative ones included, lands here and needs a FilterItem
            // argument.
            default:
                return onFilterItemSelected((FilterItem) p);

        }
    }


    /**
     * Placement callback that places nothing. The scope is never read, so null is accepted.
     */
    private static Unit ignorePlacement(final Placeable.PlacementScope scope) {
        return Unit.INSTANCE;
    }


    /**
     * Registers fifteen campaign use cases in the module, each paired with the factory object Koin
     * calls to build it. Returns Unit to fit the single-argument lambda shape.
     */
    private static Unit registerDirectUsecases(final org.koin.core.module.Module module) {
        // A null module fails here, before any definition is registered, so a null argument never
        // leaves the module half filled.
        module.getClass();

        DirectUsecaseKt$directUsecase$lambda$0$$inlined$factoryOf$default$1 getCampaignList = new DirectUsecaseKt$directUsecase$lambda$0$$inlined$factoryOf$default$1();
        ScopeRegistry.Companion.getClass();
        // The scope qualifier, kind and empty secondary-type list are read once and shared by all
        // fifteen definitions below.
        StringQualifier scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind = Kind.Factory;
        EmptyList noSecondaryTypes = EmptyList.INSTANCE;
        // The null is the qualifier and the kind is Factory, so Koin builds a new
        // GetCampaignListUseCase on every lookup. A second unqualified definition of the same
        // class in the same scope would map to the same key.
        FactoryInstanceFactory factory = ComposeUtils2.registerFactory(new BeanDefinition<>(scopeQualifier,
                Reflection.getOrCreateKotlinClass(GetCampaignListUseCase.class), null, getCampaignList, kind, noSecondaryTypes), module);
        new KoinDefinition<>(module, factory);

        DirectUsecaseKt$directUsecase$lambda$0$$inlined$factoryOf$default$2 getCampaignInfo = new DirectUsecaseKt$directUsecase$lambda$0$$inlined$factoryOf$default$2();
        FactoryInstanceFactory factory1 = ComposeUtils2.registerFactory(new BeanDefinition<>(scopeQualifier,
                Reflection.getOrCreateKotlinClass(GetCampaignInfoUseCase.class), null, getCampaignInfo, kind, noSecondaryTypes), module);
        new KoinDefinition<>(module, factory1);

        DirectUsecaseKt$directUsecase$lambda$0$$inlined$factoryOf$default$3 getCampaignItems = new DirectUsecaseKt$directUsecase$lambda$0$$inlined$factoryOf$default$3();
        FactoryInstanceFactory factory2 = ComposeUtils2.registerFactory(new BeanDefinition<>(scopeQualifier,
                Reflection.getOrCreateKotlinClass(GetCampaignItemsUseCase.class), null, getCampaignItems, kind, noSecondaryTypes), module);
        new KoinDefinition<>(module, factory2);

        DirectUsecaseKt$directUsecase$lambda$0$$inlined$factoryOf$default$4 searchItems = new DirectUsecaseKt$directUsecase$lambda$0$$inlined$factoryOf$default$4();
        FactoryInstanceFactory factory3 = ComposeUtils2.registerFactory(new BeanDefinition<>(scopeQualifier,
                Reflection.getOrCreateKotlinClass(SearchItemsForCampaignUseCase.class), null, searchItems, kind, noSecondaryTypes), module);
        new KoinDefinition<>(module, factory3);

        DirectUsecaseKt$directUsecase$lambda$0$$inlined$factoryOf$default$5 getFilters = new DirectUsecaseKt$directUsecase$lambda$0$$inlined$factoryOf$default$5();
        FactoryInstanceFactory factory4 = ComposeUtils2.registerFactory(new BeanDefinition<>(scopeQualifier,
                Reflection.getOrCreateKotlinClass(GetCampaignFiltersUseCase.class), null, getFilters, kind, noSecondaryTypes), module);
        new KoinDefinition<>(module, factory4);

        DirectUsecaseKt$directUsecase$lambda$0$$inlined$factoryOf$default$6 setCampaignName = new DirectUsecaseKt$directUsecase$lambda$0$$inlined$factoryOf$default$6();
        FactoryInstanceFactory factory5 = ComposeUtils2.registerFactory(new BeanDefinition<>(scopeQualifier,
                Reflection.getOrCreateKotlinClass(SetCampaignNameUseCase.class), null, setCampaignName, kind, noSecondaryTypes), module);
        new KoinDefinition<>(module, factory5);

        DirectUsecaseKt$directUsecase$lambda$0$$inlined$factoryOf$default$7 getCampaignPacks = new DirectUsecaseKt$directUsecase$lambda$0$$inlined$factoryOf$default$7();
        FactoryInstanceFactory factory6 = ComposeUtils2.registerFactory(new BeanDefinition<>(scopeQualifier,
                Reflection.getOrCreateKotlinClass(GetCampaignPacksUseCase.class), null, getCampaignPacks, kind, noSecondaryTypes), module);
        new KoinDefinition<>(module, factory6);

        DirectUsecaseKt$directUsecase$lambda$0$$inlined$factoryOf$default$8 getConfirmData = new DirectUsecaseKt$directUsecase$lambda$0$$inlined$factoryOf$default$8();
        FactoryInstanceFactory factory7 = ComposeUtils2.registerFactory(new BeanDefinition<>(scopeQualifier,
                Reflection.getOrCreateKotlinClass(GetConfirmPageDataUseCase.class), null, getConfirmData, kind, noSecondaryTypes), module);
        new KoinDefinition<>(module, factory7);

        DirectUsecaseKt$directUsecase$lambda$0$$inlined$factoryOf$default$9 createCampaign = new DirectUsecaseKt$directUsecase$lambda$0$$inlined$factoryOf$default$9();
        FactoryInstanceFactory factory8 = ComposeUtils2.registerFactory(new BeanDefinition<>(scopeQualifier,
                Reflection.getOrCreateKotlinClass(CreateCampaignUseCase.class), null, createCampaign, kind, noSecondaryTypes), module);
        new KoinDefinition<>(module, factory8);

        DirectUsecaseKt$directUsecase$lambda$0$$inlined$factoryOf$default$10 activatePromoCode = new DirectUsecaseKt$directUsecase$lambda$0$$inlined$factoryOf$default$10();
        FactoryInstanceFactory factory9 = ComposeUtils2.registerFactory(new BeanDefinition<>(scopeQualifier,
                Reflection.getOrCreateKotlinClass(ActivatePromoCodeUseCase.class), null, activatePromoCode, kind, noSecondaryTypes), module);
        new KoinDefinition<>(module, factory9);

        DirectUsecaseKt$directUsecase$lambda$0$$inlined$factoryOf$default$11 validatePromoCode = new DirectUsecaseKt$directUsecase$lambda$0$$inlined$factoryOf$default$11();
        FactoryInstanceFactory factory10 = ComposeUtils2.registerFactory(new BeanDefinition<>(scopeQualifier,
                Reflection.getOrCreateKotlinClass(ValidatePromoCodeUseCase.class), null, validatePromoCode, kind, noSecondaryTypes), module);
        new KoinDefinition<>(module, factory10);

        DirectUsecaseKt$directUsecase$lambda$0$$inlined$factoryOf$default$12 removeItem = new DirectUsecaseKt$directUsecase$lambda$0$$inlined$factoryOf$default$12();
        FactoryInstanceFactory factory11 = ComposeUtils2.registerFactory(new BeanDefinition<>(scopeQualifier,
                Reflection.getOrCreateKotlinClass(RemoveItemUseCase.class), null, removeItem, kind, noSecondaryTypes), module);
        new KoinDefinition<>(module, factory11);

        DirectUsecaseKt$directUsecase$lambda$0$$inlined$factoryOf$default$13 deleteCampaign = new DirectUsecaseKt$directUsecase$lambda$0$$inlined$factoryOf$default$13();
        FactoryInstanceFactory factory12 = ComposeUtils2.registerFactory(new BeanDefinition<>(scopeQualifier,
                Reflection.getOrCreateKotlinClass(DeleteCampaignUseCase.class), null, deleteCampaign, kind, noSecondaryTypes), module);
        new KoinDefinition<>(module, factory12);

        DirectUsecaseKt$directUsecase$lambda$0$$inlined$factoryOf$default$14 updateStatus = new DirectUsecaseKt$directUsecase$lambda$0$$inlined$factoryOf$default$14();
        FactoryInstanceFactory factory13 = ComposeUtils2.registerFactory(new BeanDefinition<>(scopeQualifier,
                Reflection.getOrCreateKotlinClass(UpdateStatusCampaignUseCase.class), null, updateStatus, kind, noSecondaryTypes), module);
        new KoinDefinition<>(module, factory13);

        DirectUsecaseKt$directUsecase$lambda$0$$inlined$factoryOf$default$15 setItems = new DirectUsecaseKt$directUsecase$lambda$0$$inlined$factoryOf$default$15();
        // Last of the fifteen. A new use case goes in as another factory object and class pair
        // built the same way.
        FactoryInstanceFactory factory14 = ComposeUtils2.registerFactory(new BeanDefinition<>(scopeQualifier,
                Reflection.getOrCreateKotlinClass(SetItemsForCampaignUseCase.class), null, setItems, kind, noSecondaryTypes), module);
        new KoinDefinition<>(module, factory14);

        return Unit.INSTANCE;
    }

    /**
     * Rejects a null order with NullPointerException, and otherwise does nothing.
     */
    private static Unit onSortOrderChanged(final SortOrder order) {
        int stable = DirectionArrow.$stable;
        order.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Accepts every dismiss value, so this callback never vetoes a swipe transition.
     */
    private static Boolean confirmDismissChange(final DismissValue value) {
        int unused = DismissState.r;
        return Boolean.TRUE;
    }

    /**
     * A null text throws. Any other string, including an empty one, is accepted and ignored.
     */
    private static Unit onBannerText(final String text) {
        int stable = DistributionBannerView.$stable;
        text.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Ignores the offset entirely, so any position, including null, gives Unit.
     */
    private static Unit onOffset(final Offset offset) {
        return Unit.INSTANCE;
    }

    /**
     * Lets every pointer change start a 2D drag. The change is never read, so null is accepted.
     */
    private static Boolean canDrag2D(final PointerInputChange change) {
        DispatchingLambda unused = Draggable2DElement.h;
        return Boolean.TRUE;
    }

    /**
     * Lets every pointer change start a one-axis drag, with the same null tolerance as the 2D
     * case.
     */
    private static Boolean canDrag(final PointerInputChange change) {
        DispatchingLambda unused = DraggableElement.i;
        return Boolean.TRUE;
    }

    /**
     * Always confirms the drawer change, whatever the target value.
     */
    private static Boolean confirmDrawerChange(final DrawerValue value) {
        return Boolean.TRUE;
    }

    /**
     * Confirms every drawer state change, the same as index 8.
     */
    private static Boolean confirmDrawerStateChange(final DrawerValue value) {
        DrawerState.Companion companion = DrawerState.Companion;
        return Boolean.TRUE;
    }

    /**
     * Rejects a null item, then reports every other item as not selected.
     */
    private static Boolean isDropdownItemSelected(final DropdownView.DropdownItem item) {
        int stable = DropdownView.$stable;
        item.getClass();
        return Boolean.FALSE;
    }

    /**
     * Rejects a null map. An empty or filled map is ignored the same way.
     */
    private static Unit onResultMap(final Map map) {
        EditNameCampaignFragment.Companion companion = EditNameCampaignFragment.Companion;
        map.getClass();
        return Unit.INSTANCE;
    }


    /**
     * Registers the two email notification use cases the same way as the campaign ones: factories,
     * no qualifier and the shared scope qualifier.
     */
    private static Unit registerEmailNotificationSettingsUsecases(final org.koin.core.module.Module module) {
        // A null module throws here, before either definition is registered.
        module.getClass();

        EmailNotificationSettingsUsecaseKt$emailNotificationSettingsUsecase$lambda$0$$inlined$factoryOf$default$1 getEmailSettings = new EmailNotificationSettingsUsecaseKt$emailNotificationSettingsUsecase$lambda$0$$inlined$factoryOf$default$1();
        ScopeRegistry.Companion.getClass();
        StringQualifier scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind = Kind.Factory;
        EmptyList noSecondaryTypes = EmptyList.INSTANCE;
        FactoryInstanceFactory factory = ComposeUtils2.registerFactory(new BeanDefinition<>(scopeQualifier,
                Reflection.getOrCreateKotlinClass(GetEmailNotificationsUseCase.class), null, getEmailSettings, kind, noSecondaryTypes), module);
        new KoinDefinition<>(module, factory);

        EmailNotificationSettingsUsecaseKt$emailNotificationSettingsUsecase$lambda$0$$inlined$factoryOf$default$2 updateSettings = new EmailNotificationSettingsUsecaseKt$emailNotificationSettingsUsecase$lambda$0$$inlined$factoryOf$default$2();
        FactoryInstanceFactory factory1 = ComposeUtils2.registerFactory(new BeanDefinition<>(scopeQualifier,
                Reflection.getOrCreateKotlinClass(UpdateEmailNotificationsUseCase.class), null, updateSettings, kind, noSecondaryTypes), module);
        new KoinDefinition<>(module, factory1);

        return Unit.INSTANCE;
    }

    /**
     * Null-checks the flag and otherwise ignores it, so true and false behave the same.
     */
    private static Unit onToggle(final Boolean b) {
        b.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Narrowing cast. Any element that is not an ExecutorCoroutineDispatcher, null included,
     * yields null instead of throwing, so callers must handle a null result.
     */
    private static ExecutorCoroutineDispatcher asExecutorDispatcher(final ContextElement element) {
        return element instanceof ExecutorCoroutineDispatcher ? (ExecutorCoroutineDispatcher) element : null;
    }

    /**
     * A null flag throws. Expanding and collapsing both give Unit with no further effect.
     */
    private static Unit onExpandChanged(final Boolean expanded) {
        expanded.getClass();
        int stable = ExpandableBlock.$stable;
        return Unit.INSTANCE;
    }

    /**
     * Same as index 0: nothing is placed and a null scope is accepted.
     */
    private static Unit ignoreChildPlacement(final Placeable.PlacementScope scope) {
        return Unit.INSTANCE;
    }

    /**
     * Sets a semantics property whose value is Unit, so only its presence carries meaning. The
     * receiver must be a SemanticsConfiguration, or the cast throws ClassCastException.
     */
    private static Unit markWithUnitProperty(final SemanticsScope receiver) {
        DelegatedProperty[] delegatedProperties = androidx.compose.ui.semantics.c.a;
        SemanticsProperties.INSTANCE.getClass();
        SemanticsPropertyKey key = SemanticsProperties.w;
        Unit unit = Unit.INSTANCE;
        ((SemanticsConfiguration) receiver).set(key, unit);
        return unit;
    }

    /**
     * Registers the two fashion look use cases as unqualified factories in the shared scope.
     */
    private static Unit registerFashionLooksUsecases(final org.koin.core.module.Module module) {
        // A null module throws before anything is registered.
        module.getClass();

        FashionLooksUsecaseKt$fashionLooksUsecase$lambda$0$$inlined$factoryOf$default$1 getLookContent = new FashionLooksUsecaseKt$fashionLooksUsecase$lambda$0$$inlined$factoryOf$default$1();
        ScopeRegistry.Companion.getClass();
        StringQualifier scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind = Kind.Factory;
        EmptyList noSecondaryTypes = EmptyList.INSTANCE;
        FactoryInstanceFactory factory = ComposeUtils2.registerFactory(new BeanDefinition<>(scopeQualifier,
                Reflection.getOrCreateKotlinClass(GetLookContentUseCase.class), null, getLookContent, kind, noSecondaryTypes), module);
        new KoinDefinition<>(module, factory);

        FashionLooksUsecaseKt$fashionLooksUsecase$lambda$0$$inlined$factoryOf$default$2 getLooksList = new FashionLooksUsecaseKt$fashionLooksUsecase$lambda$0$$inlined$factoryOf$default$2();
        FactoryInstanceFactory factory1 = ComposeUtils2.registerFactory(new BeanDefinition<>(scopeQualifier,
                Reflection.getOrCreateKotlinClass(GetLooksListUseCase.class), null, getLooksList, kind, noSecondaryTypes), module);
        new KoinDefinition<>(module, factory1);

        return Unit.INSTANCE;
    }

    /**
     * A null flag throws. Checked and unchecked behave the same after that.
     */
    private static Unit onFavoriteChecked(final Boolean checked) {
        checked.getClass();
        int stable = FavoriteCheckBox.$stable;
        return Unit.INSTANCE;
    }

    /**
     * A null id throws. Any long value, zero and negatives included, is accepted.
     */
    private static Unit onIdSelected(final Long id) {
        id.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Null-checks the feeds and discards them. Indexes 21, 22 and 23 all behave the same way.
     */
    private static Unit ignoreFeeds(final EntityFeeds feeds) {
        feeds.getClass();
        return Unit.INSTANCE;
    }

    private static Unit ignoreFeedsUpdate(final EntityFeeds feeds) {
        feeds.getClass();
        return Unit.INSTANCE;
    }

    private static Unit ignoreFeedsPage(final EntityFeeds feeds) {
        feeds.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Registers the six favorite use cases as unqualified factories in the shared scope, so each
     * lookup gets a new instance.
     */
    private static Unit registerFavoriteUsecases(final org.koin.core.module.Module module) {
        // A null module throws before any of the six is registered.
        module.getClass();

        FavoriteUsecaseKt$favoriteUsecase$lambda$0$$inlined$factoryOf$default$1 getArticles = new FavoriteUsecaseKt$favoriteUsecase$lambda$0$$inlined$factoryOf$default$1();
        ScopeRegistry.Companion.getClass();
        StringQualifier scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind = Kind.Factory;
        EmptyList noSecondaryTypes = EmptyList.INSTANCE;
        FactoryInstanceFactory factory = ComposeUtils2.registerFactory(new BeanDefinition<>(scopeQualifier,
                Reflection.getOrCreateKotlinClass(GetArticlesUseCase.class), null, getArticles, kind, noSecondaryTypes), module);
        new KoinDefinition<>(module, factory);

        FavoriteUsecaseKt$favoriteUsecase$lambda$0$$inlined$factoryOf$default$2 delCollection = new FavoriteUsecaseKt$favoriteUsecase$lambda$0$$inlined$factoryOf$default$2();
        FactoryInstanceFactory factory1 = ComposeUtils2.registerFactory(new BeanDefinition<>(scopeQualifier,
                Reflection.getOrCreateKotlinClass(DelCollectionUseCase.class), null, delCollection, kind, noSecondaryTypes), module);
        new KoinDefinition<>(module, factory1);

        FavoriteUsecaseKt$favoriteUsecase$lambda$0$$inlined$factoryOf$default$3 addCollection = new FavoriteUsecaseKt$favoriteUsecase$lambda$0$$inlined$factoryOf$default$3();
        FactoryInstanceFactory factory2 = ComposeUtils2.registerFactory(new BeanDefinition<>(scopeQualifier,
                Reflection.getOrCreateKotlinClass(AddCollectionUseCase.class), null, addCollection, kind, noSecondaryTypes), module);
        new KoinDefinition<>(module, factory2);

        FavoriteUsecaseKt$favoriteUsecase$lambda$0$$inlined$factoryOf$default$4 getFavoriteItems = new FavoriteUsecaseKt$favoriteUsecase$lambda$0$$inlined$factoryOf$default$4();
        FactoryInstanceFactory factory3 = ComposeUtils2.registerFactory(new BeanDefinition<>(scopeQualifier,
                Reflection.getOrCreateKotlinClass(GetFavoriteItemsUseCase.class), null, getFavoriteItems, kind, noSecondaryTypes), module);
        new KoinDefinition<>(module, factory3);

        FavoriteUsecaseKt$favoriteUsecase$lambda$0$$inlined$factoryOf$default$5 addWorkToFavorite = new FavoriteUsecaseKt$favoriteUsecase$lambda$0$$inlined$factoryOf$default$5();
        FactoryInstanceFactory factory4 = ComposeUtils2.registerFactory(new BeanDefinition<>(scopeQualifier,
                Reflection.getOrCreateKotlinClass(AddWorkToFavoriteUseCase.class), null, addWorkToFavorite, kind, noSecondaryTypes), module);
        new KoinDefinition<>(module, factory4);

        FavoriteUsecaseKt$favoriteUsecase$lambda$0$$inlined$factoryOf$default$6 removeWorkFromFavorite = new FavoriteUsecaseKt$favoriteUsecase$lambda$0$$inlined$factoryOf$default$6();
        FactoryInstanceFactory factory5 = ComposeUtils2.registerFactory(new BeanDefinition<>(scopeQualifier,
                Reflection.getOrCreateKotlinClass(RemoveWorkFromFavoriteUseCase.class), null, removeWorkFromFavorite, kind, noSecondaryTypes), module);
        new KoinDefinition<>(module, factory5);

        return Unit.INSTANCE;
    }

    /**
     * Renders the item id through String.valueOf, so for example an id of 12345 becomes "12345". A
     * null info throws NullPointerException before the id is read.
     */
    private static String itemIdOf(final EntityWorkInfo info) {
        return String.valueOf(info.getItemId());
    }

    /**
     * A null position throws. Any integer, negatives included, is accepted without a range check.
     */
    private static Unit onTagIndex(final Integer position) {
        position.getClass();
        int stable = FilterFieldWithTags.$stable;
        return Unit.INSTANCE;
    }

    /**
     * Rejects a null value and otherwise ignores the selection.
     */
    private static Unit onDropdownValueSelected(final FilterSelectItemDialog.DropdownValue value) {
        FilterSelectItemDialog.Companion companion = FilterSelectItemDialog.Companion;
        value.getClass();
        return Unit.INSTANCE;
    }

    /**
     * A null position throws. Every integer is accepted, with no bounds check against the
     * spinner's entries.
     */
    private static Unit onSpinnerPosition(final Integer position) {
        position.getClass();
        int stable = FilterSpinnerView.$stable;
        return Unit.INSTANCE;
    }

    /**
     * Reached for every index without its own case. A null item throws NullPointerException.
     */
    private static Unit onFilterItemSelected(final FilterItem item) {
        int stable = ru.zentevia.presentation.fragment.advertising.filters.view.FilterSpinnerView.$stable;
        item.getClass();
        return Unit.INSTANCE;
    }
}
