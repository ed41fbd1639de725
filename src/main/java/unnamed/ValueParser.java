/*
 * Parses one value from a Lottie JSON reader, given a scale factor.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

interface JsonValueParser {

    public abstract Object parse(JsonReader reader, float scale);
}
