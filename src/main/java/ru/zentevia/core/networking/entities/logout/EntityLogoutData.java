/*
 * Response type for the logout call; it adds nothing to EntityDefaultData.
 */
package ru.zentevia.core.networking.entities.logout;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "logout")
public final class EntityLogoutData extends EntityDefaultData {
}
