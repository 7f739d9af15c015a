package lordelix.VORDME;

import lordelix.Normal.TileNormal;

public class TileVORDME extends TileNormal
{
	/**
	 * Only zero is ever assigned here. The getter widens this int to a double.
	 */
	int freqency = 0;
	public double getFreqency()
	{
		return freqency;
	}
}
