/*
 * Navigation modes with their stored int codes; an unknown code maps to OFF.
 */
package lordelix.Navigation;

public enum EnumNavMode {
    OFF(0),
    NAV(1),
    Command(2);

    public final int mode;

    EnumNavMode(int mode) {
        this.mode = mode;
    }

    public static EnumNavMode getFromMode(int mode) {
        for (EnumNavMode navMode : values()) {
            if (navMode.mode == mode) return navMode;
        }
        return OFF;
    }
}
