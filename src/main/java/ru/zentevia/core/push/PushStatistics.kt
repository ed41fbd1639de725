/*
 * Records push-notification analytics. copyParamsToBundle moves statistics fields from a push
 * payload into a Bundle, and sendStatistic maps an action name to an answer text and reports it as
 * an AppMetrica event. State comes from the wrapped PushStatisticsPersisted store, read through
 * its persisted field for the push id, the admin-panel flag and two timestamps. An opened push can
 * set off extra user-back and first-24-hours events before its own. Events are reported only when
 * the admin-panel flag applies.
 */
package ru.zentevia.core.push

import android.os.Bundle
import java.util.Calendar
import ru.zentevia.common.model.AppMetricaEvent
import ru.zentevia.common.utils.ConvertUtils
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.persisted.PushStatisticsPersisted
import unnamed.AppMetricaReporter

class PushStatistics(
    val persisted: PushStatisticsPersisted,
) {

    /**
     * Copies the statistics fields of params into bundle and returns that same bundle.
     */
    fun addPushStatistics(bundle: Bundle, params: Map<String, String>): Bundle {
        copyParamsToBundle(bundle, params)
        return bundle
    }

    /** sendStatistic for this instance, with the stored push id and the default flags. */
    fun sendPushAppMetricaStatistic(statName: String) = sendStatistic(this, statName)

    companion object {


        fun copyParamsToBundle(bundle: Bundle, params: Map<String, Any>) {
            // Both timestamps are converted with ConvertUtils.toLong. The push id is put as given,
            // so a missing key stores null.
            bundle.putLong(
                    PushStatisticsParams.SHIP_DATE.value,
                    ConvertUtils.toLong(params[PushStatisticsParams.SHIP_DATE.value])
            )
            bundle.putLong(
                    PushStatisticsParams.LAST_ACTIVE_DT.value,
                    ConvertUtils.toLong(params[PushStatisticsParams.LAST_ACTIVE_DT.value])
            )
            bundle.putString(
                    PushStatisticsParams.PUSH_ID.value,
                    params[PushStatisticsParams.PUSH_ID.value] as String?
            )
            bundle.putBoolean(
                    PushStatisticsParams.IS_ADMIN_PANEL.value,
                    parseBoolean(params[PushStatisticsParams.IS_ADMIN_PANEL.value] as String?)
            )
        }

        /**
         * @param statName - выполняемое действие
         * @param pushId - push ID
         * @param isAdminPanel - обозначает, что рассылка взята из панели администратора
         */
        fun sendStatistic(
                pushStatistics: PushStatistics,
                statName: String,
                pushId: String = pushStatistics.persisted.persisted.getString("push_id", ""),
                isAdminPanel: Boolean = false,
                digit: Int = -1
        ) {
            // An unrecognised statName leaves answer empty, yet the event is still reported if the
            // stored flag is set.
            var answer = ""
            var adminPanel = isAdminPanel
            val storedAdminPanel = pushStatistics.persisted.persisted.getBoolean("is_admin_panel", false)
            if (statName == PushStatisticsParams.DELIVERED_STAT.value) {
                answer = PushStatisticsAnswer.DELIVERED_PUSH.value
            } else {
                if (statName == PushStatisticsParams.OPENED_STAT.value) {
                    // last_action is stored in seconds. A value stored 8 days ago gives 8 ≥ 7 and
                    // sends USER_BACK, and an unset key (0) also does.
                    val lastAction = pushStatistics.persisted.persisted.getLong("last_action", 0) * 1000
                    if (((System.currentTimeMillis() - lastAction) / (24L * 60 * 60 * 1000)).toInt() >= 7) {
                        // The nested call uses the stored push id and, since it is not a delivery,
                        // the stored admin flag.
                        sendStatistic(pushStatistics, PushStatisticsParams.USER_BACK.value)
                    }

                    val lastInteraction = pushStatistics.persisted.persisted.getLong("send_time", 0) * 1000
                    // Whole hours are truncated, so 24 h 50 min still counts as 24 and sends
                    // OPEN_FIRST_24.
                    if (((System.currentTimeMillis() - lastInteraction) / (60 * 60 * 1000)).toInt() <= 24) {
                        sendStatistic(pushStatistics, PushStatisticsParams.OPEN_FIRST_24.value)
                    }

                    answer = PushStatisticsAnswer.OPEN_PUSH.value
                } else if (statName == PushStatisticsParams.USER_BACK.value) {
                    answer = PushStatisticsAnswer.USER_BACK.value
                } else if (statName == PushStatisticsParams.OPEN_FIRST_24.value) {
                    answer = PushStatisticsAnswer.OPEN_FIRST_24.value
                } else if (statName == PushStatisticsParams.ADD_TO_CART_STAT.value) {
                    answer = PushStatisticsAnswer.ADD_TO_CART.value
                } else if (statName == PushStatisticsParams.ADD_TO_FAVORITE_STAT.value) {
                    answer = PushStatisticsAnswer.ADD_TO_FAVORITE.value
                } else if (statName == PushStatisticsParams.INIT_PURCHASE_STAT.value) {
                    answer = PushStatisticsAnswer.INIT_PURCHASE.value
                } else if (statName == PushStatisticsParams.DISABLE_PUSH_STAT.value) {
                    // digit is placed into the answer template; callers that omit it get -1.
                    answer = String.format(PushStatisticsAnswer.DISABLE_PUSH.value, digit)
                }
                // Для доставки учитывается переданный флаг, для остальных событий — сохранённый
                adminPanel = storedAdminPanel
            }

            if (adminPanel) {
                val event = AppMetricaEvent().apply {
                    // The event name is the PUSH_COMPANY id with the current calendar year
                    // appended.
                    this.event = AppmetricaEventType.PUSH_COMPANY.id + Calendar.getInstance()[Calendar.YEAR]
                    // The params template receives pushId first, then answer.
                    this.params = AppmetricaEventType.PUSH_COMPANY.additionalJsonParams.format(pushId, answer)
                }
                AppMetricaReporter.reportEvent(event)
            }
        }

        // This is an exact, case-sensitive match: "1" and "true" give true, while "TRUE", "yes" or
        // null give false.
        fun parseBoolean(answer: String?): Boolean {
            return when (answer) {
                "1", "true" -> true
                else -> false
            }
        }
    }
}
