/*
 * Static wrapper that sends error messages to a log4j logger. setLogger must run before severe, or
 * severe throws NullPointerException.
 */
package lordelix;

public class APMLogger {
    private static org.apache.logging.log4j.Logger _logger;

    public static void setLogger(org.apache.logging.log4j.Logger logger){
        _logger = logger;
    }

    public static void severe(String format, Object... data) {
        _logger.error(format, data);
    }
}
