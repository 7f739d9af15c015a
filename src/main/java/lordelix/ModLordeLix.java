/*
 * Main mod class that drives the setup order and keeps ILS data in step with world loading.
 * preInit records the side, subscribes handlers, and loads config, packets, logger, creative tab
 * and entity registration. init then registers the GUI and tick handlers, binds renderers only on
 * the client, and calls proxy.init on both sides. serverLoad adds two commands each time a server
 * starts. World load and unload events read and write ILS data, with client and server taking
 * different branches. proxy, LordeLixTabs and isClient are static state shared with other classes.
 */
package lordelix;

import lordelix.APMDataManager.XMLManager;
import lordelix.Config.APMConfig;
import lordelix.Config.APMKeyConfig;
import lordelix.Navigation.ILS.ILSFreqManager;
import lordelix.Navigation.ILS.ILSManager;
import lordelix.Navigation.ILS.ParentEntityGetter;
import lordelix.TowingCar.CommandTowingCar;
import lordelix.TowingCar.EntityTowingCar;
import lordelix.gui.ModAirPortGuiHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.ForgeChunkManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Property;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;

@Mod(modid = ModLordeLix.MOD_ID, name = "LordeLix", version = "[1.12.2]-a-6-[1.3.6]", guiFactory = "lordelix.Config.APMGuiFactory", useMetadata = true, acceptedMinecraftVersions = "[1.12.2]")
public class ModLordeLix {
    public static final String MOD_ID = "lordelix";

    @Mod.Instance(MOD_ID)
    public static ModLordeLix instance = new ModLordeLix();

    /**
     * Forge fills this with APLClientProxy or APLCommonProxy depending on the side.
     */
    @SidedProxy(clientSide = "lordelix.APLClientProxy", serverSide = "lordelix.APLCommonProxy")
    public static APLProxy proxy;
    /**
     * Stays null until preInit creates the tab.
     */
    public static CreativeTabs LordeLixTabs = null;
    public static final String DOMAIN = "lordelix";
    /**
     * Set in preInit from the event's side.
     */
    static boolean isClient;

    @Mod.EventHandler
    public void serverLoad(FMLServerStartingEvent event) {
        event.registerServerCommand(new CommandAPL());
        event.registerServerCommand(new CommandTowingCar());
    }

    //ILS信号データの保存---------------------------------------------------------------------------
    @SubscribeEvent
    public void WorldLoadEvent(WorldEvent.Load event) {
        // The two branches work on different stores: the client loads ILS data keyed by server
        // name, while the other side loads the frequency use map.
        if (event.getWorld().field_72995_K) {	 // Client side code
            ServerData data = Minecraft.func_71410_x().func_147104_D();
            String serverName = "";
            // When func_147104_D returns null, the key stays "". Otherwise the key is
            // field_78847_a followed by "_", so a name "abc" becomes "abc_".
            if (data != null) serverName = data.field_78847_a+"_";
            XMLManager.LoadILSData(serverName);
        } else { // Server side
            ILSFreqManager.loadUseMapSerFromFile();
        }
    }

    @SubscribeEvent
    public void WorldUnloadEvent(WorldEvent.Unload event) {
        if(event.getWorld().field_72995_K) {  // Client Side
            // Writes ILSManager.centerList on client unload only; the other side saves nothing
            // here.
            XMLManager.writeILSData(ILSManager.centerList);
        }
    }

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        isClient = event.getSide().isClient();
        // Adds a Forge chunk-loading config property named maximumTicketCount with the value 4000,
        // typed as an integer.
        ForgeChunkManager.addConfigProperty(instance, "maximumTicketCount", String.valueOf(4000), Property.Type.INTEGER);
        // This registration lets WorldLoadEvent and WorldUnloadEvent on this instance receive
        // events.
        MinecraftForge.EVENT_BUS.register(this);
        FMLCommonHandler.instance().bus().register(KeyInputObserver.INSTANCE);
        MinecraftForge.EVENT_BUS.register(ILSFreqManager.INSTANCE);
        APMConfig.loadConfig(event);
        PacketHandlerAPM.init();
        Logger.registry(event);
        ParentEntityGetter.registerNormalData();
        // Any APMLogger.severe call made before this line finds no logger set.
        APMLogger.setLogger(event.getModLog());//この時点でAPMLogger使えるようにする
        LordeLixTabs = new APLCreativeTab("AirPortLighting");
        //Minecraftにエンティティの登録。--Renderは後でClientProxyで登録。
        EntityRegistry.registerModEntity(new ResourceLocation(MOD_ID,"MototokSPACER250"), EntityTowingCar.class, "MototokSPACER250", 0, this, 30000000, 1, true);

    }


    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // Opens the mod's GUIs through ModAirPortGuiHandler, keyed to this mod instance.
        NetworkRegistry.INSTANCE.registerGuiHandler(instance, new ModAirPortGuiHandler());
        // One handler each: in 1.12 both are the same bus, which subscribes the same object only once.
        TickEventManager tickEventManager = new TickEventManager();
        FMLCommonHandler.instance().bus().register(tickEventManager);
        MinecraftForge.EVENT_BUS.register(tickEventManager);

        // A separate APMConfig instance from the static loadConfig call in preInit, registered so
        // its event handlers run.
        APMConfig apmConfig = new APMConfig();
        FMLCommonHandler.instance().bus().register(apmConfig);
        MinecraftForge.EVENT_BUS.register(apmConfig);
        APMKeyConfig.setKeyConfigDefaults();

        // Renderers are bound only on the client and before proxy.init. On the other side,
        // proxy.init runs alone.
        if (FMLCommonHandler.instance().getSide() == Side.CLIENT) {
            proxy.registerRenderer();
        }
        proxy.init();

    }

}
