/*
 * Gives implementers one accessor to a Koin dependency-injection container.
 */
package unnamed;

import org.koin.core.Koin;

public interface KoinHolder {
    Koin getKoin();
}
