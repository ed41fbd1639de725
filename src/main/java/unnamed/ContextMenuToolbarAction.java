package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt$platformTextContextMenuToolbarProvider$lambda$10$lambda$9$$inlined$onDispose$1;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.Unit;

public final class ContextMenuToolbarAction implements ValueCallback2 {
	public final AndroidTextContextMenuToolbarProvider provider;
	public final int kind;

	public ContextMenuToolbarAction(AndroidTextContextMenuToolbarProvider provider, int kind) {
		this.kind = kind;
		this.provider = provider;
	}

	@Override
	public Object invoke(Object argument) {
		// Kind 0 runs an action, kind 1 invalidates the action mode, and any other kind treats the
		// argument as a DisposableEffectScope.
		switch (kind) {
			case 0 -> {
				Function0 action = (Function0) argument;
				AndroidTextContextMenuToolbarProvider toolbarProvider = this.provider;
				View view = toolbarProvider.a;
				Handler handler = view.getHandler();
				// run directly on the view's thread, otherwise post to its handler
				if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
					action.invoke();
				} else {
					// If the view has no handler now, the action is dropped and never run.
					Handler postHandler = view.getHandler();
					if (postHandler != null) {
						postHandler.post(new ActionRunnable(action, 3));
					}
				}
				return Unit.a;
			}
			case 1 -> {
				ActionMode actionMode = provider.h;
				// Without an action mode there is nothing to invalidate.
				if (actionMode != null) {
					actionMode.invalidate();
				}
				return Unit.a;
			}
		}
		DisposableEffectScope disposableEffectScope = (DisposableEffectScope) argument;
		AndroidTextContextMenuToolbarProvider toolbarProvider = this.provider;
		// Called on every entry to the effect, before the dispose handle is returned.
		toolbarProvider.e.f();
		return new AndroidTextContextMenuToolbarProvider_androidKt$platformTextContextMenuToolbarProvider$lambda$10$lambda$9$$inlined$onDispose$1(toolbarProvider);
	}
}
