package ru.zentevia.presentation.fragment.filters.entities;

import java.io.Serializable;

/**
 * Serializable, so both parts and everything they hold must be serializable too.
 */
public class Filter implements Serializable {
    public FilterParams params = new FilterParams();
    public RubricParams rubricParams = new RubricParams();
}
