// Moved out of ItemLongClickListener.java unchanged: cases 0 and 1. No file of the tree builds an
// ItemLongClickListener of kind 0 or 1 (DebugAdapter builds kind 2 only), and they call members the
// Kotlin ViewHolderWorkItem does not have (listener is private, no onItemLongClick); kept out of the build.
// The text below is kept exactly as it stood in ItemLongClickListener, each line behind "//".
package unnamed;

final class ItemLongClickListenerLibInternals {
}
//    // import: ru.zentevia.presentation.fragment.works.adapter.ViewHolderWorkItem
//            case 0:
//                ViewHolderWorkItem viewHolderWorkItem = (ViewHolderWorkItem) this.holder;
//                viewHolderWorkItem.listener.onItemLongClick(viewHolderWorkItem.g());
//                // Returning true marks the long click as consumed.
//                return true;
//            case 1:
//                ViewHolderWorkItem viewHolderWorkItem2 = (ViewHolderWorkItem) this.holder;
//                viewHolderWorkItem2.listener.onItemLongClick(viewHolderWorkItem2.g());
//                return true;
