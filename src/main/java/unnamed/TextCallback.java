package unnamed;

/** Receives the text typed into a dialog's input field when its button is pressed (ClickHandler kind 3). */
public interface TextCallback {
    void onText(String text);
}
