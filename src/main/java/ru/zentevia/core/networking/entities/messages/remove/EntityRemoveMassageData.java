package ru.zentevia.core.networking.entities.messages.remove;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import server.ServerApiEntity;

/**
 * Объект-обертка на удаление сообщений
 */
@ServerApiEntity(url = "delete/messages/")
public class EntityRemoveMassageData extends EntityDefaultData {

}
