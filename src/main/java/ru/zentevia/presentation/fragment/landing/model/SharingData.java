package ru.zentevia.presentation.fragment.landing.model;

import unnamed.DataModel2;

/**
 * Has no fields; instances keep identity equality from Object.
 */
public final class SharingData implements DataModel2 {
}
