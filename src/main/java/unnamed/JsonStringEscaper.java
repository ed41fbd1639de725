/*
 * Writes a string into a StringBuilder as a quoted JSON string literal. A static table, built
 * once, maps each character below 93 that needs escaping to its escape text. appendEscaped copies
 * the runs between table hits in bulk. hexDigit builds the six-character escapes used for control
 * characters.
 */
package unnamed;

public abstract class JsonStringEscaper {
    public static final String[] ESCAPES;
    // 1 marks a control character written as \\uXXXX; other non-zero values are the escape letter.
    public static final byte[] ESCAPE_FLAGS;

    static {
        // Size 93 covers indices up to the backslash at 92, so characters at or above 93 are never
        // escaped.
        String[] escapes = new String[93];
        for (int i = 0; i < 32; i++) {
            char nibble3 = hexDigit(i >> 12);
            char nibble2 = hexDigit(i >> 8);
            char nibble1 = hexDigit(i >> 4);
            escapes[i] = "\\u" + nibble3 + nibble2 + nibble1 + hexDigit(i);
        }
        escapes[34] = "\\\"";
        escapes[92] = "\\\\";
        escapes[9] = "\\t";
        escapes[8] = "\\b";
        escapes[10] = "\\n";
        escapes[13] = "\\r";
        escapes[12] = "\\f";
        ESCAPES = escapes;
        byte[] flags = new byte[93];
        for (int i = 0; i < 32; i++) {
            flags[i] = 1;
        }
        flags[34] = 34;
        flags[92] = 92;
        flags[9] = 116;
        flags[8] = 98;
        flags[10] = 110;
        flags[13] = 114;
        flags[12] = 102;
        ESCAPE_FLAGS = flags;
    }

    /**
     * Only the low four bits are used, so 0x1F gives f. Values 0 to 9 map to digits and 10 to 15
     * to lowercase letters.
     */
    public static final char hexDigit(int i) {
        int nibble = i & 15;
        if (nibble < 10) {
            return (char) (nibble + 48);
        }
        return (char) (nibble + 87);
    }

    public static final void appendEscaped(String str, StringBuilder sb) {
        // Throws NullPointerException for a null string before the opening quote is written.
        str.getClass();
        sb.append('\"');
        int length = str.length();
        int last = 0;
        for (int index = 0; index < length; index++) {
            char charAt = str.charAt(index);
            String[] escapes = ESCAPES;
            if (charAt < escapes.length && escapes[charAt] != null) {
                // Flushes the pending unescaped run from last up to index before appending the
                // escape.
                sb.append(str, last, index);
                sb.append(escapes[charAt]);
                last = index + 1;
            }
        }
        // When nothing was escaped, last stays 0 and the whole string is appended in one call.
        if (last != 0) {
            sb.append(str, last, str.length());
        } else {
            sb.append(str);
        }
        sb.append('\"');
    }
}
