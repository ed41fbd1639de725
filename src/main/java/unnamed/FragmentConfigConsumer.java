/*
 * Forwards one kind of host change to a FragmentManager, picked by the int given to the
 * constructor: a Configuration, an int value, multi-window info or picture-in-picture info. Each
 * mode acts only when the manager's K() returns true, and every forwarded call passes false as its
 * boolean argument.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.fragment.app.FragmentManager;

public final class FragmentConfigConsumer implements ValueConsumer3 {
    public final int $r8$classId;
    public final FragmentManager f$0;

    public FragmentConfigConsumer(FragmentManager fragmentManager, int i) {
        this.$r8$classId = i;
        this.f$0 = fragmentManager;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.$r8$classId;
        FragmentManager fragmentManager = this.f$0;
        switch (i) {
            case 0:
                Configuration configuration = (Configuration) obj;
                if (fragmentManager.K()) {
                    fragmentManager.i(false, configuration);
                    break;
                }
                break;
            case 1:
                Integer num = (Integer) obj;
                // Of the int values, only 80 reaches m; any other value, or K() returning false,
                // does nothing.
                if (fragmentManager.K() && num.intValue() == 80) {
                    fragmentManager.m(false);
                    break;
                }
                break;
            case 2:
                MultiWindowModeChangedInfo multiWindowModeChangedInfo = (MultiWindowModeChangedInfo) obj;
                if (fragmentManager.K()) {
                    // Only the a field of the info object is passed on, not the object itself; the
                    // picture-in-picture case below does the same.
                    fragmentManager.n(multiWindowModeChangedInfo.a, false);
                    break;
                }
                break;
            default:
                PictureInPictureModeChangedInfo pictureInPictureModeChangedInfo = (PictureInPictureModeChangedInfo) obj;
                if (fragmentManager.K()) {
                    fragmentManager.s(pictureInPictureModeChangedInfo.a, false);
                    break;
                }
                break;
        }
    }
}
