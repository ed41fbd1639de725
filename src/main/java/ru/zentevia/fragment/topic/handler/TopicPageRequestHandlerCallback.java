/*
 * The one request a page can trigger after loading: changing circle state for a user id.
 */
package ru.zentevia.fragment.topic.handler;

public interface TopicPageRequestHandlerCallback {
    void changeCircleState(long userId);
}
