/*
 * Groups small static helpers that either cast a value or throw an exception with a built message,
 * next to an instance that fills three callback roles. As a result consumer it ignores its input.
 * As a window insets listener it pushes a view above the navigation bar. As a transformer it turns
 * a FragmentFactory into a new SubscriptionsFragment. The static helpers share no state with the
 * instance.
 */
package unnamed;

import android.app.Person;
import android.text.PrecomputedText;
import android.view.View;
import android.view.ViewGroup;
import android.view.textclassifier.TextClassifier;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentFactory;

import java.nio.file.FileVisitResult;
import java.util.ConcurrentModificationException;

import ru.zentevia.core.ciceroneCoordinator.profile.ProfileScreens;
import ru.zentevia.features.profile.ui.subscriptions.SubscriptionsFragment;
import ru.zentevia.presentation.view.popup.PopUpView;

public final class ProfileSubscriptionsBridge implements ResultConsumer, WindowInsetsListener, Transformer5 {
    public static Person asPerson(Object obj) {
        return (Person) obj;
    }

    public static TextClassifier asTextClassifier(Object obj) {
        return (TextClassifier) obj;
    }

    public static FileVisitResult skipSubtree() {
        return FileVisitResult.SKIP_SUBTREE;
    }

    public static void illegalArgument(int capacity, int suffix, Object value) {
        // capacity only presizes the builder. The message is value followed by suffix, so value id
        // with suffix 3 reads id3.
        throw new IllegalArgumentException(new StringBuilder(capacity).append(value).append(suffix).toString());
    }

    public static boolean isPrecomputedText(Object obj) {
        return obj instanceof PrecomputedText;
    }

    public static FileVisitResult terminate() {
        return FileVisitResult.TERMINATE;
    }

    public static void concurrentModification(Object obj) {
        throw new ConcurrentModificationException("Hash code of a key (" + obj + ") has changed after it was added to the persistent map.");
    }

    public static void illegalState(Object first, Object second, Object third, Throwable cause) {
        // The leading empty string makes + join the arguments as text, and a null argument appears
        // as null.
        throw new IllegalStateException("" + first + second + third, cause);
    }

    public static void illegalState(Object value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString().toString());
    }

    public static void illegalArgument(String prefix, Object first, Object second, Object third) {
        // The arguments are appended directly after the prefix with no separators, in the order
        // given.
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).toString().toString());
    }

    public static void illegalArgument(String prefix, Object first, Object second, Object third, Object fourth) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString().toString());
    }

    public static void runtime(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void illegalArgument(Object value) {
        throw new IllegalArgumentException(value.toString());
    }

    @Override
    public void accept(Object componentProvider2) {
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Only navigation-bar insets are read, so status-bar or keyboard insets do not change the
        // margin.
        Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.navigationBars());
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Throws ClassCastException unless the view's layout params are MarginLayoutParams.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        // The margin is assigned, not added to, so repeated inset dispatches do not stack.
        marginLayoutParams.bottomMargin = insets.bottom;
        view.setLayoutParams(marginLayoutParams);
        // Returns the same insets object, so they are passed on unchanged.
        return windowInsetsCompat;
    }

    @Override
    public Object transform(Object obj) {
        // The argument must be a FragmentFactory or the cast throws. Each call returns a fresh
        // SubscriptionsFragment.
        FragmentFactory fragmentFactory = (FragmentFactory) obj;
        ProfileScreens profileScreens = ProfileScreens.INSTANCE;
        return new SubscriptionsFragment();
    }
}
