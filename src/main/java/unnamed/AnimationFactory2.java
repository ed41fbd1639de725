package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Only animateComposable takes a Composer and an int and returns ValueProvider4. The rest take
 * Composer and return MutableSizeState.
 */
public interface AnimationFactory2 {
	MutableSizeState animateAll(boolean flag, boolean secondFlag, TextFieldShape textFieldShape, Composer composerImpl);

	ValueProvider4 animateComposable(boolean flag, boolean secondFlag, TextFieldShape textFieldShape, Composer composer, int i);

	MutableSizeState animateEnabled(boolean flag, Composer composerImpl);

	MutableSizeState animateWithSpec(boolean flag, boolean secondFlag, TextFieldShape textFieldShape, Composer composerImpl);

	MutableSizeState animateBoolean(boolean flag, boolean secondFlag, Composer composerImpl);

	MutableSizeState rememberAnimation(Composer composerImpl);
}
