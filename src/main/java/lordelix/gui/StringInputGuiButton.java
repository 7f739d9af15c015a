package lordelix.gui;

import net.minecraft.client.gui.GuiButton;

/**
 * Button whose label shows the text being typed into it.
 */
public class StringInputGuiButton extends GuiButton {
    public StringInputGuiButton(int buttonId, int x, int y, String buttonText) {
        super(buttonId, x, y, buttonText);
    }

    public StringInputGuiButton(int buttonId, int x, int y, int widthIn, int heightIn, String buttonText) {
        super(buttonId, x, y, widthIn, heightIn, buttonText);
    }
}
