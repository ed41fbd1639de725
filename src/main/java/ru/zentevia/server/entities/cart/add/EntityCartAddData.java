/*
 * Add-to-cart response bound to its endpoint; it holds only the inherited base fields.
 */
package ru.zentevia.server.entities.cart.add;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "append/tocart/")
public class EntityCartAddData extends EntityDefaultData {
}
