/*
 * Adds nothing to ViewData; equality stays object identity, since equals isn't overridden.
 */
package ru.zentevia.presentation.fragment.landing.model;


public final class SharingData implements ViewData {
}
