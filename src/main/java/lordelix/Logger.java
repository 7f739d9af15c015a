package lordelix;

import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * Keeps the mod's log that Forge hands over at pre-init.
 */
public class Logger {
    public static org.apache.logging.log4j.Logger logger;

    public static void registry(FMLPreInitializationEvent event) {
        logger = event.getModLog();
    }
}
