/*
 * Starts one client in a fresh temporary run directory before any test, then checks what the mod's
 * start left behind. That covers registered blocks, items, tile entities, the towing car entity,
 * renderers, client and server commands and the creative tab icon. It also checks the config file
 * written at pre-init, the ILS values read from it, and the chat replies of the mod's commands.
 * One test swaps ModLordeLix.proxy for a counting subclass around a single render tick event, and
 * restores it in a finally block so later tests see the original proxy.
 */
package lordelix;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import lordelix.LandingPoint.TileLandingPoint;
import lordelix.Navigation.ILS.ILSManager;
import lordelix.PAPI.PAPIRenderer;
import lordelix.PAPI.TilePAPI;
import lordelix.TowingCar.EntityTowingCar;
import lordelix.TowingCar.RenderTowingCar;
import lordelix.util.InstanceList;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.entity.EntityList;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.StandInClient;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.BeforeClass;
import org.junit.Test;

public class ModLordeLixTest {
    /**
     * Run directory shared by every test here; the config test reads config/lordelix.cfg from it,
     * so it must be the directory passed to StandInClient.start.
     */
    static File runDir;

    @BeforeClass
    public static void start() throws Exception {
        runDir = Files.createTempDirectory("start").toFile();
        StandInClient.start(runDir, null);
    }

    @Test
    public void startRegistersWhatTheModOffers() {
        int blocks = 0;
        for (Block block : ForgeRegistries.BLOCKS.getValuesCollection()) {
            // Only blocks whose registry name gives "lordelix" from func_110624_b are counted; the
            // expected 17 must change whenever the mod adds or removes a block.
            if (block.getRegistryName().func_110624_b().equals("lordelix")) blocks++;
        }
        assertEquals(17, blocks);
        assertSame(InstanceList.blockEndLight, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("lordelix", "endlight")));
        // The blockVORDME entry is reached through Item.func_150898_a of the block, so this checks
        // the block's item form is registered under the same name.
        for (Item item : Arrays.asList(InstanceList.itemLamp, InstanceList.itemHalfRedLens, InstanceList.itemTowingCar, Item.func_150898_a(InstanceList.blockVORDME))) {
            assertSame(item, ForgeRegistries.ITEMS.getValue(item.getRegistryName()));
        }
        // The centre line light's tile is expected under a one-argument ResourceLocation with no
        // lordelix prefix, unlike the towing car entity below.
        assertEquals(new ResourceLocation("TileCenterLineLight"), TileEntity.func_190559_a(lordelix.RunwayCenterLineLight.TileRunwayCenterLineLight.class));
        assertNotNull(TileEntity.func_190559_a(TileLandingPoint.class));
        assertEquals(new ResourceLocation("lordelix", "MototokSPACER250"), EntityList.func_191306_a(EntityTowingCar.class));
        assertTrue(TileEntityRendererDispatcher.field_147556_a.field_147559_m.get(TilePAPI.class) instanceof PAPIRenderer);
        // 13 is the size of the whole renderer map, so any renderer added by the game or the mod
        // changes it.
        assertEquals(13, TileEntityRendererDispatcher.field_147556_a.field_147559_m.size());
        assertTrue(Minecraft.func_71410_x().func_175598_ae().field_78729_o.get(EntityTowingCar.class) instanceof RenderTowingCar);
        // Completing an empty line lists every client command; only ILS is expected there, while
        // LordeLix and TowingCar come from the server's command manager, in that order.
        assertEquals(Arrays.asList("ILS"), ClientCommandHandler.instance.func_180524_a(null, "", null));
        assertEquals(Arrays.asList("LordeLix", "TowingCar"), StandInClient.server.func_71187_D().func_180524_a(null, "", null));
        assertSame(Item.func_150898_a(InstanceList.blockEndLight), ModLordeLix.LordeLixTabs.func_78016_d().func_77973_b());
    }

    @Test
    public void eachFrameEndReachesTheProxyOnce() {
        // A one-element array lets the anonymous subclass bump a counter that the test method
        // reads afterwards.
        final int[] calls = {0};
        APLProxy proxy = ModLordeLix.proxy;
        ModLordeLix.proxy = new APLClientProxy() {
            @Override
            public void onRenderTickPost() {
                calls[0]++;
            }
        };
        // The finally restores the saved proxy even when posting throws, so other tests keep the
        // real proxy.
        try {
            MinecraftForge.EVENT_BUS.post(new TickEvent.RenderTickEvent(TickEvent.Phase.END, 1.0F));
        } finally {
            ModLordeLix.proxy = proxy;
        }
        // Exactly one call shows that a single END-phase render tick reaches onRenderTickPost
        // once.
        assertEquals(1, calls[0]);
    }

    @Test
    public void preInitWritesAndAppliesTheConfigDefaults() throws Exception {
        String config = new String(Files.readAllBytes(new File(runDir, "config/lordelix.cfg").toPath()), "UTF-8");
        // Only these three keys with their type prefixes are checked; the file's other entries are
        // not.
        assertTrue(config.contains("I:ApproachAng=5") && config.contains("B:UseWeightModel=true") && config.contains("S:ILSWideAng=0.35"));
        assertEquals(5, ILSManager.ilsApproachAngDeg, 0);
        // The radian value is derived from the 5 degree setting: toRadians(5) is about 0.0873.
        assertEquals(Math.toRadians(5), ILSManager.ilsApproachAngRad, 1e-9);
        // ILSWideAng is written as 0.35 and read into ilsWideAngRad with no degree conversion.
        assertEquals(0.35, ILSManager.ilsWideAngRad, 1e-6);
    }

    @Test
    public void chatRunsClientAndServerCommands() {
        // Index 4 is the fifth line of the ILS help text.
        assertEquals("/ILS SetPos [posName] -> ILS centerPos set to [posName] Pos and YawAng.", StandInClient.chat("/ILS ?").get(4));
        assertEquals(Arrays.asList("TowingCar WheelBase : 6.0"), StandInClient.chat("/TowingCar WheelBase 6"));
        // A non-numeric angle yields the generic error line, not a usage message.
        assertEquals(Arrays.asList("An unknown error occurred while attempting to perform this command"), StandInClient.chat("/ILS ApproachAng steep"));
        List<String> help = StandInClient.chat("/TowingCar ?");
        assertEquals(3, help.size());
        // /LordeLix with no arguments replies with no lines at all.
        assertTrue(StandInClient.chat("/LordeLix").isEmpty());
    }
}
