/*
 * Response wrapper bound to the "append/favorite/" path; it adds no fields to EntityDefaultData.
 */
package ru.zentevia.server.entities.item.favorite;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "append/favorite/")
public class EntityAppendFavoriteData extends EntityDefaultData {


}
