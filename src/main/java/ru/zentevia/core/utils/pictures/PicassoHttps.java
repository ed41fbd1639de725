package ru.zentevia.core.utils.pictures;

/**
 * Declares no fields or methods; only the type name is used.
 */
public class PicassoHttps {
}
