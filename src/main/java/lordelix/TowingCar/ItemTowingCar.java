/*
 * Item that spawns a towing car when used on a block. The car is centred on the block next to the
 * clicked face, at that block's floor, and its yaw is the player's. Only the server spawns it. The
 * client also returns SUCCESS, so both sides count the use, and nothing is taken from the stack.
 */
package lordelix.TowingCar;

import lordelix.ModLordeLix;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Puts a towing car on the face of the block it is used on, heading the way the player looks.
 */
public class ItemTowingCar extends Item {
    public ItemTowingCar() {
        this.func_77655_b("TowingCar");
        this.setRegistryName("towingcar");
        this.func_77637_a(ModLordeLix.LordeLixTabs);
    }

    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        if (!worldIn.field_72995_K) {
            // One block out from the clicked face: the top face of (3, 64, 5) gives (3, 65, 5).
            BlockPos place = pos.func_177972_a(facing);
            EntityTowingCar car = new EntityTowingCar(worldIn);
            car.func_70012_b(place.func_177958_n() + 0.5D, place.func_177956_o(), place.func_177952_p() + 0.5D, player.field_70177_z, 0.0F);
            worldIn.func_72838_d(car);
        }
        return EnumActionResult.SUCCESS;
    }
}
