/*
 * Supplies a Glide RequestOptions instance on demand through build.
 */
package unnamed;

import com.bumptech.glide.request.RequestOptions;

public interface RequestOptionsBuilder {
    RequestOptions build();
}
