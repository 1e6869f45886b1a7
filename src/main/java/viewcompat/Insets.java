/*
 * Wraps framework WindowInsets in an InsetsImpl. Equality and hashing go to the wrapped insets, so
 * two wrappers with equal content compare equal.
 */
package viewcompat;

import android.view.WindowInsets;

/** Window insets, equal to others with the same content. */
public class Insets {

    public final InsetsImpl impl;

    public Insets(WindowInsets insets) {
        this.impl = new InsetsImpl(insets);
    }

    public int getSystemWindowInsetTop() {
        return impl.insets.getSystemWindowInsetTop();
    }

    @Override
    public boolean equals(Object other) {
        // Any object that is not an Insets, null included, is unequal.
        return other instanceof Insets && impl.insets.equals(((Insets) other).impl.insets);
    }

    @Override
    public int hashCode() {
        return impl.insets.hashCode();
    }
}
