/*
 * Resolves Android data binding lookups for this app's layouts. Given a layout resource id and its
 * inflated root view, it picks and builds the matching binding class; it also turns tag strings
 * back into layout ids and binding variable ids into names. Creating a binding takes two steps: a
 * SparseIntArray turns a resource id into a small internal code, then a switch on that code checks
 * the root view's tag before calling the constructor. Three static tables hold all the lookup
 * data; each is filled once during class initialisation and only read afterwards. The mapper keeps
 * no instance state.
 */
package ru.zentevia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.zentevia.databinding.EmptyImageViewBindingImpl;
import ru.zentevia.databinding.FragmentAddReviewBindingImpl;
import ru.zentevia.databinding.FragmentAuthorizationBindingImpl;
import ru.zentevia.databinding.FragmentBlitzDealsBindingImpl;
import ru.zentevia.databinding.FragmentBlogBindingImpl;
import ru.zentevia.databinding.FragmentCollageBindingImpl;
import ru.zentevia.databinding.FragmentCollectionPageBindingImpl;
import ru.zentevia.databinding.FragmentDeliveryByAgreementBindingImpl;
import ru.zentevia.databinding.FragmentDeliveryByAgreementListBindingImpl;
import ru.zentevia.databinding.FragmentFaqListBindingImpl;
import ru.zentevia.databinding.FragmentFaqPageBindingImpl;
import ru.zentevia.databinding.FragmentFavoriteCollectionsBindingImpl;
import ru.zentevia.databinding.FragmentLookPageBindingImpl;
import ru.zentevia.databinding.FragmentLookSoldWorkBindingImpl;
import ru.zentevia.databinding.FragmentLooksListBindingImpl;
import ru.zentevia.databinding.FragmentManageServicesBindingImpl;
import ru.zentevia.databinding.FragmentModeratorComplainBindingImpl;
import ru.zentevia.databinding.FragmentNewMainBindingImpl;
import ru.zentevia.databinding.FragmentNewYearRubricsBindingImpl;
import ru.zentevia.databinding.FragmentOnlinePaymentBindingImpl;
import ru.zentevia.databinding.FragmentOwnCircleBindingImpl;
import ru.zentevia.databinding.FragmentPasswordObsoleteBindingImpl;
import ru.zentevia.databinding.FragmentPayDeliveryBindingImpl;
import ru.zentevia.databinding.FragmentPaymentByAgreementBindingImpl;
import ru.zentevia.databinding.FragmentPurchaseBindingImpl;
import ru.zentevia.databinding.FragmentRubricsBrowserBindingImpl;
import ru.zentevia.databinding.FragmentSafeDealsSettingsBindingImpl;
import ru.zentevia.databinding.FragmentSecureDeliveryBindingImpl;
import ru.zentevia.databinding.FragmentShopRulesSettingsBindingImpl;
import ru.zentevia.databinding.FragmentUplistBindingImpl;
import ru.zentevia.databinding.FragmentWorkPageBindingImpl;
import ru.zentevia.databinding.LayoutNoConnectionBindingBindingImpl;
import ru.zentevia.databinding.LayoutNoConnectionBindingImpl;
import ru.zentevia.databinding.OwnCirclesBindingImpl;
import ru.zentevia.databinding.OwnSubscribersBindingImpl;
import ru.zentevia.databinding.ProgressPanelBindingImpl;
import ru.zentevia.databinding.TopicFloatingFooterBindingImpl;
import ru.zentevia.databinding.TopicFooterBindingImpl;
import ru.zentevia.databinding.WorkPageButtonsPanelBindingImpl;
import ru.zentevia.databinding.WorkPageButtonsPanelBlitzBindingImpl;
import ru.zentevia.databinding.WorkPageExpandableLayoutBindingImpl;
import ru.zentevia.databinding.WorkPageSavedCopyBindingImpl;

