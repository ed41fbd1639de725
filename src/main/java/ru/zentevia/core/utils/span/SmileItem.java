package ru.zentevia.core.utils.span;

/**
 * Stands in for the match record SmileSpan.replaceSmiles collects (written from that caller, as
 * ru.zentevia.utils.span.SmileItem of the older family): one matched smiley string and its start
 * and end offsets (end exclusive) in the source text.
 */
final class SmileItem {
    final String smile;
    final int start;
    final int end;

    SmileItem(String smile, int start, int end) {
        this.smile = smile;
        this.start = start;
        this.end = end;
    }
}
