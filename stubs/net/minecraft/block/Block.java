/*
 * Mimics the game's Block for the mod's calls, with most hooks empty or fixed.
 */
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

/** Stand-in of Minecraft 1.12.2, not the real game: only what the mod calls. */
public class Block extends IForgeRegistryEntry.Impl<Block> {
    public static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0, 0, 0, 1, 1, 1);

    protected final Material field_149764_J;
    protected final BlockStateContainer field_176227_L;
    private IBlockState defaultState;
    private String unlocalizedName;
    private CreativeTabs displayOnCreativeTab;
    protected boolean field_149789_z;

    public Block(Material material) {
        this.field_149764_J = material;
        this.field_176227_L = func_180661_e();
        func_180632_j(field_176227_L.func_177621_b());
    }

    /** createBlockState */
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this);
    }

    /** getBlockState */
    public BlockStateContainer func_176194_O() { return field_176227_L; }

    /** setDefaultState */
    protected final void func_180632_j(IBlockState state) { defaultState = state; }

    /** getDefaultState */
    public final IBlockState func_176223_P() { return defaultState; }

    /** getStateFromMeta */
    public IBlockState func_176203_a(int meta) { return func_176223_P(); }

    /** getMetaFromState */
    public int func_176201_c(IBlockState state) { return 0; }

    /** setUnlocalizedName */
    public Block func_149663_c(String name) {
        unlocalizedName = name;
        return this;
    }

    /** getUnlocalizedName */
    public String func_149739_a() { return "tile." + unlocalizedName; }

    /** getLocalizedName */
    public String func_149732_F() { return I18n.func_74838_a(func_149739_a() + ".name"); }

    /** setCreativeTab */
    public Block func_149647_a(CreativeTabs tab) {
        displayOnCreativeTab = tab;
        return this;
    }

    /** getCreativeTabToDisplayOn */
    public CreativeTabs func_149708_J() { return displayOnCreativeTab; }

    /** setTickRandomly */
    public Block func_149675_a(boolean tick) {
        field_149789_z = tick;
        return this;
    }

    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {}

    public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand) {}

    public void func_176213_c(World world, BlockPos pos, IBlockState state) {}

    /**
     * Empty here; Forge's breakBlock removes the tile entity of a block that has one and is not a
     * BlockContainer, so here it stays.
     */
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {}

    public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {}

    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return false;
    }

    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) { return field_185505_j; }

    public AxisAlignedBB func_180640_a(IBlockState state, World world, BlockPos pos) {
        return func_185496_a(state, world, pos).func_186670_a(pos);
    }

    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        return func_185496_a(state, world, pos);
    }

    public EnumBlockRenderType func_149645_b(IBlockState state) { return EnumBlockRenderType.MODEL; }

    public boolean func_149730_j(IBlockState state) { return true; }

    public boolean func_149662_c(IBlockState state) { return true; }

    public boolean func_149686_d(IBlockState state) { return true; }

    /** Forge: hasTileEntity */
    public boolean hasTileEntity(IBlockState state) { return this instanceof ITileEntityProvider; }

    /** Forge: createTileEntity */
    public TileEntity createTileEntity(World world, IBlockState state) {
        // The metadata passed is 0 for every state, as this stub's getMetaFromState returns 0,
        // whereas the game's throws for a state with properties.
        return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_149915_a(world, func_176201_c(state)) : null;
    }

    /** getBlockFromItem */
    public static Block func_149634_a(Item item) {
        return item instanceof ItemBlock ? ((ItemBlock) item).func_179223_d() : Blocks.field_150350_a;
    }
}
