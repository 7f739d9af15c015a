package lordelix.PAPI;

import lordelix.Navigation.ILS.ILSManager;
import lordelix.Normal.TileNormal;

public class TilePAPI extends TileNormal {
	enum PAPIMode {
		L(-0.056f),
		LC(-0.028f),
		CR(0.028f),
		R(0.056f);

		private final double colorSwitchAngBase;

		PAPIMode(double ang) {
			this.colorSwitchAngBase = ang;
		}

		/**
		 * Radians: the ILS approach angle plus the per-mode offset, lowest for L and highest for
		 * R.
		 */
		public double getColorSwitchAngBase() {
			return ILSManager.ilsApproachAngRad + colorSwitchAngBase;
		}
	}

	public PAPIMode mode;

	public TilePAPI() {
		mode = PAPIMode.R;
	}

	public TilePAPI(PAPIMode mode) {
		this.mode = mode;
	}
}
