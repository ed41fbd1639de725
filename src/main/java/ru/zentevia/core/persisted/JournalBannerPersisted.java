package ru.zentevia.core.persisted;

import ru.zentevia.persisted.Persisted;

public class JournalBannerPersisted {

    /**
     * Static and unset here; it must be assigned before any read.
     */
    public static Persisted persisted;

}
