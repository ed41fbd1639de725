/*
 * Response type tagged with the "append/order/" path, adding no fields to EntityDefaultData.
 */
package ru.zentevia.server.entities.deals.order;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "append/order/")
public class EntityAddOrderData extends EntityDefaultData {
}
