/*
 * Holds a fixed Latin placeholder passage as a static list, built once when the class loads.
 */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

public abstract class LoremIpsumWords {
    /**
     * The passage starts and ends with a newline and contains one blank line. It goes through
     * StringsKt.a0 and is turned into a string, then goes to StringsKt.J with a single space as
     * the only delimiter and 6 as the last argument. Newlines are not in the delimiter array, so
     * the list's contents depend on those two calls.
     */
    public static final List loremWords = StringsKt.J(StringsKt.a0("\nLorem ipsum dolor sit amet, consectetur adipiscing elit. Integer sodales\nlaoreet commodo. Phasellus a purus eu risus elementum consequat. Aenean eu\nelit ut nunc convallis laoreet non ut libero. Suspendisse interdum placerat\nrisus vel ornare. Donec vehicula, turpis sed consectetur ullamcorper, ante\nnunc egestas quam, ultricies adipiscing velit enim at nunc. Aenean id diam\nneque. Praesent ut lacus sed justo viverra fermentum et ut sem. Fusce\nconvallis gravida lacinia. Integer semper dolor ut elit sagittis lacinia.\nPraesent sodales scelerisque eros at rhoncus. Duis posuere sapien vel ipsum\nornare interdum at eu quam. Vestibulum vel massa erat. Aenean quis sagittis\npurus. Phasellus arcu purus, rutrum id consectetur non, bibendum at nibh.\n\nDuis nec erat dolor. Nulla vitae consectetur ligula. Quisque nec mi est. Ut\nquam ante, rutrum at pellentesque gravida, pretium in dui. Cras eget sapien\nvelit. Suspendisse ut sem nec tellus vehicula eleifend sit amet quis velit.\nPhasellus quis suscipit nisi. Nam elementum malesuada tincidunt. Curabitur\niaculis pretium eros, malesuada faucibus leo eleifend a. Curabitur congue\norci in neque euismod a blandit libero vehicula.\n").toString(), new String[]{" "}, 6);
}
