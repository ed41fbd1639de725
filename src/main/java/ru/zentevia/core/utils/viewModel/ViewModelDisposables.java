/*
 * Abstract base with only a no-argument constructor and no fields.
 */
package ru.zentevia.core.utils.viewModel;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ViewModelDisposables {

    public ViewModelDisposables() {
        new ConcurrentHashMap<>();
    }
}
