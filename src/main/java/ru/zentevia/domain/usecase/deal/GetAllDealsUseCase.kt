package ru.zentevia.domain.usecase.deal

import ru.zentevia.domain.repositories.DealRepository

/**
Use case для получения всех сделок.
@param repository Репозиторий для работы со сделками
 */
class GetAllDealsUseCase(
    private val repository: DealRepository
) {
    /**
    Выполняет получение всех сделок.
    @return Результат запроса списка всех сделок
     */
    suspend operator fun invoke() = repository.getAllDeals()
}
