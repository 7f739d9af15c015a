package net.minecraft.client.renderer.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.StandInClient;

import org.lwjgl.opengl.GL11;

/** Stand-in of Minecraft 1.12.2, not the real game: only what the mod calls. */
public class TileEntityRendererDispatcher {
    public static final TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();
    /** staticPlayerX, Y, Z: the camera */
    public static double field_147554_b, field_147555_c, field_147552_d;

    /** renderers by tile class */
    public final Map<Class<? extends TileEntity>, TileEntitySpecialRenderer<? extends TileEntity>> field_147559_m = new HashMap<Class<? extends TileEntity>, TileEntitySpecialRenderer<? extends TileEntity>>();

    /** getRenderer of a class or its nearest superclass */
    @SuppressWarnings("unchecked")
    public <T extends TileEntity> TileEntitySpecialRenderer<T> func_147547_b(Class<? extends TileEntity> type) {
        TileEntitySpecialRenderer<? extends TileEntity> renderer = field_147559_m.get(type);
        if (renderer == null && type != TileEntity.class) {
            renderer = func_147547_b((Class<? extends TileEntity>) type.getSuperclass());
            field_147559_m.put(type, renderer);
        }
        return (TileEntitySpecialRenderer<T>) renderer;
    }

    /** getRenderer */
    public <T extends TileEntity> TileEntitySpecialRenderer<T> func_147546_a(TileEntity tile) {
        return tile == null ? null : this.<T>func_147547_b(tile.getClass());
    }

    /** render: a tile within its render distance of the camera, placed relative to the camera, in the world's light at the tile */
    public void func_180546_a(TileEntity tile, float partialTicks, int destroyStage) {
        BlockPos pos = tile.func_174877_v();
        TileEntitySpecialRenderer<TileEntity> renderer = func_147546_a(tile);
        if (renderer == null || pos.func_177954_c(field_147554_b, field_147555_c, field_147552_d) >= tile.func_145833_n()) return;
        StandInClient.setLightmapCoordsFromWorld();
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        renderer.func_192841_a(tile, pos.func_177958_n() - field_147554_b, pos.func_177956_o() - field_147555_c, pos.func_177952_p() - field_147552_d, partialTicks, destroyStage, 1.0F);
    }
}
