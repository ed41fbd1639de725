/*
 * Chooses presentation titles and images from the persisted user state: six slides for a
 * just-registered user, otherwise a single slide. Both getters test the same conditions in the
 * same order, so while the user state is unchanged they return arrays of equal length, six or one.
 */
package ru.zentevia.core.configuration.presentation;

import ru.zentevia.R;
import ru.zentevia.core.persisted.UserPersisted;

public class PresentationForRu implements PresentationConfiguration {

    private final int[] mNewcomerPresentationTitles = new int[]{R.string.presentation_new_users_text_1,
            R.string.presentation_new_users_text_2, R.string.presentation_new_users_text_3,
            R.string.presentation_new_users_text_4, R.string.presentation_new_users_text_5,
            R.string.presentation_new_users_text_6};

    /**
     * Masters and other users who are not newly registered each get one slide, and the two slides
     * differ only in their title.
     */
    private final int[] mMasterUpdatedPresentationTitles = new int[]{R.string.presentation_master_text_1};
    private final int[] mUpdatedPresentationTitles = new int[]{R.string.presentation_buyer_text_1};

    private final int[] newcomersImages = new int[]{R.drawable.presentation_1, R.drawable.presentation_2,
            R.drawable.presentation_3, R.drawable.presentation_4, R.drawable.presentation_5, R.drawable.presentation_6,
    };
    private final int[] masterUpdateImages = new int[]{R.drawable.presentation_7};
    /**
     * This is the same drawable as masterUpdateImages, so the image is the same whether or not the
     * user is a master.
     */
    private final int[] updateImages = new int[]{R.drawable.presentation_7};

    @Override
    public int[] getPresentationTitles() {
        // The order of checks decides the case: a just-registered user who is also a master gets
        // the newcomer set, because isJustRegistered is tested first.
        if (UserPersisted.isJustRegistered()) {
            return mNewcomerPresentationTitles;
        } else if (UserPersisted.isMaster()) {
            return mMasterUpdatedPresentationTitles;
        } else {
            return mUpdatedPresentationTitles;
        }
    }

    @Override
    public int[] getPresentationImages() {
        // This must keep the same order of checks as getPresentationTitles, so that the titles and
        // images for a given user state match in count.
        if (UserPersisted.isJustRegistered()) {
            return newcomersImages;
        } else if (UserPersisted.isMaster()) {
            return masterUpdateImages;
        } else {
            return updateImages;
        }
    }
}
