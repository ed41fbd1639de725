/*
 * Gson response body for a comment complaint, extending EntityDefaultData with the payload under
 * data and the user info under user_info. Both fields are final and set only through the
 * constructor.
 */
package ru.zentevia.data.collection.contracts;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;
import ru.zentevia.common.model.defaultEntity.UserInfoResponse;

import com.google.gson.annotations.SerializedName;

public final class AddCommentComplainResponse extends EntityDefaultData {
    @SerializedName("data")
    private final AddCommentComplainDataResponse data;
    @SerializedName("user_info")
    private final UserInfoResponse userInfoResponse;

    public AddCommentComplainResponse(AddCommentComplainDataResponse data, UserInfoResponse userInfoResponse) {
        this.data = data;
        this.userInfoResponse = userInfoResponse;
    }

    public final AddCommentComplainDataResponse getData() {
        return this.data;
    }

    public final UserInfoResponse getUserInfoResponse() {
        return this.userInfoResponse;
    }
}
