package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Result that carries a {@link Status}.
 */
public interface StatusResult {

    /**
     * Returns a {@link Status} for this result.
     */
    Status getStatus();
}
