/*
 * Adds no fields or methods to EntityAuthDefaultData; it is a distinct final type with the same
 * parsed content.
 */
package ru.zentevia.core.networking.entities.authorize.internal;

import ru.zentevia.core.networking.entities.authorize.EntityAuthDefaultData;

public final class EntityInternalAuthData extends EntityAuthDefaultData {
}
