/*
 * Gives each GUI kind a fixed integer id and finds a constant again from its id.
 */
package lordelix.CommonVer;

import java.util.HashMap;

public enum GuiID {

    TowingCarDriver(1),
    RunwayNumber(2),
    LandingPoint(3),
    NavSetting(4);

    final int id;

    GuiID(int id) {
        this.id = id;
    }

    private static HashMap<Integer, GuiID> idMap;

    /**
     * Builds the id-to-constant map on the first call and reuses it after that. An id with no
     * constant, such as 0 or 5, returns null.
     */
    public static GuiID getById(int id) {
        if (idMap == null) {
            idMap = new HashMap<Integer, GuiID>();
            int count = values().length;
            for (int i = 0; i < count; i++) {
                GuiID entry = values()[i];
                idMap.put(entry.id, entry);
            }
        }
        return idMap.get(id);
    }

    public int getID() {
        return this.id;
    }

}
