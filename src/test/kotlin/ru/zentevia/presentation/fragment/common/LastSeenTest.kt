package ru.zentevia.presentation.fragment.common

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.zentevia.R

/** The chat's "last seen" line names the day of a visit by the calendar, not by the whole days gone since. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LastSeenTest {
    @Test
    fun aVisitLateTheDayBeforeYesterdayIsNamedSo() {
        val context = RuntimeEnvironment.getApplication()
        // under 48 hours ago, whatever the time now
        val visit = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -2); set(Calendar.HOUR_OF_DAY, 23); set(Calendar.MINUTE, 59) }
        val text = LastSeen(context, SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(visit.time), "").formatLastSeen()
        assertEquals(context.getString(R.string.information_day_before_yesterday) + "23:59", text)
    }
}
