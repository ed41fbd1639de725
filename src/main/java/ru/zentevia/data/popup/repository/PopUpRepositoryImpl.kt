/*
 * Fetches popup data from PopupApi on the IO dispatcher and wraps each outcome in a Result rather
 * than throwing. A response counts as success only when the HTTP call succeeded, the body is an
 * EntityDefaultData and its errorCode is 0. Any other response becomes an AppException that
 * carries the body's message and code and the error-header flag. Exceptions thrown during the call
 * are logged and returned as failures.
 */
package ru.zentevia.data.popup.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.data.popup.mapper.PopUpMapper
import ru.zentevia.domain.entity.popUp.PopupEntity
import ru.zentevia.core.logger.Logger
import unnamed.PopUpRepository
import unnamed.PopupApi
import unnamed.hasErrorHeader
import unnamed.intOrZero

class PopUpRepositoryImpl(
    private val logger: Logger,
    private val api: PopupApi,
    private val mapper: PopUpMapper,
) : PopUpRepository {
    /**
     * On success the Result holds the server's flag for whether the uplist modal should be shown.
     */
    override suspend fun checkUplistPopup(): Result<Boolean> = withContext(Dispatchers.IO) {
        try {
            val response = api.checkUplistPopup()
            // A body of any other type, or a missing body, casts to null and goes to the else
            // branch.
            val body = response.body() as? EntityDefaultData

            when {
                response.isSuccessful && body != null && body.errorCode == 0 -> {
                    val data = response.body()

                    data?.let {
                        Result.success(it.data.isNeedShowUplistModal)
                    } ?: Result.failure(Throwable())
                }

                else -> {
                    val message = body?.errorMessage.orEmpty()
                    val code = body?.errorCode.intOrZero()
                    // Marks the failure as an internal server error when the response carries the
                    // error header.
                    val isInternalServerError = response.hasErrorHeader()

                    Result.failure(
                        AppException(message, code, isInternalServerError)
                    )
                }
            }

        } catch (e: Exception) {
            // Catches network and parsing errors alike, so callers only see them inside the
            // Result.
            logger.logHttpException(e)
            Result.failure(e)
        }
    }

    /**
     * Returns the popups for popUpId, mapped to domain entities.
     */
    override suspend fun getPopUpData(popUpId: String): Result<List<PopupEntity>> =
        withContext(Dispatchers.IO) {
            try {
                val response = api.getPopUpData(popUpId)
                val body = response.body() as? EntityDefaultData

                when {
                    response.isSuccessful && body != null && body.errorCode == 0 -> {
                        val data = response.body()

                        data?.let {
                            // Maps each popup in order; an empty popupList yields a successful
                            // empty list.
                            Result.success(it.popupData.popupList.map(PopUpMapper::toPopupEntity))
                        } ?: Result.failure(Throwable())
                    }

                    else -> {
                        val message = body?.errorMessage.orEmpty()
                        val code = body?.errorCode.intOrZero()
                        val isInternalServerError = response.hasErrorHeader()

                        Result.failure(
                            AppException(message, code, isInternalServerError)
                        )
                    }
                }

            } catch (e: Exception) {
                logger.logHttpException(e)
                Result.failure(e)
            }
        }
}
