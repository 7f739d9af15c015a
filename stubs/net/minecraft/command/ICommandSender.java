package net.minecraft.command;

import net.minecraft.util.text.ITextComponent;

/** Stand-in of Minecraft 1.12.2, not the real game: only what the mod calls. */
public interface ICommandSender {
    String func_70005_c_();

    /** sendMessage */
    void func_145747_a(ITextComponent component);
}
