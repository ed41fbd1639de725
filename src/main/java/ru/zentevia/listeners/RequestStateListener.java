package ru.zentevia.listeners;

/**
 * Every callback is a no-op; subclasses override only those they need.
 */
public class RequestStateListener {

    public void doneRequestWithSuccess() {

    }

    public void doneRequestWithFailure() {

    }

    public void doneRequest() {

    }


}
