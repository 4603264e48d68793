/*
 * Maps each page index onto one of five fixed ARGB ints; getColor and getArgb return the same
 * value.
 */
package app.cache;

/**
 * The five colours the screens cycle through, in page order.
 */
public enum ThemeColor {
    GREEN(0xFF4CAF50),
    RED(0xFFF44336),
    BLUE(0xFF2196F3),
    ORANGE(0xFFFF9800),
    PURPLE(0xFF9C27B0);

    private final int argb;

    ThemeColor(int argb) {
        this.argb = argb;
    }

    public int getColor() {
        return argb;
    }

    public int getArgb() {
        return argb;
    }

    /**
     * The colour of page index, the five repeating in order: 5 is GREEN again.
     */
    public static int fromIndex(int index) {
        // index % 5 picks the slot, so 7 gives 2, which is BLUE. A negative index keeps its sign
        // under % and falls outside the array.
        return values()[index % values().length].argb;
    }
}
