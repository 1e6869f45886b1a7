package adflow;

/** The step that runs once an interstitial has closed. */
public interface AdFlowCallback {
    /**
     * Runs once per shown ad, after it closes and before the next load.
     */
    void onAdFlowDone();
}
