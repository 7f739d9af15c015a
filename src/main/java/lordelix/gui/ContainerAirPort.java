package lordelix.gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;

/**
 * Empty container for the mod's screens, which hold no slots.
 */
public class ContainerAirPort extends Container {
    @Override
    public boolean func_75145_c(EntityPlayer playerIn) {
        return true;
    }
}
