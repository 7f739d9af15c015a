/*
 * Tile entity for the guide-panel block, adding nothing to TileNormal.
 */
package lordelix.GuidePanel;

import lordelix.Normal.TileNormal;

public class TileGuidePanel extends TileNormal {
}
