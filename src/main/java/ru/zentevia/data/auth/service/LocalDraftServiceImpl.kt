/*
 * Keeps one registration draft in SharedPreferences under three fixed keys, storing name, email
 * and phone as strings. get rebuilds the draft when at least one of the three is present, and
 * returns null inside a success when none are. Every method returns success.
 */
package ru.zentevia.data.auth.service

import android.content.SharedPreferences
import ru.zentevia.domain.entity.registration.DraftEntity
import ru.zentevia.domain.service.LocalDraftService

class LocalDraftServiceImpl(private val sharedPreferences: SharedPreferences): LocalDraftService {

    override suspend fun get(): Result<DraftEntity?> {
        val name = sharedPreferences.getString(NAME, null)
        val email = sharedPreferences.getString(EMAIL, null)
        val phone = sharedPreferences.getString(PHONE, null)

        return if (phone != null || email != null || name != null) {
            Result.success(DraftEntity(name, phone, email))
        } else {
            Result.success(null)
        }
    }

    override suspend fun set(draft: DraftEntity): Result<Unit> {
        sharedPreferences.edit()
            .putString(NAME, draft.name)
            .putString(EMAIL, draft.email)
            .putString(PHONE, draft.phone)
            .apply()

        return Result.success(Unit)
    }

    override suspend fun clear(): Result<Unit> {
        // Clears every key in this preferences file, not only the three draft keys.
        sharedPreferences.edit().clear().apply()

        return Result.success(Unit)
    }

    companion object {
        private const val NAME = "NAME"
        private const val EMAIL = "EMAIL"
        private const val PHONE = "PHONE"
    }
}
