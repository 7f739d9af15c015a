/*
 * Holds one station's frequency, name and block position in final fields, set once when it is
 * built.
 */
package lordelix.WaypointManager;

import net.minecraft.util.math.BlockPos;

public class VORData {
    public final int frequency;
    public final String name;
    public final BlockPos pos;

    public VORData(int frequency, String name, BlockPos pos) {
        this.frequency = frequency;
        this.name = name;
        this.pos = pos;
    }
}
