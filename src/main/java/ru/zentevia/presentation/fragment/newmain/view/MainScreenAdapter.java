/*
 * Drives the main screen list: it holds ViewData items, reports each item's type id as its view
 * type, builds a styled view and a matching holder for that id, and passes items to the holder's
 * bind. Layout params, top margins, padding and backgrounds for each block are applied once, when
 * its holder is created, so rebinding a recycled holder does not set them again.
 * findPositionByCode and getItemByPosition let callers look items up by code or by position.
 * release empties the list the adapter was built with, and onViewRecycled forwards to each
 * holder's recycle hook.
 */
package ru.zentevia.presentation.fragment.newmain.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import ru.zentevia.common.model.AppMetricaEvent;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.presentation.fragment.newmain.CollageProductCardModel;
import ru.zentevia.presentation.fragment.newmain.MainScreenContract;
import ru.zentevia.presentation.fragment.newmain.view.services.ServicesAdvertisingView;
import ru.zentevia.presentation.view.GiftsBannerView;
import ru.zentevia.presentation.view.PersonalRecommendationView;

import unnamed.AppHelpers;
import unnamed.AppMetricaReporter;
import unnamed.GenericHelper;
import ru.zentevia.presentation.fragment.newmain.MainScreenContract.View.ViewData;
import unnamed.MultiActionThunk;
import kotlin.jvm.functions.Function0;

/**
 * Adapter for the main screen feed. Each ViewData gives its view type through
 * getType().getId(), and onCreateViewHolder maps that id back to an ItemType to build the matching
 * view and holder. Binding is left to each holder's own bind, which rejects items of another
 * class.
 */
public final class MainScreenAdapter extends RecyclerView.Adapter<MainScreenViewHolder> {

    /**
     * Raw list of ViewData. getItemViewType and onBindViewHolder cast each element to ViewData, so
     * an element of any other type fails with ClassCastException when its position is laid out.
     */
    public final List items;
    /**
     * Coroutine scope that is handed only to RecommendationWorksViewHolder, when one is created.
     */
    public final LifecycleCoroutineScope lifecycleScope;
    /**
     * Fixed at construction, so every ENDLESS_HOME holder this adapter creates is of one kind: the
     * endless swiping card when true, the works header otherwise.
     */
    public final boolean endlessEnabled;
    public final Function0 actionHandler;

    /**
     * The list is stored by reference, not copied. Changes the caller makes to it are what the
     * adapter shows once notified, and release clears the caller's list as well.
     */
    public MainScreenAdapter(List<ViewData> items, LifecycleCoroutineScope lifecycleScope, boolean endlessEnabled, Function0 actionHandler) {
        this.items = items;
        this.lifecycleScope = lifecycleScope;
        this.endlessEnabled = endlessEnabled;
        this.actionHandler = actionHandler;
    }

    /**
     * Position of the first item of this template whose code matches, or -1. Only product card
     * models carry a code.
     */
    public final int findPositionByCode(String code, int templateId) {
        // Linear scan from position 0, so with duplicate codes the first match wins.
        // Objects.equals lets a null code match a card whose code is null. Example: if cards at
        // positions 2 and 5 both have code "x" and the given template id, the result is 2.
        for (int i = 0; i < this.items.size(); i++) {
            Object item = this.items.get(i);
            if (item instanceof CollageProductCardModel && ((CollageProductCardModel) item).getType().getId() == templateId
                    && Objects.equals(((CollageProductCardModel) item).getCode(), code)) {
                return i;
            }
        }
        return -1;
    }

    /** The item at this position, or null when the position is outside the list. */
    public final Object getItemByPosition(int position) {
        // Example: with 3 items, positions 0 to 2 return an item, while -1 and 3 return null
        // instead of throwing.
        return position >= 0 && position < this.items.size() ? this.items.get(position) : null;
    }

    /** Drops the items, so the holders and their views are no longer held through this adapter. */
    public final void release() {
        this.items.clear();
        // Needed because getItemCount reads the list directly and returns 0 after clear. Without
        // this call the RecyclerView would keep its old item count and its bound views.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // The type id is the view type, so all items sharing an ItemType id share one pool of
        // recycled holders. onCreateViewHolder maps the id back to its ItemType.
        return ((ViewData) this.items.get(i)).getType().getId();
    }

