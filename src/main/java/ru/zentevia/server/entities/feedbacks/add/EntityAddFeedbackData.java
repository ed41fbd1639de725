/*
 * Response for append/feedback/; it adds no fields to EntityDefaultData.
 */
package ru.zentevia.server.entities.feedbacks.add;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "append/feedback/")
public class EntityAddFeedbackData extends EntityDefaultData {
}
