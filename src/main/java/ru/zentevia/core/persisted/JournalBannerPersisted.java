package ru.zentevia.core.persisted;

import ru.zentevia.persisted.Persisted;

public class JournalBannerPersisted {

    /**
     * Static and unset here; it must be assigned before any read.
     */
    public static Persisted persisted;

    /**
     * Closes the previous session: a session where the banner appeared adds one to the app-start
     * count, then the per-session count and the pressed flag are cleared.
     */
    public static void clearOldBannerSession() {
        if (persisted.getInt("shown_per_session", 0) > 0) {
            persisted.put("app_started_and_banner_shown", persisted.getInt("app_started_and_banner_shown", 0) + 1);
        }
        persisted.put("shown_per_session", 0);
        persisted.put("banner_was_pressed", false);
    }

}
