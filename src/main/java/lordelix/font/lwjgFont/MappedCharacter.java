/*
 * Fixed metrics of one glyph, set once: which image holds it, its pen origin, how far the pen
 * moves on, and how far it reaches above and below the baseline.
 */
package lordelix.font.lwjgFont;

/**
 * One glyph in a font image. srcX and srcY are the pen origin on the baseline, in image pixels.
 */
public class MappedCharacter {
    private final int imageIndex;
    private final int srcX;
    private final int srcY;
    /**
     * Pixels the pen moves right after this glyph.
     */
    private final int advance;
    /**
     * Ascent and descent bound the glyph vertically. For RobotoBoldH30, origin y 29 with ascent 28
     * and descent 8 spans rows 1 to 37 of the cell.
     */
    private final int ascent;
    private final int descent;
    private final int padding;

    public MappedCharacter(int imageIndex, int srcX, int srcY, int advance, int ascent, int descent, int padding) {
        this.imageIndex = imageIndex;
        this.srcX = srcX;
        this.srcY = srcY;
        this.advance = advance;
        this.ascent = ascent;
        this.descent = descent;
        this.padding = padding;
    }

    public int getImageIndex() {
        return imageIndex;
    }

    public int getSrcX() {
        return srcX;
    }

    public int getSrcY() {
        return srcY;
    }

    public int getAdvance() {
        return advance;
    }

    public int getAscent() {
        return ascent;
    }

    public int getDescent() {
        return descent;
    }

    public int getPadding() {
        return padding;
    }
}
