package ru.zentevia.core.networking.entities.comment;

import com.google.gson.annotations.SerializedName;

/**
 * Written from its callers (the comments and collection repositories) with the keys of the
 * delete-comment answer: its result code and action id.
 */
public class EntityDeleteComment {
    private int result;
    @SerializedName("a_id")
    private long aId;

    public int getResult() { return result; }
    public void setResult(int result) { this.result = result; }
    public long getAId() { return aId; }
    public void setAId(long aId) { this.aId = aId; }
}
