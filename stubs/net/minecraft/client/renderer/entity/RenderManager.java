package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;

/** Stand-in of Minecraft 1.12.2, not the real game: only what the mod calls. */
public class RenderManager {
    /** entityRenderMap */
    public final Map<Class<? extends Entity>, Render<? extends Entity>> field_78729_o = new HashMap<Class<? extends Entity>, Render<? extends Entity>>();
    /** renderEngine */
    public final TextureManager field_78724_e;

    public RenderManager(TextureManager renderEngine) {
        this.field_78724_e = renderEngine;
    }

    /** getEntityRenderObject */
    @SuppressWarnings("unchecked")
    public <T extends Entity> Render<T> func_78713_a(Entity entity) {
        // Exact class only; Minecraft falls back to a superclass's renderer and caches it.
        return (Render<T>) field_78729_o.get(entity.getClass());
    }
}
