package net.minecraft.util.text;

/** Stand-in of Minecraft 1.12.2, not the real game: only what the mod calls. */
public interface ITextComponent {
    /** getUnformattedText */
    String func_150260_c();
}
