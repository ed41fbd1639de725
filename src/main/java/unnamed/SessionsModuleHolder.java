/*
 * Exposes the Firebase Sessions main module companion instance as a shared interface constant.
 */
package unnamed;

import com.google.firebase.sessions.FirebaseSessionsComponent$MainModule$Companion;

public interface SessionsModuleHolder {
    FirebaseSessionsComponent$MainModule$Companion mainModuleCompanion = FirebaseSessionsComponent$MainModule$Companion.a;
}
