/*
 * Maps a data object to another object given Coil request Options; both the input and the output
 * are untyped.
 */
package unnamed;

import coil.request.Options;

public interface OptionsMapper {
    Object map(Object data, Options options);
}
