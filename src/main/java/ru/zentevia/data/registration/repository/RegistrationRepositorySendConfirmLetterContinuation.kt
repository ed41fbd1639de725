/*
 * Stores the resume value, sets label's top bit so it reads negative, then calls the repository's
 * sendConfirmLetter.
 */
package ru.zentevia.data.registration.repository

internal class RegistrationRepositorySendConfirmLetterContinuation(
  private val repository: RegistrationRepositoryImpl,
) {
  var result: Any? = null

  var label = 0

  suspend fun invokeSuspend(result: Any?): Any? {
    this.result = result;
    label = label or Integer.MIN_VALUE;
  return repository.sendConfirmLetter()
  }
}
