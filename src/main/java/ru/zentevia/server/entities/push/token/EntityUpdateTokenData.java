/*
 * Marks the update/token/ response, which carries only the fields inherited from
 * EntityDefaultData.
 */
package ru.zentevia.server.entities.push.token;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "update/token/")
public class EntityUpdateTokenData extends EntityDefaultData {}
