/*
 * Response wrapper bound to the "delete/favorite/" path; it adds no fields to EntityDefaultData.
 */
package ru.zentevia.server.entities.item.favorite;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "delete/favorite/")
public class EntityRemoveFavoriteData extends EntityDefaultData{

}
