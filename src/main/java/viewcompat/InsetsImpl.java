package viewcompat;

import android.view.WindowInsets;

/** The framework insets behind an Insets. */
public class InsetsImpl {

    public final WindowInsets insets;

    public InsetsImpl(WindowInsets insets) {
        this.insets = insets;
    }

    /**
     * True once a view has consumed these insets.
     */
    public boolean isConsumed() {
        return insets.isConsumed();
    }
}
