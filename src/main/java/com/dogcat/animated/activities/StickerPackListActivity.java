/*
 * Sets up the launcher screen. It inflates the drawer menu into the navigation view, makes this
 * activity the view's item listener and starts loading an interstitial, so an ad may be ready by
 * the first drawer tap.
 */
package com.dogcat.animated.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.drawerlayout.widget.DrawerLayout;

import com.dogcat.animated.R;
import com.google.android.material.navigation.NavigationView;

import interstitial.InterstitialController;

import navigation.ItemSelectedListener;

/** Launcher: the sticker pack list, with the navigation drawer whose items ActionDispatcher kind 6 handles. */
public class StickerPackListActivity extends Activity implements ItemSelectedListener {

    public String storeUrlPrefix = "https://play.google.com/store/apps/details?id=";
    public DrawerLayout drawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_pack_list);
        drawerLayout = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        getMenuInflater().inflate(R.menu.drawer, navigationView.getMenu());
        navigationView.listener = this;
        // The controller keeps whatever ad this load fills until a later showAd takes it.
        InterstitialController.getInstance().load(this);
    }

    /**
     * ActivityCallback calls this once the interstitial has closed.
     */
    public void performMenuAction() {
        startActivity(new Intent(this, StickerPackDetailsActivity.class));
    }
}
