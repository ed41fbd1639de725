/*
 * Reuses EntityDealsData's fields unchanged and only changes the tagged path to
 * "get/contactpurchases/".
 */
package ru.zentevia.core.networking.entities.deals.contact;

import ru.zentevia.core.networking.entities.deals.EntityDealsData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/contactpurchases/")
public class EntityContactDealsData extends EntityDealsData {
}
