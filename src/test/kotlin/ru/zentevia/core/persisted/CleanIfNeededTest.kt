package ru.zentevia.core.persisted

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zentevia.AppStart

/** The stores' one-time clean-up that SplashActivity runs at each start (cleanIfNeeded). */
@RunWith(RobolectricTestRunner::class)
class CleanIfNeededTest {

    @After
    fun close() = org.koin.core.context.stopKoin().let { }

    /** The first start after an install drops the stale values; what is stored after it survives later starts. */
    @Test
    fun theFirstStartCleansStaleValuesAndLaterStartsKeepNewOnes() {
        SettingsPersisted.persisted.putLong(1L, "auth_time")          // left by an older version
        UserPersisted.persisted.putBoolean("was_positive_action", true)
        AppStart.main()
        assertEquals(0L, SettingsPersisted.getAuthTime())
        assertFalse(UserPersisted.persisted.getBoolean("was_positive_action", false))

        SettingsPersisted.persisted.putLong(2L, "auth_time")          // as AuthUtils at sign-in
        UserPersisted.persisted.putBoolean("was_positive_action", true)
        AppStart.main()
        assertEquals(2L, SettingsPersisted.getAuthTime())
        assertEquals(true, UserPersisted.persisted.getBoolean("was_positive_action", false))
    }
}
