package navigation;

/** Hears the navigation drawer's item taps. */
public interface ItemSelectedListener {
}
