/*
 * Each tick while sun brightness is below 0.5 the beacon angle drops 3.6 degrees, one full turn
 * per 100 ticks; by day it resets to 0.
 */
package lordelix.AerodromeBeacon;

import lordelix.Normal.TileNormal;

import net.minecraft.util.ITickable;

public class TileAerodromeBeacon extends TileNormal implements ITickable {
    double lightAng = 0;

    @Override
    public void func_73660_a() {
        if (field_145850_b.getSunBrightnessFactor(1.0f) < 0.5) {
            this.lightAng -= 3.6;
        } else {
            this.lightAng = 0;
        }
    }

    public double getLightAng() {
        return lightAng;
    }
}
