/*
 * Pairs an outcome with a single text field. The three getters all read that one field, so calling
 * setLabel changes what getMessage and getData return as well.
 */
package app.cache;

/**
 * A FetchState with one text: a token, an id or an error message, by caller.
 */
public class LabeledState {

    public FetchState state;

    private String label;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * The same text as getLabel, read as a message by the upload screen.
     */
    public String getMessage() {
        return label;
    }

    /**
     * The same text as getLabel, read as the answer's data (an id, a URL, a token) by the document
     * screens.
     */
    public String getData() {
        return label;
    }
}
