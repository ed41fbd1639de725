/*
 * Response for submitting an app rating; it adds no fields to EntityDefaultData.
 */
package ru.zentevia.core.networking.entities.rate;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "append/apprating/")
public class EntityAppendAppRatingData extends EntityDefaultData {

}
