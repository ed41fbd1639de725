package ru.zentevia.navigation.navigators;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.NavigationHolder;

/**
 * Holds what the lifecycle listener needs to attach a navigator: the command buffer and the
 * fragment container id.
 */
public class FragmentNavigator<T extends AppCompatActivity> {

    public final NavigationHolder commandBufferRef;
    public final int containerId;

    public FragmentNavigator(NavigationHolder navigationHolder, int containerId) {
        this.commandBufferRef = navigationHolder;
        this.containerId = containerId;
    }
}
