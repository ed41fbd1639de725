/*
 * Loads and updates a server-driven storybook over the API and returns a Result holding the mapped
 * domain entity. Both public calls run on the IO dispatcher and pass the raw Response to one
 * private mapper. The mapper judges success by the HTTP status and by the body's errorCode, so an
 * HTTP 200 reply can still fail. Exceptions are logged and returned as a failed Result rather than
 * rethrown.
 */
package ru.zentevia.data.storybookActions.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.sdUI.CommonSDUIException
import ru.zentevia.common.sdUI.mapper.ResponseModelMapper
import ru.zentevia.common.sdUI.responseModel.SDUIDataResponse
import ru.zentevia.domain.entity.storybookActions.DomainSDEntity
import ru.zentevia.core.logger.Logger
import unnamed.StorybookActionsApi
import unnamed.StorybookActionsRepository
import unnamed.hasErrorHeader
import unnamed.intOrZero

internal class StorybookActionsRepositoryImpl(
    val api: StorybookActionsApi,
    val logger: Logger,
    val mapper: ResponseModelMapper
) : StorybookActionsRepository {

    override suspend fun getStorybook(): Result<DomainSDEntity> {
        return withContext(Dispatchers.IO) {
            try {
                // toResult runs inside the try block, so a throw while mapping also reaches the
                // catch.
                api.getData().toResult()
            } catch (e: Exception) {
                logger.logHttpException(e)
                Result.failure(e)
            }
        }
    }

    override suspend fun updateStorybook(
        storybookId: String,
        actionName: String,
        actionValue: String
    ): Result<DomainSDEntity> {
        return withContext(Dispatchers.IO) {
            try {
                // Same flow as getStorybook, with the three strings passed to the API unchanged.
                api.updateData(storybookId, actionName, actionValue).toResult()
            } catch (e: Exception) {
                logger.logHttpException(e)
                Result.failure(e)
            }
        }
    }

    // Maps an SDUI response to the domain entity, or to the matching failure
    private fun Response<*>.toResult(): Result<DomainSDEntity> {
        // All three checks must pass: HTTP 200 with errorCode 0 maps the data, but HTTP 200 with
        // errorCode 5 falls through to the failure branches.
        if (isSuccessful && body() is EntityDefaultData && (body() as EntityDefaultData).errorCode == 0) {
            return body()?.let {
                Result.success(ResponseModelMapper.mapCommonResponse((it as SDUIDataResponse).data))
            } ?: Result.failure(Throwable())
        }

        // A body that is present but rejected still carries its mapped data inside
        // CommonSDUIException, along with its errorMessage.
        body()?.let {
            return Result.failure(
                CommonSDUIException(
                    (it as? EntityDefaultData)?.errorMessage,
                    ResponseModelMapper.mapCommonResponse((it as SDUIDataResponse).data)
                )
            )
        } ?: run {
            // Reached only when there is no body, so the exception holds default values and the
            // hasErrorHeader flag.
            return Result.failure(
                AppException(
                    (body() as EntityDefaultData?)?.errorMessage.orEmpty(),
                    (body() as EntityDefaultData?)?.errorCode.intOrZero(),
                    hasErrorHeader
                )
            )
        }
    }
}
