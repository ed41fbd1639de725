/*
 * Function2 whose invoke runs one of seven unrelated handlers chosen by caseIndex, each casting
 * the stored target and both arguments to the types it needs. The handlers paste clip content into
 * a text field node, draw a text-link scope, update or report viewed works, open a viewed work,
 * align by size and direction, or show map placemarks or a hint. Arguments of the wrong type for
 * the chosen case fail with ClassCastException at the cast.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.view.View;

import androidx.compose.foundation.content.TransferableContent;
import androidx.compose.foundation.content.internal.DynamicReceiveContentConfiguration$receiveContentListener$1;
import androidx.compose.foundation.content.internal.ReceiveContentConfiguration;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ClipEntry;
import androidx.compose.ui.platform.ClipMetadata;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.presentation.fragment.cart.delivery.DeliveryAddressListFragment;
import ru.zentevia.presentation.fragment.cart.delivery.YandexMapsFragment;
import ru.zentevia.presentation.fragment.cart.delivery.map.YandexMap;
import ru.zentevia.presentation.fragment.workpage.WorkPageFragment;
import ru.zentevia.presentation.view.viewedWorks.ViewHolderViewedWorksBlock;
import ru.zentevia.presentation.view.viewedWorks.ViewedWorksView;

/**
 * Two-argument lambda whose behaviour is selected by a case index.
 */
public final class MultiCaseLambda implements Function2 {

   public final Object target;
   public final int caseIndex;

   /**
    * num is ignored: this constructor always builds the case 1 variant around the given
    * TextLinkScope.
    */
   public MultiCaseLambda(TextLinkScope scope, int num) {
      this.caseIndex = 1;
      this.target = scope;
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      switch (caseIndex) {
         case 0: {
            TextFieldDecoratorModifierNode node = (TextFieldDecoratorModifierNode)target;
            ClipEntry entry = (ClipEntry)p1;
            ClipMetadata metadata = (ClipMetadata)p2;

            node.x1();
            node.s.f();

            // Check if a receive content configuration is defined for this node.
            ReceiveContentConfiguration config = ReceiveContentLookup.findReceiveContentConfiguration(node);

            // Without a configuration, this text is pasted as is. With one, the listener may
            // consume the content, and the text is recomputed from whatever it returns.
            String text = androidx.compose.foundation.content.a.a(entry);
            if (config != null) {
               TransferableContent.Source.b.getClass();
               TransferableContent content = new TransferableContent(entry, metadata, TransferableContent.Source.c, null, 8, null);
               TransferableContent unhandled = ((DynamicReceiveContentConfiguration$receiveContentListener$1)config.a()).e(content);
               // A null result from the listener, or a result whose a is null, makes text null, so
               // nothing is inserted.
               text = unhandled != null && unhandled.a != null ? androidx.compose.foundation.content.a.a(unhandled.a) : null;
            }

            // If we have no text to paste, we are done.
            if (text != null) {
               TransformedTextFieldState.i(node.q, text, null, false, 14);
            }

            // Case 0 reports true whether or not any text was inserted.
            return true;
         }

         case 1: {
            TextLinkScope scope = (TextLinkScope)target;
            Composer composer = (Composer)p1;
            int compositeIndex = (int)p2;

            // No change flags are carried over; the scope is always drawn with the mix of 1.
            int modifiedIndex = ComposeUtils.mixBits(1);
            scope.a(composer, modifiedIndex);

            return Unit.INSTANCE;
         }

         case 2: {
            ViewHolderViewedWorksBlock block = (ViewHolderViewedWorksBlock)target;
            // p1 must be a boxed Long and p2 a Boolean. A null viewedWorksView makes the update a
            // no-op.
            long productId = (long)p1;
            boolean inCart = (boolean)p2;

            ViewedWorksView view = block.viewedWorksView;
            if (view != null) {
               view.setInCart(productId, inCart);
            }

            return Unit.INSTANCE;
         }

         case 3: {
            ViewedWorksView view = (ViewedWorksView)target;
            String category = (String)p1;
            String action = (String)p2;

            // Unlike the Unit-returning cases, this one returns whatever reportEvent gives back.
            return ViewedWorksView.reportEvent(view, category, action);
         }

         case 4: {
            WorkPageFragment fragment = (WorkPageFragment)target;
            int productId = (int)p1;
            List viewedWorks = (List)p2;

            WorkPageFragment.Companion companion = WorkPageFragment.Companion;

            // The list is copied into a new ArrayList, so the fragment gets its own list instance
            // rather than the caller's.
            ArrayList matched = new ArrayList<>(viewedWorks);
            fragment.openViewedWork(productId, matched);

            return Unit.INSTANCE;
         }

         case 5: {
            AlignmentProvider provider = (AlignmentProvider)target;
            IntSize size1 = (IntSize)p1;
            LayoutDirection layoutDirection = (LayoutDirection)p2;

            IntSize.b.getClass();

            // Aligns using 0L as the first size and the incoming size's a value, then boxes the
            // result as an IntOffset.
            return IntOffset.a(provider.align(0L, size1.a, layoutDirection));
         }

         default: {
            YandexMapsFragment fragment = (YandexMapsFragment)target;
            List placemarks = (List)p1;
            String hint = (String)p2;

            String tag = YandexMapsFragment.TAG;

            // Loading indicators are hidden before the result is examined, so they disappear on
            // every outcome, including an empty one.
            View view = fragment.getView();
            if (view != null) {
               View progressView = view.findViewById(2131363724);
               if (progressView != null) {
                  progressView.setVisibility(View.GONE);
               }
            }
            fragment.hideLoading();

            // Non-empty placemarks are sent on RxBus under the address-list event key and, if the
            // map exists, set on it. Otherwise a non-empty hint appears as a message dialog when
            // the fragment has a context. An empty list with an empty hint shows nothing.
            if (!placemarks.isEmpty()) {
               RxBus rxBus = RxBus.INSTANCE;
               DeliveryAddressListFragment.Companion.getClass();
               String eventKey = DeliveryAddressListFragment.PLACEMARKS_EVENT;
               RxBus.send(placemarks, eventKey);
               YandexMap yandexMap = fragment.yandexMap;
               if (yandexMap != null) {
                  yandexMap.setPlacemarks(placemarks);
               }
            } else if (!hint.equals("")) {
               Context context = fragment.getContext();
               if (context != null) {
                  DialogUtils.showMessage(DialogUtils.INSTANCE, hint, context, null, 12);
               }
            }

            return Unit.INSTANCE;
         }
      }
   }

   /**
    * General constructor: any caseIndex outside 0 to 5 selects the placemarks handler.
    */
   public MultiCaseLambda(Object target, int caseIndex) {
      this.caseIndex = caseIndex;
      this.target = target;
   }
}
