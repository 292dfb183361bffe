package synelia;

import java.io.EOFException;
import java.io.IOException;

/**
 * Class to control the terminal.
 *
 * This class contains methods to clear the terminal, place the cursor, and manipulate the text appearance.
 */
public class Terminal {

    // ANSI escape sequence prefix
    private static final String ESC = "\033[";

    // ASCII Escape Code
    private static final int ESC_CODE = 0x1b;

    /**
     * Clears the display and places the cursor at (0, 0).
     */
    public static void clear() {
        // Homes the cursor and then clears the screen. The flush is needed because print without a
        // newline may stay buffered.
        System.out.print("\033[H\033[2J");
        System.out.flush();
    }

    /**
     * Pauses the terminal for an amount of time.
     * @param seconds number of seconds to pause
     */
    public static void pause(double seconds) {
        try {
            // The value is truncated to whole milliseconds, so 0.0015 gives 1 ms. A negative value
            // makes sleep throw, and an interruption ends the pause early.
            Thread.sleep((int) (seconds * 1000));
        } catch (InterruptedException e) {}
    }
    
    /**
     * Sets the text mode for text printed to the terminal.
     * @param mode text mode to use
     */
    public static void setTextMode(TextMode mode) {
        System.out.print(ESC);

        switch (mode) {
        case BOLD:
            System.out.print(1);
            break;
        case DIM:
            System.out.print(2);
            break;
        case ITALIC:
            System.out.print(3);
            break;
        case UNDERLINE:
            System.out.print(4);
            break;
        case BLINKING:
            System.out.print(5);
            break;
        case INVERSE:
            System.out.print(7);
            break;
        case INVISIBLE:
            System.out.print(8);
            break;
        case STRIKETHROUGH:
            System.out.print(9);
            break;
        default:
            break;
        }

        System.out.print("m");
    }

    /**
     * Sets the foreground color of the text printed to the terminal.
     * @param color color to use
     */
    public static void setForeground(Color color) {
        System.out.print(ESC);

        switch (color) {
        case BLACK:
            System.out.print(30);
            break;
        case RED:
            System.out.print(31);
            break;
        case GREEN:
            System.out.print(32);
            break;
        case YELLOW:
            System.out.print(33);
            break;
        case BLUE:
            System.out.print(34);
            break;
        case MAGENTA:
            System.out.print(35);
            break;
        case CYAN:
            System.out.print(36);
            break;
        case WHITE:
            System.out.print(37);
            break;
        default:
            break;
        }

        System.out.print("m");
    }

    /**
     * Sets the background color of the text in the terminal.
     * @param color color to use
     */
    public static void setBackground(Color color) {
        System.out.print(ESC);

        switch (color) {
        case BLACK:
            System.out.print(40);
            break;
        case RED:
            System.out.print(41);
            break;
        case GREEN:
            System.out.print(42);
            break;
        case YELLOW:
            System.out.print(43);
            break;
        case BLUE:
            System.out.print(44);
            break;
        case MAGENTA:
            System.out.print(45);
            break;
        case CYAN:
            System.out.print(46);
            break;
        case WHITE:
            System.out.print(47);
            break;
        default:
            break;
        }

        System.out.print("m");
    }

    /**
     * Resets the display to normal colors and text mode.
     */
    public static void reset() {
        // Code 0 clears the colors and the text mode together.
        System.out.print(ESC + "0m");
        System.out.flush();
    }

    /**
     * Places the cursor in the terminal.
     *
     * @param row row to place the cursor at
     * @param column column to place the cursor at
     */
    public static void warpCursor(int row, int column) {
        // The sequence counts rows and columns from 1, so both are shifted by one.
        System.out.print(ESC + (row + 1) + ";" + (column + 1) + "H");
    }

    /**
     * Places the terminal in raw mode.
     */
    public static void rawMode() {
        // stty acts on its standard input, and a child process started by exec gets a pipe there,
        // so the shell redirects the terminal in. waitFor makes sure the mode is in effect before
        // the next read.
        String[] command = {"/bin/sh", "-c", "stty raw </dev/tty"};

        try {
            Runtime.getRuntime().exec(command).waitFor();
        } catch (Exception e) {
            System.out.println("Could not put terminal into raw mode :(");
            System.exit(-1);
        }
    }

    /**
     * Places the terminal into cooked mode.
     */
    public static void cookedMode() {
        // Same redirection as rawMode; this undoes raw mode for the controlling terminal.
        String[] command = {"/bin/sh", "-c", "stty cooked </dev/tty"};

        try {
            Runtime.getRuntime().exec(command).waitFor();
        } catch (Exception e) {
            System.out.println("Could not restore terminal from raw mode :(");
            System.exit(-1);
        }
    }

    /**
     * Reads a key from the terminal.
     * @return key read from the terminal
     */
    public static Key getKey() {
        int count = 0;
        // One read takes whatever bytes arrived together, so an arrow key's three-byte sequence is
        // expected in a single read.
        byte[] buffer = new byte[10];

        try {
            count = System.in.read(buffer);
            // At end of input no key can ever be read, so it fails like a read error.
            if (count < 0) { throw new EOFException(); }
        } catch (IOException e) {
            System.out.println("Could not read user input :(");
            System.exit(-1);
        }

        // Clear the line
        System.out.print(ESC + "2K\r");

        // Check the input
        if (count == 1) {
            // Only single-byte input is matched against key codes, and the first match wins.
            for (Key key : Key.values()) { if (key.getCode() == buffer[0]) { return key; } }

        } else if (count == 3) {
            // Arrow keys arrive as ESC '[' followed by A to D. Any other count yields NONE.
            if (buffer[0] == ESC_CODE && buffer[1] == '[' && buffer[2] == 'A') { return Key.UP; }
            if (buffer[0] == ESC_CODE && buffer[1] == '[' && buffer[2] == 'B') { return Key.DOWN; }
            if (buffer[0] == ESC_CODE && buffer[1] == '[' && buffer[2] == 'C') { return Key.RIGHT; }
            if (buffer[0] == ESC_CODE && buffer[1] == '[' && buffer[2] == 'D') { return Key.LEFT; }
        }

        return Key.NONE;
    }

    /**
     * Reads a line of text key by key, echoing it after the prompt.
     * @param prompt text shown before the input
     * @return line entered before Enter was pressed
     */
    public static String getLine(String prompt) {
        String line = "";

        boolean done = false;
        while (!done) {
            // getKey clears the line and returns to column 0, so each pass redraws the prompt and
            // text in place.
            System.out.print(prompt + line);

            Key key = getKey();
            switch (key) {
                case ENTER:
                    done = true;
                    break;
                case BACKSPACE:
                    if (line.length() > 0) {
                        line = line.substring(0, line.length() - 1);
                    }
                    break;
                default:
                    // Keys whose code is zero are not appended.
                    char ch = (char)key.getCode();
                    if (ch != '\0') { line += ch; }
                    break;
            }
        }

        // Raw mode does not turn a newline into a carriage return, so both are written.
        System.out.print(prompt + line + "\n\r");
        return line;
    }
}
