/*
 * Response type for the "get/contactpurchases/" path, reading the same deal page structure as
 * EntityDealsData.
 */
package ru.zentevia.server.entities.deals.contact;

import ru.zentevia.server.entities.deals.EntityDealsData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/contactpurchases/")
public class EntityContactDealsData extends EntityDealsData {
}
