/*
 * Tile entity whose getFrequency returns its int frequency field, starting at 0, as a double.
 */
package lordelix.VORDME;

import lordelix.Normal.TileNormal;

public class TileVORDME extends TileNormal
{
	int frequency = 0;
	public double getFrequency()
	{
		return frequency;
	}
}
