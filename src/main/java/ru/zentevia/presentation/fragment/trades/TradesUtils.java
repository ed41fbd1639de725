/*
 * TradesUtils declares no fields and no methods.
 */
package ru.zentevia.presentation.fragment.trades;

public class TradesUtils {
}
