/*
 * Checks whether a model object is supported and builds Glide load data for it at a given width
 * and height.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader$LoadData;

public interface ImageModelLoader {
    boolean canHandle(Object obj);

    ModelLoader$LoadData buildLoadData(Object obj, int width, int height, Options options);
}