    @Override
    public final void onBindViewHolder(MainScreenViewHolder viewHolder, int i) {
        // Any holder of this position's view type may be reused here, so bind must overwrite
        // everything an earlier item left in the view.
        viewHolder.bind((ViewData) this.items.get(i));
    }

    @Override
    public final void onViewRecycled(MainScreenViewHolder viewHolder) {
        // The base recycle does nothing. A holder that needs cleanup when its view is recycled
        // overrides it.
        viewHolder.recycle();
    }

    /**
     * Here i is the view type id from getItemViewType, not an adapter position. Every view gets
     * full width (MATCH_PARENT) and wraps its height (WRAP_CONTENT).
     */
    @Override
    public final MainScreenViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Object obj;
        // Find the item type whose id matches the requested view type
        Iterator it = MainScreenContract.View.ItemType.getEntries().iterator();
        // If two entries share an id, the earlier one in getEntries order is chosen. If none
        // matches, obj ends up null.
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((MainScreenContract.View.ItemType) obj).getId() == i) {
                break;
            }
        }
        // Cast back to ItemType so the switch can pick the view. A null here means the id matched
        // no entry.
        MainScreenContract.View.ItemType itemType = (MainScreenContract.View.ItemType) obj;
        // An id with no ItemType is reported through GenericHelper.thr_runtime, and null is
        // returned only if that call comes back.
        if (itemType == null) {
            GenericHelper.thr_runtime("MainScreenAdapter viewType parse failed! viewType must be equal to one of MainScreenContract.View.ItemType.id ids ");
            return null;
        }
        switch (itemType) {
            case BANNER_ON_MAIN:
                // Blocks built with plain LayoutParams, such as this one, get no top margin from
                // their layout params, unlike the blocks that use MarginLayoutParams.
                BannerOnMainView bannerOnMainView = new BannerOnMainView(Objects.requireNonNull(parent.getContext()));
                bannerOnMainView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new BannerOnMainViewHolder(bannerOnMainView);
            case CATALOG_BANNER:
                CatalogBannerView catalogBannerView = new CatalogBannerView(Objects.requireNonNull(parent.getContext()));
                catalogBannerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new CatalogBannerViewHolder(catalogBannerView);
            case RUBRICS:
                RubricsView rubricsView = new RubricsView(Objects.requireNonNull(parent.getContext()));
                rubricsView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // Padding order is left, top, right, bottom: 12 dp on both sides, 8 dp above and
                // 16 dp below the rubric tiles.
                int iDpToPx = AppHelpers.dpToPx(12);
                int iDpToPx2 = AppHelpers.dpToPx(8);
                int iDpToPx3 = AppHelpers.dpToPx(12);
                int iDpToPx4 = AppHelpers.dpToPx(16);
                rubricsView.setPadding(iDpToPx, iDpToPx2, iDpToPx3, iDpToPx4);
                return new RubricsViewHolder(rubricsView);
            case SPECIAL_OFFER:
                SpecialOfferView specialOfferView = new SpecialOfferView(Objects.requireNonNull(parent.getContext()));
                specialOfferView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // -1 as an ARGB color int is 0xFFFFFFFF, opaque white. The same value gives the
                // white background of the other blocks below that call setBackgroundColor(-1).
                specialOfferView.setBackgroundColor(-1);
                return new SpecialOfferViewHolder(specialOfferView);
            case COMPILATION:
                CompilationView compilationView = new CompilationView(Objects.requireNonNull(parent.getContext()));
                ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                // The MarginLayoutParams blocks mostly use a 10 dp top margin as the gap between
                // blocks. ENDLESS_HOME's swiping card uses 12 dp instead.
                marginLayoutParams.topMargin = AppHelpers.dpToPx(10);
                compilationView.setLayoutParams(marginLayoutParams);
                AppHelpers.dpToPx(11);
                AppHelpers.dpToPx(16);
                AppHelpers.dpToPx(11);
                return new CompilationViewHolder(compilationView);
            case ACTUAL:
                ActualView actualView = new ActualView(Objects.requireNonNull(parent.getContext()));
                ViewGroup.MarginLayoutParams marginLayoutParams2 = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                marginLayoutParams2.topMargin = AppHelpers.dpToPx(10);
                actualView.setLayoutParams(marginLayoutParams2);
                AppHelpers.dpToPx(16);
                actualView.setBackgroundColor(-1);
                return new ActualViewHolder(actualView);
            case GIFTS_BANNER:
                GiftsBannerView giftsBannerView = new GiftsBannerView(Objects.requireNonNull(parent.getContext()));
                ViewGroup.MarginLayoutParams marginLayoutParams3 = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                marginLayoutParams3.topMargin = AppHelpers.dpToPx(10);
                giftsBannerView.setLayoutParams(marginLayoutParams3);
                return new GiftsBannerViewHolder(giftsBannerView);
            case PERSONAL_RECOMMENDATIONS:
                PersonalRecommendationsView personalRecommendationsView = new PersonalRecommendationsView(Objects.requireNonNull(parent.getContext()));
                ViewGroup.MarginLayoutParams marginLayoutParams4 = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                marginLayoutParams4.topMargin = AppHelpers.dpToPx(10);
                personalRecommendationsView.setLayoutParams(marginLayoutParams4);
                personalRecommendationsView.setBackgroundColor(-1);
                // Vertical padding only: 16 dp at the top and bottom, and 0 at the sides.
                personalRecommendationsView.setPadding(0, AppHelpers.dpToPx(16), AppHelpers.dpToPx(0), AppHelpers.dpToPx(16));
                return new PersonalRecommendationsHolder(personalRecommendationsView);
            case COLLAGE:
                CollageView collageView = new CollageView(Objects.requireNonNull(parent.getContext()));
                ViewGroup.MarginLayoutParams marginLayoutParams5 = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                marginLayoutParams5.topMargin = AppHelpers.dpToPx(10);
                collageView.setLayoutParams(marginLayoutParams5);
                collageView.setBackgroundColor(-1);
                int iDpToPx5 = AppHelpers.dpToPx(11);
                // One value for all four sides gives an even 11 dp inset around the collage.
                collageView.setPadding(iDpToPx5, iDpToPx5, iDpToPx5, iDpToPx5);
                return new CollageViewHolder(collageView);
            case IMAGE_BANNER:
                ImageBannerView imageBannerView = new ImageBannerView(Objects.requireNonNull(parent.getContext()));
                ViewGroup.MarginLayoutParams marginLayoutParams6 = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                marginLayoutParams6.topMargin = AppHelpers.dpToPx(10);
                imageBannerView.setLayoutParams(marginLayoutParams6);
                imageBannerView.setBackgroundColor(-1);
                return new ImageBannerViewHolder(imageBannerView);
            case SIMPLE_IMAGE_VIEW:
                SimpleImageView simpleImageView = new SimpleImageView(Objects.requireNonNull(parent.getContext()));
                ViewGroup.MarginLayoutParams marginLayoutParams7 = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                marginLayoutParams7.topMargin = AppHelpers.dpToPx(10);
                simpleImageView.setLayoutParams(marginLayoutParams7);
                simpleImageView.setBackgroundColor(-1);
                return new SimpleImageViewHolder(simpleImageView);
            case LOOKS_LIST_VIEW:
                LooksView looksView = new LooksView(Objects.requireNonNull(parent.getContext()));
                ViewGroup.MarginLayoutParams marginLayoutParams8 = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                marginLayoutParams8.topMargin = AppHelpers.dpToPx(10);
                looksView.setLayoutParams(marginLayoutParams8);
                looksView.setBackgroundColor(-1);
                return new LooksViewHolder(looksView);
            case SELL_ITEMS_BLOCK:
                SellItemBlockView sellItemBlockView = new SellItemBlockView(Objects.requireNonNull(parent.getContext()), null);
                ViewGroup.MarginLayoutParams marginLayoutParams9 = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                marginLayoutParams9.topMargin = AppHelpers.dpToPx(10);
                sellItemBlockView.setLayoutParams(marginLayoutParams9);
                Context context = sellItemBlockView.getContext();
                // The background comes from a color resource resolved against the view's own
                // context, not from the fixed white used by the other blocks.
                sellItemBlockView.setBackgroundColor(context.getColor(2131099837));
                return new SellItemsViewHolder(sellItemBlockView);
            case BANNER_SLIDER:
                BannerSliderView bannerSliderView = new BannerSliderView(Objects.requireNonNull(parent.getContext()));
                ViewGroup.MarginLayoutParams marginLayoutParams10 = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                marginLayoutParams10.topMargin = AppHelpers.dpToPx(10);
                bannerSliderView.setLayoutParams(marginLayoutParams10);
                Context context2 = bannerSliderView.getContext();
                bannerSliderView.setBackgroundColor(context2.getColor(2131099837));
                return new BannerSliderViewHolder(bannerSliderView);
            case SERVICES_ADVERTISING:
                ServicesAdvertisingView servicesAdvertisingView = new ServicesAdvertisingView(Objects.requireNonNull(parent.getContext()));
                // The analytics event is sent when a holder is created, not when it is bound. It
                // fires once per new ServicesAdvertisingView and not again when a recycled holder
                // shows the block.
                String eventName = AppmetricaEventType.SHOW_SERVICE_ADVERTISING_CARD_FROM_MAIN.getEventName();
                AppMetricaEvent appMetricaEvent = new AppMetricaEvent();
                appMetricaEvent.setEvent(eventName);
                AppMetricaReporter.reportEvent(appMetricaEvent);
                // The close callback is set only here at creation. It is given this adapter and
                // the view type id i, not an adapter position.
                servicesAdvertisingView.setOnCloseClick((kotlin.jvm.functions.Function0) new MultiActionThunk(this, i, 4));
                ViewGroup.MarginLayoutParams marginLayoutParams11 = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                marginLayoutParams11.topMargin = AppHelpers.dpToPx(10);
                servicesAdvertisingView.setLayoutParams(marginLayoutParams11);
                servicesAdvertisingView.setBackground(-1);
                servicesAdvertisingView.setShowHeader(true);
                return new ServicesAdvertisingViewHolder(servicesAdvertisingView);
            case ENDLESS_HOME:
                // The choice follows the constructor flag. In endless mode the block is a bare
                // View with a 12 dp top margin, wrapped in EndlessSwipingCardViewHolder.
                if (this.endlessEnabled) {
                    View view = new View(parent.getContext());
                    ViewGroup.MarginLayoutParams marginLayoutParams12 = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                    marginLayoutParams12.topMargin = AppHelpers.dpToPx(12);
                    view.setLayoutParams(marginLayoutParams12);
                    return new EndlessSwipingCardViewHolder(view);
                }
                // Without endless mode, the same item type gets a WorksHeaderView in
                // EndlessHomePageViewHolder with the usual 10 dp margin.
                WorksHeaderView worksHeaderView = new WorksHeaderView(Objects.requireNonNull(parent.getContext()));
                ViewGroup.MarginLayoutParams marginLayoutParams13 = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                marginLayoutParams13.topMargin = AppHelpers.dpToPx(10);
                worksHeaderView.setLayoutParams(marginLayoutParams13);
                return new EndlessHomePageViewHolder(worksHeaderView);
            case RECOMMENDATION_WORKS:
                PersonalRecommendationView personalRecommendationView = new PersonalRecommendationView(Objects.requireNonNull(parent.getContext()), true);
                ViewGroup.MarginLayoutParams marginLayoutParams14 = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                marginLayoutParams14.topMargin = AppHelpers.dpToPx(10);
                personalRecommendationView.setLayoutParams(marginLayoutParams14);
                // The only holder given the adapter's lifecycle scope. Coroutines launched in a
                // LifecycleCoroutineScope are cancelled when that lifecycle is destroyed.
                return new RecommendationWorksViewHolder(this.lifecycleScope, personalRecommendationView);
            case REMEMBER_BLOCK_ONBOARDING:
                RememberBlockOnboardingView rememberBlockOnboardingView = new RememberBlockOnboardingView(Objects.requireNonNull(parent.getContext()));
                ViewGroup.MarginLayoutParams marginLayoutParams15 = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                marginLayoutParams15.topMargin = AppHelpers.dpToPx(10);
                rememberBlockOnboardingView.setLayoutParams(marginLayoutParams15);
                return new RememberBlockOnBoardingViewHolder(rememberBlockOnboardingView);
            // Reached only when ItemType has an entry without a case above.
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
