/*
 * Forwards the end phase of each render tick to the sided proxy's onRenderTickPost and ignores the
 * start phase. Among the proxies, only APLClientProxy overrides that hook.
 */
package lordelix;

import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class TickEventManager {
    @SubscribeEvent
    public void onRenderTickEvent(TickEvent.RenderTickEvent event) {
        if (event.phase == TickEvent.Phase.END) {
            ModLordeLix.proxy.onRenderTickPost();
        }
    }
}
