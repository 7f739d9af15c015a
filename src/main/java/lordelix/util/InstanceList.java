/*
 * Holds one static instance of each of the mod's blocks and items, all created together when the
 * class is first initialized. Field initializers run in declaration order, so every block is
 * constructed before the items. itemHalfRedLens has no class of its own: it is a plain Item given
 * its name, tab and registry name inline. The two lists start empty, and nothing in this class
 * adds to them.
 */
package lordelix.util;

import lordelix.AerodromeBeacon.BlockAerodromeBeacon;
import lordelix.EndLight.BlockEndLight;
import lordelix.GuidePanel.BlockGuidePanel;
import lordelix.Lamp.ItemLamp;
import lordelix.LandingPoint.BlockLandingPoint;
import lordelix.ModLordeLix;
import lordelix.ObstacleLight.BlockObstacleLight;
import lordelix.OverrunAreaEdgeLight.BlockOverrunAreaEdgeLight;
import lordelix.PAPI.BlockPAPICR;
import lordelix.PAPI.BlockPAPIL;
import lordelix.PAPI.BlockPAPILC;
import lordelix.PAPI.BlockPAPIR;
import lordelix.RunwayCenterLineLight.BlockRunwayCenterLineLight;
import lordelix.RunwayEdgeLight.BlockRunwayEdgeLight;
import lordelix.RunwayNumber.BlockRunwayNumber;
import lordelix.RunwayTouchdownZoneLight.BlockRunwayTouchdownZoneLight;
import lordelix.TaxiwayCenterLineLight.BlockTaxiwayCenterLineLight;
import lordelix.TaxiwayEdgeLight.BlockTaxiwayEdgeLight;
import lordelix.TowingCar.ItemTowingCar;
import lordelix.VORDME.BlockVORDME;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

import org.apache.commons.lang3.tuple.Triple;

/**
 * The mod's blocks and items. The blocks read ModLordeLix.LordeLixTabs when they are made, so this
 * class must not be touched before pre-init has set the tab; the registry events come after it.
 */
public class InstanceList {
    /**
     * Being static final, each block is one shared instance that cannot be replaced once the class
     * has been initialized.
     */
    public static final Block blockAerodromeBeacon = new BlockAerodromeBeacon();
    public static final Block blockEndLight = new BlockEndLight();
    public static final Block blockGuidePanel = new BlockGuidePanel();
    public static final Block blockLandingPoint = new BlockLandingPoint();
    public static final Block blockObstacleLight = new BlockObstacleLight();
    public static final Block blockOverrunAreaEdgeLight = new BlockOverrunAreaEdgeLight();
    public static final Block blockPAPIL = new BlockPAPIL();
    public static final Block blockPAPILC = new BlockPAPILC();
    public static final Block blockPAPICR = new BlockPAPICR();
    public static final Block blockPAPIR = new BlockPAPIR();
    public static final Block blockRunwayCenterLineLight = new BlockRunwayCenterLineLight();
    public static final Block blockRunwayEdgeLight = new BlockRunwayEdgeLight();
    public static final Block blockRunwayNumber = new BlockRunwayNumber();
    public static final Block blockRunwayTouchdownZoneLight = new BlockRunwayTouchdownZoneLight();
    public static final Block blockTaxiwayCenterLineLight = new BlockTaxiwayCenterLineLight();
    public static final Block blockTaxiwayEdgeLight = new BlockTaxiwayEdgeLight();
    public static final Block blockVORDME = new BlockVORDME();

    /**
     * Built after all the blocks, in the order written.
     */
    public static final Item itemTowingCar = new ItemTowingCar();
    public static final Item itemLamp = new ItemLamp();
    /**
     * This chain reads ModLordeLix.LordeLixTabs directly, so the pre-init ordering rule in the
     * class comment holds for this item as well as for the blocks.
     */
    public static final Item itemHalfRedLens = new Item().func_77655_b("HalfRedLens").func_77637_a(ModLordeLix.LordeLixTabs).setRegistryName("HalfRedLens");

    /**
     * Each entry joins an item, an integer and a model location; the reference is final but the
     * list itself can be changed.
     */
    public static final List<Triple<Item, Integer, ModelResourceLocation>> models = new ArrayList<>();
    /**
     * Final but mutable, like models, and empty at first.
     */
    public static final List<Item> itemBlocks = new ArrayList<>();
}
