package unnamed;

public abstract class TextLayoutUtils {
    // sampleText, measureTextSize and measureSampleText (compose text-field minimum-size measuring under R8 names) moved
    // unchanged to TextLayoutUtilsLibInternals.java: no file calls them.
}
