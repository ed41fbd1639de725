/*
 * Converts response objects from the advertising-campaign network layer into domain entities, with
 * one static method per response type. Each method copies fields into new entity objects and
 * rebuilds nested lists in the order the response gives them. The campaign-list and campaign-info
 * conversions pass each nested campaign to toAdvertisingCampaignEntity, so that method's null
 * rules also apply inside them. The class keeps no state, so its methods can be called in any
 * order. Optional nested objects that the code checks become null entities, while any list or info
 * object read without a check must be present in the response.
 */
package ru.zentevia.data.direct.mapper;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.data.direct.contracts.AdvertisingCampaignItemResponse;
import ru.zentevia.data.direct.contracts.AdvertisingCampaignResponse;
import ru.zentevia.data.direct.contracts.CampaignDataResponse;
import ru.zentevia.data.direct.contracts.FilterItemResponse;
import ru.zentevia.data.direct.contracts.GetCampaignFiltersDataResponse;
import ru.zentevia.data.direct.contracts.GetCampaignInfoDataResponse;
import ru.zentevia.data.direct.contracts.GetCampaignItemsDataResponse;
import ru.zentevia.data.direct.contracts.GetCampaignListDataResponse;
import ru.zentevia.core.networking.entities.advertising.ConfirmPaymentData;
import ru.zentevia.core.networking.entities.advertising.ItemDataResponse;
import ru.zentevia.core.networking.entities.advertising.PaymentMethod;
import ru.zentevia.core.networking.entities.advertising.PaymentVariantResponse;
import ru.zentevia.core.networking.entities.advertising.StatusData;
import ru.zentevia.core.networking.entities.advertising.SearchItemsData;
import ru.zentevia.data.direct.contracts.SortFilterResponse;
import ru.zentevia.domain.entity.direct.AdvertisingCampaignEntity;
import ru.zentevia.domain.entity.direct.AdvertisingCampaignInfoEntity;
import ru.zentevia.domain.entity.direct.AdvertisingCampaignItemEntity;
import ru.zentevia.domain.entity.direct.CampaignDataEntity;
import ru.zentevia.domain.entity.direct.CampaignViewTopPromptEntity;
import ru.zentevia.domain.entity.direct.FilterItemEntity;
import ru.zentevia.domain.entity.direct.GetCampaignFiltersDataEntity;
import ru.zentevia.domain.entity.direct.GetCampaignInfoDataEntity;
import ru.zentevia.domain.entity.direct.GetCampaignItemsDataEntity;
import ru.zentevia.domain.entity.direct.GetCampaignListDataEntity;
import ru.zentevia.domain.entity.direct.GetConfirmPageDataEntity;
import ru.zentevia.domain.entity.direct.ItemDataEntity;
import ru.zentevia.domain.entity.direct.PaymentMethodEntity;
import ru.zentevia.domain.entity.direct.PaymentVariantEntity;
import ru.zentevia.domain.entity.direct.RequestStatusDataEntity;
import ru.zentevia.domain.entity.direct.SearchItemsForCampaignDataEntity;
import ru.zentevia.domain.entity.direct.SortFilterEntity;
import ru.zentevia.domain.entity.direct.TopPromptDataEntity;

public final class DirectMapper {

    /**
     * Builds a campaign entity and its item list, giving each item its own info entity. A null
     * item list stays null rather than becoming empty: items null gives an entity with null items,
     * while an empty list gives an empty list. Both each item's info and the campaign's own info
     * are dereferenced without a check, so they must be non-null.
     */
    public static AdvertisingCampaignEntity toAdvertisingCampaignEntity(AdvertisingCampaignResponse response) {
        List<AdvertisingCampaignItemEntity> items = null;
        if (response.getItems() != null) {
            items = new ArrayList<>();
            for (AdvertisingCampaignItemResponse item : response.getItems()) {
                // The ctr, views and clicks of the item are copied into a fresh info entity,
                // separate from the campaign-level info built below.
                AdvertisingCampaignInfoEntity info = new AdvertisingCampaignInfoEntity(
                        item.getInfo().getCtr(),
                        item.getInfo().getViews(),
                        item.getInfo().getClicks()
                );
                items.add(new AdvertisingCampaignItemEntity(
                        item.getImageUrl(),
                        item.getName(),
                        item.getId(),
                        item.getReasonDisabled(),
                        item.getClickAction(),
                        info
                ));
            }
        }
        // The campaign-level statistics are mapped after the loop and do not depend on the items
        // being present.
        AdvertisingCampaignInfoEntity info = new AdvertisingCampaignInfoEntity(
                response.getInfo().getCtr(),
                response.getInfo().getViews(),
                response.getInfo().getClicks()
        );
        return new AdvertisingCampaignEntity(
                response.getId(),
                response.getName(),
                response.getState(),
                response.getStartDate(),
                response.getAvailableMenuActions(),
                response.getAvailableCampaignAction(),
                items,
                info,
                response.getCampaignWasBeforePayed()
        );
    }

