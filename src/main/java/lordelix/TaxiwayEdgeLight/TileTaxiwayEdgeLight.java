/*
 * Empty TileNormal subclass that gives the taxiway edge light its own tile entity type.
 */
package lordelix.TaxiwayEdgeLight;

import lordelix.Normal.TileNormal;

public class TileTaxiwayEdgeLight extends TileNormal {
}
