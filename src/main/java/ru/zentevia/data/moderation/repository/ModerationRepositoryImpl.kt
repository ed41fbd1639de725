/*
 * Calls the moderation API on the IO dispatcher and turns each reply into a Kotlin Result. Both
 * methods take the same path. A reply succeeds only when the HTTP call succeeded and the body's
 * errorCode is 0; the body is then mapped to a domain value. Otherwise an AppException carries the
 * body's message and code. Any thrown exception is logged and returned as a failure. The logger
 * must be a LoggerImpl, because both catch blocks cast it.
 */
package ru.zentevia.data.moderation.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import ru.zentevia.common.model.AppException
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.data.moderation.contracts.ComplainToModeratorDataResponse
import ru.zentevia.data.moderation.contracts.ModeratorComplainReasonsResponse
import ru.zentevia.data.moderation.mapper.ModerationMapper
import ru.zentevia.core.logger.Logger
import unnamed.ModerationApi
import unnamed.ModerationRepository
import unnamed.UserInfoMapper
import unnamed.isHttpError
import unnamed.orZero

class ModerationRepositoryImpl(
    private val logger: Logger,
    private val api: ModerationApi,
    private val mapper: ModerationMapper
) : ModerationRepository {

    /**
     * On success the Result holds the user info from the reply, converted by UserInfoMapper.
     */
    override suspend fun addMessageToAdmin(
        messageText: String,
        subject: String,
        type: Int,
        fromId: Long,
        toId: Long,
        extra: String
    ) = withContext(Dispatchers.IO) {
        try {
            val result: Response<ComplainToModeratorDataResponse> =
                api.addMessageToAdmin(messageText, subject, type, fromId, toId, extra)
            val body = result.body()
            // When the body is missing, body?.errorCode is null, so the reply goes to the else
            // branch with an empty message and a code from orZero.
            return@withContext if (result.isSuccessful && body?.errorCode == 0) {
                val response: ComplainToModeratorDataResponse? = result.body()
                response
                    ?.let { Result.success(UserInfoMapper.toUserInfoEntityFromResponse(it.userInfo)) }
                    ?: Result.failure(Throwable())
            } else
                Result.failure(AppException(body?.errorMessage ?: "", body?.errorCode.orZero(), result.isHttpError()))
        } catch (e: Exception) {
            (logger as LoggerImpl).logHttpException(e)
            Result.failure(e)
        }
    }

    override suspend fun getClaims() = withContext(Dispatchers.IO) {
        try {
            val result: Response<ModeratorComplainReasonsResponse> = api.getClaims()
            val body = result.body()
            // Same success rule as addMessageToAdmin: HTTP success and errorCode 0, with the
            // reasons reply mapped to the success value.
            return@withContext if (result.isSuccessful && body?.errorCode == 0) {
                val response: ModeratorComplainReasonsResponse? = result.body()
                response
                    ?.let { Result.success(ModerationMapper.mapModeratorComplainReasons(it)) }
                    ?: Result.failure(Throwable())
            } else
                Result.failure(AppException(body?.errorMessage ?: "", body?.errorCode.orZero(), result.isHttpError()))
        } catch (e: Exception) {
            (logger as LoggerImpl).logHttpException(e)
            Result.failure(e)
        }
    }
}
