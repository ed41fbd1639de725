/*
 * Bundles many one-argument callbacks into a single class. Each instance stores an index at
 * construction, and invoke casts its argument to the type that index expects before passing it to
 * one private static helper. Four helpers, chosen by indices 1, 12, 18 and 24, take a Koin module
 * and add factory definitions for use-case classes; each use case is built from a repository that
 * Koin looks up only when an instance is requested. Index 25 turns an EntityWorkInfo into a
 * String. The other helpers ignore their argument beyond an optional null check and return Unit or
 * a fixed Boolean. The index is final and is read on every call, so one instance always runs the
 * same helper.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.DrawerState;
import androidx.compose.material.DrawerValue;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.Placeable;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;


import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

import ru.zentevia.common.model.itemEntity.EntityWorkInfo;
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
public final class DispatchingLambda implements ValueFunction {
    /**
     * Fixed for the life of the instance and read by each invoke call to pick a branch; for
     * example 25 makes invoke return the item id of an EntityWorkInfo as a String, while 8 makes
     * it return Boolean.TRUE.
     */
    public final int index;

    /**
     * No range check is done here: any int is accepted, and an index without its own case only
     * shows its effect later, when invoke sends it to the default branch.
     */
    public DispatchingLambda(int index) {
        this.index = index;
    }

    /**
     * The result is Unit.INSTANCE, a Boolean or a String depending on the index, so callers see
     * only Object and must expect the result type that matches their index.
     */
    @Override
    public final Object invoke(Object p) {
        // Each case casts p to the type its helper takes, so an argument of another type throws
        // ClassCastException before the helper runs, while a null p passes the cast and reaches
        // the helper unchanged.
        switch (index) {
            // Cases 3, 6, 7, 14 and 17 and their helpers moved unchanged to DispatchingLambdaLibInternals.java: no file builds those kinds.

            case 0:
                return ignorePlacement((Placeable.PlacementScope) p);
            case 1:
                // Indices 1, 12, 18 and 24 change state: they add definitions to the module they
                // are given instead of reacting to a UI value.
                return registerDirectUsecases((org.koin.core.module.Module) p);
            case 2:
                return onSortOrderChanged((SortOrder) p);
            case 4:
                return onBannerText((String) p);
            case 5:
                return onOffset((Offset) p);
            case 8:
                return confirmDrawerChange((DrawerValue) p);
            case 9:
                return confirmDrawerStateChange((DrawerValue) p);
            case 10:
                // Together with 8 and 9, this is one of the three indices whose result is a
                // Boolean rather than Unit.
                return isDropdownItemSelected((DropdownView.DropdownItem) p);
            case 11:
                return onResultMap((Map) p);
            case 12:
                return registerEmailNotificationSettingsUsecases((org.koin.core.module.Module) p);
            case 13:
                return onToggle((Boolean) p);
            case 15:
                return onExpandChanged((Boolean) p);
            case 16:
                return ignoreChildPlacement((Placeable.PlacementScope) p);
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
                // The only branch whose result depends on the argument's content.
                return itemIdOf((EntityWorkInfo) p);
            case 26:
                return onTagIndex((Integer) p);
            case 27:
                return onDropdownValueSelected((FilterSelectItemDialog.DropdownValue) p);
            case 28:
                return onSpinnerPosition((Integer) p);
            // Any index without its own case, including negative values and values above 28 such
            // as 29, lands here and must be given a FilterItem or the cast throws.
            default:
                return onFilterItemSelected((FilterItem) p);

        }
    }

    /**
     * Leaves the placement scope untouched and returns Unit; a null scope is accepted because
     * nothing dereferences it.
     */
    private static Unit ignorePlacement(final Placeable.PlacementScope scope) {
        return Unit.INSTANCE;
    }

    /**
     * Adds fifteen factory definitions to the module, one per campaign use case, each built from
     * the DirectRepository the requesting scope supplies. All of them share the qualifier, kind
     * and empty secondary-type list set up once below, so changing one of those locals changes
     * every definition that follows.
     */
    private static Unit registerDirectUsecases(final org.koin.core.module.Module module) {
        // Throws NullPointerException on a null module before any definition is built, so a null
        // never reaches the registration calls.
        module.getClass();

        // This lambda runs only when Koin resolves GetCampaignListUseCase, not while the module is
        // being filled. Each run asks the requesting scope for a DirectRepository with no
        // qualifier and no parameters, so a missing repository definition surfaces at resolution
        // time and not here.
        Function2<Scope, ParametersHolder, GetCampaignListUseCase> getCampaignList = (koinScope, koinParams) -> new GetCampaignListUseCase((ru.zentevia.data.direct.repository.DirectRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.data.direct.repository.DirectRepository.class), null, null));
        ScopeRegistry.Companion.getClass();
        // Ties each definition to Koin's root scope instead of a named scope.
        StringQualifier scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // Factory kind makes Koin call the lambda on every request, so each injection gets a new
        // use-case object instead of a shared one.
        Kind kind = Kind.Factory;
        // With no secondary types, each use case can be requested only by its own class and not by
        // any supertype it may have.
        EmptyList noSecondaryTypes = EmptyList.INSTANCE;
        // The BeanDefinition arguments are, in order, scope qualifier, primary class, a null name
        // qualifier, the lambda, kind and secondary types. Because the name qualifier is null, the
        // use case is looked up by class alone.
        FactoryInstanceFactory factory = ComposeUtils2.registerFactory(new BeanDefinition<>(scopeQualifier,
                Reflection.getOrCreateKotlinClass(GetCampaignListUseCase.class), null, getCampaignList, kind, noSecondaryTypes), module);
        new KoinDefinition<>(module, factory);

        // The same three-step pattern repeats for each remaining use case: build the lambda,
        // register a BeanDefinition for its class, wrap the factory. Only the target class
        // changes.
        Function2<Scope, ParametersHolder, GetCampaignInfoUseCase> getCampaignInfo = (koinScope, koinParams) -> new GetCampaignInfoUseCase((ru.zentevia.data.direct.repository.DirectRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.data.direct.repository.DirectRepository.class), null, null));
        FactoryInstanceFactory factory1 = ComposeUtils2.registerFactory(new BeanDefinition<>(scopeQualifier,
                Reflection.getOrCreateKotlinClass(GetCampaignInfoUseCase.class), null, getCampaignInfo, kind, noSecondaryTypes), module);
        new KoinDefinition<>(module, factory1);

        Function2<Scope, ParametersHolder, GetCampaignItemsUseCase> getCampaignItems = (koinScope, koinParams) -> new GetCampaignItemsUseCase((ru.zentevia.data.direct.repository.DirectRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.data.direct.repository.DirectRepository.class), null, null));
        FactoryInstanceFactory factory2 = ComposeUtils2.registerFactory(new BeanDefinition<>(scopeQualifier,
                Reflection.getOrCreateKotlinClass(GetCampaignItemsUseCase.class), null, getCampaignItems, kind, noSecondaryTypes), module);
        new KoinDefinition<>(module, factory2);

        Function2<Scope, ParametersHolder, SearchItemsForCampaignUseCase> searchItems = (koinScope, koinParams) -> new SearchItemsForCampaignUseCase((ru.zentevia.data.direct.repository.DirectRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.data.direct.repository.DirectRepository.class), null, null));
        FactoryInstanceFactory factory3 = ComposeUtils2.registerFactory(new BeanDefinition<>(scopeQualifier,
                Reflection.getOrCreateKotlinClass(SearchItemsForCampaignUseCase.class), null, searchItems, kind, noSecondaryTypes), module);
        new KoinDefinition<>(module, factory3);

        Function2<Scope, ParametersHolder, GetCampaignFiltersUseCase> getFilters = (koinScope, koinParams) -> new GetCampaignFiltersUseCase((ru.zentevia.data.direct.repository.DirectRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.data.direct.repository.DirectRepository.class), null, null));
        FactoryInstanceFactory factory4 = ComposeUtils2.registerFactory(new BeanDefinition<>(scopeQualifier,
                Reflection.getOrCreateKotlinClass(GetCampaignFiltersUseCase.class), null, getFilters, kind, noSecondaryTypes), module);
        new KoinDefinition<>(module, factory4);

        Function2<Scope, ParametersHolder, SetCampaignNameUseCase> setCampaignName = (koinScope, koinParams) -> new SetCampaignNameUseCase((ru.zentevia.data.direct.repository.DirectRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.data.direct.repository.DirectRepository.class), null, null));
        FactoryInstanceFactory factory5 = ComposeUtils2.registerFactory(new BeanDefinition<>(scopeQualifier,
                Reflection.getOrCreateKotlinClass(SetCampaignNameUseCase.class), null, setCampaignName, kind, noSecondaryTypes), module);
        new KoinDefinition<>(module, factory5);

        Function2<Scope, ParametersHolder, GetCampaignPacksUseCase> getCampaignPacks = (koinScope, koinParams) -> new GetCampaignPacksUseCase((ru.zentevia.data.direct.repository.DirectRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.data.direct.repository.DirectRepository.class), null, null));
        FactoryInstanceFactory factory6 = ComposeUtils2.registerFactory(new BeanDefinition<>(scopeQualifier,
                Reflection.getOrCreateKotlinClass(GetCampaignPacksUseCase.class), null, getCampaignPacks, kind, noSecondaryTypes), module);
        new KoinDefinition<>(module, factory6);

        Function2<Scope, ParametersHolder, GetConfirmPageDataUseCase> getConfirmData = (koinScope, koinParams) -> new GetConfirmPageDataUseCase((ru.zentevia.data.direct.repository.DirectRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.data.direct.repository.DirectRepository.class), null, null));
        FactoryInstanceFactory factory7 = ComposeUtils2.registerFactory(new BeanDefinition<>(scopeQualifier,
                Reflection.getOrCreateKotlinClass(GetConfirmPageDataUseCase.class), null, getConfirmData, kind, noSecondaryTypes), module);
        new KoinDefinition<>(module, factory7);

        Function2<Scope, ParametersHolder, CreateCampaignUseCase> createCampaign = (koinScope, koinParams) -> new CreateCampaignUseCase((ru.zentevia.data.direct.repository.DirectRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.data.direct.repository.DirectRepository.class), null, null));
        FactoryInstanceFactory factory8 = ComposeUtils2.registerFactory(new BeanDefinition<>(scopeQualifier,
                Reflection.getOrCreateKotlinClass(CreateCampaignUseCase.class), null, createCampaign, kind, noSecondaryTypes), module);
        new KoinDefinition<>(module, factory8);

        // Both promo-code use cases, activate here and validate next, receive the same kind of
        // repository and differ only in the class that Koin binds.
        Function2<Scope, ParametersHolder, ActivatePromoCodeUseCase> activatePromoCode = (koinScope, koinParams) -> new ActivatePromoCodeUseCase((ru.zentevia.data.direct.repository.DirectRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.data.direct.repository.DirectRepository.class), null, null));
        FactoryInstanceFactory factory9 = ComposeUtils2.registerFactory(new BeanDefinition<>(scopeQualifier,
                Reflection.getOrCreateKotlinClass(ActivatePromoCodeUseCase.class), null, activatePromoCode, kind, noSecondaryTypes), module);
        new KoinDefinition<>(module, factory9);

        Function2<Scope, ParametersHolder, ValidatePromoCodeUseCase> validatePromoCode = (koinScope, koinParams) -> new ValidatePromoCodeUseCase((ru.zentevia.data.direct.repository.DirectRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.data.direct.repository.DirectRepository.class), null, null));
        FactoryInstanceFactory factory10 = ComposeUtils2.registerFactory(new BeanDefinition<>(scopeQualifier,
                Reflection.getOrCreateKotlinClass(ValidatePromoCodeUseCase.class), null, validatePromoCode, kind, noSecondaryTypes), module);
        new KoinDefinition<>(module, factory10);

        Function2<Scope, ParametersHolder, RemoveItemUseCase> removeItem = (koinScope, koinParams) -> new RemoveItemUseCase((ru.zentevia.data.direct.repository.DirectRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.data.direct.repository.DirectRepository.class), null, null));
        FactoryInstanceFactory factory11 = ComposeUtils2.registerFactory(new BeanDefinition<>(scopeQualifier,
                Reflection.getOrCreateKotlinClass(RemoveItemUseCase.class), null, removeItem, kind, noSecondaryTypes), module);
        new KoinDefinition<>(module, factory11);

        Function2<Scope, ParametersHolder, DeleteCampaignUseCase> deleteCampaign = (koinScope, koinParams) -> new DeleteCampaignUseCase((ru.zentevia.data.direct.repository.DirectRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.data.direct.repository.DirectRepository.class), null, null));
        FactoryInstanceFactory factory12 = ComposeUtils2.registerFactory(new BeanDefinition<>(scopeQualifier,
                Reflection.getOrCreateKotlinClass(DeleteCampaignUseCase.class), null, deleteCampaign, kind, noSecondaryTypes), module);
        new KoinDefinition<>(module, factory12);

        Function2<Scope, ParametersHolder, UpdateStatusCampaignUseCase> updateStatus = (koinScope, koinParams) -> new UpdateStatusCampaignUseCase((ru.zentevia.data.direct.repository.DirectRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.data.direct.repository.DirectRepository.class), null, null));
        FactoryInstanceFactory factory13 = ComposeUtils2.registerFactory(new BeanDefinition<>(scopeQualifier,
                Reflection.getOrCreateKotlinClass(UpdateStatusCampaignUseCase.class), null, updateStatus, kind, noSecondaryTypes), module);
        new KoinDefinition<>(module, factory13);

        Function2<Scope, ParametersHolder, SetItemsForCampaignUseCase> setItems = (koinScope, koinParams) -> new SetItemsForCampaignUseCase((ru.zentevia.data.direct.repository.DirectRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.data.direct.repository.DirectRepository.class), null, null));
        FactoryInstanceFactory factory14 = ComposeUtils2.registerFactory(new BeanDefinition<>(scopeQualifier,
                Reflection.getOrCreateKotlinClass(SetItemsForCampaignUseCase.class), null, setItems, kind, noSecondaryTypes), module);
        new KoinDefinition<>(module, factory14);

        // Reached only after all fifteen registrations; an exception from any earlier step leaves
        // this method without returning Unit.
        return Unit.INSTANCE;
    }

    /**
     * Null-checks the order through getClass() and returns Unit. The DirectionArrow field read has
     * no bearing on the result.
     */
    private static Unit onSortOrderChanged(final SortOrder order) {
        int stable = DirectionArrow.$stable;
        order.getClass();
        return Unit.INSTANCE;
    }

    /**
     * A null text throws NullPointerException. Any non-null string, empty or not, gives Unit
     * without its content being read.
     */
    private static Unit onBannerText(final String text) {
        int stable = DistributionBannerView.$stable;
        text.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Accepts any offset, null included, and returns Unit without reading it.
     */
    private static Unit onOffset(final Offset offset) {
        return Unit.INSTANCE;
    }

    /**
     * Returns TRUE for every DrawerValue and for null, so a caller that uses this as a
     * confirmation check never blocks the change.
     */
    private static Boolean confirmDrawerChange(final DrawerValue value) {
        return Boolean.TRUE;
    }

    /**
     * Behaves exactly like the index-8 helper: it reads DrawerState.Companion and returns TRUE
     * whatever the value is.
     */
    private static Boolean confirmDrawerStateChange(final DrawerValue value) {
        DrawerState.Companion companion = DrawerState.Companion;
        return Boolean.TRUE;
    }

    /**
     * Answers FALSE for every non-null item, so this predicate never reports an entry as selected;
     * a null item throws NullPointerException from getClass().
     */
    private static Boolean isDropdownItemSelected(final DropdownView.DropdownItem item) {
        int stable = DropdownView.$stable;
        item.getClass();
        return Boolean.FALSE;
    }

    /**
     * The raw Map is only null-checked; neither its keys nor its values are read, so an empty map
     * and a full one give the same Unit.
     */
    private static Unit onResultMap(final Map map) {
        EditNameCampaignFragment.Companion companion = EditNameCampaignFragment.Companion;
        map.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Adds two factory definitions, for reading and for updating email notification settings. Both
     * resolve EmailNotificationSettingsRepository from the requesting scope at creation time and
     * use the same root qualifier, Factory kind and empty secondary list as the other registration
     * helpers.
     */
    private static Unit registerEmailNotificationSettingsUsecases(final org.koin.core.module.Module module) {
        // Null module fails here, before either definition is created.
        module.getClass();

        // As in the other registration helpers, the repository lookup waits until the use case is
        // first requested.
        Function2<Scope, ParametersHolder, GetEmailNotificationsUseCase> getEmailSettings = (koinScope, koinParams) -> new GetEmailNotificationsUseCase((ru.zentevia.domain.emailnotificationsettings.repository.EmailNotificationSettingsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.domain.emailnotificationsettings.repository.EmailNotificationSettingsRepository.class), null, null));
        ScopeRegistry.Companion.getClass();
        StringQualifier scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind = Kind.Factory;
        EmptyList noSecondaryTypes = EmptyList.INSTANCE;
        FactoryInstanceFactory factory = ComposeUtils2.registerFactory(new BeanDefinition<>(scopeQualifier,
                Reflection.getOrCreateKotlinClass(GetEmailNotificationsUseCase.class), null, getEmailSettings, kind, noSecondaryTypes), module);
        new KoinDefinition<>(module, factory);

        Function2<Scope, ParametersHolder, UpdateEmailNotificationsUseCase> updateSettings = (koinScope, koinParams) -> new UpdateEmailNotificationsUseCase((ru.zentevia.domain.emailnotificationsettings.repository.EmailNotificationSettingsRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.domain.emailnotificationsettings.repository.EmailNotificationSettingsRepository.class), null, null));
        FactoryInstanceFactory factory1 = ComposeUtils2.registerFactory(new BeanDefinition<>(scopeQualifier,
                Reflection.getOrCreateKotlinClass(UpdateEmailNotificationsUseCase.class), null, updateSettings, kind, noSecondaryTypes), module);
        new KoinDefinition<>(module, factory1);

        return Unit.INSTANCE;
    }

    /**
     * Both true and false give Unit; only a null Boolean makes a difference, because getClass()
     * throws NullPointerException on it.
     */
    private static Unit onToggle(final Boolean b) {
        b.getClass();
        return Unit.INSTANCE;
    }

    /**
     * The null check comes before the ExpandableBlock read, so a null flag throws before that
     * class is touched.
     */
    private static Unit onExpandChanged(final Boolean expanded) {
        expanded.getClass();
        int stable = ExpandableBlock.$stable;
        return Unit.INSTANCE;
    }

    /**
     * Does the same as the index-0 helper: it returns Unit for any scope, including null.
     */
    private static Unit ignoreChildPlacement(final Placeable.PlacementScope scope) {
        return Unit.INSTANCE;
    }

    /**
     * Adds two factory definitions, for look content and for the looks list. Both are built from
     * the FashionLooksRepository that Koin finds at resolution time, so each request gets a new
     * use case.
     */
    private static Unit registerFashionLooksUsecases(final org.koin.core.module.Module module) {
        module.getClass();

        Function2<Scope, ParametersHolder, GetLookContentUseCase> getLookContent = (koinScope, koinParams) -> new GetLookContentUseCase((ru.zentevia.domain.repository.fashionLooks.FashionLooksRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.domain.repository.fashionLooks.FashionLooksRepository.class), null, null));
        ScopeRegistry.Companion.getClass();
        StringQualifier scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind = Kind.Factory;
        EmptyList noSecondaryTypes = EmptyList.INSTANCE;
        FactoryInstanceFactory factory = ComposeUtils2.registerFactory(new BeanDefinition<>(scopeQualifier,
                Reflection.getOrCreateKotlinClass(GetLookContentUseCase.class), null, getLookContent, kind, noSecondaryTypes), module);
        new KoinDefinition<>(module, factory);

        Function2<Scope, ParametersHolder, GetLooksListUseCase> getLooksList = (koinScope, koinParams) -> new GetLooksListUseCase((ru.zentevia.domain.repository.fashionLooks.FashionLooksRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ru.zentevia.domain.repository.fashionLooks.FashionLooksRepository.class), null, null));
        FactoryInstanceFactory factory1 = ComposeUtils2.registerFactory(new BeanDefinition<>(scopeQualifier,
                Reflection.getOrCreateKotlinClass(GetLooksListUseCase.class), null, getLooksList, kind, noSecondaryTypes), module);
        new KoinDefinition<>(module, factory1);

        return Unit.INSTANCE;
    }

    /**
     * Null-checks the flag before reading FavoriteCheckBox and returns Unit for both true and
     * false.
     */
    private static Unit onFavoriteChecked(final Boolean checked) {
        checked.getClass();
        int stable = FavoriteCheckBox.$stable;
        return Unit.INSTANCE;
    }

    /**
     * The boxed id is null-checked but never unboxed, so even Long.MIN_VALUE or 0 simply yields
     * Unit.
     */
    private static Unit onIdSelected(final Long id) {
        id.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Indices 21, 22 and 23 run three identical helpers: each null-checks the EntityFeeds and
     * returns Unit without reading it.
     */
    private static Unit ignoreFeeds(final EntityFeeds feeds) {
        feeds.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Same as the index-21 helper.
     */
    private static Unit ignoreFeedsUpdate(final EntityFeeds feeds) {
        feeds.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Same as the index-21 helper.
     */
    private static Unit ignoreFeedsPage(final EntityFeeds feeds) {
        feeds.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Adds six factory definitions for articles, collections and favorite items. All six resolve
     * FavoriteRepository from the requesting scope when created, and they share the root
     * qualifier, Factory kind and empty secondary list set up after the first lambda.
     */
    private static Unit registerFavoriteUsecases(final org.koin.core.module.Module module) {
        module.getClass();

        // FavoriteRepository is written without a package prefix here, unlike the repositories in
        // the other registration helpers.
        Function2<Scope, ParametersHolder, GetArticlesUseCase> getArticles = (koinScope, koinParams) -> new GetArticlesUseCase((FavoriteRepository) koinScope.get(Reflection.getOrCreateKotlinClass(FavoriteRepository.class), null, null));
        ScopeRegistry.Companion.getClass();
        StringQualifier scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind kind = Kind.Factory;
        EmptyList noSecondaryTypes = EmptyList.INSTANCE;
        FactoryInstanceFactory factory = ComposeUtils2.registerFactory(new BeanDefinition<>(scopeQualifier,
                Reflection.getOrCreateKotlinClass(GetArticlesUseCase.class), null, getArticles, kind, noSecondaryTypes), module);
        new KoinDefinition<>(module, factory);

        Function2<Scope, ParametersHolder, DelCollectionUseCase> delCollection = (koinScope, koinParams) -> new DelCollectionUseCase((FavoriteRepository) koinScope.get(Reflection.getOrCreateKotlinClass(FavoriteRepository.class), null, null));
        FactoryInstanceFactory factory1 = ComposeUtils2.registerFactory(new BeanDefinition<>(scopeQualifier,
                Reflection.getOrCreateKotlinClass(DelCollectionUseCase.class), null, delCollection, kind, noSecondaryTypes), module);
        new KoinDefinition<>(module, factory1);

        Function2<Scope, ParametersHolder, AddCollectionUseCase> addCollection = (koinScope, koinParams) -> new AddCollectionUseCase((FavoriteRepository) koinScope.get(Reflection.getOrCreateKotlinClass(FavoriteRepository.class), null, null));
        FactoryInstanceFactory factory2 = ComposeUtils2.registerFactory(new BeanDefinition<>(scopeQualifier,
                Reflection.getOrCreateKotlinClass(AddCollectionUseCase.class), null, addCollection, kind, noSecondaryTypes), module);
        new KoinDefinition<>(module, factory2);

        Function2<Scope, ParametersHolder, GetFavoriteItemsUseCase> getFavoriteItems = (koinScope, koinParams) -> new GetFavoriteItemsUseCase((FavoriteRepository) koinScope.get(Reflection.getOrCreateKotlinClass(FavoriteRepository.class), null, null));
        FactoryInstanceFactory factory3 = ComposeUtils2.registerFactory(new BeanDefinition<>(scopeQualifier,
                Reflection.getOrCreateKotlinClass(GetFavoriteItemsUseCase.class), null, getFavoriteItems, kind, noSecondaryTypes), module);
        new KoinDefinition<>(module, factory3);

        Function2<Scope, ParametersHolder, AddWorkToFavoriteUseCase> addWorkToFavorite = (koinScope, koinParams) -> new AddWorkToFavoriteUseCase((FavoriteRepository) koinScope.get(Reflection.getOrCreateKotlinClass(FavoriteRepository.class), null, null));
        FactoryInstanceFactory factory4 = ComposeUtils2.registerFactory(new BeanDefinition<>(scopeQualifier,
                Reflection.getOrCreateKotlinClass(AddWorkToFavoriteUseCase.class), null, addWorkToFavorite, kind, noSecondaryTypes), module);
        new KoinDefinition<>(module, factory4);

        Function2<Scope, ParametersHolder, RemoveWorkFromFavoriteUseCase> removeWorkFromFavorite = (koinScope, koinParams) -> new RemoveWorkFromFavoriteUseCase((FavoriteRepository) koinScope.get(Reflection.getOrCreateKotlinClass(FavoriteRepository.class), null, null));
        FactoryInstanceFactory factory5 = ComposeUtils2.registerFactory(new BeanDefinition<>(scopeQualifier,
                Reflection.getOrCreateKotlinClass(RemoveWorkFromFavoriteUseCase.class), null, removeWorkFromFavorite, kind, noSecondaryTypes), module);
        new KoinDefinition<>(module, factory5);

        return Unit.INSTANCE;
    }

    /**
     * Calls getItemId() directly, so a null info throws NullPointerException. Otherwise it returns
     * the String.valueOf form of the id; for example a numeric id of 1205 becomes "1205".
     */
    private static String itemIdOf(final EntityWorkInfo info) {
        return String.valueOf(info.getItemId());
    }

    /**
     * The position is null-checked only; 0, negative or large values all give Unit.
     */
    private static Unit onTagIndex(final Integer position) {
        position.getClass();
        int stable = FilterFieldWithTags.$stable;
        return Unit.INSTANCE;
    }

    /**
     * Reads FilterSelectItemDialog.Companion, then null-checks the value; the value's fields are
     * never read.
     */
    private static Unit onDropdownValueSelected(final FilterSelectItemDialog.DropdownValue value) {
        FilterSelectItemDialog.Companion companion = FilterSelectItemDialog.Companion;
        value.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Uses the FilterSpinnerView from the imports, which is a different class from the one read by
     * the default-branch helper.
     */
    private static Unit onSpinnerPosition(final Integer position) {
        position.getClass();
        int stable = FilterSpinnerView.$stable;
        return Unit.INSTANCE;
    }

    /**
     * The fully qualified name is needed because the imported FilterSpinnerView comes from another
     * package. This helper only null-checks the FilterItem and returns Unit.
     */
    private static Unit onFilterItemSelected(final FilterItem item) {
        int stable = ru.zentevia.presentation.fragment.advertising.filters.view.FilterSpinnerView.$stable;
        item.getClass();
        return Unit.INSTANCE;
    }
}
