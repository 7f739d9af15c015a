/*
 * Runs the mod without the game: start finds the @Mod class in classpath folders, fires its setup
 * events, then makes a server world, a client world and a player at 0.5, 64, 0.5. start must come
 * first, because the other methods read what it sets. main sends each line of standard input to
 * chat, which draws one frame after it. The two worlds share state through syncPlayer, the NBT
 * copies made in tick, mirrorBlock and loadChunk, not through packets.
 */
package net.minecraftforge.fml;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.ChunkEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.apache.logging.log4j.LogManager;
import org.lwjgl.BufferUtils;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;
import org.lwjgl.opengl.GL13;

/**
 * Stand-in of Forge's loader and Minecraft's client loop, not the real host: it does Forge's part for a
 * single-player client (finds the @Mod class, fires its events, opens the window, makes the worlds and
 * the player) and reads the player's chat from standard input, rendering a frame after each line.
 */
public class StandInClient {
    public static String activeModId = "minecraft";
    public static MinecraftServer server;
    public static WorldServer serverWorld;
    public static EntityPlayerMP serverPlayer;
    private static final List<String> messages = new ArrayList<String>();
    private static final Map<Entity, Entity> clientCopies = new HashMap<Entity, Entity>();
    private static Object mod;
    private static int lightmapTexture = -1;

