/*
 * Cleans a string with a regex before passing it to a callback, and forwards it only when it stays
 * within a length limit; the mode fixed at construction picks the limit and what gets forwarded.
 */
package unnamed;

import kotlin.Unit;
import kotlin.text.Regex;

public final class RegexTruncateAction implements ValueFunction {
    public final int mode;
    public final Regex regex;
    public final ValueFunction onChanged;

    public RegexTruncateAction(Regex regex, ValueFunction valueFunction, int mode) {
        this.mode = mode;
        this.regex = regex;
        this.onChanged = valueFunction;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            // Mode 0 forwards the unaltered text only if, once every regex match is removed, at
            // most 8 characters remain; a result of 9 characters forwards nothing.
            case 0:
                String text = (String) obj;
                text.getClass();
                // The cleaned length is checked, but the original text is passed on
                if (this.regex.replace(text, "").length() <= 8) {
                    this.onChanged.invoke(text);
                    break;
                }
                break;
            // Every other mode forwards the cleaned string itself, and only when it has at most 10
            // characters; longer input is dropped whole rather than cut, so the callback never
            // sees it.
            default:
                String it = (String) obj;
                it.getClass();
                String cleaned = this.regex.replace(it, "");
                if (cleaned.length() <= 10) {
                    this.onChanged.invoke(cleaned);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
