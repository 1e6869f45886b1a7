package com.dogcat.animated.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import app.dispatch.ActionDispatcher;

import interstitial.InterstitialController;

/** The sticker pack screen: its button adds the pack to WhatsApp, after an interstitial when one is ready. */
public class StickerPackDetailsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button button = new Button(this);
        button.setText("Add to WhatsApp");
        button.setOnClickListener(v -> {
            // With no ad ready, the pack is added at once and the click never waits for a load.
            if (InterstitialController.getInstance().isAdReady()) {
                // Dispatcher kind 24 adds the pack after the ad closes, so both paths end in the
                // same WhatsApp intent.
                InterstitialController.getInstance().showAd(this, new ActionDispatcher(this, 24));
            } else {
                addStickerPack();
            }
        });
        setContentView(button);
    }

    /** Asks WhatsApp to add the app's sticker pack. */
    public void addStickerPack() {
        Intent intent = new Intent("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent.putExtra("sticker_pack_id", "1");
        intent.putExtra("sticker_pack_authority", "com.dogcat.animated.stickercontentprovider");
        intent.putExtra("sticker_pack_name", "Dog and Cat Funny Stickers");
        startActivity(intent);
    }
}
