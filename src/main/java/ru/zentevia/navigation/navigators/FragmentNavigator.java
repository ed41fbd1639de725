/*
 * Holds a NavigatorHolder and a container id, and ties them to an activity's lifecycle through
 * FragmentNavigator$attach$1$1.
 */
package ru.zentevia.navigation.navigators;

import androidx.appcompat.app.AppCompatActivity;

import com.github.terrakok.cicerone.NavigatorHolder;

import ru.zentevia.navigation.INavigator;

public class FragmentNavigator<T extends AppCompatActivity> implements INavigator<T> {

    public final NavigatorHolder commandBufferRef;
    public final int containerId;

    public FragmentNavigator(NavigatorHolder navigationHolder, int containerId) {
        this.commandBufferRef = navigationHolder;
        this.containerId = containerId;
    }

    /** The navigator is set on each start of the activity and removed on its stop. */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(T activity) {
        // Lifecycle replays earlier events to a new observer, so attaching an activity that is
        // already started sets the navigator at once; each call adds another observer.
        activity.getLifecycle().addObserver(new FragmentNavigator$attach$1$1(activity, (FragmentNavigator<AppCompatActivity>) this));
    }
}
