/*
 * Tile entity for the centre-line light block; it adds no state or behaviour to TileNormal.
 */
package lordelix.RunwayCenterLineLight;

import lordelix.Normal.TileNormal;

public class TileRunwayCenterLineLight extends TileNormal {
}
