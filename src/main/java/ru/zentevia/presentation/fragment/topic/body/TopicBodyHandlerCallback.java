/*
 * Callback that receives a topic body text string to show.
 */
package ru.zentevia.presentation.fragment.topic.body;

public interface TopicBodyHandlerCallback {
    void showContent(String text);
}
