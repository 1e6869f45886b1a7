/*
 * Null-safe object equality that delegates to java.util.Objects.equals.
 */
package compat;

import java.util.Objects;

public class ObjectUtil {

    /** Null-safe equals. */
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
