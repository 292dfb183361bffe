package synelia;

/**
 * Text modes to use with the ANSI/VT100 terminal.
 */
public enum TextMode {
    /** Bolded text. */
    BOLD,
    /** Dim text. */
    DIM,
    /** Italicized text. */
    ITALIC,
    /** Underlined text. */
    UNDERLINE,
    /** Blinking text. */
    BLINKING,
    /** Inverted text. */
    INVERSE,
    /** Invisible text. */
    INVISIBLE,
    /** Struck through text. */
    STRIKETHROUGH,
}
