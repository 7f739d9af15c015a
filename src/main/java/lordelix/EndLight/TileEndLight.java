/*
 * Tile entity for the end-light block, adding nothing to TileNormal.
 */
package lordelix.EndLight;

import lordelix.Normal.TileNormal;

public class TileEndLight extends TileNormal {
}
