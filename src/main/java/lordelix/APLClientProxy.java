/*
 * Client-side proxy that builds the ILS receiver GUI, registers a client command and key actions,
 * binds renderers, and draws that GUI on each render tick. ModLordeLix.init calls registerRenderer
 * before init, and TickEventManager calls onRenderTickPost at the end of every render tick, so the
 * drawing step depends on init having already created ilsGui. The mc field is shared between init
 * and the tick hook. Until mc and its field_71439_g are both non-null, the tick hook re-fetches mc
 * instead of drawing. getWorld chooses a world by the side that received the network message.
 */
package lordelix;

import lordelix.AerodromeBeacon.AerodromeBeaconRenderer;
import lordelix.AerodromeBeacon.TileAerodromeBeacon;
import lordelix.EndLight.EndLightRenderer;
import lordelix.EndLight.TileEndLight;
import lordelix.GuidePanel.GuidePanelRenderer;
import lordelix.GuidePanel.TileGuidePanel;
import lordelix.Navigation.ILS.CommandILSCli;
import lordelix.Navigation.ILS.ILSReceiverGui;
import lordelix.ObstacleLight.ObstacleLightRenderer;
import lordelix.ObstacleLight.TileObstacleLight;
import lordelix.OverrunAreaEdgeLight.OverrunAreaEdgeLightRenderer;
import lordelix.OverrunAreaEdgeLight.TileOverrunAreaEdgeLight;
import lordelix.PAPI.PAPIRenderer;
import lordelix.PAPI.TilePAPI;
import lordelix.RunwayCenterLineLight.RunwayCenterLineLightRenderer;
import lordelix.RunwayCenterLineLight.TileRunwayCenterLineLight;
import lordelix.RunwayEdgeLight.RunwayEdgeLightRenderer;
import lordelix.RunwayEdgeLight.TileRunwayEdgeLight;
import lordelix.RunwayNumber.RunwayNumberRenderer;
import lordelix.RunwayNumber.TileRunwayNumber;
import lordelix.RunwayTouchdownZoneLight.RunwayTouchdownZoneLightRenderer;
import lordelix.RunwayTouchdownZoneLight.TileRunwayTouchdownZoneLight;
import lordelix.TaxiwayCenterLineLight.TaxiwayCenterLineLightRenderer;
import lordelix.TaxiwayCenterLineLight.TileTaxiwayCenterLineLight;
import lordelix.TaxiwayEdgeLight.TaxiwayEdgeLightRenderer;
import lordelix.TaxiwayEdgeLight.TileTaxiwayEdgeLight;
import lordelix.TowingCar.EntityTowingCar;
import lordelix.TowingCar.RenderTowingCar;
import lordelix.VORDME.TileVORDME;
import lordelix.VORDME.VORDMERenderer;
import lordelix.util.ModelDataBank;
import lordelix.util.ModelSwitcherDataBank;

import net.minecraft.client.Minecraft;
import net.minecraft.world.World;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class APLClientProxy extends APLProxy {
    /**
     * Created once in init and reused on every render tick; it stays null until init runs.
     */
    private ILSReceiverGui ilsGui;
    /**
     * Package-private cache. onRenderTickPost fetches it again on each tick where it or its
     * field_71439_g is null.
     */
    Minecraft mc;

    @Override
    public void init() {
        this.ilsGui = new ILSReceiverGui();
        this.mc = Minecraft.func_71410_x();
        // ClientCommandHandler keeps this command on the client, separate from the server commands
        // registered in ModLordeLix.serverLoad.
        ClientCommandHandler.instance.func_71560_a(new CommandILSCli());
        KeyInputObserver.registerClientActions();
    }

    @Override
    public void registerRenderer() {
        // Hands ModelDataBank.instance to ModelSwitcherDataBank before any renderer instance is
        // created below.
        ModelSwitcherDataBank.registerModelClass(ModelDataBank.instance);
        // Each of the thirteen tile-entity classes gets its own renderer instance.
        ClientRegistry.bindTileEntitySpecialRenderer(TileAerodromeBeacon.class, new AerodromeBeaconRenderer());
        ClientRegistry.bindTileEntitySpecialRenderer(TileEndLight.class, new EndLightRenderer());
        ClientRegistry.bindTileEntitySpecialRenderer(TileGuidePanel.class, new GuidePanelRenderer());
        ClientRegistry.bindTileEntitySpecialRenderer(TileObstacleLight.class, new ObstacleLightRenderer());
        ClientRegistry.bindTileEntitySpecialRenderer(TileOverrunAreaEdgeLight.class, new OverrunAreaEdgeLightRenderer());
        ClientRegistry.bindTileEntitySpecialRenderer(TilePAPI.class, new PAPIRenderer());
        ClientRegistry.bindTileEntitySpecialRenderer(TileRunwayCenterLineLight.class, new RunwayCenterLineLightRenderer());
        ClientRegistry.bindTileEntitySpecialRenderer(TileRunwayEdgeLight.class, new RunwayEdgeLightRenderer());
        ClientRegistry.bindTileEntitySpecialRenderer(TileRunwayNumber.class, new RunwayNumberRenderer());
        ClientRegistry.bindTileEntitySpecialRenderer(TileRunwayTouchdownZoneLight.class, new RunwayTouchdownZoneLightRenderer());
        ClientRegistry.bindTileEntitySpecialRenderer(TileTaxiwayCenterLineLight.class, new TaxiwayCenterLineLightRenderer());
        ClientRegistry.bindTileEntitySpecialRenderer(TileTaxiwayEdgeLight.class, new TaxiwayEdgeLightRenderer());
        ClientRegistry.bindTileEntitySpecialRenderer(TileVORDME.class, new VORDMERenderer());
        // Only the entity's renderer is bound here; ModLordeLix.preInit registers the entity
        // itself.
        RenderingRegistry.registerEntityRenderingHandler(EntityTowingCar.class, new RenderTowingCar());
    }

    @Override
    public void onRenderTickPost() {
        // While either value is missing, the tick only refreshes mc and skips drawing, so drawGui
        // never receives a null field_71439_g.
        if(mc == null || mc.field_71439_g == null) {
            this.mc = Minecraft.func_71410_x();
        }else {
            // The second argument is true whenever field_74320_O is any value other than 0.
            this.ilsGui.drawGui(mc.field_71439_g, mc.field_71474_y.field_74320_O != 0);
        }
    }

    @Override
    public World getWorld(MessageContext ctx) {
        // A message handled by the integrated server reads the server world; one handled on the
        // client reads the world the client has loaded.
        if (ctx.side.isServer()) return ctx.getServerHandler().field_147369_b.field_70170_p;
        return Minecraft.func_71410_x().field_71441_e;
    }
}
