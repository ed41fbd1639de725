/*
 * Response for appending a master status; it adds no fields to EntityDefaultData.
 */
package ru.zentevia.core.networking.entities.profile;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "append/masterStatus")
public class EntityAppendMasterStatus extends EntityDefaultData {
}
