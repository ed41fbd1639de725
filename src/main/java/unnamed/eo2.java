/*
 * Interface of five methods: a float mapping, three boolean queries, and a call taking a
 * MutatePriority and a Function2.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.MutatePriority;

public interface eo2 {
    float a(float p0);

    boolean b();

    boolean c();

    boolean d();

    Object e(MutatePriority p0, Function2 p1, o20 p2);
}
