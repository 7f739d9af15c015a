/*
 * Immutable per-frame values: runway heading in degrees, position deviations in radians and
 * heading deviation.
 */
package lordelix.Navigation.ILS;

public class ILSUseDataSet {

	public final double ilsAngDeg, diffPosYaw, diffPosPitch,diffYaw;

	public ILSUseDataSet(double angDeg, double diffPosYaw, double diffPosPitch,double diffYaw) {
		this.ilsAngDeg = angDeg;
		this.diffPosYaw = diffPosYaw;
		this.diffPosPitch = diffPosPitch;
		this.diffYaw = diffYaw;
	}


}
