package ru.zentevia.presentation.fragment.shop.edit.rubrics;

/**
 * Scrolls the rubric list back to its first row; Rubrics.setSections posts one each time the list
 * is replaced.
 */
public final class ScrollToTopTask implements Runnable {
    public final Rubrics rubrics;

    public ScrollToTopTask(Rubrics rubrics) {
        this.rubrics = rubrics;
    }

    @Override
    public final void run() {
        this.rubrics.recyclerView.scrollToPosition(0);
    }
}
