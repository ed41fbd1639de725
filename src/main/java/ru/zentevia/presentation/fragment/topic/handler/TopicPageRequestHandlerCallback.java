/*
 * Single callback that asks for a circle-state change for userId.
 */
package ru.zentevia.presentation.fragment.topic.handler;

public interface TopicPageRequestHandlerCallback {
    void changeCircleState(long userId);
}
