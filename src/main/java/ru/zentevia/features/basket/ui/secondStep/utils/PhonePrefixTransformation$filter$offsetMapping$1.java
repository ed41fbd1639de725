/*
 * Translates cursor positions between the raw phone input and its formatted display by counting
 * digits, since only digits survive formatting. transformedToOriginal counts the digits before the
 * display cursor and returns the position just after the same-numbered digit in the raw text.
 * originalToTransformed counts the digits before the raw cursor and looks that digit up in
 * offsets.
 */
package ru.zentevia.features.basket.ui.secondStep.utils;

import java.util.List;

import kotlin.text.StringsKt;

import androidx.compose.ui.text.input.OffsetMapping;

public final class PhonePrefixTransformation$filter$offsetMapping$1 implements OffsetMapping {
    public final String originalText;
    /**
     * Index in formattedText of each digit, in digit order, as recorded by
     * PhonePrefixTransformation.filter.
     */
    public final List offsets;
    public final String formattedText;

    public PhonePrefixTransformation$filter$offsetMapping$1(String str, List<Integer> list, String str2) {
        this.originalText = str;
        this.offsets = list;
        this.formattedText = str2;
    }

    @Override
    public final int transformedToOriginal(int i) {
        CharSequence charSequenceU = StringsKt.take(this.formattedText, i);
        int digitCount = 0;
        for (int i2 = 0; i2 < charSequenceU.length(); i2++) {
            if (Character.isDigit(charSequenceU.charAt(i2))) {
                digitCount++;
            }
        }
        // With no digits before the cursor, the position is the start of originalText.
        if (digitCount == 0) {
            return 0;
        }
        String str2 = this.originalText;
        int digitCount2 = 0;
        for (int i3 = 0; i3 < str2.length(); i3++) {
            // Returns the position just after the matching digit.
            if (Character.isDigit(str2.charAt(i3)) && (digitCount2 = digitCount2 + 1) == digitCount) {
                return i3 + 1;
            }
        }
        // Reached when originalText has fewer digits than were counted, so the cursor goes to its
        // end.
        return str2.length();
    }

    @Override
    public final int originalToTransformed(int i) {
        int size;
        CharSequence charSequenceU = StringsKt.take(this.originalText, i);
        int digitCount = 0;
        for (int i2 = 0; i2 < charSequenceU.length(); i2++) {
            if (Character.isDigit(charSequenceU.charAt(i2))) {
                digitCount++;
            }
        }
        String str2 = this.formattedText;
        if (digitCount == 0) {
            // With no digits yet, the cursor goes after the leading "+".
            size = 1;
        } else if (digitCount - 1 < this.offsets.size()) {
            // Example: raw "7912" is shown as "+7 (912" with offsets [1, 4, 5, 6]. Raw cursor 2
            // covers two digits, so offsets[1] + 1 = 5, just after the 9.
            size = ((Number) this.offsets.get(digitCount - 1)).intValue() + 1;
        } else {
            size = str2.length();
        }
        // Clamped so the result never passes the end of formattedText.
        return size > str2.length() ? str2.length() : size;
    }
}
