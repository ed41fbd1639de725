/*
 * Response type tagged with the "get/purchases/" path, reusing the deal page shape of
 * EntityDealsData.
 */
package ru.zentevia.server.entities.deals.own;

import ru.zentevia.server.entities.deals.EntityDealsData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/purchases/")
public class EntityOwnPurchaseData extends EntityDealsData {
}
