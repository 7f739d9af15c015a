/*
 * Lookup for a font: its image file names by index, and each character's glyph data keyed by the
 * character. A glyph's imageIndex picks which image file holds it.
 */
package lordelix.font.lwjgFont;

import java.util.HashMap;
import java.util.Map;

public class FontMap {
    private final String[] imageFiles;
    private final Map<Character, MappedCharacter> characters = new HashMap<Character, MappedCharacter>();

    public FontMap(String... imageFiles) {
        this.imageFiles = imageFiles;
    }

    /**
     * A second add for the same character replaces the first.
     */
    public void addMappedCharacter(char character, MappedCharacter mappedCharacter) {
        characters.put(character, mappedCharacter);
    }

    /**
     * Null when the map lacks the character.
     */
    public MappedCharacter getMappedCharacter(char character) {
        return characters.get(character);
    }

    /**
     * An index outside the array throws ArrayIndexOutOfBoundsException.
     */
    public String getImageFile(int index) {
        return imageFiles[index];
    }
}
