/*
 * Stores key-value settings in a private SharedPreferences file named by the MD5 hex of the
 * instance name given to init. Every reader and writer except init calls ensureInited first, so
 * init must run before any other call. Writes go through apply(), and the put overloads route to
 * the typed methods in key-first order.
 */
package ru.zentevia.persisted;

import android.content.Context;
import android.content.SharedPreferences;

import unnamed.CoroutineErrors;

/**
 * Обертка для работы с {@link android.content.SharedPreferences}
 */

public final class Persisted {
	/**
	 * Null until init runs; calling init again switches to the file for the new name.
	 */
	public PersistedManager manager;

	public final void ensureInited() {
		if (this.manager != null) {
			return;
		} else {
			// Reached only while manager is null, in which case the message goes to
			// CoroutineErrors.throwRuntime.
			CoroutineErrors.throwRuntime("Persisted not inited. Please invoke init method!");
		}
	}

	public final boolean contains(String key) {
		ensureInited();

		return this.manager.preferences.contains(key);
	}

	public final boolean getBoolean(String key, boolean defaultValue) {
		ensureInited();

		PersistedManager manager = this.manager;
		SharedPreferences preferences = manager.preferences;
		return preferences.getBoolean(key, defaultValue);
	}

	public final int getInt(String key, int defaultValue) {
		ensureInited();

		PersistedManager manager = this.manager;
		SharedPreferences preferences = manager.preferences;
		return preferences.getInt(key, defaultValue);
	}

	public final long getLong(String key, long defaultValue) {
		ensureInited();

		PersistedManager manager = this.manager;
		SharedPreferences preferences = manager.preferences;
		return preferences.getLong(key, defaultValue);
	}

	public final String getString(String key, String defaultValue) {
		ensureInited();

		PersistedManager manager = this.manager;
		SharedPreferences preferences = manager.preferences;
		return preferences.getString(key, defaultValue);
	}

	public final void init(Context context, String instanceName) {
		// The same name always gives the same file, because Utils.md5 yields 32 lowercase hex
		// digits, or the String.hashCode value if hashing fails.
		String md5 = Utils.md5(instanceName);

		this.manager = new PersistedManager(context, md5);
	}

	/**
	 * The value comes before the key here, unlike in putFloat, putString and putBoolean;
	 * put(String, int) provides the key-first form.
	 */
	public final void putInt(int value, String key) {
		ensureInited();

		this
			.manager
			.preferences
			.edit()
			.putInt(key, value)
			.apply();
	}

	public final void putLong(long value, String key) {
		ensureInited();

		this
			.manager
			.preferences
			.edit()
			.putLong(key, value)
			.apply();
	}

	public final void putFloat(String key, float value) {
		ensureInited();

		this
			.manager
			.preferences
			.edit()
			.putFloat(key, value)
			.apply();
	}

	public final void putString(String key, String string) {
		ensureInited();

		this
			.manager
			.preferences
			.edit()
			.putString(key, string)
			.apply();
	}

	public final void putBoolean(String key, boolean value) {
		ensureInited();

		this
			.manager
			.preferences
			.edit()
			.putBoolean(key, value)
			.apply();
	}

	public final void remove(String key) {
		ensureInited();

		this
			.manager
			.preferences
			.edit()
			.remove(key)
			.apply();
	}
	/**
	 * A call with one String picks remove(String), because Java prefers fixed arity; this overload
	 * batches all keys into one apply, and an empty array changes nothing.
	 */
	public final void remove(String... keys) {
		ensureInited();
		SharedPreferences.Editor editor = this.manager.preferences.edit();
		for (String key : keys) {
			editor.remove(key);
		}
		editor.apply();
	}

	public final void clear() {
		ensureInited();
		// Removes every key in this instance's file only.
		this.manager.preferences.edit().clear().apply();
	}

	/**
	 * Overload choice follows the static type: put("n", 5) goes to putInt, put("n", 5L) to putLong
	 * and put("n", 5f) to putFloat.
	 */
	public final void put(String key, int value) {
		putInt(value, key);
	}

	public final void put(String key, long value) {
		putLong(value, key);
	}

	public final void put(String key, float value) {
		putFloat(key, value);
	}

	public final void put(String key, boolean value) {
		putBoolean(key, value);
	}

	public final void put(String key, String value) {
		putString(key, value);
	}
}
