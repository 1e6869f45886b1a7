package actions;

import adflow.AdFlowCallback;

import com.dogcat.animated.activities.StickerPackListActivity;

/** Runs an activity step once its interstitial has closed: kind 16 the menu action. */
public class ActivityCallback implements AdFlowCallback {

    public final StickerPackListActivity activity;

    /**
     * This callback always runs the menu action when the ad closes.
     */
    public ActivityCallback(StickerPackListActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onAdFlowDone() {
        // Opens the sticker pack details screen once the ad is gone.
        activity.performMenuAction();
    }
}
