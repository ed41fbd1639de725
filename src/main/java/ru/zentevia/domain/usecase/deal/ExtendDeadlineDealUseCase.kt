package ru.zentevia.domain.usecase.deal

import ru.zentevia.domain.repositories.DealRepository

/**
Класс use case для продления срока выполнения сделки
@param repository Репозиторий для работы со сделками
 */
class ExtendDeadlineDealUseCase(
    private val repository: DealRepository
) {
    /**
    Выполняет продление срока сделки
    @param dealId ID сделки для продления
    @return Результат операции продления сделки
     */
    suspend operator fun invoke(dealId: Long) = repository.extendDeadlineDeal(dealId)
}
