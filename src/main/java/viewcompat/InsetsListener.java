package viewcompat;

import android.view.View;

/** Hears the window insets dispatched to a view and returns the insets it leaves. */
public interface InsetsListener {
    /**
     * Must return non-null; its wrapped insets go back to the framework.
     */
    Insets onApplyWindowInsets(View view, Insets insets);
}
