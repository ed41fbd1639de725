/*
 * Gson response wrapper for rating a collection comment. The JSON "data" object is mapped to an
 * EntityRateComment and exposed through the EntityRateCommentData getter and setter.
 */
package ru.zentevia.fragment.collection;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;
import ru.zentevia.core.networking.entities.comment.EntityRateComment;
import ru.zentevia.server.entities.comment.EntityRateCommentData;

public class EntityCollectionRateCommentData extends EntityDefaultData implements EntityRateCommentData {
	/**
	 * Null when the response omits "data".
	 */
	@SerializedName("data")
	EntityRateComment mEntityRateComment;

	public EntityRateComment getEntityRateComment() {
		return mEntityRateComment;
	}

	public void setEntityRateComment(EntityRateComment pEntityRateComment) {
		this.mEntityRateComment = pEntityRateComment;
	}
}
