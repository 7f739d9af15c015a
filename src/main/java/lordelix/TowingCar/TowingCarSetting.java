package lordelix.TowingCar;

/**
 * Set by /TowingCar. SearchRange is how far pick up reaches; WheelBase is the towed entity's wheel
 * base, so a shorter one turns it faster.
 */
public class TowingCarSetting {
    public static double SearchRange = 5.0D;
    public static double WheelBase = 8.0D;
}