/**
 * Every method reads only the static tables, so any instance behaves exactly like any other.
 * Supporting one more layout takes four changes that must agree: a new positive code constant, its
 * put in the static block, a case in the single-view switch, and the tag entry in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal codes run from 1 to 42 with no gaps or repeats. Zero must stay unused:
   * SparseIntArray.get returns 0 for a key it does not hold, so getDataBinder reads 0 as a layout
   * id this mapper does not know.
   */
  private static final int LAYOUT_EMPTYIMAGEVIEW = 1;

  private static final int LAYOUT_FRAGMENTADDREVIEW = 2;

  private static final int LAYOUT_FRAGMENTAUTHORIZATION = 3;

  private static final int LAYOUT_FRAGMENTBLITZDEALS = 4;

  private static final int LAYOUT_FRAGMENTBLOG = 5;

  private static final int LAYOUT_FRAGMENTCOLLAGE = 6;

  private static final int LAYOUT_FRAGMENTCOLLECTIONPAGE = 7;

  private static final int LAYOUT_FRAGMENTDELIVERYBYAGREEMENT = 8;

  private static final int LAYOUT_FRAGMENTDELIVERYBYAGREEMENTLIST = 9;

  private static final int LAYOUT_FRAGMENTFAQLIST = 10;

  private static final int LAYOUT_FRAGMENTFAQPAGE = 11;

  private static final int LAYOUT_FRAGMENTFAVORITECOLLECTIONS = 12;

  private static final int LAYOUT_FRAGMENTLOOKPAGE = 13;

  private static final int LAYOUT_FRAGMENTLOOKSOLDWORK = 14;

  private static final int LAYOUT_FRAGMENTLOOKSLIST = 15;

  private static final int LAYOUT_FRAGMENTMANAGESERVICES = 16;

  private static final int LAYOUT_FRAGMENTMODERATORCOMPLAIN = 17;

  private static final int LAYOUT_FRAGMENTNEWMAIN = 18;

  private static final int LAYOUT_FRAGMENTNEWYEARRUBRICS = 19;

  private static final int LAYOUT_FRAGMENTONLINEPAYMENT = 20;

  private static final int LAYOUT_FRAGMENTOWNCIRCLE = 21;

  private static final int LAYOUT_FRAGMENTPASSWORDOBSOLETE = 22;

  private static final int LAYOUT_FRAGMENTPAYDELIVERY = 23;

  private static final int LAYOUT_FRAGMENTPAYMENTBYAGREEMENT = 24;

  private static final int LAYOUT_FRAGMENTPURCHASE = 25;

  private static final int LAYOUT_FRAGMENTRUBRICSBROWSER = 26;

  private static final int LAYOUT_FRAGMENTSAFEDEALSSETTINGS = 27;

  private static final int LAYOUT_FRAGMENTSECUREDELIVERY = 28;

  private static final int LAYOUT_FRAGMENTSHOPRULESSETTINGS = 29;

  private static final int LAYOUT_FRAGMENTUPLIST = 30;

  private static final int LAYOUT_FRAGMENTWORKPAGE = 31;

  /**
   * Codes 32 and 33 belong to two distinct layouts, layout_no_connection and
   * layout_no_connection_binding. Each needs its own code, case and tag entry even though the
   * names overlap.
   */
  private static final int LAYOUT_LAYOUTNOCONNECTION = 32;

  private static final int LAYOUT_LAYOUTNOCONNECTIONBINDING = 33;

  private static final int LAYOUT_OWNCIRCLES = 34;

  private static final int LAYOUT_OWNSUBSCRIBERS = 35;

  private static final int LAYOUT_PROGRESSPANEL = 36;

  private static final int LAYOUT_TOPICFLOATINGFOOTER = 37;

  private static final int LAYOUT_TOPICFOOTER = 38;

  private static final int LAYOUT_WORKPAGEBUTTONSPANEL = 39;

  private static final int LAYOUT_WORKPAGEBUTTONSPANELBLITZ = 40;

  private static final int LAYOUT_WORKPAGEEXPANDABLELAYOUT = 41;

  private static final int LAYOUT_WORKPAGESAVEDCOPY = 42;

  /**
   * Keys are R.layout resource ids and values are the internal codes above. The argument 42 is
   * only a starting capacity sized to the entry count, not a limit on entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Runs once when the class is initialised, before any lookup can read the table. Each put
    // pairs a layout resource with the code whose case builds its binding. If a resource id were
    // put twice, only the later code would remain, because SparseIntArray.put replaces an existing
    // key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_image_view, LAYOUT_EMPTYIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_review, LAYOUT_FRAGMENTADDREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authorization, LAYOUT_FRAGMENTAUTHORIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blitz_deals, LAYOUT_FRAGMENTBLITZDEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blog, LAYOUT_FRAGMENTBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collage, LAYOUT_FRAGMENTCOLLAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection_page, LAYOUT_FRAGMENTCOLLECTIONPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_by_agreement, LAYOUT_FRAGMENTDELIVERYBYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_by_agreement_list, LAYOUT_FRAGMENTDELIVERYBYAGREEMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq_list, LAYOUT_FRAGMENTFAQLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq_page, LAYOUT_FRAGMENTFAQPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_collections, LAYOUT_FRAGMENTFAVORITECOLLECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_look_page, LAYOUT_FRAGMENTLOOKPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_look_sold_work, LAYOUT_FRAGMENTLOOKSOLDWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_looks_list, LAYOUT_FRAGMENTLOOKSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_services, LAYOUT_FRAGMENTMANAGESERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_moderator_complain, LAYOUT_FRAGMENTMODERATORCOMPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_main, LAYOUT_FRAGMENTNEWMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_year_rubrics, LAYOUT_FRAGMENTNEWYEARRUBRICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_payment, LAYOUT_FRAGMENTONLINEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_own_circle, LAYOUT_FRAGMENTOWNCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_obsolete, LAYOUT_FRAGMENTPASSWORDOBSOLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_delivery, LAYOUT_FRAGMENTPAYDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_by_agreement, LAYOUT_FRAGMENTPAYMENTBYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchase, LAYOUT_FRAGMENTPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rubrics_browser, LAYOUT_FRAGMENTRUBRICSBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_safe_deals_settings, LAYOUT_FRAGMENTSAFEDEALSSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_secure_delivery, LAYOUT_FRAGMENTSECUREDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_rules_settings, LAYOUT_FRAGMENTSHOPRULESSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uplist, LAYOUT_FRAGMENTUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_page, LAYOUT_FRAGMENTWORKPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_connection, LAYOUT_LAYOUTNOCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_connection_binding, LAYOUT_LAYOUTNOCONNECTIONBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.own_circles, LAYOUT_OWNCIRCLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.own_subscribers, LAYOUT_OWNSUBSCRIBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_panel, LAYOUT_PROGRESSPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topic_floating_footer, LAYOUT_TOPICFLOATINGFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topic_footer, LAYOUT_TOPICFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_page_buttons_panel, LAYOUT_WORKPAGEBUTTONSPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_page_buttons_panel_blitz, LAYOUT_WORKPAGEBUTTONSPANELBLITZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_page_expandable_layout, LAYOUT_WORKPAGEEXPANDABLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_page_saved_copy, LAYOUT_WORKPAGESAVEDCOPY);
  }

  /**
   * Builds the binding for a single root view, given the layout resource the view was inflated
   * from. Returns null when that resource is not in the table; for a known resource it either
   * returns a new binding or throws. A new binding object is constructed on every call, so two
   * calls for the same view give two distinct objects.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into an internal code. For example, R.layout.fragment_blog yields
    // 5, and the switch enters the LAYOUT_FRAGMENTBLOG case. An id that was never put yields 0,
    // fails the test below, and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only once the id is known, so an untagged view from an unknown layout
      // still returns null rather than throwing. A known layout with a null tag fails with a
      // RuntimeException before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag with the exact string for that layout,
      // including the _0 suffix, and construct its binding only on a match. equals is called on
      // the literal, so a tag that is not a String, or a String with a different case or suffix,
      // does not match. That leads to an IllegalArgumentException naming the layout and the tag
      // received. For example, a fragment_blog view tagged layout/fragment_blog_1 throws.
      switch(localizedLayoutId) {
        // The component and the root view are passed unchanged to each binding constructor; this
        // method reads nothing from them except the view's tag.
        case  LAYOUT_EMPTYIMAGEVIEW: {
          if ("layout/empty_image_view_0".equals(tag)) {
            return new EmptyImageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_image_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDREVIEW: {
          if ("layout/fragment_add_review_0".equals(tag)) {
            return new FragmentAddReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHORIZATION: {
          if ("layout/fragment_authorization_0".equals(tag)) {
            return new FragmentAuthorizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_authorization is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLITZDEALS: {
          if ("layout/fragment_blitz_deals_0".equals(tag)) {
            return new FragmentBlitzDealsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blitz_deals is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOG: {
          if ("layout/fragment_blog_0".equals(tag)) {
            return new FragmentBlogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLAGE: {
          if ("layout/fragment_collage_0".equals(tag)) {
            return new FragmentCollageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTIONPAGE: {
          if ("layout/fragment_collection_page_0".equals(tag)) {
            return new FragmentCollectionPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collection_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELIVERYBYAGREEMENT: {
          if ("layout/fragment_delivery_by_agreement_0".equals(tag)) {
            return new FragmentDeliveryByAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery_by_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELIVERYBYAGREEMENTLIST: {
          if ("layout/fragment_delivery_by_agreement_list_0".equals(tag)) {
            return new FragmentDeliveryByAgreementListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery_by_agreement_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAQLIST: {
          if ("layout/fragment_faq_list_0".equals(tag)) {
            return new FragmentFaqListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_faq_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAQPAGE: {
          if ("layout/fragment_faq_page_0".equals(tag)) {
            return new FragmentFaqPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_faq_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITECOLLECTIONS: {
          if ("layout/fragment_favorite_collections_0".equals(tag)) {
            return new FragmentFavoriteCollectionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite_collections is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOOKPAGE: {
          if ("layout/fragment_look_page_0".equals(tag)) {
            return new FragmentLookPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_look_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOOKSOLDWORK: {
          if ("layout/fragment_look_sold_work_0".equals(tag)) {
            return new FragmentLookSoldWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_look_sold_work is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOOKSLIST: {
          if ("layout/fragment_looks_list_0".equals(tag)) {
            return new FragmentLooksListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_looks_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGESERVICES: {
          if ("layout/fragment_manage_services_0".equals(tag)) {
            return new FragmentManageServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_services is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMODERATORCOMPLAIN: {
          if ("layout/fragment_moderator_complain_0".equals(tag)) {
            return new FragmentModeratorComplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_moderator_complain is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWMAIN: {
          if ("layout/fragment_new_main_0".equals(tag)) {
            return new FragmentNewMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWYEARRUBRICS: {
          if ("layout/fragment_new_year_rubrics_0".equals(tag)) {
            return new FragmentNewYearRubricsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_year_rubrics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONLINEPAYMENT: {
          if ("layout/fragment_online_payment_0".equals(tag)) {
            return new FragmentOnlinePaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_online_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOWNCIRCLE: {
          if ("layout/fragment_own_circle_0".equals(tag)) {
            return new FragmentOwnCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_own_circle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSWORDOBSOLETE: {
          if ("layout/fragment_password_obsolete_0".equals(tag)) {
            return new FragmentPasswordObsoleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_obsolete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYDELIVERY: {
          if ("layout/fragment_pay_delivery_0".equals(tag)) {
            return new FragmentPayDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTBYAGREEMENT: {
          if ("layout/fragment_payment_by_agreement_0".equals(tag)) {
            return new FragmentPaymentByAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_by_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPURCHASE: {
          if ("layout/fragment_purchase_0".equals(tag)) {
            return new FragmentPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRUBRICSBROWSER: {
          if ("layout/fragment_rubrics_browser_0".equals(tag)) {
            return new FragmentRubricsBrowserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rubrics_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAFEDEALSSETTINGS: {
          if ("layout/fragment_safe_deals_settings_0".equals(tag)) {
            return new FragmentSafeDealsSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_safe_deals_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECUREDELIVERY: {
          if ("layout/fragment_secure_delivery_0".equals(tag)) {
            return new FragmentSecureDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_secure_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPRULESSETTINGS: {
          if ("layout/fragment_shop_rules_settings_0".equals(tag)) {
            return new FragmentShopRulesSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_rules_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPLIST: {
          if ("layout/fragment_uplist_0".equals(tag)) {
            return new FragmentUplistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uplist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKPAGE: {
          if ("layout/fragment_work_page_0".equals(tag)) {
            return new FragmentWorkPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_page is invalid. Received: " + tag);
        }
        // This case and the next differ only by a binding suffix. layout_no_connection builds
        // LayoutNoConnectionBindingImpl, whereas layout_no_connection_binding builds
        // LayoutNoConnectionBindingBindingImpl, with the word doubled, so the two are easy to swap
        // by mistake.
        case  LAYOUT_LAYOUTNOCONNECTION: {
          if ("layout/layout_no_connection_0".equals(tag)) {
            return new LayoutNoConnectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_connection is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOCONNECTIONBINDING: {
          if ("layout/layout_no_connection_binding_0".equals(tag)) {
            return new LayoutNoConnectionBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_connection_binding is invalid. Received: " + tag);
        }
        case  LAYOUT_OWNCIRCLES: {
          if ("layout/own_circles_0".equals(tag)) {
            return new OwnCirclesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for own_circles is invalid. Received: " + tag);
        }
        case  LAYOUT_OWNSUBSCRIBERS: {
          if ("layout/own_subscribers_0".equals(tag)) {
            return new OwnSubscribersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for own_subscribers is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSPANEL: {
          if ("layout/progress_panel_0".equals(tag)) {
            return new ProgressPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPICFLOATINGFOOTER: {
          if ("layout/topic_floating_footer_0".equals(tag)) {
            return new TopicFloatingFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topic_floating_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPICFOOTER: {
          if ("layout/topic_footer_0".equals(tag)) {
            return new TopicFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topic_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKPAGEBUTTONSPANEL: {
          if ("layout/work_page_buttons_panel_0".equals(tag)) {
            return new WorkPageButtonsPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_page_buttons_panel is invalid. Received: " + tag);
        }
        // work_page_buttons_panel and work_page_buttons_panel_blitz are separate layouts with
        // separate binding classes. equals compares the whole string, so neither tag ever matches
        // the other one's case.
        case  LAYOUT_WORKPAGEBUTTONSPANELBLITZ: {
          if ("layout/work_page_buttons_panel_blitz_0".equals(tag)) {
            return new WorkPageButtonsPanelBlitzBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_page_buttons_panel_blitz is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKPAGEEXPANDABLELAYOUT: {
          if ("layout/work_page_expandable_layout_0".equals(tag)) {
            return new WorkPageExpandableLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_page_expandable_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKPAGESAVEDCOPY: {
          if ("layout/work_page_saved_copy_0".equals(tag)) {
            return new WorkPageSavedCopyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_page_saved_copy is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the code is 0, because codes 1 to 42 each have a case and every case
    // returns or throws. Null tells the caller that this mapper has no binding for the id.
    return null;
  }

  /**
   * Variant that takes an array of root views. A null or empty array returns null, so views[0]
   * below is read only when at least one view exists. For a known id it still requires a tag on
   * the first view and throws a RuntimeException if there is none. The switch lists no layouts, so
   * every path that gets past that check returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string into the layout resource id stored for it. A null
   * tag, or a string not in the map, gives 0 as the not-found value. For example,
   * layout/fragment_faq_page_0 returns R.layout.fragment_faq_page, while
   * layout/fragment_faq_page_1 returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown key. The explicit null check avoids the
    // NullPointerException that auto-unboxing null into the int result would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding variable id. Ids 0 to 10 give names: for example, 9 gives title
   * and 0 gives _all. Any other id, negatives included, gives null, because SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Declares one dependency, the base adapters mapper from the data binding library. A new list
   * and a new mapper instance are created on every call, so a caller may keep or change the
   * returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because the library class shares the simple name
    // DataBinderMapperImpl with this class; an unqualified name would resolve to this class
    // itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the variable names in a nested class. By Java's class initialisation rules, its static
   * table is built on the first read of sKeys, which happens in convertBrIdToString, rather than
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 11 equals the number of entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Keys run from 0 to 10 without gaps, and the names are listed in ascending sort order. _all
      // comes first because the underscore sorts before lowercase letters.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "email");
      sKeys.put(3, "error");
      sKeys.put(4, "loading");
      sKeys.put(5, "pageBody");
      sKeys.put(6, "showJournalBanner");
      sKeys.put(7, "subtitle");
      sKeys.put(8, "text");
      sKeys.put(9, "title");
      sKeys.put(10, "viewModel");
    }
  }

  /**
   * Maps each root tag string to its layout resource id, for getLayoutId. Like InnerBrLookup it is
   * a nested holder, so the map is filled on the first read of sKeys. HashMap rounds the initial
   * capacity 42 up to a 64-slot table, whose resize threshold at the default 0.75 load factor is
   * 48, so the 42 entries below are stored without a resize.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // Each key must equal, character for character, the string that the matching case in
      // getDataBinder compares the tag with. If the two drift apart, getLayoutId and getDataBinder
      // disagree about which tag belongs to a layout. A repeated key would keep only the last
      // value put.
      sKeys.put("layout/empty_image_view_0", R.layout.empty_image_view);
      sKeys.put("layout/fragment_add_review_0", R.layout.fragment_add_review);
      sKeys.put("layout/fragment_authorization_0", R.layout.fragment_authorization);
      sKeys.put("layout/fragment_blitz_deals_0", R.layout.fragment_blitz_deals);
      sKeys.put("layout/fragment_blog_0", R.layout.fragment_blog);
      sKeys.put("layout/fragment_collage_0", R.layout.fragment_collage);
      sKeys.put("layout/fragment_collection_page_0", R.layout.fragment_collection_page);
      sKeys.put("layout/fragment_delivery_by_agreement_0", R.layout.fragment_delivery_by_agreement);
      sKeys.put("layout/fragment_delivery_by_agreement_list_0", R.layout.fragment_delivery_by_agreement_list);
      sKeys.put("layout/fragment_faq_list_0", R.layout.fragment_faq_list);
      sKeys.put("layout/fragment_faq_page_0", R.layout.fragment_faq_page);
      sKeys.put("layout/fragment_favorite_collections_0", R.layout.fragment_favorite_collections);
      sKeys.put("layout/fragment_look_page_0", R.layout.fragment_look_page);
      sKeys.put("layout/fragment_look_sold_work_0", R.layout.fragment_look_sold_work);
      sKeys.put("layout/fragment_looks_list_0", R.layout.fragment_looks_list);
      sKeys.put("layout/fragment_manage_services_0", R.layout.fragment_manage_services);
      sKeys.put("layout/fragment_moderator_complain_0", R.layout.fragment_moderator_complain);
      sKeys.put("layout/fragment_new_main_0", R.layout.fragment_new_main);
      sKeys.put("layout/fragment_new_year_rubrics_0", R.layout.fragment_new_year_rubrics);
      sKeys.put("layout/fragment_online_payment_0", R.layout.fragment_online_payment);
      sKeys.put("layout/fragment_own_circle_0", R.layout.fragment_own_circle);
      sKeys.put("layout/fragment_password_obsolete_0", R.layout.fragment_password_obsolete);
      sKeys.put("layout/fragment_pay_delivery_0", R.layout.fragment_pay_delivery);
      sKeys.put("layout/fragment_payment_by_agreement_0", R.layout.fragment_payment_by_agreement);
      sKeys.put("layout/fragment_purchase_0", R.layout.fragment_purchase);
      sKeys.put("layout/fragment_rubrics_browser_0", R.layout.fragment_rubrics_browser);
      sKeys.put("layout/fragment_safe_deals_settings_0", R.layout.fragment_safe_deals_settings);
      sKeys.put("layout/fragment_secure_delivery_0", R.layout.fragment_secure_delivery);
      sKeys.put("layout/fragment_shop_rules_settings_0", R.layout.fragment_shop_rules_settings);
      sKeys.put("layout/fragment_uplist_0", R.layout.fragment_uplist);
      sKeys.put("layout/fragment_work_page_0", R.layout.fragment_work_page);
      sKeys.put("layout/layout_no_connection_0", R.layout.layout_no_connection);
      sKeys.put("layout/layout_no_connection_binding_0", R.layout.layout_no_connection_binding);
      sKeys.put("layout/own_circles_0", R.layout.own_circles);
      sKeys.put("layout/own_subscribers_0", R.layout.own_subscribers);
      sKeys.put("layout/progress_panel_0", R.layout.progress_panel);
      sKeys.put("layout/topic_floating_footer_0", R.layout.topic_floating_footer);
      sKeys.put("layout/topic_footer_0", R.layout.topic_footer);
      sKeys.put("layout/work_page_buttons_panel_0", R.layout.work_page_buttons_panel);
      sKeys.put("layout/work_page_buttons_panel_blitz_0", R.layout.work_page_buttons_panel_blitz);
      sKeys.put("layout/work_page_expandable_layout_0", R.layout.work_page_expandable_layout);
      sKeys.put("layout/work_page_saved_copy_0", R.layout.work_page_saved_copy);
    }
  }
}
