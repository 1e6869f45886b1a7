/*
 * Robolectric tests of the launcher's navigation drawer and the details button. They trace each
 * tap to the intent it starts, with or without a ready interstitial. closeAtOnce serves as the
 * loaded Ad: it counts each show in shown and runs the close action at once, so the action after
 * the ad happens before the tap returns.
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.*;
import com.dogcat.animated.R;
import com.dogcat.animated.activities.*;
import com.google.android.material.navigation.NavigationView;
import interstitial.InterstitialController;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    StickerPackListActivity activity = Robolectric.setupActivity(StickerPackListActivity.class);
    NavigationView nav = activity.findViewById(R.id.nav_view);
    InterstitialController ads = InterstitialController.getInstance();
    int shown;

    void closeAtOnce(Activity on, Runnable closed) {
        shown++;
        closed.run();
    }

    /**
     * Runs the item's action and returns the activity it then started, or null when none was
     * started.
     */
    Intent tap(int id) {
        nav.getMenu().performIdentifierAction(id, 0);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Reduces an intent to one string: the short class name of an explicit target, the shared text
     * of a chooser, or else the data Uri.
     */
    static String link(Intent intent) {
        return intent.getComponent() != null ? intent.getComponent().getShortClassName()
                : Intent.ACTION_CHOOSER.equals(intent.getAction()) ? ((Intent) intent.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT)
                : intent.getDataString();
    }

    @Test
    public void startsAndATapOpensItsLinkAndClosesTheDrawer() {
        assertSame(activity, nav.listener);
        assertEquals(12, nav.getMenu().size());
        assertEquals("https://play.google.com/store/apps/details?id=com.dogcat.animated", link(tap(R.id.nav_rate)));
        // The tap also closed the drawer, leaving the navigation view GONE.
        assertEquals(View.GONE, nav.getVisibility());
    }

    @Test
    public void itemsWithoutAnAd() {
        String site = "https://www.stickerstudio.example/";
        String[] expected = {".activities.StickerPackDetailsActivity", site + "games", "https://play.google.com/store/apps/details?id=com.loveanimated.pro",
            site + "dares", site + "follow", site + "more-apps", site + "privacy",
            "Dog and Cat Funny Stickers\nDownload and Share now\n  https://play.google.com/store/apps/details?id=com.dogcat.animated",
            site + "sticker-maker", site + "feedback?id=com.dogcat.animated"};
        int[] ids = {R.id.nav_add_pack, R.id.nav_arcade, R.id.nav_buy_pro, R.id.nav_dares, R.id.nav_follow, R.id.nav_more_apps,
            R.id.nav_privacy, R.id.nav_share, R.id.nav_sticker_maker, R.id.nav_support};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(expected[i], link(tap(ids[i])));
        }
        // Exit starts nothing and finishes the activity.
        assertNull(tap(R.id.nav_exit));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adItemsShowTheAdThenRunTheirAction() {
        int[] ids = {R.id.nav_add_pack, R.id.nav_arcade, R.id.nav_more_apps, R.id.nav_share};
        // The share text comes from a tap made before any ad is loaded, so the ad path must
        // produce the same text.
        String[] expected = {".activities.StickerPackDetailsActivity", "https://www.stickerstudio.example/games",
            "https://www.stickerstudio.example/more-apps", link(tap(R.id.nav_share))};
        for (int i = 0; i < ids.length; i++) {
            // showAd clears the ad, so each tap needs a freshly loaded one.
            ads.onAdLoaded(this::closeAtOnce);
            assertEquals(expected[i], link(tap(ids[i])));
            assertEquals(i + 1, shown);
            // No ad is ready after the show, since the reload that follows fills nothing here.
            assertFalse(ads.isAdReady());
        }
    }

    @Test
    public void detailsButtonAddsThePackAfterAnyAd() {
        StickerPackDetailsActivity details = Robolectric.setupActivity(StickerPackDetailsActivity.class);
        View button = ((ViewGroup) details.findViewById(android.R.id.content)).getChildAt(0);
        // No ad is ready, so this click adds the pack at once.
        button.performClick();
        ads.onAdLoaded(this::closeAtOnce);
        button.performClick();
        assertEquals(1, shown);
        // Both clicks, with and without the ad, start the same WhatsApp intent.
        for (int i = 0; i < 2; i++) {
            Intent intent = shadowOf(details).getNextStartedActivity();
            assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", intent.getAction());
            assertEquals("Dog and Cat Funny Stickers", intent.getStringExtra("sticker_pack_name"));
        }
    }

    @Test
    public void noStartDrawerThrows() {
        activity.drawerLayout.removeView(nav);
        // Without the start drawer, tapping dares throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> nav.getMenu().performIdentifierAction(R.id.nav_dares, 0));
        nav.listener = null;
        // With no listener, the menu reports the item as unhandled.
        assertFalse(nav.getMenu().performIdentifierAction(R.id.nav_dares, 0));
    }
}
