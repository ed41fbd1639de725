package ru.zentevia.domain.usecase.deal

import ru.zentevia.domain.repositories.DealRepository

/**
Use case для получения списка покупок пользователя.
@param repository Репозиторий для работы со сделками
 */
class GetContactPurchasesUseCase(
    private val repository: DealRepository
) {
    /**
    Выполняет получение списка покупок с фильтрацией и пагинацией.
    @param offset Смещение для пагинации
    @param count Количество элементов на страницу
    @param dateStart Начальная дата периода
    @param dateEnd Конечная дата периода
    @param status Статус покупок
    @return Результат запроса покупок
     */
    suspend operator fun invoke(
        offset: Int,
        count: Int,
        dateStart: String?,
        dateEnd: String?,
        status: Long
    ) = repository.getContactPurchases(offset, count, dateStart, dateEnd, status)
}
