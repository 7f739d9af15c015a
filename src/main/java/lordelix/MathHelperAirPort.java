/*
 * Wraps an angle in radians into [-π, π). For example, 4 stays 4 after the modulo, is at least π,
 * and becomes 4 − 2π ≈ −2.28.
 */
package lordelix;

public class MathHelperAirPort {
	public static double wrapAngleToPI_double(double angle) {
		angle %= Math.PI * 2D;
		if (angle >= Math.PI) {
			angle -= Math.PI * 2D;
		}
		if (angle < -Math.PI) {
			angle += Math.PI * 2D;
		}
		return angle;
	}
}
