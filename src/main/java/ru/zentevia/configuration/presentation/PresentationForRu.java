/*
 * Chooses presentation pages from the static User checks, read again on each call. A
 * just-registered user gets six pages, a master gets one, and everyone else gets one. Titles and
 * images use the same test order, so the arrays returned by the two getters match in length (6, 1
 * or 1) while the user state stays the same between the calls.
 */
package ru.zentevia.configuration.presentation;

import ru.zentevia.R;
import ru.zentevia.persisted.User;

public class PresentationForRu implements PresentationConfiguration {
  private final int[] mNewcomerPresentationTitles =
        {R.string.presentation_new_users_text_1,
          R.string.presentation_new_users_text_2,
          R.string.presentation_new_users_text_3,
          R.string.presentation_new_users_text_4,
          R.string.presentation_new_users_text_5,
          R.string.presentation_new_users_text_6};

  private final int[] mMasterUpdatedPresentationTitles =
        {R.string.presentation_master_text_1};

  private final int[] mUpdatedPresentationTitles =
        {R.string.presentation_buyer_text_1};

  private final int[] newcomersImages = new int[] {
        R.drawable.presentation_1, R.drawable.presentation_2, R.drawable.presentation_3,
        R.drawable.presentation_4, R.drawable.presentation_5, R.drawable.presentation_6};

  /**
   * The master set and the default set show the same single image, presentation_7; only their
   * titles differ.
   */
  private final int[] masterUpdateImages = new int[] {R.drawable.presentation_7};
  private final int[] updateImages = new int[] {R.drawable.presentation_7};

  @Override
  public int[] getPresentationTitles() {
    // isJustRegistered is tested before isMaster, so a just-registered master gets the six
    // newcomer pages rather than the master page.
    if (User.isJustRegistered()) {
      return mNewcomerPresentationTitles;
    } else if (User.isMaster()) {
      return mMasterUpdatedPresentationTitles;
    }
    return mUpdatedPresentationTitles;
  }

  @Override
  public int[] getPresentationImages() {
    if (User.isJustRegistered()) {
      return newcomersImages;
    } else if (User.isMaster()) {
      return masterUpdateImages;
    }
    return updateImages;
  }
}
