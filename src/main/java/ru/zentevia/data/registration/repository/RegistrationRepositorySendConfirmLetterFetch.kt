/*
 * Sends the confirm-letter request through the repository's data source and turns the reply into a
 * Result, so callers never see a thrown error.
 */
package ru.zentevia.data.registration.repository

import retrofit2.Response
import ru.zentevia.common.model.AppException
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.logger.LoggerImpl
import unnamed.hasErrorHeader
import unnamed.intOrZero
import ru.zentevia.data.registration.contracts.EntitySendEmailResult

internal class RegistrationRepositorySendConfirmLetterFetch(
  private val repository: RegistrationRepositoryImpl,
  private val logger: LoggerImpl,
) {
  var label = 0

  suspend operator fun invoke(): Result<Boolean> = try {
  val response: Response<*> = repository.dataSource.sendConfirmLetter()
  // A body that is not an EntityDefaultData gives null here and ends in the else branch with an
  // empty message.
  val responseBody = response.body() as? EntityDefaultData
  if (response.isSuccessful && responseBody?.errorCode == 0) {
  // Success needs the body to be an EntitySendEmailResult, because any other type throws here and
  // the catch below returns it as a failure.
  response.body()?.let { baseResponse ->
  Result.success((baseResponse as EntitySendEmailResult).data.result)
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
