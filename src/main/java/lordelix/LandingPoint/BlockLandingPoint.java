/*
 * Places a flat landing point marker that is drawn, outlined and clickable only while the local
 * player holds this block's own item in the main hand. A tick override and a client-only override
 * both run the held-item check, which keeps one visibility flag; the render type, both bounding
 * boxes and the settings GUI all read that flag. Each placed block gets a TileLandingPoint holding
 * its ILS settings. Breaking the block releases that tile's frequency and then calls
 * ILSFreqManager.sendUseDataToAll.
 */
package lordelix.LandingPoint;

import lordelix.CommonVer.GuiID;
import lordelix.ModLordeLix;
import lordelix.Navigation.ILS.ILSFreqManager;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.jetbrains.annotations.NotNull;

public class BlockLandingPoint extends BlockContainer {
    /**
     * Visible box is a thin slab covering the full block footprint, 0.15 blocks high; the
     * invisible box has zero size, so nothing is outlined.
     */
    private static final AxisAlignedBB visibleaabb = new AxisAlignedBB(0, 0, 0, 1, 0.15f, 1);
    private static final AxisAlignedBB invisibleaabb = new AxisAlignedBB(0,0,0,0,0,0);
    private AxisAlignedBB activebounds;
    public BlockLandingPoint(){
        super(Material.field_151576_e);
        activebounds = invisibleaabb;
        this.func_149647_a(ModLordeLix.LordeLixTabs);
        this.func_149663_c("LandingPoint");
        this.setRegistryName("landingpoint");
        // Starts with the visible box stored in activebounds, though the later box queries
        // recompute it from isVisible.
        setBlockBounds(true);
        func_149675_a(true);//ランダムtickを有効にする
    }
    /**
     * Guarded by the world's client flag so the client-only check never runs in a server world.
     */
    @Override
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand){
        // setVisibleFlg is client only and missing on a dedicated server
        if (worldIn.field_72995_K) setVisibleFlg(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    }

    /**
     * Runs the same check from the client-only override, so the flag follows the held item even
     * between the other override's calls.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void func_180655_c(IBlockState stateIn, World worldIn, BlockPos pos, Random rand) {
        setVisibleFlg(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    }

    /**
     * One field on the block object, not on each position, so every landing point in the world
     * shares this single flag.
     */
    boolean isVisible = false;
    /**
     * Visible only when the main-hand stack is an ItemBlock whose block is this very block; any
     * other item or an empty hand hides the marker.
     */
    @SideOnly(Side.CLIENT)
    private void setVisibleFlg(World world, int x, int y, int z){
        if (world.field_72995_K) {
            ItemStack held = FMLClientHandler.instance().getClient().field_71439_g.func_184582_a(EntityEquipmentSlot.MAINHAND);
            boolean visible = false;
            if(held != null){
                Item heldItem = held.func_77973_b();
                if(heldItem instanceof ItemBlock){
                    if(Block.func_149634_a(heldItem) == this){
                        visible = true;
                    }
                }
            }
            // The world call and flag update happen only on a change, so holding the same item
            // does not repeat them on every call.
            if(isVisible != visible){
                world.func_147458_c(x, y, z, x, y, z);
                isVisible = visible;
            }
        }
    }

    /**
     * The tile entity is read before the call to super, because BlockContainer's removal path
     * deletes it; a non-TileLandingPoint tile here would fail the cast.
     */
    @Override
    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state){
        ((TileLandingPoint)worldIn.func_175625_s(pos)).ILSFreqUnUse();
        // Each client keeps its own frequency table; the server's, without this point, replaces it
        ILSFreqManager.sendUseDataToAll();
        super.func_180663_b(worldIn, pos, state);
    }


    /**
     * Both this box and the one below come from isVisible, so outline and selection vanish
     * together when the marker is hidden.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public AxisAlignedBB func_180640_a(IBlockState state, World worldIn, BlockPos pos) {
        return isVisible ? visibleaabb : invisibleaabb;
    }
    protected AxisAlignedBB setBlockBounds(boolean isVisible){
        activebounds = isVisible ? visibleaabb : invisibleaabb;
        return activebounds;
    }
    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        return setBlockBounds(isVisible);
    }
    public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
        return null;
    }//当たり判定なし
    /**
     * The GUI opens only while the marker is visible; true is returned either way, so a click on
     * the hidden block is still taken as handled.
     */
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn,
                                    EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ){
        if (isVisible){
            playerIn.openGui(ModLordeLix.instance, GuiID.LandingPoint.getID(), worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        }
        return true;
    }

    /**
     * INVISIBLE skips drawing the model entirely, matching the zero-size boxes when the item is
     * not held.
     */
    @NotNull
    @Override
    public EnumBlockRenderType func_149645_b(IBlockState state) {
        if(isVisible){
            return EnumBlockRenderType.MODEL;
        }
        return EnumBlockRenderType.INVISIBLE;
    }

    // 完全なブロックではない
    @Override
    public boolean func_149730_j(IBlockState state) {
        return false;
    }

    // ブロックの不透過判定2
    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }
    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    /**
     * Every placed block gets its own TileLandingPoint, which holds the settings the GUI edits.
     */
    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new TileLandingPoint();
    }
}
