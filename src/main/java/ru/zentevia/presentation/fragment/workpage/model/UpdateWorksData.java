/*
 * Creates an empty list in its constructor and stores no state.
 */
package ru.zentevia.presentation.fragment.workpage.model;

import java.util.ArrayList;

public class UpdateWorksData {
    public UpdateWorksData() {
        new ArrayList<>();
    }
}
