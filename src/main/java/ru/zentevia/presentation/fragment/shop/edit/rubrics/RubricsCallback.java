package ru.zentevia.presentation.fragment.shop.edit.rubrics;

import unnamed.RubricClickHandler;

/**
 * Carries the Rubrics instance to RubricAdapter, whose click listener casts its handler back to
 * this type to reach it.
 */
public final class RubricsCallback implements RubricClickHandler {
    public final Rubrics rubrics;

    public RubricsCallback(Rubrics rubrics) {
        this.rubrics = rubrics;
    }
}
