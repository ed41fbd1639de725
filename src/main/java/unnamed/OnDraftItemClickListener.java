package unnamed;

/**
 * Stands in for the OnDraftItemClickListener type that ViewHolderDraftItem holds (it casts it to DraftHandler$initAdapter$1). The app's code neither calls nor overrides a member of it, so it
 * declares none.
 */
public interface OnDraftItemClickListener {
}
