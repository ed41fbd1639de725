/*
 * Contract for building an Android Animation from a given Context.
 */
package unnamed;

import android.content.Context;
import android.view.animation.Animation;

public interface AnimationFactory {
    Animation createAnimation(Context context);
}
