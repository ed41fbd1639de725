package ru.zentevia.server.entities.drafts.remove;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

/**
 * Запрос на удаление черновика
 */

@ServerApiEntity(url = "delete/draft/")
public class EntityRemoveDraftData extends EntityDefaultData {
}
