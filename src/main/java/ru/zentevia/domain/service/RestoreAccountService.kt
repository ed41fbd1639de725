/*
 * Declares a suspending account-recovery interface keyed by login: fetch the restore variant,
 * resend a code, apply a code, and set a new password. Resending returns the same
 * RestoreAccountVariantData type as the initial lookup.
 */
package ru.zentevia.domain.service

import ru.zentevia.domain.entity.authorization.ApplyCodeResult
import ru.zentevia.domain.entity.authorization.RestoreAccountVariantData
import ru.zentevia.domain.entity.authorization.SetNewPasswordResult

interface RestoreAccountService {

    suspend fun getRestoreAccountVariant(login: String): RestoreAccountVariantData
    suspend fun resendCode(login: String): RestoreAccountVariantData
    suspend fun applyCode(login: String, code: String): ApplyCodeResult
    suspend fun setNewPassword(login: String, password: String): SetNewPasswordResult
}
