/*
 * Stores the resume value, makes label negative by setting its top bit, then calls sendSmsBinding
 * with a null phone.
 */
package ru.zentevia.data.registration.repository

internal class RegistrationRepositorySendSmsBindingContinuation(
  private val repository: RegistrationRepositoryImpl,
) {
  var result: Any? = null

  var label = 0

  suspend fun invokeSuspend(result: Any?): Any? {
    this.result = result;
    label = label or Integer.MIN_VALUE;
  return repository.sendSmsBinding(phone = null)
  }
}