    /**
     * Maps the payment confirmation page data. The payment methods list is iterated without a null
     * check, so the response must supply a list, even an empty one. Each method keeps its checked
     * flag, so the preselected method survives the mapping.
     */
    public static GetConfirmPageDataEntity toGetConfirmPageDataEntity(ConfirmPaymentData response) {
        List<PaymentMethodEntity> paymentMethods = new ArrayList<>();
        for (PaymentMethod method : response.getPaymentMethods()) {
            paymentMethods.add(new PaymentMethodEntity(
                    method.getId(),
                    method.getName(),
                    method.getChecked()
            ));
        }
        // Pack name, id, cost and quantity pass through unchanged, together with the autopayment
        // and save-card switches.
        return new GetConfirmPageDataEntity(
                response.getPackName(),
                response.getPackId(),
                response.getPackCost(),
                response.getQuantity(),
                paymentMethods,
                response.getAutopaymentEnabled(),
                response.getSaveCardEnabled()
        );
    }

    /**
     * Returns the concrete ArrayList type rather than List, keeping the variants in response
     * order. An empty input yields an empty list, and the input list itself must not be null.
     */
    public static ArrayList<PaymentVariantEntity> toPaymentVariantEntities(List<PaymentVariantResponse> response) {
        ArrayList<PaymentVariantEntity> paymentVariants = new ArrayList<>();
        for (PaymentVariantResponse variant : response) {
            paymentVariants.add(new PaymentVariantEntity(
                    variant.getId(),
                    variant.getAmount(),
                    variant.getCost(),
                    variant.getHint()
            ));
        }
        return paymentVariants;
    }

    /**
     * Wraps a request result in a status entity. The entity never receives a null error message: a
     * response with success true and a null message maps to success true and an empty message.
     */
    public static RequestStatusDataEntity toRequestStatusDataEntity(StatusData response) {
        String errorMessage = response.getErrorMessage();
        if (errorMessage == null) {
            errorMessage = "";
        }
        return new RequestStatusDataEntity(
                response.getSuccess(),
                errorMessage
        );
    }

    /**
     * Maps the campaign list screen: an optional top prompt, each campaign row, and the screen's
     * navigation flags.
     */
    public static GetCampaignListDataEntity toGetCampaignListDataEntity(GetCampaignListDataResponse response) {
        TopPromptDataEntity topPrompt = null;
        // Without a prompt in the response, the entity receives null instead of a prompt with
        // empty fields.
        if (response.getTopPrompt() != null) {
            topPrompt = new TopPromptDataEntity(
                    response.getTopPrompt().getText(),
                    response.getTopPrompt().getColor(),
                    response.getTopPrompt().getShow()
            );
        }
        List<CampaignDataEntity> campaignDataList = new ArrayList<>();
        // Each row keeps its views circle color even when its campaign data is absent, in which
        // case the row's campaign is null. Rows with data go through toAdvertisingCampaignEntity,
        // so their item lists may themselves be null.
        for (CampaignDataResponse data : response.getList()) {
            AdvertisingCampaignEntity advertisingCampaign = data.getData() != null ?
                    toAdvertisingCampaignEntity(data.getData()) : null;
            campaignDataList.add(new CampaignDataEntity(
                    advertisingCampaign,
                    data.getViewsCircleColor()
            ));
        }
        // The add, move-to-create, move-to-old-page and master-has-no-items flags pass through
        // unchanged for the caller to act on.
        return new GetCampaignListDataEntity(
                response.getCanAddCampaign(),
                topPrompt,
                campaignDataList,
                response.getMoveCreateCampaign(),
                response.getMoveToOldPage(),
                response.getMasterHasNoItems()
        );
    }