    public static void main(String[] args) throws Exception {
        start(new File(args.length > 0 ? args[0] : "run"), args.length > 1 && args[1] != null && !args[1].isEmpty() ? args[1] : null);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (!line.trim().isEmpty()) chat(line.trim());
        }
        stop();
        Display.destroy();
        System.exit(0);
    }

    public static void start(File runDir, String serverName) throws Exception {
        runDir.mkdirs();
        new File(runDir, "logs").mkdirs();
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        System.setProperty("org.apache.logging.log4j.simplelog.logFile", new File(runDir, "logs/latest.log").getPath());
        System.setProperty("org.apache.logging.log4j.simplelog.level", "INFO");
        if (!Display.isCreated()) {
            Display.setDisplayMode(new DisplayMode(854, 480));
            Display.setTitle("Minecraft 1.12.2");
            Display.create();
            GL11.glDepthFunc(GL11.GL_LEQUAL);
        }
        Minecraft mc = new Minecraft(runDir, 854, 480, serverName == null ? null : new ServerData(serverName, "localhost", false));

        List<Class<?>> subscribers = new ArrayList<Class<?>>();
        Class<?> modClass = null;
        for (Class<?> type : scanClasses()) {
            // With several @Mod classes the last one scanned wins, so only one mod is loaded,
            // where Forge loads each.
            if (type.isAnnotationPresent(Mod.class)) modClass = type;
            if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) subscribers.add(type);
        }
        if (modClass == null) throw new IllegalStateException("No @Mod class on the classpath");
        String modId = modClass.getAnnotation(Mod.class).modid();
        activeModId = modId;
        mod = modClass.newInstance();
        for (Field field : modClass.getDeclaredFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class)) field.set(null, mod);
            if (field.isAnnotationPresent(SidedProxy.class)) field.set(null, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).newInstance());
        }
        for (Class<?> type : subscribers) MinecraftForge.EVENT_BUS.register(type);

        fire(new FMLPreInitializationEvent(new File(runDir, "config/" + modId + ".cfg"), LogManager.getLogger(modId)));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<Block>(Block.class, ForgeRegistries.BLOCKS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<Item>(Item.class, ForgeRegistries.ITEMS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<IRecipe>(IRecipe.class, ForgeRegistries.RECIPES));
        MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        fire(new FMLInitializationEvent());

        server = new MinecraftServer();
        serverWorld = new WorldServer(new File(runDir, "saves/New World"));
        serverWorld.worldDirectory.mkdirs();
        fire(new FMLServerStartingEvent(server));
        serverPlayer = new EntityPlayerMP(serverWorld);
        mc.field_71441_e = new WorldClient();
        mc.field_71439_g = new EntityPlayerSP(mc.field_71441_e);
        mc.field_71439_g.func_70107_b(0.5D, 64.0D, 0.5D);
        serverWorld.func_72838_d(serverPlayer);
        mc.field_71441_e.func_72838_d(mc.field_71439_g);
        clientCopies.put(serverPlayer, mc.field_71439_g);
        syncPlayer();
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(serverWorld));
        // Chunk load events fire here once, for the 5 by 5 chunks from -2 to 2 around the origin,
        // and not as the player moves.
        for (int x = -2; x <= 2; x++) {
            for (int z = -2; z <= 2; z++) MinecraftForge.EVENT_BUS.post(new ChunkEvent.Load(serverWorld.func_72964_e(x, z)));
        }
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(mc.field_71441_e));
        mc.field_71415_G = true;
    }

    /** The mod's classes, from the classpath folders (Forge finds them by their annotations). */
    private static List<Class<?>> scanClasses() throws Exception {
        List<String> names = new ArrayList<String>();
        for (URL root : Collections.list(StandInClient.class.getClassLoader().getResources(""))) {
            if ("file".equals(root.getProtocol())) collect(new File(root.toURI()), "", names);
        }
        List<Class<?>> classes = new ArrayList<Class<?>>();
        for (String name : names) classes.add(Class.forName(name, false, StandInClient.class.getClassLoader()));
        return classes;
    }

    private static void collect(File dir, String pkg, List<String> names) {
        File[] files = dir.listFiles();
        // Only folder roots are scanned, not jars. Packages under net.minecraft or org. are left
        // out, and so are nested classes, which have $ in their names.
        if (files == null || pkg.startsWith("net.minecraft") || pkg.startsWith("org.")) return;
        for (File file : files) {
            if (file.isDirectory()) collect(file, pkg + file.getName() + ".", names);
            else if (file.getName().endsWith(".class") && !file.getName().contains("$")) names.add(pkg + file.getName().replace(".class", ""));
        }
    }

    private static void fire(Object event) throws Exception {
        for (Method method : mod.getClass().getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(mod, event);
        }
    }

    public static void stop() {
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(Minecraft.func_71410_x().field_71441_e));
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(serverWorld));
    }

    /** Runs one line of chat: "/name args" is a command, the client's first as Forge does. */
    public static List<String> chat(String line) {
        messages.clear();
        Minecraft mc = Minecraft.func_71410_x();
        if (line.startsWith("/")) {
            // A result of 0 means no client command took the line. The server's command manager
            // then runs it with the server player as sender, rather than receiving it through a
            // chat packet.
            if (ClientCommandHandler.instance.func_71556_a(mc.field_71439_g, line) == 0) {
                syncPlayer();
                server.func_71187_D().func_71556_a(serverPlayer, line);
            }
        } else {
            message("<Player> " + line);
        }
        renderFrame();
        return new ArrayList<String>(messages);
    }

    public static void message(String text) {
        System.out.println(text);
        messages.add(text);
    }

    /** One frame: the world's tiles and entities seen from the player's eyes, then the screen, with the render tick events around. */
    public static void renderFrame() {
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayerSP player = mc.field_71439_g;
        MinecraftForge.EVENT_BUS.post(new TickEvent.RenderTickEvent(TickEvent.Phase.START, 1.0F));
        GL11.glViewport(0, 0, mc.field_71443_c, mc.field_71440_d);
        GL11.glClearColor(0.5F, 0.7F, 1.0F, 1.0F);
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        double top = 0.05D * Math.tan(Math.toRadians(35.0D));
        double right = top * mc.field_71443_c / mc.field_71440_d;
        GL11.glFrustum(-right, right, -top, top, 0.05D, 512.0D);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glRotatef(player.field_70125_A, 1.0F, 0.0F, 0.0F);
        GL11.glRotatef(player.field_70177_z + 180.0F, 0.0F, 1.0F, 0.0F);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        TileEntityRendererDispatcher.field_147554_b = player.field_70165_t;
        TileEntityRendererDispatcher.field_147555_c = player.field_70163_u + 1.62D;
        TileEntityRendererDispatcher.field_147552_d = player.field_70161_v;
        enableLightmap(mc.field_71441_e);
        // Only tile entities and entities are drawn, with partial ticks fixed at 1.0; plain blocks
        // get no rendering.
        for (TileEntity tile : new ArrayList<TileEntity>(mc.field_71441_e.field_147482_g)) {
            TileEntityRendererDispatcher.field_147556_a.func_180546_a(tile, 1.0F, -1);
        }
        for (Entity entity : new ArrayList<Entity>(mc.field_71441_e.field_72996_f)) {
            Render<Entity> render = mc.func_175598_ae().func_78713_a(entity);
            setLightmapCoordsFromWorld();
            if (render != null) render.func_76986_a(entity, entity.field_70165_t - TileEntityRendererDispatcher.field_147554_b,
                    entity.field_70163_u - TileEntityRendererDispatcher.field_147555_c, entity.field_70161_v - TileEntityRendererDispatcher.field_147552_d, entity.field_70177_z, 1.0F);
        }
        GL13.glActiveTexture(GL13.GL_TEXTURE1);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL13.glActiveTexture(GL13.GL_TEXTURE0);
        ScaledResolution resolution = new ScaledResolution(mc);
        GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glOrtho(0.0D, resolution.func_78326_a(), resolution.func_78328_b(), 0.0D, 1000.0D, 3000.0D);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glTranslatef(0.0F, 0.0F, -2000.0F);
        if (mc.field_71462_r != null) {
            int mouseX = Mouse.getX() * resolution.func_78326_a() / mc.field_71443_c;
            int mouseY = resolution.func_78328_b() - Mouse.getY() * resolution.func_78328_b() / mc.field_71440_d - 1;
            mc.field_71462_r.func_73863_a(mouseX, mouseY, 1.0F);
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.RenderTickEvent(TickEvent.Phase.END, 1.0F));
        Display.update();
    }

    /**
     * The lightmap, made anew each frame as the game's renderer does: 16 by 16 greys on the second texture unit,
     * block light across and sky light down, the sky dimmed by the world's sun brightness.
     */
    private static void enableLightmap(World world) {
        // Full sun gives (1 * 0.8 + 0.2) * 0.95 + 0.05 = 1.0, and no sun gives 0.2 * 0.95 + 0.05 =
        // 0.24.
        float sun = (world.getSunBrightnessFactor(1.0F) * 0.8F + 0.2F) * 0.95F + 0.05F;
        ByteBuffer pixels = BufferUtils.createByteBuffer(16 * 16 * 4);
        for (int sky = 0; sky < 16; sky++) {
            for (int block = 0; block < 16; block++) {
                // Block light counts 1.5 times and the sum is capped at 1, so sky 15 in full sun
                // gives 255 at any block light.
                byte grey = (byte) (Math.min(1.0F, lightBrightness(sky) * sun + lightBrightness(block) * 1.5F) * 255);
                pixels.put(grey).put(grey).put(grey).put((byte) 255);
            }
        }
        pixels.flip();
        if (lightmapTexture == -1) lightmapTexture = GL11.glGenTextures();
        GL13.glActiveTexture(GL13.GL_TEXTURE1);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, lightmapTexture);
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, 16, 16, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL12.GL_CLAMP_TO_EDGE);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL12.GL_CLAMP_TO_EDGE);
        // lightmap coordinates are light levels times 16 (0 to 240): 16 to a texel, at the texel's middle
        GL11.glMatrixMode(GL11.GL_TEXTURE);
        GL11.glLoadIdentity();
        GL11.glScalef(1.0F / 256.0F, 1.0F / 256.0F, 1.0F / 256.0F);
        GL11.glTranslatef(8.0F, 8.0F, 8.0F);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL13.glActiveTexture(GL13.GL_TEXTURE0);
    }

    /** The overworld's brightness of a light level, 0 to 1. */
    private static float lightBrightness(int level) {
        float dark = 1.0F - level / 15.0F;
        return (1.0F - dark) / (dark * 3.0F + 1.0F);
    }

    /**
     * The world's light at a tile or an entity as the lightmap coordinates that the game sets before drawing it. The
     * stand-in's world is open sky with no lit blocks: sky light 15 and block light 0 everywhere.
     */
    public static void setLightmapCoordsFromWorld() {
        GL13.glMultiTexCoord2f(GL13.GL_TEXTURE1, 0.0F, 240.0F);
    }

    /** What the client's movement packets tell the server of its player. */
    public static void syncPlayer() {
        EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
        if (serverPlayer.func_184187_bx() == null) serverPlayer.func_70107_b(player.field_70165_t, player.field_70163_u, player.field_70161_v);
        serverPlayer.field_70177_z = player.field_70177_z;
        serverPlayer.field_70125_A = player.field_70125_A;
        serverPlayer.field_70122_E = player.field_70122_E;
        serverPlayer.field_191988_bg = player.field_191988_bg;
        serverPlayer.field_70702_br = player.field_70702_br;
        serverPlayer.func_184611_a(net.minecraft.util.EnumHand.MAIN_HAND, player.func_184614_ca());
    }

    /** One game tick: the server world, then its entities mirrored to the client (an entity tracker), then the client world. */
    public static void tick() {
        Minecraft mc = Minecraft.func_71410_x();
        WorldClient world = mc.field_71441_e;
        syncPlayer();
        serverWorld.func_72877_b(serverWorld.func_72820_D() + 1);
        serverWorld.func_72939_s();
        world.func_72877_b(serverWorld.func_72820_D());
        for (Entity entity : new ArrayList<Entity>(serverWorld.field_72996_f)) {
            Entity copy = clientCopies.get(entity);
            if (copy == null) {
                try {
                    // Each server entity needs a public constructor taking a World, and its whole
                    // state is copied over as NBT every tick.
                    copy = entity.getClass().getConstructor(World.class).newInstance(world);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
                copy.func_145769_d(entity.func_145782_y());
                world.func_72838_d(copy);
                clientCopies.put(entity, copy);
            }
            if (copy != mc.field_71439_g) copy.func_70020_e(entity.func_189511_e(new NBTTagCompound()));
        }
        for (Map.Entry<Entity, Entity> entry : new ArrayList<Map.Entry<Entity, Entity>>(clientCopies.entrySet())) {
            Entity mount = clientCopies.get(entry.getKey().func_184187_bx());
            // A copy is removed once its server entity dies or leaves the world; otherwise it is
            // set to ride the copy of the server entity's mount.
            if (entry.getKey().field_70128_L || !serverWorld.field_72996_f.contains(entry.getKey())) {
                entry.getValue().func_70106_y();
                clientCopies.remove(entry.getKey());
            } else if (entry.getValue().func_184187_bx() != mount) {
                if (mount == null) entry.getValue().func_184210_p();
                else entry.getValue().func_184220_m(mount);
            }
        }
        world.func_72939_s();
        world.func_73029_E((int) mc.field_71439_g.field_70165_t, (int) mc.field_71439_g.field_70163_u, (int) mc.field_71439_g.field_70161_v);
    }

    /** The client's copy of a server block change. */
    public static void mirrorBlock(BlockPos pos, IBlockState state) {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc != null && mc.field_71441_e != null) mc.field_71441_e.func_175656_a(pos, state);
    }

    /**
     * A chunk that the client loads, as on joining the world or coming near it: the server's blocks, and for each tile
     * a new one that reads the server tile's update tag.
     */
    public static void loadChunk(int chunkX, int chunkZ) {
        WorldClient world = Minecraft.func_71410_x().field_71441_e;
        for (TileEntity tile : new ArrayList<TileEntity>(serverWorld.field_147482_g)) {
            BlockPos pos = tile.func_174877_v();
            // Shifting right by 4 gives the chunk coordinate, rounding down: x 17 is in chunk 1
            // and x -1 is in chunk -1. Only blocks that hold a tile are copied.
            if (pos.func_177958_n() >> 4 != chunkX || pos.func_177952_p() >> 4 != chunkZ) continue;
            IBlockState state = serverWorld.func_180495_p(pos);
            world.func_175656_a(pos, state);
            TileEntity copy = state.func_177230_c().createTileEntity(world, state);
            world.func_175690_a(pos, copy);
            copy.handleUpdateTag(tile.func_189517_E_());
        }
    }

    /** A key typed on the current screen. */
    public static void typeKey(char c, int keyCode) throws Exception {
        invoke("func_73869_a", new Class<?>[]{char.class, int.class}, c, keyCode);
    }

    /** A left click at the centre of a button of the current screen. */
    public static void click(GuiButton button) throws Exception {
        invoke("func_73864_a", new Class<?>[]{int.class, int.class, int.class},
                button.field_146128_h + button.field_146120_f / 2, button.field_146129_i + button.field_146121_g / 2, 0);
    }

    private static void invoke(String name, Class<?>[] types, Object... args) throws Exception {
        Method method = GuiScreen.class.getDeclaredMethod(name, types);
        method.setAccessible(true);
        method.invoke(Minecraft.func_71410_x().field_71462_r, args);
    }

    /** A key pressed in game, as Minecraft's input loop tells it. */
    public static void pressKey(int keyCode) {
        KeyBinding.func_74507_a(keyCode);
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
    }
}
