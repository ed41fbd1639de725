/*
 * Keeps the shared session repository companion as an interface-wide constant.
 */
package unnamed;

import com.google.firebase.sessions.SharedSessionRepository$Companion;

public interface SessionRepositoryHolder {
    SharedSessionRepository$Companion sessionRepositoryCompanion = SharedSessionRepository$Companion.a;
}
