/*
 * Binds a button panel layout rooted in a RelativeLayout. bind looks up thirty-three child views
 * by id under the root, requires every one to be present, and builds the binding from them.
 * Nineteen lookups use literal integer ids inside nested null checks, and any failure there falls
 * through to one error call at the end. The fourteen later lookups use R.id constants and leave
 * through missing() as soon as one is absent. The constructor copies twenty-nine of the children,
 * plus the root, into public final fields, several under names that differ from the bind locals.
 */
package ru.zentevia.databinding;

import ru.zentevia.R;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.presentation.view.ExpandableTextView;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewAnimationHelpers;

/**
 * All fields are public and final and are assigned exactly once in the private constructor. After
 * bind returns, each field refers to a view under the same root and none can be swapped.
 */
public final class WorkPageButtonsPanelBlitzBinding implements ViewBinding {
  /**
   * Filled from btnWorkQuickPageButtons, the first view bind looks up (id 2131361917).
   */
  public final Button primaryButton;

  /**
   * Filled from topicBlitzLayoutContent (id 2131362204).
   */
  public final ConstraintLayout contentLayout;

  /**
   * Filled from btnTopicButtonsAction (id 2131362209).
   */
  public final Button secondaryButton;

  /**
   * Filled from tvTopicBlitzName (id 2131362510).
   */
  public final TextView titleText;

  /**
   * Filled from topicBlitzThumb (id 2131362656).
   */
  public final FrameLayout imageContainer;

  /**
   * Filled from tvTopicBlitzSubtitle (id 2131362658).
   */
  public final TextView subtitleText;

  /**
   * Filled from llTopicBlitzInfo (id 2131363115).
   */
  public final LinearLayout infoLayout;

  /**
   * Found under id 2131363523 and keeps its bind name.
   */
  public final TextView priceText;

  /**
   * Found under id 2131363532.
   */
  public final TextView dateText;

  /**
   * Found under id 2131364224.
   */
  public final TextView authorText;

  /**
   * Filled from tvWorkQuickButtonsPanelCounts (id 2131364572).
   */
  public final TextView countText;

  /**
   * An ExpandableTextView found under id 2131364668. WorkPageSavedCopyBinding.bind looks up the
   * same id as isSavedTextDesc.
   */
  public final ExpandableTextView descriptionText;

  /**
   * Filled from tvWorkQuickButtonsPanelShipInfoLikeGift (id 2131364680), an id that
   * WorkPageSavedCopyBinding also requires.
   */
  public final TextView footerTextFirst;

  /**
   * Filled from tvWorkQuickButtonsPanelShipInfoShipOnTimeAndReserved (id 2131364683).
   */
  public final TextView footerTextSecond;

  /**
   * Filled from tvWorkQuickButtonsPanelShipInfoShipOnTime (id 2131364684), the last of the
   * literal-id lookups.
   */
  public final TextView footerTextThird;

  /**
   * The rootView given to bind, cast to RelativeLayout; getRoot returns it.
   */
  public final RelativeLayout rootRelative;

  /**
   * First of the R.id lookups in bind. From here on, each field has the same name as its bind
   * local and is found under the matching R.id constant.
   */
  public final LinearLayout badgesContainer;

  public final TextView bonusBadge;

  public final TextView bonusesText;

  public final LinearLayout dimensionLayout;

  public final TextView dimensionSelectText;

  /**
   * The only Button among the R.id lookups. The cast in bind throws ClassCastException if the view
   * under R.id.dimension_table_button is of another class.
   */
  public final Button dimensionTableButton;

  public final LinearLayout inCartStatisticsLayout;

  public final TextView itemIdText;

  public final TextView itemTypeText;

  /**
   * Second ExpandableTextView in the panel, found under R.id.materials_text; descriptionText is
   * the other.
   */
  public final ExpandableTextView materialsText;

  public final TextView oldPriceText;

  public final TextView priceMessageText;

  public final TextView safeDealBadge;

  /**
   * Found under R.id.size_text, the last lookup bind makes before constructing.
   */
  public final TextView sizeText;

