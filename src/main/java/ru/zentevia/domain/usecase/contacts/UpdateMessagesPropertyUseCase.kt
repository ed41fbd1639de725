package ru.zentevia.domain.usecase.contacts

import unnamed.ContactsRepository

/**
Этот класс отвечает за обновление свойства сообщения
@param repository Репозиторий для работы с данными контактов
 */
class UpdateMessagesPropertyUseCase(
    private val repository: ContactsRepository
) {
    /**
    Обновляет указанное свойство сообщения
    @param messageId ID сообщения
    @param key Свойство, которое нужно изменить
    @param value Новое значение свойства
    @return Результат операции обновления
     */
    suspend operator fun invoke(messageId: Long, key: String, value: Int) =
        repository.updateMessagesProperty(messageId, key, value)
}
