/*
 * Runs the subclass's execute from the constructor, and only for a non-null object.
 */
package ru.zentevia.utils;

public abstract class NotNull {

    public <T> NotNull(T object) {
        if (object != null) {
            execute(object);
        }
    }

    public abstract <T> void execute(T object);

}
