/*
 * Static event subscriber that registers blocks, items and tile entities, then assigns item models
 * on the client. Two InstanceList collections carry state between handlers. Block registration
 * adds an ItemBlock per block to itemBlocks, and every registration adds an (item, metadata, model
 * location) triple to models. Forge fires block registration before item registration, so
 * onItemRegister finds itemBlocks already filled. onModelRegister, which fires after the registry
 * events, reads the completed models list.
 */
package lordelix;

import lordelix.AerodromeBeacon.TileAerodromeBeacon;
import lordelix.EndLight.TileEndLight;
import lordelix.GuidePanel.TileGuidePanel;
import lordelix.LandingPoint.TileLandingPoint;
import lordelix.ObstacleLight.TileObstacleLight;
import lordelix.OverrunAreaEdgeLight.TileOverrunAreaEdgeLight;
import lordelix.PAPI.TilePAPI;
import lordelix.RunwayCenterLineLight.TileRunwayCenterLineLight;
import lordelix.RunwayEdgeLight.TileRunwayEdgeLight;
import lordelix.RunwayNumber.TileRunwayNumber;
import lordelix.RunwayTouchdownZoneLight.TileRunwayTouchdownZoneLight;
import lordelix.TaxiwayCenterLineLight.TileTaxiwayCenterLineLight;
import lordelix.TaxiwayEdgeLight.TileTaxiwayEdgeLight;
import lordelix.VORDME.TileVORDME;
import lordelix.VersionWallDestruction.VersionBlockTile;
import lordelix.util.InstanceList;

import java.util.Objects;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.client.event.ModelBakeEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.registries.IForgeRegistry;

import org.apache.commons.lang3.tuple.ImmutableTriple;
import org.apache.commons.lang3.tuple.Triple;

/**
 * The annotation subscribes the static handlers below without an explicit bus registration.
 */
@Mod.EventBusSubscriber
public class RegistryHandler {

    @SubscribeEvent
    public static void onItemRegister(RegistryEvent.Register<Item> event) {
        IForgeRegistry<Item> itemRegistry = event.getRegistry();
        //アイテム登録--------------------------------------------------------
        //登録
        registerItem(itemRegistry, InstanceList.itemTowingCar);
        // itemLamp is registered directly, not through registerItem, so it gets three metadata
        // models instead of one at metadata 0.
        itemRegistry.register(InstanceList.itemLamp);
        // Metadata 0, 1 and 2 map to the registry name with "_red", "_white" and "_green"
        // appended, each in the "inventory" variant.
        InstanceList.models.add(new ImmutableTriple(InstanceList.itemLamp, 0, new ModelResourceLocation(InstanceList.itemLamp.getRegistryName() + "_red", "inventory")));
        InstanceList.models.add(new ImmutableTriple(InstanceList.itemLamp, 1, new ModelResourceLocation(InstanceList.itemLamp.getRegistryName()+ "_white", "inventory")));
        InstanceList.models.add(new ImmutableTriple(InstanceList.itemLamp, 2, new ModelResourceLocation(InstanceList.itemLamp.getRegistryName()+ "_green", "inventory")));
        registerItem(itemRegistry, InstanceList.itemHalfRedLens);

        // These ItemBlocks were created by registerBlock during the earlier block event; if that
        // event had not run, this loop would do nothing.
        for (Item itemBlock : InstanceList.itemBlocks) {
            registerItem(itemRegistry, itemBlock);
        }
    }

    /**
     * Registers the item, then queues one metadata-0 model at the item's own registry name. It
     * throws NullPointerException if the item has no registry name.
     */
    private static void registerItem(IForgeRegistry<Item> registry, Item item) {
        registry.register(item);
        InstanceList.models.add(new ImmutableTriple(item, 0, new ModelResourceLocation(Objects.requireNonNull(item.getRegistryName()), "inventory")));
    }

