/*
 * Composable two-argument function that, when invoked with a Composer, renders one of seven UI
 * blocks picked by caseIndex. Each constructor fills the same untyped slots, and invoke casts them
 * back to the types its chosen case expects. Constructor arguments must therefore match the case,
 * or the cast fails with ClassCastException. In every case except 4, the block receives changed
 * with bit 0 set and passed through ComposeUtils.mixBits, plus changedSecondary as given. Every
 * branch returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import ru.zentevia.features.basket.logic.firstStep.models.BasketOrderBlock;
import ru.zentevia.features.basket.logic.firstStep.models.BasketUnavailableWorkUIModel;
import ru.zentevia.features.basket.logic.firstStep.models.BasketWorkUIModel;
import ru.zentevia.features.basket.logic.secondStep.models.CommentInputModel;
import ru.zentevia.features.basket.ui.firstStep.components.UnavailableSectionKt;

/**
 * Just a wrapped composable lambda for large blocks
 */
public final class ComposeBlockLambda implements Function2 {

   /**
    * These slots change type by case: for example, modifier holds a Modifier in most cases but a
    * LazyLayoutPinnedItemList in case 4, and argument holds a Function3, a String or a model
    * object.
    */
   public final Object argument;
   public final int changed;
   public final kotlin.Function content;
   public final Object modifier;
   public final int changedSecondary;
   /**
    * Selects the branch in invoke: 0 to 5 have their own branches, and any other value renders the
    * unavailable-work section.
    */
   public final int caseIndex;

   /**
    * Builds the case 4 variant. The pinned item list goes into the modifier slot, changed is later
    * passed as a plain int, and changedSecondary is the value that gets mixed.
    */
   public ComposeBlockLambda(Object argument, int changed, LazyLayoutPinnedItemList itemsModifier,
         ComposableLambdaImpl content, int changedSecondary) {
      super();
      this.caseIndex = 4;
      this.argument = argument;
      this.changed = changed;
      this.modifier = itemsModifier;
      this.content = content;
      this.changedSecondary = changedSecondary;
   }

   /**
    * The last parameter, layer, becomes caseIndex, so the caller picks the block by the value in
    * that position.
    */
   public ComposeBlockLambda(Object argument, ValueFunction content, Modifier modifier, int changed, int changedSecondary, int layer) {
      super();
      this.caseIndex = layer;
      this.argument = argument;
      this.content = content;
      this.modifier = modifier;
      this.changed = changed;
      this.changedSecondary = changedSecondary;
   }

   /**
    * Takes the flags and case first, then content, modifier and argument. Content has the wider
    * kotlin.Function type, so it can carry the Function0 that case 2 casts to.
    */
   public ComposeBlockLambda(int changed, int changedSecondary, int num, kotlin.Function content, Modifier modifier, Object object) {
      super();
      this.caseIndex = num;
      this.argument = object;
      this.modifier = modifier;
      this.content = content;
      this.changed = changed;
      this.changedSecondary = changedSecondary;
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      switch (caseIndex) {
         case 0: {
            Function3 fragmentContent = (Function3)this.argument;
            Modifier modifier = (Modifier)this.modifier;
            ValueFunction content = (ValueFunction)this.content;
            Composer composer = (Composer)p1;
            int compositeIndex = (int)p2;

            // Bit 0 is forced on before mixing: changed 6 becomes 7, changed 7 stays 7, and that
            // value goes to ComposeUtils.mixBits.
            int modifiedIndex = ComposeUtils.mixBits(this.changed | 1);
            FragmentInteropKt.FragmentContainerWithDefaults(fragmentContent, modifier, content, composer, modifiedIndex, changedSecondary);

            return Unit.INSTANCE;
         }

         case 1: {
            BasketWorkUIModel basketWork = (BasketWorkUIModel)this.argument;
            ValueFunction content = (ValueFunction)this.content;
            Modifier modifier = (Modifier)this.modifier;
            Composer composer = (Composer)p1;
            int compositeIndex = (int)p2;

            int modifiedIndex = ComposeUtils.mixBits(this.changed | 1);
            BasketWorkSection.BasketWorkItem(basketWork, content, modifier, composer, modifiedIndex, changedSecondary);

            return Unit.INSTANCE;
         }

         // Here argument must be a String and content a Function0, unlike the ValueFunction that
         // neighbouring cases cast content to.
         case 2: {
            String rightText = (String)this.argument;
            Modifier modifier = (Modifier)this.modifier;
            Function0 onTextClicked = (Function0)this.content;
            Composer composer = (Composer)p1;
            int compositeIndex = (int)p2;

            int modifiedIndex = ComposeUtils.mixBits(this.changed | 1);
            IconTextRow.IconTextRow(rightText, modifier, onTextClicked, composer, modifiedIndex, changedSecondary);

            return Unit.INSTANCE;
         }

         case 3: {
            BasketOrderBlock block = (BasketOrderBlock)this.argument;
            ValueFunction onDropPromoClicked = (ValueFunction)this.content;
            Modifier modifier = (Modifier)this.modifier;
            Composer composer = (Composer)p1;
            int compositeIndex = (int)p2;

            int modifiedIndex = ComposeUtils.mixBits(this.changed | 1);
            BasketOrderBlockContent.Render(block, onDropPromoClicked, modifier, composer, modifiedIndex, changedSecondary);

            return Unit.INSTANCE;
         }

         // The flags swap roles here: changedSecondary 2 becomes 3 before mixing. Changed is
         // passed through as an ordinary int, and no trailing second flag is given.
         case 4: {
            LazyLayoutPinnedItemList itemsModifier = (LazyLayoutPinnedItemList)this.modifier;
            ComposableLambdaImpl content = (ComposableLambdaImpl)this.content;
            Composer composer = (Composer)p1;
            int compositeIndex = (int)p2;

            int modifiedIndex = ComposeUtils.mixBits(this.changedSecondary | 1);
            androidx.compose.foundation.lazy.layout.a.a(this.argument, this.changed, itemsModifier, content, composer, modifiedIndex);

            return Unit.INSTANCE;
         }

         case 5: {
            CommentInputModel commentInput = (CommentInputModel)this.argument;
            ValueFunction onCommentChanged = (ValueFunction)this.content;
            Modifier modifier = (Modifier)this.modifier;
            Composer composer = (Composer)p1;
            int compositeIndex = (int)p2;

            int modifiedIndex = ComposeUtils.mixBits(this.changed | 1);
            CommentInputKt.commentInput(commentInput, onCommentChanged, modifier, composer, modifiedIndex, changedSecondary);

            return Unit.INSTANCE;
         }

         // Handles case 6 and every other unlisted index, including any number a constructor
         // received from its caller.
         default: {
            BasketUnavailableWorkUIModel unavailableWork = (BasketUnavailableWorkUIModel)this.argument;
            ValueFunction onDeleteClick = (ValueFunction)this.content;
            Modifier modifier = (Modifier)this.modifier;
            Composer composer = (Composer)p1;
            int compositeIndex = (int)p2;

            int modifiedIndex = ComposeUtils.mixBits(this.changed | 1);
            UnavailableSectionKt.NotAvailableSection(unavailableWork, onDeleteClick, modifier, composer, modifiedIndex, changedSecondary);

            return Unit.INSTANCE;
         }
      }
   }
}
