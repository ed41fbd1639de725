package ru.zentevia.domain.repositories

import ru.zentevia.domain.entity.common.ServerSettingsEntity
import ru.zentevia.domain.entity.commonSD.DomainSDEntity
import ru.zentevia.domain.entity.settings.DisclaimerEntity
import ru.zentevia.domain.entity.settings.FaqListItemEntity
import ru.zentevia.domain.entity.settings.PushSettingsEntity

interface SettingsRepository {

    suspend fun getStatusEmail(masterPersonalSubs: Boolean): Result<Int>

    suspend fun getRules(typeHelp: String): Result<DisclaimerEntity>

    /**
     * Either token may be null, but deviceType is always required.
     */
    suspend fun updateToken(oldToken: String?, newToken: String?, deviceType: String): Result<Unit>

    /**
     * typeHelp is nullable here but not in getRules.
     */
    suspend fun getHelpInfo(typeHelp: String?): Result<String>

    suspend fun hasPhone(): Result<Boolean>

    /**
     * systemSettings is an Int here and in updateSystemSettingsOnServer, so reading and writing
     * share one representation.
     */
    suspend fun getLastSystemSettings(systemSettings: Int): Result<Int>

    /**
     * A successful Result may still hold null settings.
     */
    suspend fun loadServerSettings(
        loyaltyCouponEndShowTime: String,
        build: Int,
        applicationType: String): Result<ServerSettingsEntity?>

    suspend fun updateSystemSettingsOnServer(systemSettings: Int): Result<Boolean>

    suspend fun getEmailNotifications(userId: Long): Result<DomainSDEntity?>

    suspend fun updateEmailNotifications(id: String, type: String, params: String): Result<DomainSDEntity?>

    suspend fun getFAQList(): Result<List<FaqListItemEntity>>

    suspend fun isBindingVk(): Result<Boolean?>

    suspend fun isBindingOtherAccountData(checkFor: String, checkInfo: String): Result<Boolean?>

    /**
     * pushSettingsIdList is a single String, not a list. The joining format is left to the caller.
     */
    suspend fun updatePushSettings(userToken: String?, pushSettingsIdList: String):Result<Unit>

    suspend fun getPushSettings(token: String): Result<List<PushSettingsEntity>>

}
