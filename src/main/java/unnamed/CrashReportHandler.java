/*
 * Uncaught-exception handler that writes the throwable's toString text under the settings key
 * last_crash. It then passes the same thread and throwable to the handler it wrapped, so the
 * earlier handling still runs after the record is saved.
 */
package unnamed;

import ru.zentevia.App;
import ru.zentevia.core.persisted.SettingsPersisted;

/**
 * Stores the last crash description before passing the exception on to the previous handler.
 */
public final class CrashReportHandler implements Thread.UncaughtExceptionHandler {

   public final Thread.UncaughtExceptionHandler previousHandler;

   public CrashReportHandler(Thread.UncaughtExceptionHandler handler) {
      super();
      this.previousHandler = handler;
   }

   @Override
   public final void uncaughtException(Thread thread, Throwable throwable) {
      Thread.UncaughtExceptionHandler previousHandler = this.previousHandler;

      App.Companion companion = App.Companion;

      // If saving throws an Exception, the catch still delegates, so the wrapped handler runs
      // whether or not the write succeeded. With a null wrapped handler, nothing runs after the
      // save attempt.
      try {
         String crashInfo = throwable.toString();
         SettingsPersisted.persisted.putString("last_crash", crashInfo);
         if (previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable);
         }
      } catch (Exception exception) {
         if (previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable);
         }
      }
   }
}
