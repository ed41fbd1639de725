// Stands in for the helpers the screens import that hand on to CommonUtils2 (moved from
// ValueHelpersExt.kt, ViewHelpersExt.kt and MapperExt.kt, so that the rest of those does not wait
// on CommonUtils2): profile and payment conversions and the RxBus session of an owner.
package unnamed

import ru.zentevia.common.model.profileEntity.EntityProfileData
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.core.networking.entities.clubcard.paylink.EntityPayLinkData
import ru.zentevia.domain.entity.payment.ClubCardPeriodsEntity
import ru.zentevia.domain.entity.payment.GetPaymentInfoDataEntity
import ru.zentevia.domain.entity.profile.GetProfileDataEntity

fun GetProfileDataEntity.asEntityProfile(): EntityProfileData = CommonUtils2.toProfileData(this)

fun ClubCardPeriodsEntity.toEntity() = CommonUtils2.toClubCardPeriods(this)

fun GetPaymentInfoDataEntity.toEntity(): EntityPayLinkData = CommonUtils2.toPayLinkData(this)

fun GetPaymentInfoDataEntity.toPayLinkData(): EntityPayLinkData = CommonUtils2.toPayLinkData(this)

fun GetProfileDataEntity.toProfileData(): EntityProfileData = CommonUtils2.toProfileData(this)

/** The owner's RxBus session: a new one, or the one already registered for it. */
fun createSession(owner: Any): RxBusSession =
    CommonUtils2.createSession(owner) ?: RxBus.handlers[owner] as RxBusSession

fun createRxBusSession(owner: Any): RxBusSession = createSession(owner)
