package ru.zentevia.server.entities.uploads;

/**
 * Заглушка модели
 */

public class EntityUploadMetaData {
}
