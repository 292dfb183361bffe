/*
 * Shows Terminal at work in one run: styled text at fixed spots, then a raw-mode loop that echoes
 * each key until q, then a line read and a summary. Styling calls stay in force until reset, and
 * the terminal is put back into cooked mode at the end.
 */
import java.util.ArrayList;
import java.util.List;
import synelia.Color;
import synelia.Key;
import synelia.Terminal;
import synelia.TextMode;

/**
 * Shows every call of synelia.Terminal at work; run it in a terminal as the README says.
 */
public class Example {
    public static void main(String[] args) {
        Terminal.clear();
        Terminal.setTextMode(TextMode.BOLD);
        Terminal.setForeground(Color.YELLOW);
        Terminal.setBackground(Color.BLUE);
        System.out.print("synelia.Terminal example");
        Terminal.reset();
        // Rows and columns count from zero, so this lands on the third row, fifth column.
        Terminal.warpCursor(2, 4);
        Terminal.setTextMode(TextMode.UNDERLINE);
        Terminal.setForeground(Color.GREEN);
        System.out.print("placed at row 2, column 4");
        Terminal.reset();

        Terminal.rawMode();
        Terminal.warpCursor(4, 0);
        System.out.print("Press some keys, arrows too; q goes on.");
        Terminal.warpCursor(5, 0);
        List<Key> keys = new ArrayList<>();
        for (Key key = Terminal.getKey(); key != Key.LOWER_Q; key = Terminal.getKey()) {
            keys.add(key);
            System.out.print("read " + key);
        }
        String line = Terminal.getLine("Type a line, then Enter: ");

        Terminal.setForeground(Color.CYAN);
        System.out.print("Keys: " + keys + "\r\nLine: " + line + "\r\n");
        Terminal.reset();
        Terminal.pause(2);
        // Turns line input back on, which rawMode turned off, before the program ends.
        Terminal.cookedMode();
    }
}
