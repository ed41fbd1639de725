package ru.zentevia.navigation.navigators;

import androidx.appcompat.app.AppCompatActivity;

import com.github.terrakok.cicerone.CommandBuffer;

import java.util.ArrayList;

import ru.zentevia.navigation.navigators.decorators.AppNavigatorDecorator;

import unnamed.HasLifecycle;
import unnamed.LifecycleCallbacks;
import unnamed.NavigationCommand;

/**
 * Слушатель жизненного цикла активности: подключает навигатор при старте и отключает при остановке
 */

public final class FragmentNavigator$attach$1$1 implements LifecycleCallbacks {
	public final AppCompatActivity activity;
	public final FragmentNavigator<AppCompatActivity> navigator;

	public FragmentNavigator$attach$1$1(
		AppCompatActivity activity,
		FragmentNavigator<AppCompatActivity> navigator) {

		this.activity = activity;
		this.navigator = navigator;
	}

	@Override
	public final void onCreate(HasLifecycle owner) {
	}

	@Override
	public final void onResume(HasLifecycle owner) {
		owner.getClass();
	}

	@Override
	public final void onPause(HasLifecycle owner) {
		owner.getClass();
	}

	@Override
	public final void onDestroy(HasLifecycle owner) {
	}

	/**
	 * A new navigator is built on each start because it holds this activity. Batches queued while
	 * none was attached are then replayed.
	 */
	@Override
	public final void onStart(HasLifecycle owner) {
		owner.getClass();

		FragmentNavigator navigator = this.navigator;
		int containerId = navigator.containerId;

		AppCompatActivity activity = this.activity;

		CustomSupportAppNavigator appNavigator =
			new CustomSupportAppNavigator(activity, containerId);

		AppNavigatorDecorator decorator = new AppNavigatorDecorator(appNavigator);

		CommandBuffer commandBuffer =
			(CommandBuffer) navigator.commandBufferRef;
		// Attach first, then replay. Queued batches reach the decorator in their original order.
		commandBuffer.a = decorator;

		ArrayList pending = commandBuffer.b;
		for (NavigationCommand[] commands :
			(ArrayList<NavigationCommand[]>) pending) {

			decorator.applyCommands(commands);
		}

		// Cleared after the loop so each queued batch is applied once.
		pending.clear();
	}

	@Override
	public final void onStop(HasLifecycle owner) {
		CommandBuffer commandBuffer =
			(CommandBuffer) navigator.commandBufferRef;
		// Dropped on stop so the buffer no longer references the stopped activity's navigator.
		commandBuffer.a = null;
	}
}
