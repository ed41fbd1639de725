/*
 * Marks the append/apprating/ response, which carries only the fields inherited from
 * EntityDefaultData.
 */
package ru.zentevia.server.entities.rate;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "append/apprating/")
public class EntityAppendAppRatingData extends EntityDefaultData {}
