/*
 * Stores the resume value, sets label's top bit, then calls socialAttach with a null entity and
 * type zero.
 */
package ru.zentevia.data.registration.repository

internal class RegistrationRepositorySocialAttachContinuation(
  private val repository: RegistrationRepositoryImpl,
) {
  var result: Any? = null

  var label = 0

  suspend fun invokeSuspend(result: Any?): Any? {
    this.result = result;
    label = label or Integer.MIN_VALUE;
  return repository.socialAttach(entity = null, type = 0L)
  }
}
