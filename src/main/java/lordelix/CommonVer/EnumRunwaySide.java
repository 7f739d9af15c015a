package lordelix.CommonVer;

/**
 * Runway side letters. The IDs follow the order of the side buttons and are what NBT and
 * messages carry.
 */
public enum EnumRunwaySide {
    NON(0), L(1), LC(2), C(3), CR(4), R(5);

    public final int ID;

    EnumRunwaySide(int id) {
        ID = id;
    }

    /**
     * An unknown ID gives NON.
     */
    public static EnumRunwaySide getEnum(int id) {
        for (EnumRunwaySide side : values()) {
            if (side.ID == id) return side;
        }
        return NON;
    }
}
