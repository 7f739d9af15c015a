package net.minecraft.client;

import java.io.File;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.IThreadListener;

/** Stand-in of Minecraft 1.12.2, not the real game: only what the mod calls. */
public class Minecraft implements IThreadListener {
    private static Minecraft instance;

    /** player, world */
    public EntityPlayerSP field_71439_g;
    public WorldClient field_71441_e;
    public final GameSettings field_71474_y = new GameSettings();
    /** inGameHasFocus */
    public boolean field_71415_G;
    /** displayWidth, displayHeight */
    public int field_71443_c, field_71440_d;
    /** mcDataDir */
    public final File field_71412_D;
    private final IResourceManager resourceManager = new IResourceManager.Default();
    /** renderEngine */
    public final TextureManager field_71446_o = new TextureManager(resourceManager);
    private final RenderManager renderManager = new RenderManager(field_71446_o);
    /** fontRenderer */
    public final FontRenderer field_71466_p = new FontRenderer();
    /** currentScreen */
    public GuiScreen field_71462_r;
    /** playerController */
    public final PlayerControllerMP field_71442_b = new PlayerControllerMP();
    private final ServerData currentServerData;

    public Minecraft(File gameDir, int width, int height, ServerData serverData) {
        this.field_71412_D = gameDir;
        this.field_71443_c = width;
        this.field_71440_d = height;
        this.currentServerData = serverData;
        instance = this;
    }

    public static Minecraft func_71410_x() { return instance; }

    /** getCurrentServerData: null in single player */
    public ServerData func_147104_D() { return currentServerData; }

    /** addScheduledTask: the stand-in has one thread, the main one, so the task runs at once as the game runs it there */
    @Override
    public ListenableFuture<Object> func_152344_a(Runnable runnable) {
        runnable.run();
        return Futures.<Object>immediateFuture(null);
    }

    public TextureManager func_110434_K() { return field_71446_o; }

    /** getResourceManager */
    public IResourceManager func_110442_L() { return resourceManager; }

    /** getRenderManager */
    public RenderManager func_175598_ae() { return renderManager; }

    /** displayGuiScreen: the old screen is closed, the new one sized and built; with none the game has the focus again. */
    public void func_147108_a(GuiScreen screen) {
        if (field_71462_r != null) field_71462_r.func_146281_b();
        field_71462_r = screen;
        if (screen != null) {
            ScaledResolution resolution = new ScaledResolution(this);
            screen.func_146280_a(this, resolution.func_78326_a(), resolution.func_78328_b());
        }
        field_71415_G = screen == null;
    }
}
