/*
 * Gson response wrapper for a collection comment. The JSON field "data" is read into an
 * EntityComment, and the EntityCommentData accessors expose it.
 */
package ru.zentevia.fragment.collection;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;
import ru.zentevia.server.entities.comment.EntityComment;
import ru.zentevia.server.entities.comment.EntityCommentData;

public class EntityCollectionCommentData extends EntityDefaultData implements EntityCommentData {
	/**
	 * Left null by Gson if "data" is absent from the response.
	 */
	@SerializedName("data")
	EntityComment mEntityComment;

	public EntityComment getEntityComment() {
		return mEntityComment;
	}

	public void setEntityComment(EntityComment pEntityComment) {
		this.mEntityComment = pEntityComment;
	}
}
