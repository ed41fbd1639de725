/*
 * Supplier over a ProcessDataManagerImpl, and the variant selects the source. Variant 0 reads from
 * the ProcessDetails value held in the manager's e. Any other variant passes the manager's context
 * to ProcessDetailsProvider.b and returns what that gives back.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.content.Context;

import com.google.firebase.sessions.ProcessDataManagerImpl;
import com.google.firebase.sessions.ProcessDetails;
import com.google.firebase.sessions.ProcessDetailsProvider;

public final class ProcessDetailsSupplier implements Function0 {
   public final int variant;
   public final ProcessDataManagerImpl manager;

   public ProcessDetailsSupplier(ProcessDataManagerImpl manager, int variant) {
      this.variant = variant;
      this.manager = manager;
   }

   @Override
   public final Object invoke() {
      int variant = this.variant;
      ProcessDataManagerImpl manager = this.manager;
      switch (variant) {
         case 0:
            // The value from e is cast to ProcessDetails, so any other type throws
            // ClassCastException.
            return ((ProcessDetails) manager.e.getValue()).a;
         default: {
            ProcessDetailsProvider provider = ProcessDetailsProvider.INSTANCE;
            // The manager's a is used here as the Context.
            Context context = manager.a;
            provider.getClass();
            return ProcessDetailsProvider.b(context);
         }
      }
   }
}
