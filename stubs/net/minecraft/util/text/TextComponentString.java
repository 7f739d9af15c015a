package net.minecraft.util.text;

/** Stand-in of Minecraft 1.12.2, not the real game: only what the mod calls. */
public class TextComponentString implements ITextComponent {
    private final String text;

    public TextComponentString(String text) {
        this.text = text;
    }

    @Override
    public String func_150260_c() {
        return text;
    }
}
