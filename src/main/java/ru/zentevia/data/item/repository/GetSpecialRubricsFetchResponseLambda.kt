/*
 * Fetches the four special rubric groups and builds a GetSpecialRubricsDataEntity from them,
 * wrapped in a Result. A response counts as successful only when the HTTP status succeeds, the
 * body is an EntityDefaultData and its error code is 0. Any other response becomes an AppException
 * built from the body's message, its code and the error-header flag, and caught exceptions are
 * logged before being returned.
 */
package ru.zentevia.data.item.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.data.item.mapper.ItemMapper
import ru.zentevia.domain.entity.item.GetSpecialRubricsDataEntity
import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader
import unnamed.intOrZero

/**
 * Loads the special rubrics and maps each present group; API errors become [AppException],
 * thrown exceptions are logged and returned as failures.
 */
internal class GetSpecialRubricsFetchResponseLambda(
    private val logger: Logger,
    private val repository: ItemRepositoryImpl
) {
    suspend operator fun invoke(): Result<GetSpecialRubricsDataEntity> {
        return try {
            val response = repository.itemsApi.getSpecialRubrics()
            val body = response.body() as? EntityDefaultData
            if (response.raw().isSuccessful && body != null && body.errorCode == 0) {
                val resultBody = response.body() ?: return Result.failure(Throwable())
                val rubrics = resultBody.data
                Result.success(
                    GetSpecialRubricsDataEntity(
                        vintage = rubrics.vintage?.let { ItemMapper.mapSpecialRubrics(it) },
                        digital = rubrics.digital?.let { ItemMapper.mapSpecialRubrics(it) },
                        trainingMaterials = rubrics.trainingMaterials?.let { ItemMapper.mapSpecialRubrics(it) },
                        materialsForCreativeWork = rubrics.materialsForCreativeWork?.let { ItemMapper.mapSpecialRubrics(it) }
                    )
                )
            } else {
                val errorMsg = body?.errorMessage ?: ""
                val errCode = body?.errorCode.intOrZero()
                val hasErrHeader = response.hasErrorHeader
                Result.failure(AppException(errorMsg, errCode, hasErrHeader))
            }
        } catch (ex: Exception) {
            logger.logHttpException(ex)
            Result.failure(ex)
        }
    }
}
