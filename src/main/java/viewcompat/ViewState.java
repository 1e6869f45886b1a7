package viewcompat;

import java.util.WeakHashMap;

/** State kept per view without keeping the view alive. */
public class ViewState {
    public static final WeakHashMap registry = new WeakHashMap();
}
