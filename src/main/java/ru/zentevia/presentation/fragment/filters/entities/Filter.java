package ru.zentevia.presentation.fragment.filters.entities;

import java.io.Serializable;

/**
 * Serializable, so both parts and everything they hold must be serializable too.
 */
public class Filter implements Serializable {
    public FilterParams params = new FilterParams();
    public RubricParams rubricParams = new RubricParams();

    /**
     * A copy for the filter screen to edit: the params are cloned, the rubric params are shared.
     */
    public Filter makeClone() {
        Filter clone = new Filter();
        clone.params = params.makeClone();
        clone.rubricParams = rubricParams;
        return clone;
    }
}
