/*
 * Gson response wrapper for deleting a collection comment. The JSON "data" object becomes an
 * EntityDeleteComment, reached through the EntityDeleteCommentData accessors.
 */
package ru.zentevia.fragment.collection;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;
import ru.zentevia.core.networking.entities.comment.EntityDeleteComment;
import ru.zentevia.server.entities.comment.EntityDeleteCommentData;

public class EntityCollectionDeleteCommentData extends EntityDefaultData implements EntityDeleteCommentData {
	/**
	 * Private, yet Gson still fills it through reflection using the "data" key.
	 */
	@SerializedName("data")
	private EntityDeleteComment entityDeleteComment;

	@Override
	public EntityDeleteComment getEntityDeleteComment() {
		return entityDeleteComment;
	}

	@Override
	public void setEntityDeleteComment(EntityDeleteComment entityDeleteComment) {
		this.entityDeleteComment = entityDeleteComment;
	}
}
