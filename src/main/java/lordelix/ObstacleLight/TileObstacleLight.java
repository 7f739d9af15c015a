/*
 * Ticking tile that works out the lamp's blink brightness each tick while the sun brightness is
 * below 0.5, and keeps it at 0 otherwise. cnt steps through a 41-tick cycle: full, fade down,
 * climb back up, then reset.
 */
package lordelix.ObstacleLight;

import lordelix.Normal.TileNormal;

import net.minecraft.util.ITickable;

public class TileObstacleLight extends TileNormal implements ITickable {

    /**
     * Brightness from 0 to 240, passed to the tessellator by the model.
     */
    private int light = 0;
    private int cnt = 0;

    @Override
    public void func_73660_a() {
        if (this.field_145850_b.getSunBrightnessFactor(1) < 0.5) {
            if (this.cnt <= 20) {
                this.light = 240;
                this.cnt++;
            } else if (this.cnt < 30) {
                // From 240, nine steps of -20 (cnt 21 to 29) bring it down to 60.
                this.light -= 20;
                this.cnt++;
            } else if (this.cnt < 40) {
                // From 60 the steps give 124, then 188, then 252, which is capped to 240 for the
                // rest of the climb.
                this.light += 64;
                this.cnt++;
                if (this.light > 240) this.light = 240;
            } else {
                this.light = 240;
                this.cnt = 0;
            }

            if (this.light < 0) {
                this.light = 0;
            } else if (this.light > 240) {
                this.light = 240;
            }
        } else {
            this.cnt = 0;
            this.light = 0;
        }
    }

    public int getLight() {
        return this.light;
    }

}
