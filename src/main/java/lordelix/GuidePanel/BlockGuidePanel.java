/*
 * Defines the guide-panel block: a column 0.6 wide and two blocks tall with a TileGuidePanel tile
 * entity. Its client-side selection box instead spans three blocks along one horizontal axis,
 * chosen from the integer the block derives from its state.
 */
package lordelix.GuidePanel;

import lordelix.Normal.BlockNormal;

import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockGuidePanel extends BlockNormal {

    public BlockGuidePanel() {
        this.func_149663_c("GuidePanel");
        this.setRegistryName("guidePanel");
        this.setBlockBounds(
                0.2f,
                0.0f,
                0.2f,
                0.8f,
                2.0f,
                0.8f);
    }

    /**
     * Values 1 and 3 run the box along z, and every other value runs it along x; either way it is
     * one block wide and two high. Example: at (10, 64, 5) with value 1, the box covers x 10..11,
     * y 64..66 and z 4..7.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public AxisAlignedBB func_180640_a(IBlockState state, World worldIn, BlockPos pos) {
        int ang = this.func_176201_c(state);

        // The panel spans three blocks along its facing axis
        switch(ang) {

            case 1:
            case 3:
                return new AxisAlignedBB(
                        pos.func_177958_n(),
                        pos.func_177956_o(),
                        pos.func_177952_p() - 1.0,
                        pos.func_177958_n() + 1.0,
                        pos.func_177956_o() + 2.0,
                        pos.func_177952_p() + 2.0);
            default:
                return new AxisAlignedBB(
                        pos.func_177958_n() - 1.0,
                        pos.func_177956_o(),
                        pos.func_177952_p(),
                        pos.func_177958_n() + 2.0,
                        pos.func_177956_o() + 2.0,
                        pos.func_177952_p() + 1.0);
        }
    }

    /**
     * Makes a new TileGuidePanel for each block placed.
     */
    public TileEntity func_149915_a(World world,int metadata){
        return new TileGuidePanel();
    }
}
