/*
 * Tile entity type for the taxiway centre line light, adding nothing to TileNormal.
 */
package lordelix.TaxiwayCenterLineLight;

import lordelix.Normal.TileNormal;

public class TileTaxiwayCenterLineLight extends TileNormal{

}
