/*
 * Carries the delete/fromcart/ path on a class that adds no fields to EntityDefaultData.
 */
package ru.zentevia.server.entities.cart.delete;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "delete/fromcart/")
public class EntityCartItemDeleteData extends EntityDefaultData {
}
