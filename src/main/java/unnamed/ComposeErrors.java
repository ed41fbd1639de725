package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.NoWhenBranchMatchedException;

/**
 * For a composable's when that matched no branch: the compiled code opens and closes a replace
 * group under the branch key before throwing.
 */
public final class ComposeErrors {
    private ComposeErrors() {
    }

    /** Opens and closes the replace group for key and returns the exception the caller throws. */
    public static NoWhenBranchMatchedException noWhenBranch(int key, Composer composer, boolean unused) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }
}
