package unnamed;

/**
 * Stands in for the NoteSaveListener type that NoteHandler calls and NoteDialog implements: the
 * members called and overridden.
 */
public interface NoteSaveListener {
    void onNoteSaved();

    void onNoteSaveFailed();
}
