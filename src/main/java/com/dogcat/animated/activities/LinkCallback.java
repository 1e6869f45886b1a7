package com.dogcat.animated.activities;

import adflow.AdFlowCallback;

import android.content.Intent;
import android.net.Uri;

import com.dogcat.animated.R;

/** Opens a drawer link once its interstitial has closed: kind 0 the more-apps link, kind 1 the games link. */
public class LinkCallback implements AdFlowCallback {

    public final StickerPackListActivity activity;
    public final int kind;

    public LinkCallback(StickerPackListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAdFlowDone() {
        // Kind 0 takes its link from resources; any other kind opens the games page.
        String url = kind == 0 ? activity.getString(R.string.link_apps) : "https://www.stickerstudio.example/games";
        // A plain view intent, so the system picks which app opens it.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