    /**
     * Maps a single campaign's view: optional prompt, optional campaign data, two sort filter
     * lists and the current sort order.
     */
    public static GetCampaignInfoDataEntity toGetCampaignInfoDataEntity(GetCampaignInfoDataResponse response) {
        CampaignViewTopPromptEntity topPromptData = null;
        if (response.getTopPromptData() != null) {
            // This prompt entity takes color before text, unlike the list screen's prompt, and
            // also carries a counter.
            topPromptData = new CampaignViewTopPromptEntity(
                    response.getTopPromptData().getColor(),
                    response.getTopPromptData().getText(),
                    response.getTopPromptData().getCounter(),
                    response.getTopPromptData().getShow()
            );
        }

        AdvertisingCampaignEntity campaignData = response.getCampaignData() != null ?
                toAdvertisingCampaignEntity(response.getCampaignData()) : null;

        // Time and type filters are built the same way but kept in separate lists; both lists are
        // read without a null check.
        List<SortFilterEntity> sortTimeFilters = new ArrayList<>();
        for (SortFilterResponse filter : response.getSortTimeFilters()) {
            sortTimeFilters.add(new SortFilterEntity(
                    filter.getId(),
                    filter.getSelected(),
                    filter.getName()
            ));
        }

        List<SortFilterEntity> sortTypeFilters = new ArrayList<>();
        for (SortFilterResponse filter : response.getSortTypeFilters()) {
            sortTypeFilters.add(new SortFilterEntity(
                    filter.getId(),
                    filter.getSelected(),
                    filter.getName()
            ));
        }

        // The sort order value passes through as given; the selected flags on each filter are
        // copied as they come, and none are checked against it.
        return new GetCampaignInfoDataEntity(
                topPromptData,
                campaignData,
                sortTimeFilters,
                sortTypeFilters,
                response.getSortOrder()
        );
    }

    /**
     * Maps three filter groups (exclusive, collection, category) into separate id-and-name lists
     * in that order. Each group must be present in the response, and an empty group yields an
     * empty list.
     */
    public static GetCampaignFiltersDataEntity toGetCampaignFiltersDataEntity(GetCampaignFiltersDataResponse response) {
        List<FilterItemEntity> exclusiveFilters = new ArrayList<>();
        for (FilterItemResponse filter : response.getExclusive()) {
            exclusiveFilters.add(new FilterItemEntity(
                    filter.getId(),
                    filter.getName()
            ));
        }

        List<FilterItemEntity> collectionFilters = new ArrayList<>();
        for (FilterItemResponse filter : response.getCollection()) {
            collectionFilters.add(new FilterItemEntity(
                    filter.getId(),
                    filter.getName()
            ));
        }

        List<FilterItemEntity> categoryFilters = new ArrayList<>();
        for (FilterItemResponse filter : response.getCategory()) {
            categoryFilters.add(new FilterItemEntity(
                    filter.getId(),
                    filter.getName()
            ));
        }

        return new GetCampaignFiltersDataEntity(
                exclusiveFilters,
                collectionFilters,
                categoryFilters
        );
    }

    /**
     * Unlike toAdvertisingCampaignEntity, the item list here is iterated directly, so a missing
     * list is not turned into null and must be present. An empty list yields an empty list. Each
     * item's info and the response's info are read without a check.
     */
    public static GetCampaignItemsDataEntity toGetCampaignItemsDataEntity(GetCampaignItemsDataResponse response) {
        List<AdvertisingCampaignItemEntity> items = new ArrayList<>();
        for (AdvertisingCampaignItemResponse item : response.getItems()) {
            AdvertisingCampaignInfoEntity info = new AdvertisingCampaignInfoEntity(
                    item.getInfo().getCtr(),
                    item.getInfo().getViews(),
                    item.getInfo().getClicks()
            );
            items.add(new AdvertisingCampaignItemEntity(
                    item.getImageUrl(),
                    item.getName(),
                    item.getId(),
                    item.getReasonDisabled(),
                    item.getClickAction(),
                    info
            ));
        }
        // Summary statistics for the whole item set are mapped separately from the per-item info.
        AdvertisingCampaignInfoEntity info = new AdvertisingCampaignInfoEntity(
                response.getInfo().getCtr(),
                response.getInfo().getViews(),
                response.getInfo().getClicks()
        );
        return new GetCampaignItemsDataEntity(
                items,
                info
        );
    }

    /**
     * Maps one page of items to choose from for a campaign. Each item keeps its error text and
     * checked state. The maximum selection count and the end-of-list flag pass through so the
     * caller can limit selection and stop paging.
     */
    public static SearchItemsForCampaignDataEntity toSearchItemsForCampaignDataEntity(SearchItemsData response) {
        List<ItemDataEntity> items = new ArrayList<>();
        for (ItemDataResponse item : response.getItems()) {
            items.add(new ItemDataEntity(
                    item.getId(),
                    item.getName(),
                    item.getErrorText(),
                    item.getImageUrl(),
                    item.getChecked()
            ));
        }
        return new SearchItemsForCampaignDataEntity(
                items,
                response.getMaxSelect(),
                response.getReachEndOfWorkList()
        );
    }
}
