/*
 * Single-method callback over a JUnit FrameworkMember, a Class and an ArrayList; it returns
 * nothing.
 */
package unnamed;

import java.util.ArrayList;

import org.junit.runners.model.FrameworkMember;

public interface MemberCollector {
    void collect(FrameworkMember frameworkMember, Class cls, ArrayList arrayList);
}
