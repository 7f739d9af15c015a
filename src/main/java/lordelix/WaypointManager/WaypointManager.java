/*
 * Static waypoint registry indexed two ways, by block position and by name, with each write
 * updating both maps.
 */
package lordelix.WaypointManager;

import java.util.HashMap;

import net.minecraft.util.math.BlockPos;

public class WaypointManager
{
    private static final HashMap<BlockPos, VORData> vorPosMap = new HashMap<BlockPos, VORData>();
    private static final HashMap<String, VORData> vorNameMap = new HashMap<String, VORData>();

    public static void addWaypoint(BlockPos pos, VORData data)
    {
        vorPosMap.put(pos, data);
        // Unlike switchData, an earlier entry at pos keeps its old name key in vorNameMap.
        vorNameMap.put(data.name, data);
    }

    public static void switchData(BlockPos pos, VORData newData)
    {
        VORData oldData = vorPosMap.get(pos);

        if (oldData != null) {
            vorNameMap.remove(oldData.name);
        }

        vorPosMap.put(pos, newData);
        vorNameMap.put(newData.name, newData);
    }

    public static void RemoveWaypoints(BlockPos pos){
    	VORData data = vorPosMap.get(pos);
    	if (data != null){
    		String name = data.name;
    		vorPosMap.remove(pos);
        	vorNameMap.remove(name);
    	}
    }

    /**
     * Instance method over a static map, so every WaypointManager instance sees the same entries.
     */
    public VORData getData(String name)
    {
        return vorNameMap.get(name);
    }
}
