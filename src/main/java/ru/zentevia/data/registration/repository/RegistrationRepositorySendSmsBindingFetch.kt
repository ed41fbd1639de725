/*
 * Requests an SMS code for the given phone and maps the reply into a Result holding a
 * SendCodeDataEntity. HTTP and wrong-type errors are logged and returned as failures, never
 * thrown.
 */
package ru.zentevia.data.registration.repository

import retrofit2.Response
import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import unnamed.hasErrorHeader
import unnamed.intOrZero
import ru.zentevia.data.registration.contracts.SendCodeNewResponse
import ru.zentevia.domain.entity.settings.SendCodeDataEntity

internal class RegistrationRepositorySendSmsBindingFetch(
  private val repository: RegistrationRepositoryImpl,
  private val logger: LoggerImpl,
  private val phone: String,
) {
  var label = 0

  suspend operator fun invoke(): Result<SendCodeDataEntity> = try {
  val response: Response<*> = repository.dataSource.sendCode(phoneNumber = phone)
  // A body that is not an EntityDefaultData becomes null here, so the call takes the else branch
  // with an empty message.
  val responseBody = response.body() as? EntityDefaultData
  if (response.isSuccessful && responseBody?.errorCode == 0) {
  response.body()?.let { baseResponse ->
  val sendCodeDataResponse = (baseResponse as SendCodeNewResponse).sendCodeDataResponse
  // Copies checkCode, cooldown, cooldownTime and message in the constructor's positional order.
  Result.success(
  SendCodeDataEntity(
  sendCodeDataResponse.checkCode,
  sendCodeDataResponse.cooldown,
  sendCodeDataResponse.cooldownTime,
  sendCodeDataResponse.message,
)
)
} ?: Result.failure(Throwable())
} else {
  val message: String = responseBody?.errorMessage.orEmpty()
  val code = responseBody?.errorCode.intOrZero()
  val hasHeader: Boolean = response.hasErrorHeader()
  Result.failure(AppException(message, code, hasHeader))
}
} catch (exception: Exception) {
  logger.logHttpException(exception)
  Result.failure(exception)
};
}
