/*
 * Places blocks through the client player controller, as a right click does, and checks the result
 * in the server and client worlds. Every BlockNormal among the mod's item blocks, placed at four
 * yaws, must get the matching facing, keep it through its metadata and carry a tile entity. It
 * also checks that a placed blockVORDME adds a waypoint keyed by its coordinates, that breaking
 * the block removes it, and what the creative tab shows and lists. place and use are public so
 * other tests can put and click blocks the same way.
 */
package lordelix.Normal;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lordelix.ModLordeLix;
import lordelix.WaypointManager.WaypointManager;
import lordelix.util.InstanceList;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.fml.StandInClient;

import org.junit.BeforeClass;
import org.junit.Test;

public class BlockNormalTest {
    static Minecraft mc;

    @BeforeClass
    public static void start() throws Exception {
        StandInClient.start(Files.createTempDirectory("blocks").toFile(), null);
        mc = Minecraft.func_71410_x();
    }

    /** The player, turned to yaw and holding the block, uses the free spot pos. */
    public static void place(Block block, BlockPos pos, float yaw) {
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71439_g.field_70177_z = yaw;
        // The new stack replaces whatever was in the main hand.
        mc.field_71439_g.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(block));
        use(pos);
    }

    /** A right click on the top of pos with what the player holds. */
    public static void use(BlockPos pos) {
        Minecraft mc = Minecraft.func_71410_x();
        // The hit point is the centre of the top face of pos, matching the UP face passed.
        mc.field_71442_b.func_187099_a(mc.field_71439_g, mc.field_71441_e, pos, EnumFacing.UP,
                new Vec3d(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5), EnumHand.MAIN_HAND);
    }

    @Test
    public void eachBlockFacesThePlayerWhoPlacedIt() {
        // Index i pairs a yaw with the facing expected for it: 180 gives NORTH, 270 EAST, 0 SOUTH,
        // 90 WEST.
        float[] yaws = {180, 270, 0, 90};
        EnumFacing[] facings = {EnumFacing.NORTH, EnumFacing.EAST, EnumFacing.SOUTH, EnumFacing.WEST};
        // x advances on every placement, so each block gets its own spot along z 10.
        int x = 10, blocks = 0;
        for (Item item : InstanceList.itemBlocks) {
            Block block = Block.func_149634_a(item);
            // Item blocks that are not BlockNormal are skipped and not counted.
            if (!(block instanceof BlockNormal)) continue;
            blocks++;
            for (int i = 0; i < 4; i++) {
                BlockPos pos = new BlockPos(x++, 64, 10);
                place(block, pos, yaws[i]);
                IBlockState state = StandInClient.serverWorld.func_180495_p(pos);
                assertSame(block, state.func_177230_c());
                // The registry name in the message tells which block failed.
                assertEquals(block.getRegistryName().toString(), facings[i], state.func_177229_b(BlockNormal.FACING));
                // The client world is checked too, so the facing must reach it as well as the
                // server.
                assertEquals(facings[i], mc.field_71441_e.func_180495_p(pos).func_177229_b(BlockNormal.FACING));
                // Metadata must equal func_176736_b of the facing, and the next line checks that
                // decoding that metadata gives back the same state.
                assertEquals(facings[i].func_176736_b(), block.func_176201_c(state));
                assertEquals(state, block.func_176203_a(block.func_176201_c(state)));
                assertNotNull(mc.field_71441_e.func_175625_s(pos));
            }
        }
        // 16 BlockNormal blocks are expected; adding or removing one changes this.
        assertEquals(16, blocks);
    }

    @Test
    public void vorDmePlacedAddsItsWaypointAndBrokenRemovesIt() {
        BlockPos pos = new BlockPos(-5, 70, 3);
        place(InstanceList.blockVORDME, pos, 0);
        // The waypoint is named by the block's coordinates in brackets, with commas and no spaces.
        assertEquals(pos, new WaypointManager().getData("[-5,70,3]").pos);
        // Breaking goes through the client controller, and the waypoint must be gone afterwards.
        mc.field_71442_b.func_187103_a(pos);
        assertNull(new WaypointManager().getData("[-5,70,3]"));
    }

    @Test
    public void creativeTabShowsTheEndLightAndListsTheLampKinds() {
        assertSame(Item.func_150898_a(InstanceList.blockEndLight), ModLordeLix.LordeLixTabs.func_78016_d().func_77973_b());
        NonNullList<ItemStack> items = NonNullList.func_191196_a();
        ModLordeLix.LordeLixTabs.func_78018_a(items);
        List<String> listed = new ArrayList<>();
        for (ItemStack stack : items) listed.add(stack.func_77973_b().getRegistryName() + "/" + stack.func_77960_j());
        assertTrue(listed.toString(), listed.containsAll(Arrays.asList(
                "lordelix:lamp/0", "lordelix:lamp/1", "lordelix:lamp/2", "lordelix:halfredlens/0", "lordelix:endlight/0")));
        // Lamp metadata 3 must not be listed, so only three lamp kinds show.
        assertFalse(listed.contains("lordelix:lamp/3"));
    }
}
