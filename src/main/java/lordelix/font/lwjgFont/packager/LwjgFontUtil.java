/*
 * Null-or-empty tests for strings and arrays, in one call each.
 */
package lordelix.font.lwjgFont.packager;

public class LwjgFontUtil {
    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }
}
