/*
 * Declares no methods; each of DebugAdapter's holders requires a non-null instance.
 */
package ru.zentevia.presentation.fragment.debug;

public interface ItemClickListener {
}
