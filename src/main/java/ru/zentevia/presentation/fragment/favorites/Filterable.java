/*
 * Declares one method that supplies filter settings packed in a Bundle.
 */
package ru.zentevia.presentation.fragment.favorites;

import android.os.Bundle;

public interface Filterable
{
    Bundle getFilterBundle();
}
