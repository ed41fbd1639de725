/*
 * Immutable record of one emoticon match: the matched text plus its start and end offsets in the
 * source text.
 */
package ru.zentevia.utils.span;

final class SmileItem {

    private final String smile;
    private final int start, end;

    SmileItem(String smile, int start, int end) {
        this.smile = smile;
        this.start = start;
        this.end = end;
    }

    final String getSmile() {
        return smile;
    }

    final int getStart() {
        return start;
    }

    final int getEnd() {
        return end;
    }
}
