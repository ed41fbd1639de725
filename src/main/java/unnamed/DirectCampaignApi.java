/*
 * Declares the campaign endpoints under the direct path as an HTTP client interface. Each method's
 * annotation names its endpoint, and its trailing completion receives a Retrofit Response, so
 * callers can check the HTTP status before reading the typed body. Methods marked FormEncoded send
 * their RequestParam arguments as form fields named in the annotation; the others take no request
 * arguments. Deleting, renaming, changing status, handling promocodes and changing items all
 * answer with RequestStatusResponse.
 */
package unnamed;

import retrofit2.Response;

import ru.zentevia.data.direct.contracts.CreateCampaignResponse;
import ru.zentevia.data.direct.contracts.GetCampaignFiltersResponse;
import ru.zentevia.data.direct.contracts.GetCampaignInfoResponse;
import ru.zentevia.data.direct.contracts.GetCampaignItemsResponse;
import ru.zentevia.data.direct.contracts.GetCampaignListResponse;
import ru.zentevia.core.networking.entities.advertising.GetCampaignPacksResponse;
import ru.zentevia.core.networking.entities.advertising.ConfirmPaymentResponse;
import ru.zentevia.core.networking.entities.advertising.RequestStatusResponse;
import ru.zentevia.core.networking.entities.advertising.SearchItemsResponse;

public interface DirectCampaignApi {

    @ApiRequest("direct/getCampaignList")
    public abstract Object getCampaignList(CoroutineContinuation<? super Response<GetCampaignListResponse>> completion);

    @FormEncoded
    @ApiRequest("direct/deleteCampaign")
    public abstract Object deleteCampaign(@RequestParam("campaign_id") int campaignId,
            CoroutineContinuation<? super Response<RequestStatusResponse>> completion);

    @FormEncoded
    @ApiRequest("direct/setCampaignName")
    public abstract Object setCampaignName(@RequestParam("campaign_id") int campaignId, @RequestParam("name") String name,
            CoroutineContinuation<? super Response<RequestStatusResponse>> completion);

    @FormEncoded
    @ApiRequest("direct/updateStatusCampaign")
    public abstract Object updateStatusCampaign(@RequestParam("campaign_id") int campaignId, @RequestParam("status") int status,
            CoroutineContinuation<? super Response<RequestStatusResponse>> completion);

    @ApiRequest("direct/getCampaignPacks")
    public abstract Object getCampaignPacks(CoroutineContinuation<? super Response<GetCampaignPacksResponse>> completion);

    @FormEncoded
    @ApiRequest("direct/getCampaignInfo")
    public abstract Object getCampaignInfo(@RequestParam("campaign_id") int campaignId,
            CoroutineContinuation<? super Response<GetCampaignInfoResponse>> completion);

    @ApiRequest("direct/getCampaignFilters")
    public abstract Object getCampaignFilters(CoroutineContinuation<? super Response<GetCampaignFiltersResponse>> completion);

    /**
     * No fields are sent; whatever the call returns comes back in CreateCampaignResponse.
     */
    @ApiRequest("direct/createCampaign")
    public abstract Object createCampaign(CoroutineContinuation<? super Response<CreateCampaignResponse>> completion);

    @FormEncoded
    @ApiRequest("direct/getCampaignItems")
    public abstract Object getCampaignItems(@RequestParam("campaign_id") int campaignId, @RequestParam("time") String time,
            CoroutineContinuation<? super Response<GetCampaignItemsResponse>> completion);

    @FormEncoded
    @ApiRequest("direct/getConfirmPageData")
    public abstract Object getConfirmPageData(@RequestParam("campaign_id") int campaignId, @RequestParam("pack_id") int packId,
            CoroutineContinuation<? super Response<ConfirmPaymentResponse>> completion);

    @FormEncoded
    @ApiRequest("direct/activatePromocode")
    public abstract Object activatePromocode(@RequestParam("campaign_id") int campaignId, @RequestParam("promocode") String promocode,
            CoroutineContinuation<? super Response<RequestStatusResponse>> completion);

    @FormEncoded
    @ApiRequest("direct/validatePromocode")
    public abstract Object validatePromocode(@RequestParam("campaign_id") int campaignId, @RequestParam("promocode") String promocode,
            CoroutineContinuation<? super Response<RequestStatusResponse>> completion);

    @FormEncoded
    @ApiRequest("direct/removeItem")
    public abstract Object removeItem(@RequestParam("campaign_id") int campaignId, @RequestParam("object_id") int objectId,
            CoroutineContinuation<? super Response<RequestStatusResponse>> completion);

    @FormEncoded
    @ApiRequest("direct/setItemsForCampaign")
    public abstract Object setItemsForCampaign(@RequestParam("campaign_id") int campaignId,
            @RequestParam("checked_items") String checkedItems, @RequestParam("unchecked_items") String uncheckedItems,
            CoroutineContinuation<? super Response<RequestStatusResponse>> completion);

    @FormEncoded
    @ApiRequest("direct/searchItemsForCampaign")
    public abstract Object searchItemsForCampaign(@RequestParam("campaign_id") int campaignId,
            @RequestParam("exclusive") Integer exclusive, @RequestParam("category") Integer category,
            @RequestParam("collection") Integer collection, @RequestParam("from") Integer from,
            @RequestParam("search_text") String searchText,
            CoroutineContinuation<? super Response<SearchItemsResponse>> completion);
}
