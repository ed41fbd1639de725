/*
 * Marker for Serializable payloads put into a Bundle to reopen a screen.
 */
package ru.zentevia.fragment.main;

import java.io.Serializable;

public interface RedirectBundle extends Serializable {
}
