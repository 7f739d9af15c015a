/*
 * Callback for a single int value: accept takes it and returns nothing.
 */
package lordelix.util;

public interface Consumer {
    void accept(int value);
}
