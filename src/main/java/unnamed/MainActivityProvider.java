package unnamed;

import ru.zentevia.MainActivity;

/**
 * Stands in for the MainActivityProvider type of the objects PurchasesFragment builds: the member they override.
 */
public interface MainActivityProvider {
    MainActivity getMainActivity();
}
