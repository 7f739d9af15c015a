/*
 * Base class for the sided proxies: three lifecycle hooks default to doing nothing, and each
 * subclass must supply the world for a network message.
 */
package lordelix;

import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public abstract class APLProxy {
    public void init() {}
    public void onRenderTickPost() {}
    public void registerRenderer() {}

    public abstract World getWorld(MessageContext ctx);
}
