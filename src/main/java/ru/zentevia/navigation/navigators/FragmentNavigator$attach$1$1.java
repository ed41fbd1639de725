/*
 * Lifecycle observer that gives the shared NavigatorHolder a fresh, decorated
 * CustomSupportAppNavigator on every onStart and removes it on every onStop. Navigation commands
 * therefore reach fragments only while the activity is started. The other callbacks do nothing
 * beyond null checks.
 */
package ru.zentevia.navigation.navigators;

import androidx.appcompat.app.AppCompatActivity;

import ru.zentevia.navigation.navigators.decorators.AppNavigatorDecorator;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * Слушатель жизненного цикла активности: подключает навигатор при старте и отключает при остановке
 */

public final class FragmentNavigator$attach$1$1 implements DefaultLifecycleObserver {
	public final AppCompatActivity activity;
	public final FragmentNavigator<AppCompatActivity> navigator;

	public FragmentNavigator$attach$1$1(
		AppCompatActivity activity,
		FragmentNavigator<AppCompatActivity> navigator) {

		this.activity = activity;
		this.navigator = navigator;
	}

	@Override
	public final void onCreate(LifecycleOwner owner) {
	}

	@Override
	public final void onResume(LifecycleOwner owner) {
		owner.getClass();
	}

	@Override
	public final void onPause(LifecycleOwner owner) {
		owner.getClass();
	}

	@Override
	public final void onDestroy(LifecycleOwner owner) {
	}

	@Override
	public final void onStart(LifecycleOwner owner) {
		owner.getClass();

		FragmentNavigator navigator = this.navigator;
		int containerId = navigator.containerId;

		AppCompatActivity activity = this.activity;

		// A new navigator on each start binds to the current activity and to the container id
		// stored in FragmentNavigator.
		CustomSupportAppNavigator appNavigator =
			new CustomSupportAppNavigator(activity, containerId);

		AppNavigatorDecorator decorator = new AppNavigatorDecorator(appNavigator);

		// Attach first, then replay: the holder hands queued batches to the decorator in their
		// original order, each once.
		navigator.commandBufferRef.setNavigator(decorator);
	}

	@Override
	public final void onStop(LifecycleOwner owner) {
		// Between this call and the next onStart, the holder has no navigator set.
		navigator.commandBufferRef.removeNavigator();
	}
}
