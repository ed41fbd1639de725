package ru.ok.tracer.base;

public final class R {

    private R() {
    }

    public static final class raw {

        private raw() {
        }
    }
}
