// Cases 0 and 1 that stood here are back in ItemLongClickListener.java (ViewHolderWorkItem builds kinds 0
// and 1), mended to call IndexingListener.onIndexingProgress. Nothing else was moved; kept out of the build.
package unnamed;

final class ItemLongClickListenerLibInternals {
}
