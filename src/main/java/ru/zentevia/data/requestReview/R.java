package ru.zentevia.data.requestReview;

public final class R {
    private R() {}
}
