/*
 * Starts a suspending computation by resuming a continuation with Unit through
 * DispatchUtils.resumeUndispatched. The continuation is either given directly or built by
 * IntrinsicsKt.a from a two-argument block, its receiver and a completion. On any throwable, both
 * methods pass it to the coroutine's resumeWith, wrapped by kotlin.b.a, and then rethrow it, so
 * the failure reaches both the coroutine and the caller.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.DispatchException;

public abstract class CoroutineRunner {
   public static final void runAndResume(CoroutineContinuation continuation, AbstractCoroutine coroutine) {
      try {
         try {
            CoroutineContinuation intercepted = IntrinsicsKt.b(continuation);
            int resultCompanion = Result.b;
            DispatchUtils.resumeUndispatched(intercepted, Unit.INSTANCE);
            return;
         } catch (Throwable e) {
            Throwable cause = e;
            // A DispatchException is replaced by its field a, so the coroutine and the caller both
            // see that throwable instead of the wrapper.
            if (cause instanceof DispatchException) {
               cause = ((DispatchException) cause).a;
            }

            int resultCompanion = Result.b;
            // The coroutine is told about the failure before it is rethrown, so it learns of the
            // failure even though the exception also escapes.
            coroutine.resumeWith(kotlin.b.a(cause));
            throw cause;
         }
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   public static final void runWithReceiverAndResume(BiValueFunction block, AbstractCoroutine receiver, AbstractCoroutine completion) {
      try {
         try {
            // The completion given here is the same coroutine that receives any failure below.
            CoroutineContinuation intercepted = IntrinsicsKt.b(IntrinsicsKt.a(block, receiver, completion));
            int resultCompanion = Result.b;
            DispatchUtils.resumeUndispatched(intercepted, Unit.INSTANCE);
            return;
         } catch (Throwable e) {
            Throwable cause = e;
            if (cause instanceof DispatchException) {
               cause = ((DispatchException) cause).a;
            }

            int resultCompanion = Result.b;
            completion.resumeWith(kotlin.b.a(cause));
            throw cause;
         }
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   // Rethrows any throwable without declaring it as checked.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
