package lordelix.util;

import org.lwjgl.opengl.GL11;

/**
 * GL display lists shared by every tile of a kind. -1 means not built yet.
 */
public class DisplayListIDs {
    public static int AerodromeBody = -1;
    public static int AerodromeLightON = -1;
    public static int AerodromeLightOFF = -1;
    public static int ObstacleBody = -1;
    public static int ObstacleLightOFF = -1;
    public static int PAPIBody = -1;
    public static int PAPILight = -1;
    public static int CenterLineBody = -1;
    public static int TouchdownZone = -1;
    public static int VORDME = -1;

    /**
     * Frees every built list, so that each is built again from the current meshes on next use.
     */
    public static void IDInit() {
        AerodromeBody = free(AerodromeBody);
        AerodromeLightON = free(AerodromeLightON);
        AerodromeLightOFF = free(AerodromeLightOFF);
        ObstacleBody = free(ObstacleBody);
        ObstacleLightOFF = free(ObstacleLightOFF);
        PAPIBody = free(PAPIBody);
        PAPILight = free(PAPILight);
        CenterLineBody = free(CenterLineBody);
        TouchdownZone = free(TouchdownZone);
        VORDME = free(VORDME);
    }

    private static int free(int id) {
        if (id != -1) GL11.glDeleteLists(id, 1);
        return -1;
    }
}
