/*
 * Abstract bitmap-font renderer: subclasses supply a FontMap of glyph metrics and image files plus
 * a default line height, and this class turns text into textured quads. drawString moves a pen
 * along the text, dropping one line height on line feeds and skipping carriage returns.
 * drawParagraph wraps by character at paragraphWidth and places each line through ALIGN before
 * handing it to drawString. Colour, alpha and line height are instance state read at draw time, so
 * set them before drawing.
 */
package lordelix.font.lwjgFont;

import lordelix.font.lwjgFont.packager.BuiltinCharacter;
import lordelix.font.lwjgFont.packager.ControlCharacter;
import lordelix.font.lwjgFont.packager.LwjgFontUtil;
import lordelix.font.lwjgFont.texture.FontTexture;
import lordelix.font.lwjgFont.texture.FontTextureLoader;

import java.io.IOException;

import net.minecraft.util.ResourceLocation;

public abstract class LWJGFont
{
	/**
	 * Each constant maps a line's width to its start X inside the paragraph; Y and Z pass through.
	 * With paragraphWidth 100 and lineWidth 60, RIGHT starts at x+40 and CENTER at x+20; a line
	 * wider than the paragraph gives a negative offset.
	 */
	public static enum ALIGN
	{
		LEGT
		{
			@Override
			protected DrawPoint calcDrawPoint(float paragraphWidth, float lineWidth, DrawPoint originalDrawPoint)
			{
                return new DrawPoint(originalDrawPoint.dstX, originalDrawPoint.dstY, originalDrawPoint.dstZ);
			}
		},
		RIGHT
		{
			@Override
			protected DrawPoint calcDrawPoint(float paragraphWidth, float lineWidth, DrawPoint originalDrawPoint)
			{
                return new DrawPoint(originalDrawPoint.dstX + (paragraphWidth - lineWidth), originalDrawPoint.dstY, originalDrawPoint.dstZ);
			}
		},
		CENTER
		{
			@Override
			protected DrawPoint calcDrawPoint(float paragraphWidth, float lineWidth, DrawPoint originalDrawPoint)
			{
                return new DrawPoint(originalDrawPoint.dstX + ((paragraphWidth - lineWidth) / 2), originalDrawPoint.dstY, originalDrawPoint.dstZ);
			}
		};
		
		protected abstract DrawPoint calcDrawPoint(float paragraphWidth, float lineWidth, DrawPoint originalDrawPoint);
	}
	
	/**
	 * Mutable pen position; drawString and drawParagraph move it in place as text is laid out.
	 */
	static class DrawPoint
	{
		private float dstX;
		private float dstY;
		private float dstZ;
		
		private DrawPoint(float dstX, float dstY, float dstZ)
		{
			this.dstX = dstX;
			this.dstY = dstY;
            this.dstZ = dstZ;
		}
	}
	
	private float red = 1.0f;
	private float green = 1.0f;
	private float blue = 1.0f;
	private float alpha = 1.0f;
	
	/**
	 * Runs during LWJGFont's construction, before subclass fields are initialised, so
	 * getDefaultLineHeight must not depend on them.
	 */
	private int lineHeight = this.getDefaultLineHeight();

	public final void drawString(String text, float dstX, float dstY, float dstZ) throws IOException
	{
		DrawPoint drawPoint = new DrawPoint(dstX, dstY, dstZ);
		if (LwjgFontUtil.isEmpty(text))
			return;
		for (int i = 0; i < text.length(); ++i)
		{
			char ch = text.charAt(i);
			if (ch == ControlCharacter.LineFeed.getCharacter())
			{
				drawPoint.dstX = dstX;
				// Y decreases per line, so text flows downward in the Y-up space that
				// drawCharacter uses.
				drawPoint.dstY -= this.getLineHeight();
				continue;
			}
			if (ch == ControlCharacter.CarriageReturn.getCharacter())
				continue;
			MappedCharacter character = this.retrieveCharacter(ch);
			this.drawCharacter(drawPoint, character);
		}
	}

	private MappedCharacter retrieveCharacter(char ch)
	{
		MappedCharacter character = this.getMappedCharacter(ch);
		// The FontMap must map NotMatchedSign; otherwise null is returned and drawCharacter fails
		// on it.
		if (character == null)
			character = this.getMappedCharacter(BuiltinCharacter.NotMatchedSign.getCharacter());
		return character;
	}

	private MappedCharacter drawCharacter(DrawPoint drawPoint, MappedCharacter character) throws IOException
	{
		// The quad extends padding beyond the glyph on every side: with x 10, advance 8 and
		// padding 1 it covers X 9 to 19. Ascent lies above the baseline on screen (+Y) but above
		// srcY in the image (-Y).
		float dstX1 = drawPoint.dstX - character.getPadding();
		float dstY1 = drawPoint.dstY + character.getAscent() + character.getPadding();
		float dstX2 = drawPoint.dstX + character.getAdvance() + character.getPadding();
		float dstY2 = drawPoint.dstY - character.getDescent() - character.getPadding();
		
		float srcX1 = character.getSrcX() - character.getPadding();
		float srcY1 = character.getSrcY() - character.getAscent() - character.getPadding();
		float srcX2 = character.getSrcX() + character.getAdvance() + character.getPadding();
		float srcY2 = character.getSrcY() + character.getDescent() + character.getPadding();

		String imagePath = this.getImagePath(character.getImageIndex());
		
		ResourceLocation resources = new ResourceLocation("lordelix", imagePath);
		// The texture is looked up per character by image index, so glyphs may come from several
		// image files.
		FontTexture texture = FontTextureLoader.loadTexture(resources);
		texture.setColor(this.red, this.green, this.blue);
		texture.setAlpha(this.alpha);
		texture.draw(dstX1, dstY1, dstX2, dstY2, drawPoint.dstZ, srcX1, srcY1, srcX2, srcY2);
		
		// Only the advance moves the pen, so the padded quads of neighbouring glyphs overlap by
		// twice the padding.
		drawPoint.dstX += character.getAdvance();
		
		return character;
	}

