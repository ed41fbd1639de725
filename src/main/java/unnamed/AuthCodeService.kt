/*
 * Stands in for the AuthCodeService interface that ImplRestoreAccountCodeServiceProvider and ImplRegisterCodeServiceProvider implement: the members
 * its implementors override, as written there.
 */
package unnamed

import unnamed.AuthCodeResultHandler

interface AuthCodeService {
    suspend fun resendCode(handler: AuthCodeResultHandler)
    suspend fun applyCode(code: String, handler: AuthCodeResultHandler)
}
