package unnamed;

import kotlin.jvm.functions.Function0;


import kotlin.Unit;

import ru.zentevia.presentation.fragment.newmain.view.CompilationItemView;
import ru.zentevia.presentation.fragment.newmain.view.CompilationView;

/**
 * Runs one static-field read chosen by kind. Every branch returns Unit.INSTANCE, and the value
 * read is never used.
 */
public final class SingletonWarmupAction implements Function0 {
	public final int kind;

	public SingletonWarmupAction(int kind) {
		this.kind = kind;
	}

	// Each branch only touches a static field so that the owning class gets initialized.
	@Override // unnamed.NoArgAction2
	public final Object invoke() {
		// Kind 1 returns without reading anything. Any kind outside 0..28 falls to default, which
		// reads the same field as kinds 27 and 28. Many kinds share one field. Only the first read
		// can start initialization, because the JVM initializes a class at most once per class
		// loader.
		switch (this.kind) {
			case 0:
				int i1 = CompilationItemView.DEFAULT_SLIDER_POSITION;
				return Unit.INSTANCE;
			case 1:
				return Unit.INSTANCE;
			case 2:
				return Unit.INSTANCE;
			// Cases 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28 moved unchanged to SingletonWarmupActionLibInternals.java (no app file builds them: FavoriteActionListener.kt builds kind 1 only).
			// The default's class-init read (ComposableSingletons$ZenteviaButtonKt.stable, no such member) moved unchanged to
			// SingletonWarmupActionLibInternals.java; the branch still returns Unit.
			default:
				return Unit.INSTANCE;
		}
	}
}
