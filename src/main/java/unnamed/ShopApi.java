package unnamed;

import retrofit2.Response;

import ru.zentevia.data.shop.contracts.CreateShopResponse;
import ru.zentevia.data.shop.contracts.DeleteObjectsFromShopResponse;
import ru.zentevia.data.shop.contracts.RootSectionsDataResponse;

/**
 * Retrofit endpoints under the "shop/" path. Each method takes a continuation and yields the raw
 * Response, so callers see the HTTP status as well as the body.
 */
public interface ShopApi {
    @dr0
    @j22("shop/deleteObjects")
    Object deleteObjects(@kl0("objects_list") String str, o20<? super Response<DeleteObjectsFromShopResponse>> continuation);

    /**
     * City, credentials, contact details and code each go out under the key named in their
     * annotation.
     */
    @dr0
    @j22("shop/createShop")
    Object createShop(@kl0("city_id") String str, @kl0("login") String str2, @kl0("password") String str3, @kl0("email") String str4, @kl0("phone_number") String str5, @kl0("code") String str6, o20<? super Response<CreateShopResponse>> continuation);

    @j22("shop/getShopRootSections")
    @dr0
    Object getShopRootSections(@kl0("user_id") long j, o20<? super Response<RootSectionsDataResponse>> continuation);

    @dr0
    @j22("shop/upgradeUserToShop")
    Object upgradeUserToShop(@kl0("new_email") String str, @kl0("phone_number") String str2, @kl0("phone") Integer num, @kl0("phone") Boolean bool, @kl0("code") String str3, o20<? super Response<CreateShopResponse>> continuation);
}
