/*
 * Groups static helpers that build an exception message and throw, so they never return normally.
 * The class also holds small adapters for several listener and factory interfaces, and none of
 * those instance methods reads kind. The throwers join their string prefix and arguments in a
 * fixed order. The instance methods report a search-tab analytics event, move a view above the
 * navigation bar, create the first basket step fragment and pass registrar components through.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.view.View;
import android.view.ViewGroup;
import android.view.contentcapture.ContentCaptureSession;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentFactory;

import com.google.firebase.components.ComponentRegistrar;
import com.google.gson.JsonIOException;


import java.security.GeneralSecurityException;
import java.util.List;


import ru.zentevia.common.model.AppMetricaEvent;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.core.ciceroneCoordinator.common.CommonScreens;
import ru.zentevia.features.basket.ui.firstStep.FirstStepBasketFragment;
import ru.zentevia.presentation.fragment.collage.search.CollageSearchFragment;
import ru.zentevia.presentation.view.popup.BottomPopup;

public final class ThrowingHelper implements WindowInsetsListener, IndexListener, Transformer5, ComponentProvider {
    public final int kind;

    public ThrowingHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Example: i = -2 and a stream whose toString is S give "S#read(byte[]) returned invalid
     * result: -2", followed by a newline and the fixed sentence.
     */
    public static void throwInvalidRead(int i, Object obj) {
        String str = obj + "#read(byte[]) returned invalid result: " + i + "\nThe InputStream implementation is buggy.";
        throw new IllegalStateException(str.toString());
    }

    /**
     * Appends i to the caller's builder, so that builder is changed even though the method then
     * throws.
     */
    public static void throwIllegalArgumentBuilder(int i, StringBuilder builder) {
        builder.append(i);
        String str = builder.toString();
        throw new IllegalArgumentException(str.toString());
    }

    public static void throwAssertion(Object obj) {
        throw new AssertionError(obj);
    }

    /**
     * The message starts with str, then obj, then obj2, although str is the last parameter.
     */
    public static void throwGeneralSecurity(Object obj, Object obj2, String str) throws GeneralSecurityException {
        throw new GeneralSecurityException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    /**
     * Throws IllegalArgumentException whose message is str followed by obj.
     */
    public static void throwIllegalStateWithPrefix(Object obj, String str) {
        String str2 = new StringBuilder(str).append(obj).toString();
        throw new IllegalArgumentException(str2.toString());
    }

    public static void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static void throwIllegalArgumentFormatted(String str, Object obj, Object obj2, Object obj3) {
        String str2 = new StringBuilder(str).append(obj).append(obj2).append(obj3).toString();
        throw new IllegalArgumentException(str2);
    }

    /**
     * The int is appended as a single char, so i = 41 ends the message with ')'.
     */
    public static void throwIllegalArgumentWithChar(String str, Object obj, Object obj2, Object obj3, int i) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).append(obj3).append((char) i).toString());
    }

    public static void throwIllegalArgumentFourParts(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        String str2 = new StringBuilder(str).append(obj).append(obj2).append(obj3).append(obj4).toString();
        throw new IllegalArgumentException(str2);
    }

    /**
     * Same steps as throwIllegalArgumentBuilder: i is appended to the passed builder before its
     * text becomes the message.
     */
    public static void throwIllegalArgumentInt(int i, StringBuilder builder) {
        builder.append(i);
        String str = builder.toString();
        throw new IllegalArgumentException(str);
    }

    public static void throwIllegalStateTwoParts(Object obj, Object obj2, String str) {
        String str2 = new StringBuilder(str).append(obj).append(obj2).toString();
        throw new IllegalStateException(str2.toString());
    }

    public static void throwJsonIOException(Object obj, String str) {
        // Here obj.toString() is called directly, so a null obj throws NullPointerException
        // instead of appearing as null.
        throw new JsonIOException(new StringBuilder(str).append((Object) obj.toString()).toString());
    }

    // a (AppMetrica's Co.a) and c (compose ColorSpaces transfer functions) moved unchanged to ThrowingHelperLibInternals.java,
    // with "Fo, zb0" of the implements list they served: only ComponentProvider.DEFAULT_INSTANCE (firebase components) builds a
    // ThrowingHelper, and no app file calls either method.

    @Override
    public void onIndexChanged(int i) {
        CollageSearchFragment.Companion companion = CollageSearchFragment.Companion;
        // Index 1 is the shop search tab
        if (i == 1) {
            // Only index 1 sends an event; each call builds a new AppMetricaEvent that holds just
            // the event name.
            AppMetricaEvent event = new AppMetricaEvent();
            event.setEvent(AppmetricaEventType.SEARCH_SHOP_CLICK.getEventName());
            AppMetricaReporter.reportEvent(event);
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        view.getClass();
        // Only the navigation bar's bottom inset is used; other insets and other sides are
        // ignored.
        Insets barInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
        barInsets.getClass();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.getClass();
        // The view's layout params must be MarginLayoutParams, or this cast throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        marginLayoutParams.bottomMargin = barInsets.bottom;
        // The params are set again so the margin change triggers a new layout. The insets are
        // returned unconsumed, so other views can still use them.
        view.setLayoutParams(marginLayoutParams);
        return insets;
    }

    @Override
    public Object transform(Object obj) {
        FragmentFactory factory = (FragmentFactory) obj;
        CommonScreens commonScreens = CommonScreens.INSTANCE;
        factory.getClass();
        // The factory is only null-checked; every call returns a new FirstStepBasketFragment.
        return new FirstStepBasketFragment();
    }

    @Override
    public List getComponents(ComponentRegistrar componentRegistrar) {
        // Returns the registrar's own component list with nothing added.
        return componentRegistrar.getComponents();
    }

    /**
     * These casts throw ClassCastException for an object of any other type.
     */
    public static ContentCaptureSession toContentCaptureSession(Object obj) {
        return (ContentCaptureSession) obj;
    }

    public static ImageDecoder.Source toImageSource(Object obj) {
        return (ImageDecoder.Source) obj;
    }
}
