/*
 * Static helpers that get the world through the proxy, wrap an int into 1 to 36, and turn a
 * horizontal facing into degrees.
 */
package lordelix.util;

import lordelix.ModLordeLix;

import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class Util {

    /**
    *isRemote考慮してほしいときにコレ使う
    */
   public   static World getCurrentWorld(MessageContext ctx) {
       return ModLordeLix.proxy.getWorld(ctx);
    }
   /**
    * Returns a value from 1 to 36, and multiples of 36 give 36: -1 gives 35, 0 gives 36, 37 gives
    * 1.
    */
   public static int floor36(int ang36) {
       int d = ang36 % 36;

       if (d < 0 ) {
           d = d + 36;
       }
       if (d == 0) {
           d = 36;
       }
       return d;
   }


   public static int angDegFromFacing_GL(EnumFacing facing) {
       if (facing == EnumFacing.NORTH) {
           return 180;
       }

       if (facing == EnumFacing.EAST) {
           return 270;
       }
       if (facing == EnumFacing.SOUTH) {
           return 0;
       }

       if (facing == EnumFacing.WEST) {
           return 90;
       }
       // UP, DOWN and null all reach this throw.
       throw new IllegalArgumentException("Your input " + facing + "is not Horizontal.");
   }

}
