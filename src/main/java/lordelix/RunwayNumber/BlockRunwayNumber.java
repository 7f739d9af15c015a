/*
 * Thin ground block whose right-click opens the runway number screen and whose tile entity is a
 * TileRunwayNumber. openGui carries the GUI id and the block's coordinates, and
 * ModAirPortGuiHandler reads the tile back at those coordinates to build the screen.
 */
package lordelix.RunwayNumber;

import lordelix.CommonVer.GuiID;
import lordelix.ModLordeLix;
import lordelix.Normal.BlockNormal;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockRunwayNumber extends BlockNormal {
    public BlockRunwayNumber() {
        super();
        this.func_149663_c("RunwayNumber");
        this.setRegistryName("RunwayNumber");
        // The digits are painted on the ground, so the box is a thin plate over the whole block.
        setBlockBounds(0f, 0f, 0f, 1f, 0.1f, 1f);
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn,
                                 EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // Runs on both sides. The server's handler opens nothing, and returning true marks the
        // click as used so no item use follows.
        playerIn.openGui(ModLordeLix.instance, GuiID.RunwayNumber.getID(), worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        return true;
    }

    @Override
    public TileEntity func_149915_a(World world, int metadata) {
        return new TileRunwayNumber();
    }
}
