/*
 * Final EntityDefaultData subclass with no fields, tied to the server path logout.
 */
package ru.zentevia.server.entities.logout;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "logout")
public final class EntityLogoutData extends EntityDefaultData {
}
