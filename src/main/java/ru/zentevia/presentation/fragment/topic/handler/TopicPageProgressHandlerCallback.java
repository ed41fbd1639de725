/*
 * Progress callbacks: hide on connection error, or show the topic page.
 */
package ru.zentevia.presentation.fragment.topic.handler;

public interface TopicPageProgressHandlerCallback {
    void hideProgressOnConnectionError();
    void showTopicPage();
}
