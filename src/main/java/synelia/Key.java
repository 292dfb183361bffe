/*
 * Names each key the terminal can deliver in raw mode and pairs it with the byte it sends. The
 * printable keys take every code from 32 (SPACE) to 126 (TILDE) once, in code order. ENTER and
 * BACKSPACE carry the control bytes 13 and 127. NONE and the four arrows all have code 0, since
 * arrows arrive as multi-byte sequences. The tests show Terminal.getKey returning LOWER_Q for a
 * read of q, UP for ESC [ A, LEFT for ESC [ D and NONE for an unmatched read such as "ab".
 * Printing a key shows its constant name, as in the example's "read " output.
 */
package synelia;

/**
 * Keys read from the ANSI/VT100 terminal in raw mode.
 */
public enum Key {
    /** No key, or input that matches no other key. */
    NONE(0),
    /** Up arrow. */
    UP(0),
    /** Down arrow. */
    DOWN(0),
    /** Left arrow. */
    LEFT(0),
    /** Right arrow. */
    RIGHT(0),
    /** Enter, which sends a carriage return. */
    ENTER(13),
    /** Backspace, which sends DEL. */
    BACKSPACE(127),
    /** Space. */
    SPACE(' '),
    /** Exclamation mark. */
    EXCLAMATION_MARK('!'),
    /** Quotation mark. */
    QUOTATION_MARK('"'),
    /** Number sign. */
    NUMBER_SIGN('#'),
    /** Dollar sign. */
    DOLLAR_SIGN('$'),
    /** Percent sign. */
    PERCENT_SIGN('%'),
    /** Ampersand. */
    AMPERSAND('&'),
    /** Apostrophe. */
    APOSTROPHE('\''),
    /** Left parenthesis. */
    LEFT_PARENTHESIS('('),
    /** Right parenthesis. */
    RIGHT_PARENTHESIS(')'),
    /** Asterisk. */
    ASTERISK('*'),
    /** Plus sign. */
    PLUS_SIGN('+'),
    /** Comma. */
    COMMA(','),
    /** Minus sign. */
    MINUS_SIGN('-'),
    /** Period. */
    PERIOD('.'),
    /** Slash. */
    SLASH('/'),
    /** Digit 0. */
    DIGIT_0('0'),
    /** Digit 1. */
    DIGIT_1('1'),
    /** Digit 2. */
    DIGIT_2('2'),
    /** Digit 3. */
    DIGIT_3('3'),
    /** Digit 4. */
    DIGIT_4('4'),
    /** Digit 5. */
    DIGIT_5('5'),
    /** Digit 6. */
    DIGIT_6('6'),
    /** Digit 7. */
    DIGIT_7('7'),
    /** Digit 8. */
    DIGIT_8('8'),
    /** Digit 9. */
    DIGIT_9('9'),
    /** Colon. */
    COLON(':'),
    /** Semicolon. */
    SEMICOLON(';'),
    /** Less-than sign. */
    LESS_THAN_SIGN('<'),
    /** Equals sign. */
    EQUALS_SIGN('='),
    /** Greater-than sign. */
    GREATER_THAN_SIGN('>'),
    /** Question mark. */
    QUESTION_MARK('?'),
    /** At sign. */
    AT_SIGN('@'),
    /** Upper-case A. */
    UPPER_A('A'),
    /** Upper-case B. */
    UPPER_B('B'),
    /** Upper-case C. */
    UPPER_C('C'),
    /** Upper-case D. */
    UPPER_D('D'),
    /** Upper-case E. */
    UPPER_E('E'),
    /** Upper-case F. */
    UPPER_F('F'),
    /** Upper-case G. */
    UPPER_G('G'),
    /** Upper-case H. */
    UPPER_H('H'),
    /** Upper-case I. */
    UPPER_I('I'),
    /** Upper-case J. */
    UPPER_J('J'),
    /** Upper-case K. */
    UPPER_K('K'),
    /** Upper-case L. */
    UPPER_L('L'),
    /** Upper-case M. */
    UPPER_M('M'),
    /** Upper-case N. */
    UPPER_N('N'),
    /** Upper-case O. */
    UPPER_O('O'),
    /** Upper-case P. */
    UPPER_P('P'),
    /** Upper-case Q. */
    UPPER_Q('Q'),
    /** Upper-case R. */
    UPPER_R('R'),
    /** Upper-case S. */
    UPPER_S('S'),
    /** Upper-case T. */
    UPPER_T('T'),
    /** Upper-case U. */
    UPPER_U('U'),
    /** Upper-case V. */
    UPPER_V('V'),
    /** Upper-case W. */
    UPPER_W('W'),
    /** Upper-case X. */
    UPPER_X('X'),
    /** Upper-case Y. */
    UPPER_Y('Y'),
    /** Upper-case Z. */
    UPPER_Z('Z'),
    /** Left square bracket. */
    LEFT_SQUARE_BRACKET('['),
    /** Backslash. */
    BACKSLASH('\\'),
    /** Right square bracket. */
    RIGHT_SQUARE_BRACKET(']'),
    /** Caret. */
    CARET('^'),
    /** Underscore. */
    UNDERSCORE('_'),
    /** Grave accent. */
    GRAVE_ACCENT('`'),
    /** Lower-case a. */
    LOWER_A('a'),
    /** Lower-case b. */
    LOWER_B('b'),
    /** Lower-case c. */
    LOWER_C('c'),
    /** Lower-case d. */
    LOWER_D('d'),
    /** Lower-case e. */
    LOWER_E('e'),
    /** Lower-case f. */
    LOWER_F('f'),
    /** Lower-case g. */
    LOWER_G('g'),
    /** Lower-case h. */
    LOWER_H('h'),
    /** Lower-case i. */
    LOWER_I('i'),
    /** Lower-case j. */
    LOWER_J('j'),
    /** Lower-case k. */
    LOWER_K('k'),
    /** Lower-case l. */
    LOWER_L('l'),
    /** Lower-case m. */
    LOWER_M('m'),
    /** Lower-case n. */
    LOWER_N('n'),
    /** Lower-case o. */
    LOWER_O('o'),
    /** Lower-case p. */
    LOWER_P('p'),
    /** Lower-case q. */
    LOWER_Q('q'),
    /** Lower-case r. */
    LOWER_R('r'),
    /** Lower-case s. */
    LOWER_S('s'),
    /** Lower-case t. */
    LOWER_T('t'),
    /** Lower-case u. */
    LOWER_U('u'),
    /** Lower-case v. */
    LOWER_V('v'),
    /** Lower-case w. */
    LOWER_W('w'),
    /** Lower-case x. */
    LOWER_X('x'),
    /** Lower-case y. */
    LOWER_Y('y'),
    /** Lower-case z. */
    LOWER_Z('z'),
    /** Left curly bracket. */
    LEFT_CURLY_BRACKET('{'),
    /** Vertical bar. */
    VERTICAL_BAR('|'),
    /** Right curly bracket. */
    RIGHT_CURLY_BRACKET('}'),
    /** Tilde. */
    TILDE('~');

    /**
     * An int: the char literals given to the constants widen to their codes, so SPACE stores 32
     * and TILDE 126, alongside plain numbers such as 13 for ENTER.
     */
    private final int code;

    /**
     * Enum constructors are implicitly private, so the codes are fixed by the constants above and
     * no other code can create a key.
     */
    Key(int code) {
        this.code = code;
    }

    /**
     * Gets the byte that the key sends in raw mode.
     * @return code of the key, or 0 for keys that send no single byte
     */
    public int getCode() {
        // Code 0 is shared by NONE, UP, DOWN, LEFT and RIGHT, so a result of 0 cannot tell them
        // apart. A reverse lookup by code must treat these five apart, or a zero byte would map to
        // whichever of them it meets first. Every other code belongs to exactly one key.
        return code;
    }
}
