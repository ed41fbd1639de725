/*
 * Maps Lottie FileExtension ordinals to case numbers at class load: ZIP gives 1, GZIP 2, others 0;
 * a constant missing at runtime is skipped.
 */
package unnamed;

import com.airbnb.lottie.network.FileExtension;

public abstract class LottieFileExtensionMap {
    public static final int[] $SwitchMap$com$airbnb$lottie$network$FileExtension = new int[FileExtension.values().length];

    static {
        try {
            $SwitchMap$com$airbnb$lottie$network$FileExtension[FileExtension.ZIP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$airbnb$lottie$network$FileExtension[FileExtension.GZIP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
