package ru.zentevia.domain.usecase.deal

import android.os.Bundle
import ru.zentevia.domain.repositories.DealRepository

/**
Класс use case для добавления обратной связи
@param repository Репозиторий для работы со сделками
 */
class AddFeedbackUseCase(
    private val repository: DealRepository
) {
    /**
    Выполняет добавление обратной связи
    @param bundle Bundle с данными обратной связи
    @return Результат операции добавления обратной связи
     */
    suspend operator fun invoke(bundle: Bundle) = repository.addFeedback(bundle)
}
