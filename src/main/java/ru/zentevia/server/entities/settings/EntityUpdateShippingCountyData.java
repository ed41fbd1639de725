/*
 * Response type tagged with url "update/shipcountry/". It carries only the fields inherited from
 * EntityDefaultData.
 */
package ru.zentevia.server.entities.settings;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "update/shipcountry/")
public class EntityUpdateShippingCountyData extends EntityDefaultData {
}
