package unnamed;

import java.util.Map;

import retrofit2.Response;

import ru.zentevia.common.model.defaultEntity.BooleanDataResponse;
import ru.zentevia.common.model.defaultEntity.EntityDefaultData;
import ru.zentevia.data.common.contracts.FindDeliveryCitiesResponse;
import ru.zentevia.data.common.contracts.GetBalancePageResponse;
import ru.zentevia.data.common.contracts.GetColorsListResponse;
import ru.zentevia.data.common.contracts.GetItemsForSaleResponse;
import ru.zentevia.data.common.contracts.GetPagePostItemResponse;
import ru.zentevia.data.common.contracts.GetPageResponse;
import ru.zentevia.data.common.contracts.GetPaymentInfoResponse;
import ru.zentevia.data.common.contracts.GetTabsResponse;
import ru.zentevia.data.common.contracts.GetTariffPromotionResponse;
import ru.zentevia.data.common.contracts.InfoBlocksDeliveryDataResponse;
import ru.zentevia.data.common.contracts.LinkTypeResponse;
import ru.zentevia.data.common.contracts.PromotionResponse;
import ru.zentevia.data.common.contracts.RecentlyViewedItemsResponse;
import ru.zentevia.data.common.contracts.RecommendationResponse;
import ru.zentevia.data.common.contracts.SDUIScreenResponse;
import ru.zentevia.data.common.contracts.SocialAuthDataResponse;

/**
 * Suspend-style backend calls. Each result arrives as a Response, so HTTP error statuses come back
 * as values that the caller must check, not as exceptions.
 */
public interface ApiService {
    @dr0
    @j22("SocialAuth/authCallback")
    Object authSocialCallback(@kl0("alias_id") String str, @kl0("code") String str2, @kl0("state") String str3, @kl0("code_verifier") String str4, @kl0("device_id_vk") String str5, o20<? super Response<SocialAuthDataResponse>> continuation);

    @j22("Ecology/sendCarbonTrailMail")
    Object sendCarbonTrailMail(o20<? super Response<EntityDefaultData>> continuation);

    /**
     * Three methods share the {endpoint} template with different response types. The caller must
     * pair each path with the response model it returns. The path is marked encoded, so pass it
     * already encoded.
     */
    @j22("{endpoint}")
    @dr0
    Object callEndpointData(@b42(encoded = true, value = "endpoint") String str, @kl0("payload") String str2, o20<? super Response<EntityDefaultData>> continuation);

    /**
     * object_ids is one string. The caller builds any list format the server expects.
     */
    @j22("viewed/getViewedItems")
    @dr0
    Object getViewedItems(@kl0("object_ids") String str, o20<? super Response<RecentlyViewedItemsResponse>> continuation);

    @j22("MoneyBox/getBalancePage")
    Object getBalancePage(o20<? super Response<GetBalancePageResponse>> continuation);

    @dr0
    @j22("BrandStory/getBrandData")
    Object getBrandStory(@kl0("brand_user_id") long j, o20<? super Response<SDUIScreenResponse>> continuation);

    @j22("onboardingMasters/getInfoBlocks")
    Object getOnboardingInfoBlocks(o20<? super Response<InfoBlocksDeliveryDataResponse>> continuation);

    @dr0
    @j22("ObjectsReviews/getPage")
    Object getObjectsReviewsPage(@kl0("object_id") long j, @kl0("rating") String str, o20<? super Response<GetPageResponse>> continuation);

    @dr0
    @j22("{endpoint}")
    Object callPaymentInfoEndpoint(@b42(encoded = true, value = "endpoint") String str, @kl0("payload") String str2, o20<? super Response<GetPaymentInfoResponse>> continuation);

    @j22("other/getColorsList")
    Object getColorsList(o20<? super Response<GetColorsListResponse>> continuation);

    @j22("itemFilter/isActiveDeliveryPromotion")
    Object isDeliveryPromotionActive(o20<? super Response<PromotionResponse>> continuation);

    /**
     * Every map entry becomes a request parameter, so callers control the full filter set.
     */
    @j22("bigsale/getItemsForSale")
    @dr0
    Object getItemsForSale(@pl0 Map<String, String> queryMap, o20<? super Response<GetItemsForSaleResponse>> continuation);

    @j22("actionsProvider/getTariffPromotionData")
    Object getTariffPromotion(o20<? super Response<GetTariffPromotionResponse>> continuation);

    /**
     * delivery_id is nullable. How null is sent depends on the parameter annotation.
     */
    @j22("{endpoint}")
    @dr0
    Object findDeliveryCitiesEndpoint(@b42(encoded = true, value = "endpoint") String str, @kl0("text") String str2, @kl0("delivery_id") Integer num, o20<? super Response<FindDeliveryCitiesResponse>> continuation);

    @dr0
    @j22("link/getLinkInApp")
    Object getLinkType(@kl0("link") String str, o20<? super Response<LinkTypeResponse>> continuation);

    /**
     * swipeItem and removeSwipeItem take the same object id and return a boolean result.
     */
    @dr0
    @j22("endlessGallery/swipeItem")
    Object swipeItem(@kl0("object_id") long j, o20<? super Response<BooleanDataResponse>> continuation);

    @dr0
    @j22("similarItems/getSimilarItems")
    Object getSimilarItems(@kl0("object_id") long j, o20<? super Response<RecommendationResponse>> continuation);

    @dr0
    @j22("endlessGallery/removeSwipeItem")
    Object removeSwipeItem(@kl0("object_id") long j, o20<? super Response<BooleanDataResponse>> continuation);

    @j22("SecondStepPostItem/getPage")
    Object getPostItemPage(o20<? super Response<GetPagePostItemResponse>> continuation);

    /**
     * The item details go as strings, price included, so the caller does the formatting.
     */
    @dr0
    @j22("upList/getPage")
    Object getUpListPage(@kl0("name") String str, @kl0("image_url") String str2, @kl0("price") String str3, @kl0("object_id") long j, o20<? super Response<SDUIScreenResponse>> continuation);

    @dr0
    @j22("UserHistory/getTabs")
    Object getUserHistoryTabs(@kl0("tab_type") String str, @kl0("selected_tab") String str2, o20<? super Response<GetTabsResponse>> continuation);
}
