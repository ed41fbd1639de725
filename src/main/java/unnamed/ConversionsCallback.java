package unnamed;

import android.os.Bundle;

/**
 * Stands in for the ConversionsCallback interface that ProfileUiHandler implements and ConversionsBlockHandler calls: the members
 * its implementors override, as written there.
 */
public interface ConversionsCallback {
    void onBundlePrepared(Bundle bundle);
    void onFollowersClicked(Bundle bundle);
    void onRatingClicked(Bundle bundle);
    void onReviewsClicked(Bundle bundle);
}
