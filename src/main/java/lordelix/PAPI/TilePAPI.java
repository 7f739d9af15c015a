/*
 * Tile entity that holds a PAPI unit's mode, which sets the elevation angle where its lamp changes
 * colour. The mode is saved to NBT under "mode" by its enum name.
 */
package lordelix.PAPI;

import lordelix.Navigation.ILS.ILSManager;
import lordelix.Normal.TileNormal;

import net.minecraft.nbt.NBTTagCompound;

public class TilePAPI extends TileNormal {
	/**
	 * Each constant is an offset in radians that is added to ILSManager.ilsApproachAngRad whenever
	 * the getter is called, so the threshold always follows that field's current value.
	 */
	enum PAPIMode {
		L(-0.056f),
		LC(-0.028f),
		CR(0.028f),
		R(0.056f);

		private final double colorSwitchAngBase;

		PAPIMode(double ang) {
			this.colorSwitchAngBase = ang;
		}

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

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		compound.func_74778_a("mode", mode.name());
		return super.func_189515_b(compound);
	}

	@Override
	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		// If the key is absent, the current mode is kept. If the stored name matches no constant,
		// valueOf throws IllegalArgumentException.
		if (compound.func_74764_b("mode")) mode = PAPIMode.valueOf(compound.func_74779_i("mode"));
	}
}
