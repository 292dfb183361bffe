/*
 * Checks Terminal by capturing what it writes to System.out. For input it swaps System.in for a
 * stream that hands out one scripted chunk per read. The original streams go back after every
 * test, so later tests and the runner print normally. The raw and cooked mode test asks stty about
 * the controlling terminal instead, so it only passes when run from a real one.
 */
package synelia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayDeque;
import java.util.Arrays;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TerminalTest {
    private final PrintStream out = System.out;
    private final InputStream in = System.in;
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();

    @BeforeEach
    void captureOutput() {
        System.setOut(new PrintStream(written, true));
    }

    @AfterEach
    void restore() {
        System.setOut(out);
        System.setIn(in);
    }

    /** Feeds System.in one given chunk per read, as a terminal in raw mode delivers keys, then fails. */
    private static void type(byte[]... reads) {
        ArrayDeque<byte[]> chunks = new ArrayDeque<>(Arrays.asList(reads));
        System.setIn(new InputStream() {
            @Override
            public int read() {
                // Only the bulk read is scripted, so a caller that reads single bytes fails here
                // at once.
                throw new UnsupportedOperationException();
            }

            @Override
            public int read(byte[] buffer, int offset, int length) {
                // Running out of chunks means the code asked for more key presses than the test
                // typed.
                if (chunks.isEmpty()) { throw new IllegalStateException("no keys left"); }
                byte[] chunk = chunks.poll();
                System.arraycopy(chunk, 0, buffer, offset, chunk.length);
                return chunk.length;
            }
        });
    }

    private static String stty() throws Exception {
        // Feeds stty from /dev/tty, because a started process's standard input is a pipe, not the
        // terminal.
        Process stty = new ProcessBuilder("/bin/sh", "-c", "stty -a </dev/tty").start();
        String settings = new String(stty.getInputStream().readAllBytes());
        assertEquals(0, stty.waitFor(), "stty needs a terminal: run the tests as the README says");
        return settings;
    }

    @Test
    void clearHomesTheCursorAndClearsTheScreen() {
        Terminal.clear();
        // Homes the cursor first, then erases the whole screen.
        assertEquals("\033[H\033[2J", written.toString());
    }

    @Test
    void pauseWaitsForTheGivenSeconds() {
        long start = System.nanoTime();
        Terminal.pause(0.2);
        assertTrue(System.nanoTime() - start >= 200_000_000L);
    }

    @Test
    void stylingWritesTheSgrCodes() {
        Terminal.setTextMode(TextMode.BOLD);
        Terminal.setForeground(Color.RED);
        Terminal.setBackground(Color.BLUE);
        Terminal.reset();
        assertEquals("\033[1m\033[31m\033[44m\033[0m", written.toString());
    }

    @Test
    void warpCursorCountsFromZeroAndWritesNoNewline() {
        Terminal.warpCursor(0, 0);
        Terminal.warpCursor(3, 5);
        // Zero-based arguments become one-based: (3, 5) is sent as row 4, column 6.
        assertEquals("\033[1;1H\033[4;6H", written.toString());
    }

    @Test
    void rawModeTurnsOffLineInputAndCookedModeRestoresIt() throws Exception {
        Terminal.rawMode();
        assertTrue(stty().contains("-icanon"));
        Terminal.cookedMode();
        // Matches icanon only as a whole word, so the "-icanon" checked above no longer counts.
        assertTrue(stty().matches("(?s).*(^|\\s)icanon\\s.*"));
    }

    @Test
    void getKeyMatchesSingleBytesAndArrowSequences() {
        // Each array is one read: a lone byte maps to its key, an escape sequence to an arrow, and
        // two bytes at once to NONE.
        type("q".getBytes(), "\033[A".getBytes(), "\033[D".getBytes(), "ab".getBytes());
        assertEquals(Key.LOWER_Q, Terminal.getKey());
        assertEquals(Key.UP, Terminal.getKey());
        assertEquals(Key.LEFT, Terminal.getKey());
        assertEquals(Key.NONE, Terminal.getKey());
    }

    @Test
    void getLineAppendsTypedKeysAndHandlesBackspace() {
        // The first backspace finds nothing to delete. h and i are added, the second backspace
        // drops i, and the up arrow adds nothing. Then ! is added, and Enter (13) ends the line as
        // "h!".
        type(new byte[] {127}, "h".getBytes(), "i".getBytes(), new byte[] {127}, "\033[A".getBytes(),
                "!".getBytes(), new byte[] {13});
        assertEquals("h!", Terminal.getLine("> "));
        assertTrue(written.toString().endsWith("> h!\n\r"));
    }
}
