package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

/**
 * Only animateComposable takes a Composer and an int and returns ValueProvider4. The rest take
 * ComposerImpl and return MutableSizeState.
 */
public interface AnimationFactory2 {
	MutableSizeState animateAll(boolean flag, boolean secondFlag, TextFieldShape textFieldShape, ComposerImpl composerImpl);

	ValueProvider4 animateComposable(boolean flag, boolean secondFlag, TextFieldShape textFieldShape, Composer composer, int i);

	MutableSizeState animateEnabled(boolean flag, ComposerImpl composerImpl);

	MutableSizeState animateWithSpec(boolean flag, boolean secondFlag, TextFieldShape textFieldShape, ComposerImpl composerImpl);

	MutableSizeState animateBoolean(boolean flag, boolean secondFlag, ComposerImpl composerImpl);

	MutableSizeState rememberAnimation(ComposerImpl composerImpl);
}
