package ru.zentevia.data.registration.repository

import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import unnamed.hasErrorHeader
import unnamed.intOrZero

internal class RegistrationRepositoryRegistrationFetch(
  private val repository: RegistrationRepositoryImpl,
  private val logger: LoggerImpl,
  private val login: String,
  private val password: String,
  private val phone: String,
  private val cityId: String,
) {
  var label = 0

  suspend operator fun invoke(): Result<Boolean> = try {
    val response = repository.dataSource.registration(
      identifier = phone,
      login = login,
      password = password,
      cityId = cityId,
    )
    // A body that is not an EntityDefaultData becomes null here, so the request counts as failed.
    val responseBody = response.body() as? EntityDefaultData
    // Success needs both a 2xx status and errorCode 0.
    if (response.isSuccessful && responseBody?.errorCode == 0) {
      // A body of another type throws when read as RegistrationResponse and ends in the catch
      // below.
      response.body()?.let { baseResponse ->
        Result.success(baseResponse.data.checkCode)
      } ?: Result.failure(Throwable())
    } else {
      val message: String = responseBody?.errorMessage.orEmpty()
      val code = responseBody?.errorCode.intOrZero()
      val hasHeader: Boolean = response.hasErrorHeader()
      Result.failure(AppException(message, code, hasHeader))
    }
  } catch (exception: Exception) {
    // Network and wrong-type errors are logged and returned as failure instead of thrown.
    logger.logHttpException(exception)
    Result.failure(exception)
  }
}
