/*
 * Stores the value it resumes with, then calls the repository's registration with all four
 * arguments null.
 */
package ru.zentevia.data.registration.repository

internal class RegistrationRepositoryRegistrationContinuation(
  private val repository: RegistrationRepositoryImpl,
) {
  var result: Any? = null

  var label = 0

  suspend fun invokeSuspend(result: Any?): Any? {
    this.result = result;
    // OR with Integer.MIN_VALUE sets the top bit, so label reads negative afterwards.
    label = label or Integer.MIN_VALUE;
  return repository.registration(login = null, password = null, phone = null, cityId = null)
  }
}
