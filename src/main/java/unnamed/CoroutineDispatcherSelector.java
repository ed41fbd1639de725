/*
 * Decides once, while the class loads, which delay scheduler the app uses and keeps it in a static
 * final field.
 */
package unnamed;

import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.internal.MainDispatchersKt;

public abstract class CoroutineDispatcherSelector {

	// Uses the main dispatcher for delays only when opted in and it supports delays.
	public static final DelayScheduler mainDispatcher;

	static {
		String property = null;
		try {
			property = System.getProperty("kotlinx.coroutines.main.delay");
		} catch (SecurityException unused) {}
		DelayScheduler delay;
		// Unset, or any value other than true ignoring case, keeps the default executor.
		if (property != null ? !Boolean.parseBoolean(property) : true) {
			delay = DefaultExecutor.INSTANCE;
		} else {
			MainCoroutineDispatcher main = MainDispatcherLoader.dispatcher;
			// Falls back when the main dispatcher is a missing placeholder or cannot schedule
			// delays.
			delay = !MainDispatchersKt.isMissing(main) && main instanceof DelayScheduler ? (DelayScheduler) main : DefaultExecutor.INSTANCE;
		}
		mainDispatcher = delay;
	}
}
