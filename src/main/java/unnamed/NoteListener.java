package unnamed;

/**
 * Stands in for the NoteListener type that Note holds (NoteSaveClickListener casts it to the dialog's own listener). The app's code neither calls nor overrides a member of it, so it
 * declares none.
 */
public interface NoteListener {
}
