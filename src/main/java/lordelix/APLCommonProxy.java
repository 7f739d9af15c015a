/*
 * Proxy selected for the server side: init is empty, and getWorld always reads the world through
 * the message's server handler.
 */
package lordelix;

import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class APLCommonProxy extends APLProxy {
    @Override
    public void init() {

    }

    @Override
    public World getWorld(MessageContext ctx) {
        return ctx.getServerHandler().field_147369_b.field_70170_p;
    }
}
