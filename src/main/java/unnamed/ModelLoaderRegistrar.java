package unnamed;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * Provides {@link ImageModelLoader}s.
 */
public interface ModelLoaderRegistrar {
    /**
     * Creates a model loader.
     *
     * @param factory of registered model loaders
     */
    ImageModelLoader build(MultiModelLoaderFactory factory);
}
