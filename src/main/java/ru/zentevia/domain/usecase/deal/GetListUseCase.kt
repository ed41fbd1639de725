package ru.zentevia.domain.usecase.deal

import ru.zentevia.domain.repositories.DealRepository

/**
Use case для получения списка сделок.
@param repository Репозиторий для работы со сделками
 */
class GetListUseCase(
    private val repository: DealRepository
) {
    /**
    Выполняет получение списка сделок с фильтрацией и пагинацией.
    @param type Тип сделки
    @param offset Смещение для пагинации
    @param count Количество элементов на страницу
    @param orderByDate Параметр сортировки по дате
    @param dateStart Начальная дата периода
    @param dateEnd Конечная дата периода
    @return Результат запроса списка сделок
     */
    suspend operator fun invoke(
        type: String,
        offset: Int,
        count: Int,
        orderByDate: Int,
        dateStart: String,
        dateEnd: String
    ) = repository.getList(type, offset, count, orderByDate, dateStart, dateEnd)
}
