/*
 * Tile entity type for the touchdown zone light, adding nothing to TileNormal.
 */
package lordelix.RunwayTouchdownZoneLight;

import lordelix.Normal.TileNormal;

public class TileRunwayTouchdownZoneLight extends TileNormal{

}
