/*
 * Wraps four purchase calls on PurchaseApi2 into Result values, each run on the IO dispatcher.
 * Every method follows the same path: call the API, cast the body to EntityDefaultData, and map a
 * payload field to success only when the raw HTTP response is successful, the cast worked and
 * errorCode equals 0. Otherwise it fails with an AppException built from the body's errorMessage
 * and errorCode and from response.hasErrorHeader(). Any exception thrown along the way is logged
 * and returned as a failure rather than rethrown.
 */
package ru.zentevia.data.purchase.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.Logger
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.data.purchase.mapper.PurchaseMapper
import ru.zentevia.domain.entity.purchase.WaybillDataEntity
import unnamed.PurchaseApi2
import unnamed.hasErrorHeader
import unnamed.intOrZero

/**
 * Keeps no mutable state of its own; all three dependencies are injected and read-only.
 */
class PurchaseRepositoryImpl(
	private val logger: Logger,
	private val api: PurchaseApi2,
	private val mapper: PurchaseMapper,
) : PurchaseRepository {

	override suspend fun getImageUrlForImages() = withContext(Dispatchers.IO) {
		try {
			val response = api.getImageServerUrl()
			val body = response.body()
			val data = body as? EntityDefaultData
			// All three checks must hold, so a 200 response whose body has errorCode 5 still fails
			// with an AppException carrying 5.
			if (response.raw().isSuccessful && data != null && data.errorCode == 0) {
				return@withContext body?.let {
					Result.success(it.data.url)
				} ?: Result.failure(Throwable())
			}
			// When the body is missing or not an EntityDefaultData, the message falls back to an
			// empty string.
			return@withContext Result.failure(
				AppException(
					message = data?.errorMessage ?: "",
					errorCode = data?.errorCode.intOrZero(),
					customError = response.hasErrorHeader()
				)
			)
		} catch (e: Exception) {
			(logger as LoggerImpl).logHttpException(e)
			// Exceptions are returned, not rethrown, so callers see network failures only through
			// the Result.
			return@withContext Result.failure(e)
		}
	}

	override suspend fun getWaybillLink(orderId: Long): Result<WaybillDataEntity> =
		withContext(Dispatchers.IO) {
			try {
				val response = api.getWaybillLink(orderId)
				val body = response.body()
				val data = body as? EntityDefaultData
				if (response.raw().isSuccessful && data != null && data.errorCode == 0) {
					return@withContext body?.let {
						val waybillData = it.data
						// Copies link and error from the payload into the domain
						// WaybillDataEntity.
						Result.success(WaybillDataEntity(waybillData.link, waybillData.error))
					} ?: Result.failure(Throwable())
				}
				return@withContext Result.failure(
					AppException(
						message = data?.errorMessage ?: "",
						errorCode = data?.errorCode.intOrZero(),
						customError = response.hasErrorHeader()
					)
				)
			} catch (e: Exception) {
				(logger as LoggerImpl).logHttpException(e)
				return@withContext Result.failure(e)
			}
		}

	override suspend fun isPurchasedDg(orderId: Long): Result<String> =
		withContext(Dispatchers.IO) {
			try {
				val response = api.isPurchasedDg(orderId)
				val body = response.body()
				val data = body as? EntityDefaultData
				if (response.raw().isSuccessful && data != null && data.errorCode == 0) {
					return@withContext body?.let {
						// A null errorText becomes an empty string, so the caller always gets a
						// non-null String on success.
						Result.success(it.data.errorText ?: "")
					} ?: Result.failure(Throwable())
				}
				return@withContext Result.failure(
					AppException(
						message = data?.errorMessage ?: "",
						errorCode = data?.errorCode.intOrZero(),
						customError = response.hasErrorHeader()
					)
				)
			} catch (e: Exception) {
				(logger as LoggerImpl).logHttpException(e)
				return@withContext Result.failure(e)
			}
		}

	override suspend fun setTrackNumber(orderId: Long, trackNumber: String): Result<Boolean> =
		withContext(Dispatchers.IO) {
			try {
				val response = api.setTrackNumber(orderId, trackNumber)
				val body = response.body()
				val data = body as? EntityDefaultData
				if (response.raw().isSuccessful && data != null && data.errorCode == 0) {
					return@withContext body?.let {
						// Success carries the body's result flag, so a request accepted with
						// errorCode 0 can still yield false.
						Result.success(it.result)
					} ?: Result.failure(Throwable())
				}
				return@withContext Result.failure(
					AppException(
						message = data?.errorMessage ?: "",
						errorCode = data?.errorCode.intOrZero(),
						customError = response.hasErrorHeader()
					)
				)
			} catch (e: Exception) {
				(logger as LoggerImpl).logHttpException(e)
				return@withContext Result.failure(e)
			}
		}

}
