package viewcompat;

import android.view.View;

/** View flags and listeners in Insets terms. */
public class ViewFlags {

    public static boolean getFitsSystemWindows(View view) {
        return view.getFitsSystemWindows();
    }

    /** The framework's insets go to the listener wrapped, and the insets it returns go back unwrapped. */
    public static void setOnApplyWindowInsetsListener(View view, InsetsListener listener) {
        // A new Insets wraps each dispatch; a null return from the listener fails here.
        view.setOnApplyWindowInsetsListener((v, insets) -> listener.onApplyWindowInsets(v, new Insets(insets)).impl.insets);
    }
}
