/*
 * Holds one campaign's detail payload: the campaign, its top prompt, the time and type filter
 * lists and the current sort order, each mapped by Gson from the key named on its field. Getters
 * return the stored references as they are, and setters replace them.
 */
package ru.zentevia.core.networking.entities.advertising;

import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

public final class CampaignViewData {
    public static final int $stable = 8;

    /**
     * Stays null when the response has no "campaign" key; the top prompt behaves the same way.
     */
    @SerializedName(value = "campaign")
    private AdvertisingCampaign campaignData;

    @SerializedName(value = "top_prompt")
    private CampaignViewTopPrompt topPromptData;

    /**
     * Both filter lists start empty and the sort order starts non-null, so a response lacking
     * these keys still gives values that can be iterated or read without a null check.
     */
    @SerializedName(value = "time_filter")
    private List<SortFilter> sortTimeFilters = CollectionsKt.emptyList();

    @SerializedName(value = "type_filter")
    private List<SortFilter> sortTypeFilters = CollectionsKt.emptyList();

    @SerializedName(value = "sort_order")
    private String sortOrder = "";

    public final AdvertisingCampaign getCampaignData() {
        return this.campaignData;
    }

    public final String getSortOrder() {
        return this.sortOrder;
    }

    public final List<SortFilter> getSortTimeFilters() {
        return this.sortTimeFilters;
    }

    public final List<SortFilter> getSortTypeFilters() {
        return this.sortTypeFilters;
    }

    public final CampaignViewTopPrompt getTopPromptData() {
        return this.topPromptData;
    }

    public final void setCampaignData(AdvertisingCampaign advertisingCampaign) {
        this.campaignData = advertisingCampaign;
    }

    public final void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public final void setSortTimeFilters(List<SortFilter> list) {
        this.sortTimeFilters = list;
    }

    public final void setSortTypeFilters(List<SortFilter> list) {
        this.sortTypeFilters = list;
    }

    public final void setTopPromptData(CampaignViewTopPrompt campaignViewTopPrompt) {
        this.topPromptData = campaignViewTopPrompt;
    }
}
