package unnamed;

import java.util.UUID;

/**
 * Exposes a UUID identity and a time stored as a long.
 */
public interface Identifiable {
    UUID getId();

    long getTime();
}
