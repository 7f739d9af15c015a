/*
 * Immutable ILS station record holding a position, a yaw stored in both degrees and radians, and
 * an info string.
 */
package lordelix.Navigation.ILS;

public class ILSData {
    public final double x;
    public final double y;
    public final double z;
    public final double AngDeg;
    public final double AngRad;
    public final String info;

    public ILSData(double x, double y, double z, double angYawDeg, String info){
        this.x = x;
        this.y = y;
        this.z = z;
        this.AngDeg = angYawDeg;
        this.AngRad = Math.toRadians(AngDeg);
        this.info = info;
    }
}
