/*
 * Carries the campaign list payload as Gson fills it: the campaigns, a top prompt and several
 * boolean switches, each read from the response key named on its field. The class only stores
 * values, and each getter returns whatever Gson or the matching setter last stored.
 */
package ru.zentevia.core.networking.entities.advertising;

import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

public final class CampaignListData {
    public static final int $stable = 8;

    /**
     * Like the other boolean switches here, this is false when the response omits its key, since
     * Gson leaves the primitive at its default.
     */
    @SerializedName(value = "can_add_campaign")
    private boolean canAddCampaign;

    /**
     * Starts as an empty list, so a response without "campaigns" still gives callers a non-null
     * list to iterate; setList can replace it with any list, null included.
     */
    @SerializedName(value = "campaigns")
    private List<CampaignData> list = CollectionsKt.emptyList();

    @SerializedName(value = "show_master_has_no_items_page")
    private boolean masterHasNoItems;

    @SerializedName(value = "move_create_campaign")
    private boolean moveCreateCampaign;

    @SerializedName(value = "move_to_old_advertising_page")
    private boolean moveToOldPage;

    @SerializedName(value = "top_prompt")
    private TopPromptData topPrompt;

    public final boolean getCanAddCampaign() {
        return this.canAddCampaign;
    }

    public final List<CampaignData> getList() {
        return this.list;
    }

    public final boolean getMasterHasNoItems() {
        return this.masterHasNoItems;
    }

    public final boolean getMoveCreateCampaign() {
        return this.moveCreateCampaign;
    }

    public final boolean getMoveToOldPage() {
        return this.moveToOldPage;
    }

    public final TopPromptData getTopPrompt() {
        return this.topPrompt;
    }

    public final void setCanAddCampaign(boolean canAddCampaign) {
        this.canAddCampaign = canAddCampaign;
    }

    public final void setList(List<CampaignData> list) {
        this.list = list;
    }

    public final void setMasterHasNoItems(boolean masterHasNoItems) {
        this.masterHasNoItems = masterHasNoItems;
    }

    public final void setMoveCreateCampaign(boolean moveCreateCampaign) {
        this.moveCreateCampaign = moveCreateCampaign;
    }

    public final void setMoveToOldPage(boolean moveToOldPage) {
        this.moveToOldPage = moveToOldPage;
    }

    public final void setTopPrompt(TopPromptData topPromptData) {
        this.topPrompt = topPromptData;
    }
}
