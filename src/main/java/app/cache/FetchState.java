/*
 * Lists the outcomes that the cache classes keep in their public state fields; resolve turns a
 * status text back into one of them.
 */
package app.cache;

/**
 * How a fetch or a save ended: SUCCESS, FAILED, NOT_FOUND (nothing stored yet), NOT_SURE (no
 * answer, for example offline) or NOT_AVAILABLE.
 */
public enum FetchState {
    SUCCESS,
    FAILED,
    NOT_FOUND,
    NOT_SURE,
    NOT_AVAILABLE;

    /**
     * The state a status text names, ignoring case; NOT_SURE when it names none.
     */
    public static FetchState resolve(String text) {
        // equalsIgnoreCase is false for null, so null text also ends at NOT_SURE; "success"
        // matches SUCCESS.
        for (FetchState state : values()) {
            if (state.name().equalsIgnoreCase(text)) {
                return state;
            }
        }
        return NOT_SURE;
    }
}
