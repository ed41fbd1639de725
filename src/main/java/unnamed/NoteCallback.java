package unnamed;

/**
 * Stands in for the NoteCallback type of the object NoteDialog hands to Note (which takes a
 * NoteListener, so it is one): the members that object overrides.
 */
public interface NoteCallback extends NoteListener {
    void onSaveNotePressed(String text, long noteId);

    void onCloseNote();
}
