/*
 * The two display states the page asks for: loaded content, or spinner removed after a connection
 * error.
 */
package ru.zentevia.fragment.topic.handler;

public interface TopicPageProgressHandlerCallback {
    void showTopicPage();
    void hideProgressOnConnectionError();
}