  /**
   * Parameters follow the exact order of the lookups in bind, root first. Many neighbours share
   * the TextView type, so reordering one side without the other would still compile but would put
   * views in the wrong fields. Four parameters are checked for presence in bind but not assigned
   * to any field: tvWorkQuickButtonsPanelAddToList, tvTopicDetailCategory,
   * ivWorkQuickButtonsPanelAddToList and llTopicDetailDate.
   */
  private WorkPageButtonsPanelBlitzBinding(final RelativeLayout rootRelative, final Button btnWorkQuickPageButtons,
                                           final TextView tvWorkQuickButtonsPanelAddToList,
                                           final ConstraintLayout topicBlitzLayoutContent,
                                           final Button btnTopicButtonsAction, final TextView tvTopicBlitzName,
                                           final FrameLayout topicBlitzThumb, final TextView tvTopicBlitzSubtitle,
                                           final LinearLayout llTopicBlitzInfo, final TextView tvTopicDetailCategory,
                                           final ImageView ivWorkQuickButtonsPanelAddToList, final TextView priceText,
                                           final TextView dateText, final LinearLayout llTopicDetailDate,
                                           final TextView authorText, final TextView tvWorkQuickButtonsPanelCounts,
                                           final ExpandableTextView descriptionText,
                                           final TextView tvWorkQuickButtonsPanelShipInfoLikeGift,
                                           final TextView tvWorkQuickButtonsPanelShipInfoShipOnTimeAndReserved,
                                           final TextView tvWorkQuickButtonsPanelShipInfoShipOnTime,
                                           final LinearLayout badgesContainer,
                                           final TextView bonusBadge,
                                           final TextView bonusesText,
                                           final LinearLayout dimensionLayout,
                                           final TextView dimensionSelectText,
                                           final Button dimensionTableButton,
                                           final LinearLayout inCartStatisticsLayout,
                                           final TextView itemIdText,
                                           final TextView itemTypeText,
                                           final ExpandableTextView materialsText,
                                           final TextView oldPriceText,
                                           final TextView priceMessageText,
                                           final TextView safeDealBadge,
                                           final TextView sizeText) {
    this.rootRelative = rootRelative;
    // From here the assignments rename, with bind-side names on the right and shorter role names
    // on the left. priceText, dateText, authorText, descriptionText and every field from
    // badgesContainer on keep their names.
    this.primaryButton = btnWorkQuickPageButtons;
    this.contentLayout = topicBlitzLayoutContent;
    this.secondaryButton = btnTopicButtonsAction;
    this.titleText = tvTopicBlitzName;
    this.imageContainer = topicBlitzThumb;
    this.subtitleText = tvTopicBlitzSubtitle;
    this.infoLayout = llTopicBlitzInfo;
    this.priceText = priceText;
    this.dateText = dateText;
    this.authorText = authorText;
    this.countText = tvWorkQuickButtonsPanelCounts;
    this.descriptionText = descriptionText;
    this.footerTextFirst = tvWorkQuickButtonsPanelShipInfoLikeGift;
    this.footerTextSecond = tvWorkQuickButtonsPanelShipInfoShipOnTimeAndReserved;
    this.footerTextThird = tvWorkQuickButtonsPanelShipInfoShipOnTime;
    this.badgesContainer = badgesContainer;
    this.bonusBadge = bonusBadge;
    this.bonusesText = bonusesText;
    this.dimensionLayout = dimensionLayout;
    this.dimensionSelectText = dimensionSelectText;
    this.dimensionTableButton = dimensionTableButton;
    this.inCartStatisticsLayout = inCartStatisticsLayout;
    this.itemIdText = itemIdText;
    this.itemTypeText = itemTypeText;
    this.materialsText = materialsText;
    this.oldPriceText = oldPriceText;
    this.priceMessageText = priceMessageText;
    this.safeDealBadge = safeDealBadge;
    this.sizeText = sizeText;
  }

