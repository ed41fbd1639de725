package ru.zentevia.server.entities.support.abuse;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

/**
 * Отправка комментарий о контенте или отзыве пользователя
 */

@ServerApiEntity(url = "append/messtosupport/")
public class EntitySendAbuseData extends EntityDefaultData {

}
