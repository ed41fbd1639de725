// Stands in for the master row of the masters autocomplete answer ("search_result"), written from its callers
// (SearchMastersAdapter, MastersSearch, MastersSearchFragment); keys as in data/common/contracts/EntitySuggestMasterResponse.
package ru.zentevia.server.entities.autocomplete.masters;

import com.google.gson.annotations.SerializedName;

public class EntityMaster {

    /**
     * The master's user id; the legacy screen calls it masterId.
     */
    @SerializedName("user_id")
    private long userId;

    private String name;

    private String avatar;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getMasterId() {
        return userId;
    }

    public void setMasterId(long masterId) {
        this.userId = masterId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
