/*
 * Marker interface that lets redirect objects be passed as Serializable values.
 */
package ru.zentevia.presentation.fragment.main;

import java.io.Serializable;

public interface RedirectBundle extends Serializable {

}
