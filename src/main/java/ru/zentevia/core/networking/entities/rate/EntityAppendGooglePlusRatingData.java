/*
 * Response for submitting a Google Plus rating; it adds no fields to EntityDefaultData.
 */
package ru.zentevia.core.networking.entities.rate;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "append/appratingexpgp/")
public class EntityAppendGooglePlusRatingData extends EntityDefaultData {
}
