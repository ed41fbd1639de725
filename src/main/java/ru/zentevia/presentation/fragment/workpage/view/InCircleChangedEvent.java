package ru.zentevia.presentation.fragment.workpage.view;

/**
 * Immutable event pairing an id with its new inCircle state.
 */
public final class InCircleChangedEvent {
    public final long id;
    public final boolean inCircle;

    public InCircleChangedEvent(long id, boolean inCircle) {
        this.id = id;
        this.inCircle = inCircle;
    }
}
