/*
 * Tags the inherited EntityDefaultData shape with the append/masterStatus URL and adds nothing.
 */
package ru.zentevia.server.entities.profile;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "append/masterStatus")
public class EntityAppendMasterStatus extends EntityDefaultData {
}
