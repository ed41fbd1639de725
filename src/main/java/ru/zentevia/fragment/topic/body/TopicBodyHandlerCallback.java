/*
 * Declares the single operation for displaying a topic body.
 */
package ru.zentevia.fragment.topic.body;

public interface TopicBodyHandlerCallback {

    void showContent(String topicBody);
}
