/*
 * Holds only a single shared instance and has no other members.
 */
package ru.zentevia.common.utils;

public final class DataCompressor {
    public static final DataCompressor instance = new DataCompressor();

    private DataCompressor() {
    }
}
