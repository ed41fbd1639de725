package ru.zentevia.features.settings.logic;

public final class R
{
    private R() {}
}
