/*
 * Response type tagged with url "delete/itemphotos/". It carries only the fields inherited from
 * EntityDefaultData.
 */
package ru.zentevia.server.entities.shop.append.photos;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "delete/itemphotos/")
public class EntityRemovePhotosData extends EntityDefaultData {
}
