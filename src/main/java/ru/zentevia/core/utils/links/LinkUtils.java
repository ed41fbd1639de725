package ru.zentevia.core.utils.links;

public class LinkUtils {
}
