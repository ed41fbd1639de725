/*
 * Turns a Status into an Exception for callers to throw or report.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public interface StatusErrorMapper {
    Exception toException(Status status);
}
