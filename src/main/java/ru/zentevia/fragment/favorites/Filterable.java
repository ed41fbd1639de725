/*
 * Implemented by screens that can supply their current filter settings as a Bundle.
 */
package ru.zentevia.fragment.favorites;

import android.os.Bundle;

public interface Filterable {
    Bundle getFilterBundle();
}
