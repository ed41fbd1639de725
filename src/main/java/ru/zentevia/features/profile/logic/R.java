package ru.zentevia.features.profile.logic;

public final class R
{
    private R() {}
}
