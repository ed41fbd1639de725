package ru.zentevia.data.personalrecommendation;

public final class R {

    private R() { }
}
