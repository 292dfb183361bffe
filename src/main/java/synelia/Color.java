package synelia;

/**
 * Colors to use with the ANSI/VT100 terminal.
 */
public enum Color {
    /** Black. */
    BLACK,
    /** Red. */
    RED,
    /** Green. */
    GREEN,
    /** Yellow. */
    YELLOW,
    /** Blue. */
    BLUE,
    /** Magenta. */
    MAGENTA,
    /** Cyan. */
    CYAN,
    /** White. */
    WHITE,
}
