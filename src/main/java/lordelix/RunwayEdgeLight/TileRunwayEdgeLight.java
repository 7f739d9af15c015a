/*
 * Gives runway edge light blocks their own tile type, with no members beyond those of TileNormal.
 */
package lordelix.RunwayEdgeLight;

import lordelix.Normal.TileNormal;

public class TileRunwayEdgeLight extends TileNormal {
}
