/*
 * Authorization response that adds nothing to EntityAuthDefaultData and carries no endpoint
 * annotation.
 */
package ru.zentevia.server.entities.authorize.internal;

import ru.zentevia.server.entities.authorize.EntityAuthDefaultData;

public final class EntityInternalAuthData extends EntityAuthDefaultData {
}
