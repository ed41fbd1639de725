/*
 * Callback that receives a JUnit framework member together with a target object.
 */
package unnamed;

import org.junit.runners.model.FrameworkMember;

public interface FrameworkMemberCallback {
    void onMemberInvoked(FrameworkMember member, Object target);
}
