/*
 * Two final ints with value equality, so two separate instances holding the same x and z find the
 * same HashMap entry.
 */
package lordelix.util;

/**
 * Chunk coordinates used as a HashMap key.
 */
public class Vec2I {
    public final int x;
    public final int z;

    public Vec2I(int x, int z) {
        this.x = x;
        this.z = z;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Vec2I)) return false;
        Vec2I other = (Vec2I) obj;
        return x == other.x && z == other.z;
    }

    @Override
    public int hashCode() {
        // For example, (1, 2) hashes to 31 * 1 + 2 = 33, the same as (0, 33); equals still tells
        // the two apart.
        return 31 * x + z;
    }
}
