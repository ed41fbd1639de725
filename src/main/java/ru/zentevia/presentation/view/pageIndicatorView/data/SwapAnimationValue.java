package ru.zentevia.presentation.view.pageIndicatorView.data;

/**
 * Класс хранения данных анимации swap
 */
public final class SwapAnimationValue {

	/**
	 * Both fields are mutable and stay 0 until assigned.
	 */
	public int fromCoordinate;

	public int toCoordinate;
}
