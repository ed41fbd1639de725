/*
 * Contract mapping one ValueHolder2 to another under the given Glide Options.
 */
package unnamed;

import com.bumptech.glide.load.Options;

public interface ImageTransformation {
    ValueHolder2 transform(ValueHolder2 value, Options options);
}
