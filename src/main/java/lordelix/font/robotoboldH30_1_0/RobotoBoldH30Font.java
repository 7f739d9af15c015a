package lordelix.font.robotoboldH30_1_0;

import lordelix.font.lwjgFont.FontMap;
import lordelix.font.lwjgFont.LWJGFont;
import lordelix.font.lwjgFont.MappedCharacter;
import lordelix.font.lwjgFont.packager.BuiltinCharacter;

/**
 * Roboto Bold at 30 pixels: ascent 28, descent 8, padding 1. Glyph i (0x20 + i, then
 * NotMatchedSign) sits in a 32x40 cell, 16 cells a row, with its pen at (1, 29) in the cell.
 */
public class RobotoBoldH30Font extends LWJGFont {
    private static final int[] ADVANCES = {
            7, 8, 9, 17, 17, 22, 20, 5, 10, 10, 13, 17, 7, 9, 8, 12,
            17, 17, 17, 17, 17, 17, 17, 17, 17, 17, 8, 7, 15, 17, 15, 15,
            27, 20, 19, 20, 20, 17, 17, 21, 22, 9, 17, 19, 16, 27, 22, 21,
            19, 21, 19, 18, 19, 20, 20, 27, 19, 19, 18, 8, 12, 8, 13, 14,
            10, 16, 17, 16, 17, 16, 11, 17, 17, 8, 8, 16, 8, 27, 17, 17,
            17, 17, 11, 16, 10, 17, 15, 23, 15, 15, 15, 10, 8, 10, 20, 24};

    private static final FontMap fontMap = new FontMap("textures/font/robotoboldh30_0.png");

    static {
        for (int i = 0; i < ADVANCES.length; ++i) {
            char ch = i < 0x5F ? (char) (0x20 + i) : BuiltinCharacter.NotMatchedSign.getCharacter();
            fontMap.addMappedCharacter(ch, new MappedCharacter(0, i % 16 * 32 + 1, i / 16 * 40 + 29, ADVANCES[i], 28, 8, 1));
        }
    }

    @Override
    protected FontMap getFontMap() {
        return fontMap;
    }

    @Override
    protected int getDefaultLineHeight() {
        return 36;
    }
}
