/*
 * A Serializable callback that configures a given ImageView when invoked.
 */
package unnamed;

import android.widget.ImageView;

import java.io.Serializable;

public interface ImageViewInitializer extends Serializable {
    void initImageView(ImageView imageView);
}
