/*
 * Gson response wrapper for appending a comment to a collection. The JSON field "data" is mapped
 * onto an EntityAppendComment, next to whatever EntityDefaultData declares.
 */
package ru.zentevia.fragment.collection;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;
import ru.zentevia.core.networking.entities.comment.EntityAppendComment;
import ru.zentevia.server.entities.comment.EntityAppendCommentData;

public class EntityCollectionAppendCommentData extends EntityDefaultData implements EntityAppendCommentData {
	/**
	 * Stays null when the response carries no "data" key.
	 */
	@SerializedName("data")
	EntityAppendComment mEntityAppendComment;

	public EntityAppendComment getEntityAppendComment() {
		return mEntityAppendComment;
	}

	public void setEntityAppendComment(EntityAppendComment pEntityAppendComment) {
		this.mEntityAppendComment = pEntityAppendComment;
	}
}
