package ru.zentevia.core.networking.entities.drafts.get;

import com.google.gson.annotations.SerializedName;

/**
 * Written from its callers (the sketch grid, its adapter and removal): one sketch, its draft id
 * and its image URLs. No contract gives its keys, so they are the callers' names.
 */
public class EntitySketch {
    @SerializedName("draft_id")
    private long draftId;
    @SerializedName("img_url")
    private String imgUrl;
    @SerializedName("small_img_url")
    private String smallImgUrl;

    public long getDraftId() { return draftId; }
    public void setDraftId(long draftId) { this.draftId = draftId; }
    public String getImgUrl() { return imgUrl; }
    public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
    public String getSmallImgUrl() { return smallImgUrl; }
    public void setSmallImgUrl(String smallImgUrl) { this.smallImgUrl = smallImgUrl; }
}
