/*
 * Stands in for the RubricsModel interface that HolidayGiftsModel implements: the member it overrides, as written there.
 */
package unnamed

import ru.zentevia.presentation.fragment.holidaygifts.HolidayGiftsContract.Model

interface RubricsModel {
    fun getRubrics(callback: (Model.NewYearRubricsData) -> Unit)
}
