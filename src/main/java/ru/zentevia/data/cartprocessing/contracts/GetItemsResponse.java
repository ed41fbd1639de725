/*
 * Wraps a cart response, adding to EntityDefaultData the data payload that
 * CartProcessingMapper.toBasketEntity turns into a BasketEntity, plus the user info.
 */
package ru.zentevia.data.cartprocessing.contracts;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;
import ru.zentevia.common.model.defaultEntity.UserInfo;

import com.google.gson.annotations.SerializedName;

public final class GetItemsResponse extends EntityDefaultData {
    //region Parameters
    @SerializedName("data")
    private final GetItemDataResponse dataResponse;
    @SerializedName("user_info")
    private final UserInfo userInfo;
    //endregion

    public GetItemsResponse(GetItemDataResponse data, UserInfo userInfo) {
        // getClass throws NullPointerException on null, so both data and userInfo are required
        // when this constructor is called.
        data.getClass();
        userInfo.getClass();
        this.dataResponse = data;
        this.userInfo = userInfo;
    }

    public final GetItemDataResponse getDataResponse() {
        return this.dataResponse;
    }

    public final UserInfo getUserInfo() {
        return this.userInfo;
    }
}
