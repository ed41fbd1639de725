package ru.zentevia.server.entities.drafts.append;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

/**
 * Запрос на создание черновика к изделию
 */

@ServerApiEntity(url = "appendItemDraft/")
public class EntityAppendItemDraftData extends EntityDefaultData {

}
