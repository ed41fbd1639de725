package ru.zentevia.core.networking.entities.messages.remove;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

/**
 * Объект-обертка на удаление сообщений
 */
public class EntityRemoveMassageData extends EntityDefaultData {

}
