/*
 * Maps a GUI id to a client screen. The runway number and landing point screens get the tile
 * entity at the given coordinates, and the NavSetting screen takes none. Any other id opens
 * nothing.
 */
package lordelix.gui;

import lordelix.CommonVer.GuiID;
import lordelix.LandingPoint.LandingPointGui;
import lordelix.LandingPoint.TileLandingPoint;
import lordelix.Navigation.NavSetting.NavSettingGui;
import lordelix.RunwayNumber.RunwayNumberGui;
import lordelix.RunwayNumber.TileRunwayNumber;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

/**
 * Every screen is client-only and syncs its own data, so the server opens nothing.
 */
public class ModAirPortGuiHandler implements IGuiHandler {
    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        return null;
    }

    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        // The coordinates are the ones the block passed to openGui, e.g. BlockRunwayNumber sends
        // its own position.
        GuiID guiID = GuiID.getById(ID);
        BlockPos pos = new BlockPos(x, y, z);
        if (guiID == GuiID.RunwayNumber) {
            // The screen gets the tile directly and edits it on the client; any server update goes
            // through the channel's messages.
            return new RunwayNumberGui((TileRunwayNumber) world.func_175625_s(pos));
        } else if (guiID == GuiID.LandingPoint) {
            return new LandingPointGui((TileLandingPoint) world.func_175625_s(pos));
        } else if (guiID == GuiID.NavSetting) {
            return new NavSettingGui();
        }
        return null;
    }
}
