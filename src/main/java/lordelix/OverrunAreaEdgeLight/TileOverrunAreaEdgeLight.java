/*
 * Empty TileNormal subclass that gives the overrun area edge light its own tile entity type.
 */
package lordelix.OverrunAreaEdgeLight;

import lordelix.Normal.TileNormal;

public class TileOverrunAreaEdgeLight extends TileNormal {
}
