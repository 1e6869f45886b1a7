/*
 * Robolectric tests of ActionDispatcher kinds wired to app classes. They cover insets kept by the
 * coordinator, menu callbacks reaching the window, the two sides of a connection combined, ad load
 * reports by thread and ad events handed to sinks. recorder logs each listener call into calls,
 * and each test compares that log with the expected order.
 */
package app.dispatch;

import static org.junit.Assert.*;

import adcallbacks.LoadCallback;
import adrequest.AdRequestInfo;
import adsinternal.*;
import android.os.*;
import android.view.*;
import android.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import apiclient.*;
import appcompat.*;
import com.dogcat.animated.activities.StickerPackListActivity;
import com.google.android.gms.internal.ads.*;
import connection.ConnectionStatus;
import interstitial.InterstitialController;
import java.lang.reflect.Proxy;
import java.util.*;
import java.util.concurrent.locks.ReentrantLock;
import menu.MenuModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class CallbackJobsTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own launched activity and
     * an empty log.
     */
    StickerPackListActivity activity = Robolectric.setupActivity(StickerPackListActivity.class);
    List<String> calls = new ArrayList<>();
    boolean overflow;

    /** A listener of the given type that records each call with its first argument and gives answer. */
    <T> T recorder(Class<T> type, Object answer) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, (proxy, method, args) -> {
            // A thread without a Looper gets a suffix, so a no-fill report from a worker is logged
            // as onAdFailedToLoad No fill in background.
            calls.add(method.getName() + " " + args[0] + (Looper.myLooper() == null ? " in background" : ""));
            // Boolean methods return answer, which must then be non-null; every other method
            // returns null.
            return method.getReturnType() == boolean.class ? answer : null;
        }));
    }

    @Test
    public void coordinatorKeepsNewInsets() {
        CoordinatorLayout layout = (CoordinatorLayout) activity.drawerLayout.getChildAt(0);
        WindowInsets insets = new WindowInsets.Builder().setSystemWindowInsets(android.graphics.Insets.of(0, 24, 0, 0)).build();
        // The layout hands back the very insets object it was given.
        assertSame(insets, layout.dispatchApplyWindowInsets(insets));
        viewcompat.Insets kept = layout.mLastInsets;
        assertEquals(24, kept.getSystemWindowInsetTop());
        // Insets with a top of 24 turn on the status bar background, enable drawing and request a
        // layout.
        assertTrue(layout.mDrawStatusBarBackground && !layout.willNotDraw() && layout.isLayoutRequested());
        // A copy with equal content leaves the kept wrapper in place, because Insets equality
        // compares the wrapped insets.
        layout.dispatchApplyWindowInsets(new WindowInsets(insets));
        assertSame(kept, layout.mLastInsets);
    }

    @Test
    public void delegateTellsTheWindow() {
        MenuModel menu = new MenuModel(activity, null);
        DelegateImpl delegate = new DelegateImpl();
        delegate.window = activity.getWindow();
        ActionDispatcher presenter = new ActionDispatcher(delegate, 9);
        delegate.window.setCallback(recorder(Window.Callback.class, false));
        presenter.onCloseMenu(menu, true);
        // The presenter reports true even though the window callback answered false.
        assertTrue(presenter.onOpenSubMenu(menu));
        delegate.window.setCallback(null);
        // With no window callback nothing is logged, and the result is still true.
        assertTrue(presenter.onOpenSubMenu(menu));
        assertEquals(List.of("onPanelClosed 108", "onMenuOpened 108"), calls);
    }

    @Test
    public void toolbarReportsMenuModeChanges() {
        ToolbarBar bar = new ToolbarBar();
        bar.decorToolbar.toolbar = new Toolbar(activity) {
            @Override
            public boolean isOverflowMenuShowing() {
                return overflow;
            }
        };
        MenuModel menu = new MenuModel(activity, new ActionDispatcher(bar, 9));
        menu.changeMenuMode();
        bar.windowCallback = recorder(Window.Callback.class, false);
        // The overflow menu is hidden, so onPreparePanel is asked, and its false answer stops
        // there.
        menu.changeMenuMode();
        // A kind 6 dispatcher's onMenuModeChange adds nothing to the log.
        new ActionDispatcher(bar, 6).onMenuModeChange(menu);
        bar.windowCallback = recorder(Window.Callback.class, true);
        menu.changeMenuMode();
        overflow = true;
        // With the overflow menu showing, only onPanelClosed 108 is logged, and onPreparePanel is
        // not asked.
        menu.changeMenuMode();
        assertEquals(List.of("onPreparePanel 0", "onPreparePanel 0", "onMenuOpened 108", "onPanelClosed 108"), calls);
    }

    @Test
    public void combinesBothSidesOfAConnection() {
        ClientState state = new ClientState();
        state.listener = recorder(ConnectionListener.class, null);
        state.delegate = new ManagedClient();
        ActionDispatcher local = new ActionDispatcher(state, 9);
        Bundle first = new Bundle();
        // The remote side is still unknown, so nothing is reported yet.
        local.onConnected(first);
        state.remoteStatus = ConnectionStatus.SUCCESS;
        Bundle later = new Bundle();
        later.putInt("id", 7);
        local.onConnected(later);
        // The first hint is the one reported, and it now also holds the later bundle's id of 7.
        assertEquals(7, first.getInt("id"));
        ConnectionStatus failure = new ConnectionStatus(8);
        local.onConnectionFailed(failure);
        // A suspension not caused by the peer goes to the delegate, not to the listener.
        local.onConnectionSuspended(1, false);
        assertTrue(state.delegate.suspended);
        local.onConnectionSuspended(2, true);
        assertEquals(List.of("onConnected " + first, "onConnectionFailed " + failure, "onConnectionSuspended 2"), calls);
        assertFalse(((ReentrantLock) state.lock).isLocked());

        ActionDispatcher resume = new ActionDispatcher(state.delegate);
        resume.notifyClient();
        assertFalse(state.delegate.suspended);
        ((java.lang.ref.WeakReference) resume.target).clear();
        resume.notifyClient();
    }

    @Test
    public void loadsAdsInTheForegroundOrInTheBackground() throws Exception {
        ActionDispatcher.initializeAds(activity, new AdRequestInfo(), recorder(LoadCallback.class, null));
        assertFalse(InterstitialController.getInstance().isAdReady());
        // Setting j8.j and M7.za moves the next load's report onto a background thread.
        j8.j.value = true;
        M7.za.value = true;
        try {
            ActionDispatcher.initializeAds(activity, new AdRequestInfo(), recorder(LoadCallback.class, null));
            // Waits up to 100 times 20 ms, two seconds in all, for the background report.
            for (int i = 0; i < 100 && calls.size() < 2; i++) {
                Thread.sleep(20);
            }
        } finally {
            j8.j.value = false;
            M7.za.value = false;
        }
        assertEquals(List.of("onAdFailedToLoad No fill", "onAdFailedToLoad No fill in background"), calls);
    }

    @Test
    public void passesAdEventsAndBannersOn() {
        Sj sink = new Sj();
        AdResponse response = new AdResponse();
        new ActionDispatcher(sink, 9).o(response);
        new ActionDispatcher(sink, 9).w(new Exception("timeout"));
        // o wraps the response in a cq event and w wraps the failure's message in an Rz event, in
        // call order.
        assertSame(response, ((cq) sink.events.get(0)).response);
        assertEquals("timeout", ((Rz) sink.events.get(1)).message);
        Rd holder = new Rd();
        T3_2 value = new T3_2();
        new ActionDispatcher(holder, 9).k(value);
        assertSame(value, holder.value);

        AdManagerBridge bridge = new AdManagerBridge();
        bridge.context = activity;
        assertSame(activity, ((View) new ActionDispatcher(bridge, 9).createBanner().value).getContext());
    }
}
