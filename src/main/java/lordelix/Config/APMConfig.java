/*
 * Loads the mod's Forge configuration file and copies its values into static fields and into
 * ILSManager's approach angles. loadConfig must run first, because every other method reads the
 * config object it creates. The setters and the config-changed handler all end in syncConfig,
 * which reads each value, pushes it out and saves the file.
 */
package lordelix.Config;

import lordelix.Navigation.ILS.ILSManager;
import lordelix.util.DisplayListIDs;
import lordelix.util.ModelDataBank;
import lordelix.util.ModelSwitcherDataBank;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class APMConfig {
    public static Configuration config;

    public static final String GENERAL = "general";

    private static void syncConfig() {
        // getInt keeps the angle within 0..90 degrees. The default of 5 becomes about 0.0873
        // radians in ILSManager.
        ApproachAng = config.getInt("ApproachAng",GENERAL,5,0, 90,"PAPI/ILS ApproachAng.");
        ILSManager.ilsApproachAngDeg = ApproachAng;
        ILSManager.ilsApproachAngRad = Math.toRadians(ILSManager.ilsApproachAngDeg);

        UseWeightModel = config.getBoolean("UseWeightModel",GENERAL,true,"Use Weight Model.");
        // Read straight into ILSManager in radians and bounded to 0.001..1.57. The default of 0.35
        // is roughly 20 degrees.
        ILSManager.ilsWideAngRad = config.getFloat("ILSWideAng",GENERAL,0.35F,0.001F,1.57F,"ILS Enabled Ang.");

        config.save();
    }

    private static void initConfig() {
        config.addCustomCategoryComment(GENERAL,"A settings of Airport Mod.");
    }

    public static void loadConfig(FMLPreInitializationEvent event) {
        try {
            config = new Configuration(event.getSuggestedConfigurationFile(), "1.0.1", true);
            initConfig();
            syncConfig();
        }
        catch(Exception e1) {
            // Config file is broken: recreate it from scratch
            try
            {
                // Deleting the broken file lets the retry start from defaults. If the retry also
                // fails, the error is rethrown unchecked.
                event.getSuggestedConfigurationFile().delete();
                config = new Configuration(event.getSuggestedConfigurationFile(), "1.0.1", true);
                initConfig();
                syncConfig();
            }
            catch(Exception e2)
            {
                throw new RuntimeException(e2);
            }
        }
    }

    /**
     * Writes the value into the stored property, then resyncs so the field, ILSManager and the
     * saved file change together.
     */
    public static void setApproachAng(int ang) {
        Property prop = config.get(GENERAL, "ApproachAng", 5);
        prop.set(ang);
        APMConfig.syncConfig();
    }
    public static void setILSWideAngRad(double ang) {
        Property prop = config.get(GENERAL, "ILSWideAng", 0.35);
        prop.set(ang);
        APMConfig.syncConfig();
    }

    public static int ApproachAng = 5;
    public static boolean UseWeightModel = true;
    public static double ILSWideAngRad = 0.35;

    @SubscribeEvent
    public void onConfigChangedEvent(ConfigChangedEvent.OnConfigChangedEvent e)
    {
        if(e.getModID().equals("lordelix"))
        {
            // Models are rebuilt only when the weight-model flag actually flips. The rebuild
            // resets display lists, marks ModelDataBank as not initialised and tells
            // ModelSwitcherDataBank which choice to switch to.
            boolean oldUseWeightModel = UseWeightModel;
            syncConfig();
            if(UseWeightModel != oldUseWeightModel) {
                DisplayListIDs.IDInit();
                ModelDataBank.noninit = true;
                ModelSwitcherDataBank.switchModel(UseWeightModel);
            }


        }
    }

}
