package net.minecraft.client.multiplayer;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.StandInClient;

/** Stand-in of Minecraft 1.12.2, not the real game: only what the mod calls. */
public class PlayerControllerMP {
    /** processRightClickBlock: the block is used on the client, then on the server, whose held item is used if the block did not take it. */
    public EnumActionResult func_187099_a(EntityPlayerSP player, WorldClient world, BlockPos pos, EnumFacing facing, Vec3d vec, EnumHand hand) {
        float hitX = (float) (vec.field_72450_a - pos.func_177958_n());
        float hitY = (float) (vec.field_72448_b - pos.func_177956_o());
        float hitZ = (float) (vec.field_72449_c - pos.func_177952_p());
        IBlockState state = world.func_180495_p(pos);
        boolean used = state.func_177230_c().func_180639_a(world, pos, state, player, hand, facing, hitX, hitY, hitZ);
        StandInClient.syncPlayer();
        WorldServer serverWorld = StandInClient.serverWorld;
        EntityPlayerMP serverPlayer = StandInClient.serverPlayer;
        IBlockState serverState = serverWorld.func_180495_p(pos);
        if (serverState.func_177230_c().func_180639_a(serverWorld, pos, serverState, serverPlayer, hand, facing, hitX, hitY, hitZ)) return EnumActionResult.SUCCESS;
        ItemStack stack = serverPlayer.func_184586_b(hand);
        if (!stack.func_190926_b()) return stack.func_77973_b().func_180614_a(serverPlayer, serverWorld, pos, hand, facing, hitX, hitY, hitZ);
        return used ? EnumActionResult.SUCCESS : EnumActionResult.PASS;
    }

    /** onPlayerDestroyBlock */
    public boolean func_187103_a(BlockPos pos) {
        return StandInClient.serverWorld.func_175698_g(pos);
    }

    /** interactWithEntity: the server's copy of the entity is used by the server player */
    public EnumActionResult func_187097_a(EntityPlayer player, Entity target, EnumHand hand) {
        StandInClient.syncPlayer();
        Entity serverEntity = StandInClient.serverWorld.func_73045_a(target.func_145782_y());
        return serverEntity != null && serverEntity.func_184230_a(StandInClient.serverPlayer, hand) ? EnumActionResult.SUCCESS : EnumActionResult.PASS;
    }
}
