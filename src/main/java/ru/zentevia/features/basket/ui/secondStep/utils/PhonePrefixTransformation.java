/*
 * Shows a phone field as a formatted number while the stored text keeps what was typed. Non-digits
 * are dropped. Digits starting with 7 render as "+7 (XXX) XXX XX XX", and anything else renders as
 * "+" followed by the digits. Each digit's output index is recorded and handed, with the raw and
 * formatted text, to the offset mapping that moves the cursor between the two.
 */
package ru.zentevia.features.basket.ui.secondStep.utils;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import androidx.compose.ui.text.input.VisualTransformation;

public final class PhonePrefixTransformation implements VisualTransformation {
    @Override
    public final TransformedText filter(AnnotatedString annotatedString) {
        try {
            annotatedString.getClass();
            String str2 = annotatedString.getText();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < str2.length(); i++) {
                char charAt = str2.charAt(i);
                if (Character.isDigit(charAt)) {
                    sb.append(charAt);
                }
            }
            String string = sb.toString();
            ArrayList<Integer> arrayList = new ArrayList<>();
            StringBuilder sb2 = new StringBuilder();
            if (StringsKt.startsWith(string, "7", false)) {
                // Numbers starting with 7 are shown as +7 (XXX) XXX XX XX
                sb2.append("+7");
                arrayList.add(1);
                String strO = StringsKt.drop(string, 1);
                // The bracket opens only once a digit follows the 7, so a lone "7" shows "+7".
                if (strO.length() > 0) {
                    sb2.append(" (");
                }
                int i2 = 0;
                for (int i3 = 0; i3 < strO.length(); i3++) {
                    char cCharAt = strO.charAt(i3);
                    int i4 = i2 + 1;
                    // i2 counts the digits after the 7, and separators go before the 4th, 7th and
                    // 9th of them. So "79161234567" becomes "+7 (916) 123 45 67", and any further
                    // digits follow with no separator.
                    if (i2 != 3) {
                        if (i2 != 6) {
                            if (i2 == 8) {
                                sb2.append(" ");
                            }
                        } else {
                            sb2.append(" ");
                        }
                    } else {
                        sb2.append(") ");
                    }
                    // Recorded after any separator, so the offset points at the digit itself.
                    arrayList.add(Integer.valueOf(sb2.length()));
                    sb2.append(cCharAt);
                    i2 = i4;
                }
            } else {
                // Empty input gives just "+".
                sb2.append("+");
                for (int i5 = 0; i5 < string.length(); i5++) {
                    char cCharAt2 = string.charAt(i5);
                    arrayList.add(Integer.valueOf(sb2.length()));
                    sb2.append(cCharAt2);
                }
            }
            String string2 = sb2.toString();
            // The raw text, not the digit string, goes to the mapping, because cursor positions
            // there count every typed character.
            return new TransformedText(new AnnotatedString(string2, java.util.Collections.emptyList()), new PhonePrefixTransformation$filter$offsetMapping$1(str2, arrayList, string2));
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Throws the caught Throwable unchanged through an unchecked generic cast; the return type
     * only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }
}