    //ブロック登録----------------------------------------------------------
    @SubscribeEvent
    public static void onBlockRegister(RegistryEvent.Register<Block> event) {
        IForgeRegistry<Block> blockRegistry = event.getRegistry();
        //ここからブロック登録
        registerBlock(blockRegistry, InstanceList.blockAerodromeBeacon);
        registerBlock(blockRegistry, InstanceList.blockEndLight);
        registerBlock(blockRegistry, InstanceList.blockGuidePanel);
        registerBlock(blockRegistry, InstanceList.blockLandingPoint);
        registerBlock(blockRegistry, InstanceList.blockObstacleLight);
        registerBlock(blockRegistry, InstanceList.blockOverrunAreaEdgeLight);
        registerBlock(blockRegistry, InstanceList.blockPAPIL);
        registerBlock(blockRegistry, InstanceList.blockPAPILC);
        registerBlock(blockRegistry, InstanceList.blockPAPICR);
        registerBlock(blockRegistry, InstanceList.blockPAPIR);
        registerBlock(blockRegistry, InstanceList.blockRunwayCenterLineLight);
        registerBlock(blockRegistry, InstanceList.blockRunwayEdgeLight);
        registerBlock(blockRegistry, InstanceList.blockRunwayNumber);
        registerBlock(blockRegistry, InstanceList.blockRunwayTouchdownZoneLight);
        registerBlock(blockRegistry, InstanceList.blockTaxiwayCenterLineLight);
        registerBlock(blockRegistry, InstanceList.blockTaxiwayEdgeLight);
        registerBlock(blockRegistry, InstanceList.blockVORDME);

        // The string is the ID each tile entity is registered under. TileRunwayCenterLineLight is
        // registered as "TileCenterLineLight", not under its class name.
        GameRegistry.registerTileEntity(TileAerodromeBeacon.class,"TileAerodromeBeacon");
        GameRegistry.registerTileEntity(TileEndLight.class,"TileEndLight");
        GameRegistry.registerTileEntity(TileGuidePanel.class,"TileGuidePanel");
        GameRegistry.registerTileEntity(TileLandingPoint.class,"TileLandingPoint");
        GameRegistry.registerTileEntity(TileObstacleLight.class,"TileObstacleLight");
        GameRegistry.registerTileEntity(TileOverrunAreaEdgeLight.class,"TileOverrunAreaEdgeLight");
        GameRegistry.registerTileEntity(TilePAPI.class,"TilePAPI");
        GameRegistry.registerTileEntity(TileRunwayCenterLineLight.class,"TileCenterLineLight");
        GameRegistry.registerTileEntity(TileRunwayEdgeLight.class,"TileRunwayEdgeLight");
        GameRegistry.registerTileEntity(TileRunwayNumber.class,"TileRunwayNumber");
        GameRegistry.registerTileEntity(TileRunwayTouchdownZoneLight.class,"TileRunwayTouchdownZoneLight");
        GameRegistry.registerTileEntity(TileTaxiwayCenterLineLight.class,"TileTaxiwayCenterLineLight");
        GameRegistry.registerTileEntity(TileTaxiwayEdgeLight.class,"TileTaxiwayEdgeLight");
        GameRegistry.registerTileEntity(TileVORDME.class,"TileVORDME");
        //Version wall-block-
        GameRegistry.registerTileEntity(VersionBlockTile.class, "VersionBlockTile");
    }

    /**
     * Gives the ItemBlock the block's registry name, so the two share one ID. The model location
     * is built as MOD_ID + ":item/" + that name, unlike registerItem, which uses the registry name
     * directly.
     */
    private static void registerBlock(IForgeRegistry<Block> blockRegistry, Block block) {
        blockRegistry.register(block);
        // Fails with NullPointerException if the block has no registry name.
        Item item = new ItemBlock(block).setRegistryName(Objects.requireNonNull(block.getRegistryName()));
        InstanceList.itemBlocks.add(item);
        InstanceList.models.add(new ImmutableTriple(item, 0, new ModelResourceLocation(ModLordeLix.MOD_ID + ":item/" + item.getRegistryName(), "inventory")));
    }

    //クラシックレシピ登録
    @SubscribeEvent
    public static void onRecipeRegister(RegistryEvent.Register<IRecipe> event) {
    }

    //ModelRegister--------------------------------
    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public static void onModelRegister(ModelRegistryEvent event) {
        // Lets OBJLoader load .obj models from the mod's domain.
        OBJLoader.INSTANCE.addDomain(ModLordeLix.DOMAIN);
        // Each triple becomes one call, binding that item and metadata to its model location.
        for (Triple<Item, Integer, ModelResourceLocation> model : InstanceList.models) {
            ModelLoader.setCustomModelResourceLocation(model.getLeft(), model.getMiddle(), model.getRight());
        }

    }

    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public static void onTextureStitchEvent(TextureStitchEvent event) {
    }

    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public static void onModelBakeEvent(ModelBakeEvent event) {
    }

}