	public final void drawParagraph(String text, float dstX, float dstY, float dstZ, float paragraphWidth) throws IOException
	{
		this.drawParagraph(text, dstX, dstY, dstZ, paragraphWidth, ALIGN.LEGT);
	}
	
	public final void drawParagraph(String[] texts, float dstX, float dstY, float dstZ, float paragraphWidth, ALIGN align) throws IOException
	{
		if (LwjgFontUtil.isEmpty(texts))
			return;
		// A newline goes before each non-empty text, including the first, and empty texts add
		// nothing: {"a","b"} joins to "\na\nb", so the first drawn line sits one line height below
		// dstY.
		String buff = "";
		for (String text : texts)
		{
			if (!LwjgFontUtil.isEmpty(text))
				buff += "\n";
			buff += text;
		}
		this.drawParagraph(buff, dstX, dstY, dstZ, paragraphWidth, align);
	}
	
	public final void drawParagraph(String text, float dstX, float dstY, float dstZ, float paragraphWidth, ALIGN align) throws IOException
	{
		DrawPoint drawPoint = new DrawPoint(dstX, dstY, dstZ);
		String line = "";
		float lineWidth = 0.0f;
		if (LwjgFontUtil.isEmpty(text))
			return;
		for (int i = 0; i < text.length(); ++i)
		{
			char ch = text.charAt(i);
			if (ch == ControlCharacter.LineFeed.getCharacter())
			{
				// Each line is aligned using its own width; drawString then looks up and lays out
				// the stored characters again.
				DrawPoint tmpDrawPoint = align.calcDrawPoint(paragraphWidth, lineWidth, drawPoint);
				this.drawString(line, tmpDrawPoint.dstX, tmpDrawPoint.dstY, tmpDrawPoint.dstZ);
				line = "";
				lineWidth = 0.0f;
				drawPoint.dstY -= this.getLineHeight();
				continue;
			}
			if (ch == ControlCharacter.CarriageReturn.getCharacter())
				continue;
			MappedCharacter character = this.retrieveCharacter(ch);
			// Wraps per character, not per word: with width 10 and advances of 4, "abc" draws "ab"
			// and then "c". A glyph wider than the paragraph on an empty line flushes an empty
			// line first, leaving a blank row.
			if (paragraphWidth < lineWidth + character.getAdvance())
			{
				DrawPoint tmpDrawPoint = align.calcDrawPoint(paragraphWidth, lineWidth, drawPoint);
				this.drawString(line, tmpDrawPoint.dstX, tmpDrawPoint.dstY, tmpDrawPoint.dstZ);
				line = "";
				lineWidth = 0.0f;
				drawPoint.dstY -= this.getLineHeight();
			}
			line = line + String.valueOf(ch);
			lineWidth += character.getAdvance();
		}
		// Text ending in a line feed leaves line empty here, so nothing more is drawn.
		if (LwjgFontUtil.isEmpty(line))
			return;
		DrawPoint tmpDrawPoint = align.calcDrawPoint(paragraphWidth, lineWidth, drawPoint);
		this.drawString(line, tmpDrawPoint.dstX, tmpDrawPoint.dstY, tmpDrawPoint.dstZ);
	}

	public final int stringWidth(String text)
	{
		int stringWidth = 0;
		if (LwjgFontUtil.isEmpty(text))
			return stringWidth;
		for (int i = 0; i < text.length(); ++i)
		{
			char ch = text.charAt(i);
			MappedCharacter character = this.getMappedCharacter(ch);
			// Same fallback as retrieveCharacter, but line feeds and carriage returns are not
			// skipped, so they add their mapped or fallback advance.
			if (character == null)
				character = this.getMappedCharacter(BuiltinCharacter.NotMatchedSign.getCharacter());
			stringWidth += character.getAdvance();
		}
		return stringWidth;
	}

	public final int stringWidth(char character)
	{
		return this.stringWidth(String.valueOf(character));
	}

	public final MappedCharacter getMappedCharacter(char character)
	{
		return this.getFontMap().getMappedCharacter(character);
	}

	private String getImagePath(int index)
	{
		return this.getFontMap().getImageFile(index);
	}
	
	public final void setColor(float red, float green, float blue)
	{	
		this.red = red;
		this.green = green;
		this.blue = blue;
	}
	
	public final void setColor(float red, float green, float blue, float alpha)
	{
		this.red = red;
		this.green = green;
		this.blue = blue;
		this.alpha = alpha;
	}
	
	public final void setAlpha(float alpha)
	{
		this.alpha = alpha;
	}
	
	public int getLineHeight()
	{
		return lineHeight;
	}
	
	public void setLineHeight(int lineHeight)
	{
		this.lineHeight = lineHeight;
	}
	
	public void resetLineHeight()
	{
		this.lineHeight = this.getDefaultLineHeight();		
	}

	protected abstract FontMap getFontMap();
	protected abstract int getDefaultLineHeight();
}
