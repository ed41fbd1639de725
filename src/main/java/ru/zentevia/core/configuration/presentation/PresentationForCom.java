/*
 * Fixed presentation of four title strings and four drawables that does not depend on any user
 * state.
 */
package ru.zentevia.core.configuration.presentation;

import ru.zentevia.R;

public class PresentationForCom implements PresentationConfiguration {

    private int[] presentationTitles = new int[] {
            R.string.presentation_for_com_text_1,
            R.string.presentation_for_com_text_2,
            R.string.presentation_for_com_text_3,
            R.string.presentation_for_com_text_4,
    };

    private int[] presentationImages = new int[] {
            R.drawable.presentation_com_1,
            R.drawable.presentation_com_2,
            R.drawable.presentation_com_3,
            R.drawable.presentation_com_4,
    };

    /**
     * Returns the field's array itself rather than a copy; getPresentationImages does the same, so
     * every caller sees the one array.
     */
    @Override
    public int[] getPresentationTitles() {

        return presentationTitles;
    }

    @Override
    public int[] getPresentationImages() {
        return presentationImages;
    }
}
