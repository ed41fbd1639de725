/*
 * Declares a final class with no fields, methods or constructors.
 */
package ru.zentevia.presentation.fragment.deals.page;

public final class ImageLoaderHelper {
}
