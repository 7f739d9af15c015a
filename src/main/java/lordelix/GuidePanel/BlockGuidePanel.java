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
        // The collision box covers only the centre post, 2 blocks high. The wider panel is handled
        // only in the selection box below.
        this.setBlockBounds(
                (float) 0.2,
                (float) 0.0,
                (float) 0.2,
                (float) 0.8,
                (float) 2.0,
                (float) 0.8);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public AxisAlignedBB func_180640_a(IBlockState state, World worldIn, BlockPos pos) {
        // Metadata 1 and 3 run the panel along z, and all other values run it along x. Either way
        // it is three blocks long and two high.
        int ang = this.func_176201_c(state);

        // The panel spans three blocks along its facing axis
        switch(ang) {

            case 1:
            case 3:
                // For example, pos (10,64,5) with ang 1 gives x 10..11, y 64..66 and z 4..7.
                return new AxisAlignedBB(
                        (double)pos.func_177958_n(),
                        (double)pos.func_177956_o(),
                        (double)pos.func_177952_p() + (double)-1.0F,
                        (double)pos.func_177958_n() + (double)1.0F,
                        (double)pos.func_177956_o() + (double)2.0F,
                        (double)pos.func_177952_p() + (double)2.0F);
            default:
                return new AxisAlignedBB(
                        (double)pos.func_177958_n() - (double)1.0F,
                        (double)pos.func_177956_o(),
                        (double)pos.func_177952_p(),
                        (double)pos.func_177958_n() + (double)2.0F,
                        (double)pos.func_177956_o() + (double)2.0F,
                        (double)pos.func_177952_p() + (double)1.0F);
        }
    }

    public TileEntity func_149915_a(World world,int metadata){
        return new TileGuidePanel();
    }
}
