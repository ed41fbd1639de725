// Moved out of GenericHelper.java unchanged: the constructor GenericHelper(GmsRpc) and the members create, await, a and apply,
// with "ResultFactory, TaskAwaiter, io.appmetrica.analytics.impl.me_2, FunctionWithThrowable" of its implements list, that only
// library internals reach (firebase datatransport registrar, firebase messaging GmsRpc, AppMetrica under R8 names); kept out
// of the build. App code uses only GenericHelper's static helpers and GenericHelper(19) as a window-insets listener
// (SelectRubricMethods.kt:156).
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.app.UiModeManager;
import com.google.android.gms.tasks.Task;
import com.google.firebase.datatransport.TransportRegistrar;
// (used: com.google.firebase.messaging.GmsRpc)
// (used: io.appmetrica.analytics.impl.D0)

// was: public final class GenericHelper implements ResultFactory, WindowInsetsListener, TaskAwaiter, io.appmetrica.analytics.impl.me_2, FunctionWithThrowable
final class GenericHelperLibInternals {

// (each line of the moved members below is commented out with "// ")
//     @Override
//     public Object create(DependencyContainer arg0) {
//         // Kind 0 maps to c and kind 1 to b. Every other kind, including 23 from the GmsRpc
//         // constructor, maps to a.
//         switch (this.kind) {
//             case 0:
//                 return TransportRegistrar.c(arg0);
//             case 1:
//                 return TransportRegistrar.b(arg0);
//             default:
//                 return TransportRegistrar.a(arg0);
//         }
//     }
//
//     /**
//      * Extracts the registration token from the RPC result bundle, raising the
//      * reported error otherwise.
//      */
//     @Override
//     public Object await(Task arg0) {
//         // Keys are checked in a fixed order: registration_id, then unregistered, then error. The
//         // first non-null value wins, so a bundle holding both a token and an error returns the
//         // token.
//         BaseBundle bundle = (Bundle) arg0.n();
//         if (bundle != null) {
//             String registrationId = bundle.getString("registration_id");
//             if (registrationId != null) {
//                 return registrationId;
//             }
//             String unregistered = bundle.getString("unregistered");
//             if (unregistered != null) {
//                 return unregistered;
//             }
//             String error = bundle.getString("error");
//             // "RST" is tested before the generic error branch, so it is reported as
//             // INSTANCE_ID_RESET and not passed through as the raw code.
//             if (!"RST".equals(error)) {
//                 if (error != null) {
//                     ErrorUtils.raise(error);
//                     return null;
//                 }
//                 // A bundle with none of the three keys is logged with a stack trace and then
//                 // treated as SERVICE_NOT_AVAILABLE.
//                 Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
//                 ErrorUtils.raise("SERVICE_NOT_AVAILABLE");
//                 return null;
//             }
//             ErrorUtils.raise("INSTANCE_ID_RESET");
//             return null;
//         }
//         // A null task result is treated the same as an empty bundle with no error.
//         ErrorUtils.raise("SERVICE_NOT_AVAILABLE");
//         return null;
//     }
//
//     /**
//      * The GmsRpc argument is not stored. Kind is always 23, which makes create use a and makes
//      * method a use de.b.
//      */
//     public GenericHelper(GmsRpc gmsRpc) {
//         this.kind = 23;
//     }
//
//     @Override
//     public io.appmetrica.analytics.impl.jl a(D0 source) {
//         // Only kind 25 uses de.a. Every other kind uses de.b.
//         switch (this.kind) {
//             case 25:
//                 return io.appmetrica.analytics.impl.de.a(source);
//             default:
//                 return io.appmetrica.analytics.impl.de.b(source);
//         }
//     }
//
//     @Override
//     public Object apply(Object object) {
//         // The argument must be a UiModeManager. Any other type throws ClassCastException.
//         Object a10 = io.appmetrica.analytics.impl.l8.a((UiModeManager) object);
//         return a10;
//     }
}
