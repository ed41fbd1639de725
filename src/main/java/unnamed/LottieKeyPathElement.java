/*
 * Lottie element that matches key paths into a result list and accepts value callbacks.
 */
package unnamed;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;

public interface LottieKeyPathElement {
    void resolveKeyPath(KeyPath keyPath, int level, ArrayList results, KeyPath partialKeyPath);

    void setValueCallback(LottieValueCallback lottieValueCallback, Object obj);
}
