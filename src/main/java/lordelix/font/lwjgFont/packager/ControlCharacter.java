/*
 * Names the line feed and carriage return characters so text handling can test against them.
 */
package lordelix.font.lwjgFont.packager;

public enum ControlCharacter {
    LineFeed('\n'),
    CarriageReturn('\r');

    private final char character;

    ControlCharacter(char character) {
        this.character = character;
    }

    public char getCharacter() {
        return character;
    }
}
