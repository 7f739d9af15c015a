package lordelix.font.lwjgFont.packager;

public enum BuiltinCharacter {
    // Drawn in place of a character that the font map lacks.
    NotMatchedSign('\uFFFD');

    private final char character;

    BuiltinCharacter(char character) {
        this.character = character;
    }

    public char getCharacter() {
        return character;
    }
}
