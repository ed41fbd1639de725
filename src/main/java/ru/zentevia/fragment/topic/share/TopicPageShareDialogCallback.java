package ru.zentevia.fragment.topic.share;

/**
 * Only show() is exposed. The implementation builds the dialog in its constructor.
 */
public interface TopicPageShareDialogCallback {

    /**
     * Отображение диалога шаринга.
     */
    void show();
}
