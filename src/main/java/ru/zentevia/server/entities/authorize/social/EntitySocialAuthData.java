/*
 * Social-login authorization response, bound by annotation to the "socialauth" endpoint; parsing
 * of "data" is inherited.
 */
package ru.zentevia.server.entities.authorize.social;

import ru.zentevia.server.entities.authorize.EntityAuthDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "socialauth")
public final class EntitySocialAuthData extends EntityAuthDefaultData {
}
