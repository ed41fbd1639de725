package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public abstract class ScheduledExecutorCompat {
   // Looked up reflectively; stays null when the method is not available.
   public static final Method removeOnCancelMethod;
   
   static {
      Method method;
      try {
         // Catches Throwable so any lookup failure, including an absent method, leaves the field
         // null instead of failing class setup.
         method = ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", Boolean.TYPE);
      } catch (Throwable e) {
         method = null;
      }

      removeOnCancelMethod = method;
   }
}
