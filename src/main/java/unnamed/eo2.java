package unnamed;

import androidx.compose.foundation.MutatePriority;

public interface eo2 {
    float a(float p0);

    boolean b();

    boolean c();

    boolean d();

    Object e(MutatePriority p0, SuspendFunction2 p1, o20 p2);
}
