package net.minecraft.client.renderer.texture;

/** Stand-in of Minecraft 1.12.2, not the real game: only what the mod calls. */
public interface ITextureObject {
    /** getGlTextureId */
    int func_110552_b();
}
