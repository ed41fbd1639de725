/*
 * Holds one executor, built at class load from the value 2 and a numbered thread factory prefixed
 * GAC_Executor.
 */
package unnamed;

import com.google.android.gms.common.util.concurrent.NumberedThreadFactory;

import java.util.concurrent.ExecutorService;

public abstract class GmsExecutors {
    public static final ExecutorService executor = com.google.android.gms.internal.base.a.a.a(2, new NumberedThreadFactory("GAC_Executor"));
}