  /**
   * Builds the binding from an inflated panel by finding each required child with
   * ViewBindings.findChildViewById, which returns null when no view under rootView has the id. A
   * view that exists but has another class makes its cast throw ClassCastException before any null
   * check. A rootView that is not a RelativeLayout fails the cast at the final constructor call,
   * after all lookups succeed.
   */
  public static WorkPageButtonsPanelBlitzBinding bind(final View rootView) {
    // id is overwritten before every lookup, so on whichever path fails it still holds the id of
    // the view that was not found, and the error message then names that view.
    int id;
    id = 2131361917;
    final var btnWorkQuickPageButtons = (Button)ViewBindings.findChildViewById(rootView, id);
    // Each successful check nests one level deeper. A null at any depth skips everything after it,
    // and since no if has an else, control drops straight to the error call after the nest.
    // Example: if 2131362204 yields null, id is 2131362204 when that call runs.
    if (btnWorkQuickPageButtons != null) {
      id = 2131361983;
      final var tvWorkQuickButtonsPanelAddToList = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (tvWorkQuickButtonsPanelAddToList != null) {
        id = 2131362204;
        final var topicBlitzLayoutContent = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
        if (topicBlitzLayoutContent != null) {
          id = 2131362209;
          final var btnTopicButtonsAction = (Button)ViewBindings.findChildViewById(rootView, id);
          if (btnTopicButtonsAction != null) {
            id = 2131362510;
            final var tvTopicBlitzName = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvTopicBlitzName != null) {
              id = 2131362656;
              final var topicBlitzThumb = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
              if (topicBlitzThumb != null) {
                id = 2131362658;
                final var tvTopicBlitzSubtitle = (TextView)ViewBindings.findChildViewById(rootView, id);
                if (tvTopicBlitzSubtitle != null) {
                  id = 2131363115;
                  final var llTopicBlitzInfo = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                  if (llTopicBlitzInfo != null) {
                    id = 2131363116;
                    final var tvTopicDetailCategory = (TextView)ViewBindings.findChildViewById(rootView, id);
                    if (tvTopicDetailCategory != null) {
                      id = 2131363117;
                      final var ivWorkQuickButtonsPanelAddToList = (ImageView)ViewBindings.findChildViewById(rootView, id);
                      if (ivWorkQuickButtonsPanelAddToList != null) {
                        id = 2131363523;
                        final var priceText = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (priceText != null) {
                          id = 2131363532;
                          final var dateText = (TextView)ViewBindings.findChildViewById(rootView, id);
                          if (dateText != null) {
                            id = 2131363661;
                            final var llTopicDetailDate = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                            if (llTopicDetailDate != null) {
                              id = 2131364224;
                              final var authorText = (TextView)ViewBindings.findChildViewById(rootView, id);
                              if (authorText != null) {
                                id = 2131364572;
                                final var tvWorkQuickButtonsPanelCounts = (TextView)ViewBindings.findChildViewById(rootView, id);
                                if (tvWorkQuickButtonsPanelCounts != null) {
                                  id = 2131364668;
                                  final var descriptionText = (ExpandableTextView)ViewBindings.findChildViewById(rootView, id);
                                  if (descriptionText != null) {
                                    id = 2131364680;
                                    final var tvWorkQuickButtonsPanelShipInfoLikeGift = (TextView)ViewBindings.findChildViewById(rootView, id);
                                    if (tvWorkQuickButtonsPanelShipInfoLikeGift != null) {
                                      id = 2131364683;
                                      final var tvWorkQuickButtonsPanelShipInfoShipOnTimeAndReserved = (TextView)ViewBindings.findChildViewById(rootView, id);
                                      if (tvWorkQuickButtonsPanelShipInfoShipOnTimeAndReserved != null) {
                                        id = 2131364684;
                                        final var tvWorkQuickButtonsPanelShipInfoShipOnTime = (TextView)ViewBindings.findChildViewById(rootView, id);
                                        if (tvWorkQuickButtonsPanelShipInfoShipOnTime != null) {
                                          // After the nineteenth literal lookup the style changes.
                                          // Each R.id lookup is followed by its own null check
                                          // that returns missing(rootView, id) at once, so the
                                          // remaining fourteen views need no further nesting.
                                          id = R.id.badges_container;
                                          final var badgesContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                          if (badgesContainer == null) return missing(rootView, id);
                                          id = R.id.bonus_badge;
                                          final var bonusBadge = (TextView)ViewBindings.findChildViewById(rootView, id);
                                          if (bonusBadge == null) return missing(rootView, id);
                                          id = R.id.bonuses_text;
                                          final var bonusesText = (TextView)ViewBindings.findChildViewById(rootView, id);
                                          if (bonusesText == null) return missing(rootView, id);
                                          id = R.id.dimension_layout;
                                          final var dimensionLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                          if (dimensionLayout == null) return missing(rootView, id);
                                          id = R.id.dimension_select_text;
                                          final var dimensionSelectText = (TextView)ViewBindings.findChildViewById(rootView, id);
                                          if (dimensionSelectText == null) return missing(rootView, id);
                                          id = R.id.dimension_table_button;
                                          final var dimensionTableButton = (Button)ViewBindings.findChildViewById(rootView, id);
                                          if (dimensionTableButton == null) return missing(rootView, id);
                                          id = R.id.in_cart_statistics_layout;
                                          final var inCartStatisticsLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                          if (inCartStatisticsLayout == null) return missing(rootView, id);
                                          id = R.id.item_id_text;
                                          final var itemIdText = (TextView)ViewBindings.findChildViewById(rootView, id);
                                          if (itemIdText == null) return missing(rootView, id);
                                          id = R.id.item_type_text;
                                          final var itemTypeText = (TextView)ViewBindings.findChildViewById(rootView, id);
                                          if (itemTypeText == null) return missing(rootView, id);
                                          id = R.id.materials_text;
                                          final var materialsText = (ExpandableTextView)ViewBindings.findChildViewById(rootView, id);
                                          if (materialsText == null) return missing(rootView, id);
                                          id = R.id.old_price_text;
                                          final var oldPriceText = (TextView)ViewBindings.findChildViewById(rootView, id);
                                          if (oldPriceText == null) return missing(rootView, id);
                                          id = R.id.price_message_text;
                                          final var priceMessageText = (TextView)ViewBindings.findChildViewById(rootView, id);
                                          if (priceMessageText == null) return missing(rootView, id);
                                          id = R.id.safe_deal_badge;
                                          final var safeDealBadge = (TextView)ViewBindings.findChildViewById(rootView, id);
                                          if (safeDealBadge == null) return missing(rootView, id);
                                          id = R.id.size_text;
                                          final var sizeText = (TextView)ViewBindings.findChildViewById(rootView, id);
                                          if (sizeText == null) return missing(rootView, id);
                                          // Reached only when all thirty-three lookups found a
                                          // view. Arguments are passed positionally in lookup
                                          // order, root first, to match the constructor signature.
                                          return new WorkPageButtonsPanelBlitzBinding((RelativeLayout)rootView, btnWorkQuickPageButtons, tvWorkQuickButtonsPanelAddToList, topicBlitzLayoutContent, btnTopicButtonsAction, tvTopicBlitzName, topicBlitzThumb, tvTopicBlitzSubtitle, llTopicBlitzInfo, tvTopicDetailCategory, ivWorkQuickButtonsPanelAddToList, priceText, dateText, llTopicDetailDate, authorText, tvWorkQuickButtonsPanelCounts, descriptionText, tvWorkQuickButtonsPanelShipInfoLikeGift, tvWorkQuickButtonsPanelShipInfoShipOnTimeAndReserved, tvWorkQuickButtonsPanelShipInfoShipOnTime, badgesContainer, bonusBadge, bonusesText, dimensionLayout, dimensionSelectText, dimensionTableButton, inCartStatisticsLayout, itemIdText, itemTypeText, materialsText, oldPriceText, priceMessageText, safeDealBadge, sizeText);
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Shared failure exit for the nineteen literal-id lookups. getResourceName turns id into its
    // resource name for the message, and throws Resources.NotFoundException instead if the
    // resources do not know the id. The trailing return null runs only if the helper call comes
    // back normally.
    ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }

  /**
   * Builds the same message as the fall-through in bind, so each R.id check can report and leave
   * in a single return statement. Its null result is what bind returns if
   * ViewAnimationHelpers.throwNullPointer comes back.
   */
  private static WorkPageButtonsPanelBlitzBinding missing(final View rootView, final int id) {
    ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }

  @Override
  public View getRoot() {
    // Returns rootRelative, the same object bind cast from its argument.
    return rootRelative;
  }
}
