/*
 * Fetches the short delivery-options info blocks through the repository's apiService and maps the
 * reply, using the repository's mapper, into one InfoBlocksDeliveryEntity. fetch returns every
 * outcome as a Result: the mapped entity, an AppException built from the body's error fields, or a
 * thrown exception, which is logged first. Each call sends a new request.
 */
package ru.zentevia.data.common.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.data.common.contracts.InfoBlocksDeliveryDataResponse
import ru.zentevia.domain.entity.profile.InfoBlocksDeliveryEntity
import ru.zentevia.core.logger.Logger
import unnamed.hasErrorHeader
import unnamed.intOrZero

/**
 * Запрос короткой информационной справки о сервисных опциях доставки
 * */
class InfoBlocksFetchResponse(
    private val logger: Logger,
    private val repository: CommonRepositoryImpl
) {

    suspend fun fetch(): Result<InfoBlocksDeliveryEntity> {
        return try {
            val response = repository.apiService.getOnboardingInfoBlocks()
            val data = response.body() as? EntityDefaultData

            // All three conditions must hold: a 2xx status, a body that is an EntityDefaultData,
            // and errorCode 0. A 200 reply with errorCode 7 goes to the else branch, and so does a
            // 500 reply whose body carries errorCode 0.
            if (response.isSuccessful && data != null && data.errorCode == 0) {
                (response.body() as InfoBlocksDeliveryDataResponse?)?.let {

                    // The body is cast to InfoBlocksDeliveryDataResponse, and any other body type
                    // throws into the catch below. The service block is always mapped, while each
                    // carrier block is mapped only when present and otherwise stays null, so
                    // callers must handle any subset missing.
                    return Result.success(
                        InfoBlocksDeliveryEntity(
                            infoServiceItemEntity = repository.mapper.toInfoBlockDeliveryEntity(
                                response = it.infoBlocksDeliveryResponse.serviceInfoResponse
                            ),
                            sdekBlock = it.infoBlocksDeliveryResponse.sdekInfoResponse?.let {
                                repository.mapper.toInfoBlockDeliveryEntity(
                                    response = it
                                )
                            },
                            russianPostBlock = it.infoBlocksDeliveryResponse.russianPostInfoResponse?.let {
                                repository.mapper.toInfoBlockDeliveryEntity(
                                    response = it
                                )
                            },
                            yaDeliveryBlock = it.infoBlocksDeliveryResponse.yandexInfoResponse?.let {
                                repository.mapper.toInfoBlockDeliveryEntity(
                                    response = it
                                )
                            }
                        )
                    )
                } ?: return Result.failure(Throwable())

            } else {
                // The message is empty when no EntityDefaultData body was parsed, and
                // hasErrorHeader is read from the response itself, so it is computed whether or
                // not the body parsed.
                val errorMessage = data?.errorMessage ?: ""
                val errorCode = data?.errorCode.intOrZero()
                val hasErrorHeader = response.hasErrorHeader()
                return Result.failure(
                    AppException(
                        message = errorMessage,
                        errorCode = errorCode,
                        customError = hasErrorHeader
                    )
                )
            }
        } catch (e: Exception) {
            (logger as LoggerImpl).logHttpException(e)
            Result.failure(e)
        }
    }
}
