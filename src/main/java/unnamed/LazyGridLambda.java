package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

/**
 * Calls the lazy grid composable again with the captured arguments and change flags.
 */
public final class LazyGridLambda implements Function2 {
	public final OverscrollEffectHolder content;
	public final ValueCallback2 itemContent;
	public final int changedFlags;
	public final int changedFlags2;
	public final int changedFlags3;
	public final GridCells.Fixed columns;
	public final Modifier modifier;
	public final LazyGridState state;
	public final PaddingValues contentPadding;
	public final Arrangement.Vertical verticalArrangement;
	public final Arrangement.Horizontal horizontalArrangement;
	public final FlingBehavior flingBehavior;
	public final boolean userScrollEnabled;

	/**
	 * The parameter order matches the callee's order, which differs from the field declaration
	 * order.
	 */
	public LazyGridLambda(
			GridCells.Fixed fixed,
			Modifier modifier,
			LazyGridState lazyGridState,
			PaddingValues paddingValues,
			Arrangement.Vertical vertical,
			Arrangement.Horizontal horizontal,
			FlingBehavior flingBehavior,
			boolean userScrollEnabled,
			OverscrollEffectHolder content,
			ValueCallback2 itemContent,
			int changedFlags,
			int changedFlags2,
			int changedFlags3) {
		columns = fixed;
		this.modifier = modifier;
		state = lazyGridState;
		contentPadding = paddingValues;
		verticalArrangement = vertical;
		horizontalArrangement = horizontal;
		this.flingBehavior = flingBehavior;
		this.userScrollEnabled = userScrollEnabled;
		this.content = content;
		this.itemContent = itemContent;
		this.changedFlags = changedFlags;
		this.changedFlags2 = changedFlags2;
		this.changedFlags3 = changedFlags3;
	}

	@Override
	public Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).getClass();
		// Bit 0 is set only on the first flag word: changedFlags 4 gives mixBits(5). changedFlags2
		// goes through mixBits without it, and changedFlags3 is passed unchanged.
		int changed = ComposeUtils.mixBits(changedFlags | 1);
		int changed1 = ComposeUtils.mixBits(changedFlags2);
		// content and itemContent follow userScrollEnabled, and the three flag words come after
		// the composer.
		androidx.compose.foundation.lazy.grid.a.b(
				columns, modifier, state, contentPadding, verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled,
				content, itemContent, composer, changed, changed1, changedFlags3);
		return Unit.INSTANCE;
	}
}
