package ru.zentevia.domain.usecase.deal

import ru.zentevia.domain.repositories.DealRepository

/**
Класс use case для добавления заказа к сделке
@param repository Репозиторий для работы со сделками
 */
class AppendOrderUseCase(
    private val repository: DealRepository
) {
    /**
    Выполняет добавление заказа
    @param type Тип сделки
    @param id ID сделки
    @param orderId ID заказа
    @param description Описание заказа
    @return Результат добавления заказа
     */
    suspend operator fun invoke(
        type: Int,
        id: Long,
        orderId: Long,
        description: String
    ) = repository.appendOrder(type, id, orderId, description)
}
