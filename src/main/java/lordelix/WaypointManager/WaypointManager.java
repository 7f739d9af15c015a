package lordelix.WaypointManager;

import java.util.HashMap;

import net.minecraft.util.math.BlockPos;

/**
 * Keeps two maps that must stay in step: one by position and one by name. Names are assumed
 * unique. A duplicate name replaces the name-map entry but leaves both positions registered.
 */
public class WaypointManager
{
    private static final HashMap<BlockPos, VORData> vorPosList = new HashMap<BlockPos, VORData>();
    private static final HashMap<String, VORData> vorPosMap = new HashMap<String, VORData>();

    /**
     * Does not drop a name already stored for this position. Use switchData when replacing the
     * data.
     */
    public static void addWaypoint(BlockPos pos, VORData data)
    {
        vorPosList.put(pos, data);
        vorPosMap.put(data.name, data);
    }

    public static void switchData(BlockPos pos, VORData newData)
    {
        VORData oldData = vorPosList.get(pos);

        if (oldData != null) {
            vorPosMap.remove(oldData.name);
        }

        vorPosList.put(pos, newData);
        vorPosMap.put(newData.name, newData);
    }

    /**
     * Does nothing for a position that has no waypoint.
     */
    public static void RemoveWaypoints(BlockPos pos){
    	VORData data = vorPosList.get(pos);
    	if (data != null){
    		String name = data.name;
    		vorPosList.remove(pos);
        	vorPosMap.remove(name);
    	}
    }

    public VORData getData(String name)
    {
        return vorPosMap.get(name);
    }
}
