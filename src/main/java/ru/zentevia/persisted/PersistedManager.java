package ru.zentevia.persisted;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Обёртка над {@link SharedPreferences} для удобной работы в приложении
 */

public final class PersistedManager {
	public final SharedPreferences preferences;

	public PersistedManager(Context context, String name) {
		// Mode 0 is MODE_PRIVATE, so only this app can open the file.
		preferences = context.getSharedPreferences(name, 0);
	}
}
