/*
 * Gathers many unrelated callback roles in one class: the int kind chosen at construction decides
 * which role an instance plays, and target holds the object that role works on. Each method casts
 * target to the type its role expects, so calling a method meant for another role fails with a
 * ClassCastException. The int-only constructor builds the target itself for a few kinds, while the
 * other constructors take it ready-made or wrap it in a weak reference. Methods whose target may
 * be used across threads lock on the target or on a lock it holds before touching it.
 */
package app.dispatch;

import actions.ActivityCallback;

import adcallbacks.LoadCallback;

import adflow.AdFlowCallback;

import adrequest.AdRequestInfo;

import adsflags.FlagStore;

import adsinternal.AdManagerBridge;
import adsinternal.AdResponse;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import animatedfactory.AnimatedImageFactory;

import animation.AnimatedBackend;

import animationinfo.AnimationInfo;

import apiclient.ClientState;
import apiclient.ConnectionListener;
import apiclient.ManagedClient;

import appcompat.DelegateImpl;
import appcompat.ToolbarBar;

import arrays.ArrayPoolStore;

import banner.BannerFactory;

import buffers.PooledBuffer;

import com.dogcat.animated.R;
import com.dogcat.animated.activities.LinkCallback;
import com.dogcat.animated.activities.StickerPackDetailsActivity;
import com.dogcat.animated.activities.StickerPackListActivity;
import com.facebook.animated.webp.WebPImage;
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;
import com.facebook.soloader.t_2;
import com.google.android.gms.internal.ads.FE;
import com.google.android.gms.internal.ads.M7;
import com.google.android.gms.internal.ads.Ny;
import com.google.android.gms.internal.ads.Rd;
import com.google.android.gms.internal.ads.Rz;
import com.google.android.gms.internal.ads.S3_2;
import com.google.android.gms.internal.ads.Sj;
import com.google.android.gms.internal.ads.T3_2;
import com.google.android.gms.internal.ads.Yy;
import com.google.android.gms.internal.ads.cq;
import com.google.android.gms.internal.ads.fc;
import com.google.android.gms.internal.ads.j8;
import com.google.android.material.navigation.NavigationView;

import compat.ObjectUtil;

import connection.ConnectionStatus;

import construction.InstanceFactory;

import coordinator.ChildParams;

import creation.Creator;

import datasource.BaseSource;
import datasource.SimpleSource;

import decodeoptions.DecodeOptions;

import decoding.Decoder;

import diskcache.WriteLock;

import dynamic.ObjectWrapper;

import encoding.DataEncoder;
import encoding.EncodeOptions;

import engine.ResourceEngine;
import engine.ResourceSource;

import errors.Failures;

import holders.ValuePair;

import images.DecodedImage;
import images.EncodedImage;
import images.QualityInfo;

import interstitial.InterstitialController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.locks.Lock;

import json.JsonFailure;

import menu.MenuCallback;
import menu.MenuModel;
import menu.PresenterCallback;

import modelloaders.ConvertingLoader;
import modelloaders.DataConverter;
import modelloaders.FetcherFactory;
import modelloaders.Loader;
import modelloaders.LoaderFactory;
import modelloaders.LoaderRegistry;
import modelloaders.PassThroughLoader;
import modelloaders.ResourceLoader;
import modelloaders.UriLoader;

import navigation.ItemSelectedListener;

import pooling.PoolSettings;

import references.SharedRef;

import runnables.TaskRunnable;

import suppliers.ValueSupplier;

import tasks.TaskState;

import text.StringJoin;

import threading.BackgroundExecutors;

import viewcompat.Insets;
import viewcompat.InsetsImpl;
import viewcompat.InsetsListener;
import viewcompat.ViewFlags;

/**
 * Multi-purpose callback: {@link #kind} selects the behaviour and {@link #target} holds the wrapped object.
 */
public final class ActionDispatcher implements InsetsListener, InstanceFactory, S3_2, MenuCallback, AnimationInfo, Yy, Ny, BannerFactory, FetcherFactory, DataEncoder, LoaderFactory, Creator, Decoder, ConnectionListener, com.bumptech.glide.integration.webp.c_2, ValueSupplier, AdFlowCallback, PresenterCallback {

    /**
     * Volatile, so a value written by one thread is seen by readers on other threads without
     * locking.
     */
    public static volatile ActionDispatcher instance;
    /**
     * Fixed at construction; only onMenuModeChange, onMenuItemSelected, onAdFlowDone and build
     * branch on it, while the other methods rely on the target type alone.
     */
    public final int kind;
    /**
     * Its runtime type must match what the called method casts it to; it is public, so callers may
     * assign it after construction.
     */
    public Object target;

    /**
     * Sets only kind, so target stays null until assigned from outside, and the boolean plays no
     * part here.
     */
    public ActionDispatcher(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Kind 21 holds the client through a WeakReference so this dispatcher does not keep it
     * reachable; notifyClient reads it back.
     */
    public ActionDispatcher(ManagedClient client) {
        this.kind = 21;
        this.target = new WeakReference<>(client);
    }

    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kinds 2, 5, 12 and 14 get a ready target: a shared failure value, a TaskState for
     * setException, a deque that obtain and offer use as a WriteLock pool, and a DataConverter
     * that build wraps. Any other kind, for example 3, gets an empty HashSet that getAll exposes.
     */
    public ActionDispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                this.target = Failures.nullError;
                return;
            case 5:
                this.target = new TaskState();
                return;
            case 12:
                this.target = new ArrayDeque();
                return;
            case 14:
                this.target = new DataConverter(7);
                return;
            default:
                this.target = new HashSet();
                return;
        }
    }

    private final void closeMenu(MenuModel menu) {
    }

    /**
     * M7.a is called with the context before either flag is read. The load goes through a
     * background TaskRunnable of kind 8 only when both flag reads give true; otherwise fc starts
     * it on the calling thread.
     */
    public static void initializeAds(Context context, AdRequestInfo request, LoadCallback callback) {
        M7.a(context);
        if ((Boolean) j8.j.s() && (Boolean) FlagStore.instance.reader.read(M7.za)) {
            BackgroundExecutors.background.execute(new TaskRunnable(context, request, callback, 8, false));
        } else {
            new fc(context, request.params).f(callback);
        }
    }

    /**
     * Only valid for instances built with the ManagedClient constructor, since target must be a
     * WeakReference here.
     */
    public void notifyClient() {
        ManagedClient client = (ManagedClient) ((WeakReference) this.target).get();
        // The referent may already have been cleared, in which case nothing is forwarded.
        if (client != null) {
            ManagedClient.handleCallback(client);
        }
    }

    /**
     * Delegates the same way whether or not all menus are closing.
     */
    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        ((DelegateImpl) this.target).checkCloseActionMenu(menu);
    }

    @Override
    public void onMenuModeChange(MenuModel menu) {
        // Kind 6 is the navigation-view role, whose menu needs no mode change handling.
        switch (this.kind) {
            case 6:
                return;
            default:
                ToolbarBar toolbarBar = (ToolbarBar) this.target;
                if (toolbarBar.windowCallback != null) {
                    // If the overflow menu is already showing, the panel is reported closed;
                    // otherwise it is reported opened only after onPreparePanel agrees. Both calls
                    // use panel id 108.
                    if (!toolbarBar.decorToolbar.toolbar.isOverflowMenuShowing()) {
                        if (toolbarBar.windowCallback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
                            toolbarBar.windowCallback.onMenuOpened(108, menu);
                            return;
                        }
                        return;
                    }
                    toolbarBar.windowCallback.onPanelClosed(108, menu);
                    return;
                }
                return;
        }
    }

    /**
     * Returns true whether or not the window has a callback, so the submenu counts as handled
     * either way.
     */
    @Override
    public boolean onOpenSubMenu(MenuModel menu) {
        Window.Callback callback = ((DelegateImpl) this.target).window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
            return true;
        }
        return true;
    }

    /**
     * Frame count, loop count, width and height are all read straight from the backend's image on
     * each call, with nothing cached here.
     */
    @Override
    public int getFrameCount() {
        return ((AnimatedBackend) this.target).image.getFrameCount();
    }

    @Override
    public int getLoopCount() {
        return ((AnimatedBackend) this.target).image.getLoopCount();
    }

    public int getWidth() {
        return ((AnimatedBackend) this.target).image.getWidth();
    }

    public int getHeight() {
        return ((AnimatedBackend) this.target).image.getHeight();
    }

    /**
     * Copies the whole input stream into the file and reports success as a boolean; the input
     * stream is left open for the caller.
     */
    @Override
    public boolean encode(Object data, File file, EncodeOptions options) {
        InputStream inputStream = (InputStream) data;
        ArrayPoolStore arrays = (ArrayPoolStore) this.target;
        // Borrows a 65536-byte array from the pool instead of allocating one per call; it goes
        // back to the pool in the finally block.
        byte[] buffer = (byte[]) arrays.get(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                // Reads until -1, writing only the count actually read, so a short read such as
                // 100 bytes writes exactly 100.
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
            // success is set only after the explicit close, so data that fails to flush on close
            // still returns false.
            success = true;
        } catch (IOException e) {
            // Logs only at DEBUG level and above for this tag; either way the method reports
            // failure by returning false rather than throwing.
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            // Runs after both success and failure; on success this is a second close of the same
            // stream, which FileOutputStream accepts.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            // Returns the buffer on every path, including after an IOException.
            arrays.put(buffer);
        }
        return success;
    }

    @Override
    public void o(Object value) {
        FE fe = (Sj) this.target;
        AdResponse response = (AdResponse) value;
        // Calls u1 while holding the target's monitor, the same monitor w uses, so the two
        // callbacks cannot interleave on one target.
        synchronized (fe) {
            fe.u1(new cq(response, 26));
        }
    }

    /**
     * Builds an empty EnumSet from a generic type: a target such as EnumSet<TimeUnit> gives
     * EnumSet.noneOf(TimeUnit.class).
     */
    @Override
    public Object construct() {
        Type type = (Type) this.target;
        // A raw EnumSet type has no type arguments and is rejected here.
        if (!(type instanceof ParameterizedType)) {
            throw new JsonFailure("Invalid EnumSet type: " + type.toString());
        }
        Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
        // A type variable or wildcard as the element type is not a Class and falls through to the
        // exception below.
        if (elementType instanceof Class) {
            return EnumSet.noneOf((Class) elementType);
        }
        throw new JsonFailure("Invalid EnumSet type: " + type.toString());
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        // Only kind 6, whose target is a NavigationView, handles items; every other kind reports
        // the item as not handled.
        switch (this.kind) {
            case 6: {
                ItemSelectedListener listener = ((NavigationView) this.target).listener;
                boolean handled;
                if (listener != null) {
                    // The listener is assumed to be the list activity; any other listener type
                    // throws ClassCastException.
                    StickerPackListActivity stickerPackListActivity = (StickerPackListActivity) listener;
                    int itemId = item.getItemId();
                    String storeUrlPrefix = stickerPackListActivity.storeUrlPrefix;
                    switch (itemId) {
                        case R.id.nav_add_pack:
                            // Items behind an interstitial show the ad when one is ready and
                            // continue from the ad's callback; otherwise they act at once.
                            if (InterstitialController.getInstance().isAdReady()) {
                                InterstitialController.getInstance().showAd(stickerPackListActivity, new ActivityCallback(stickerPackListActivity, 16));
                                break;
                            } else {
                                stickerPackListActivity.performMenuAction();
                                break;
                            }
                        case R.id.nav_arcade:
                            if (InterstitialController.getInstance().isAdReady()) {
                                InterstitialController.getInstance().showAd(stickerPackListActivity, new LinkCallback(stickerPackListActivity, 1));
                                break;
                            } else {
                                stickerPackListActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.stickerstudio.example/games")));
                                break;
                            }
                        case R.id.nav_buy_pro:
                            stickerPackListActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.loveanimated.pro")));
                            break;
                        case R.id.nav_dares:
                            stickerPackListActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.stickerstudio.example/dares")));
                            break;
                        case R.id.nav_exit:
                            stickerPackListActivity.onBackPressed();
                            break;
                        case R.id.nav_follow:
                            stickerPackListActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(stickerPackListActivity.getString(R.string.link_follow))));
                            break;
                        case R.id.nav_more_apps:
                            if (InterstitialController.getInstance().isAdReady()) {
                                InterstitialController.getInstance().showAd(stickerPackListActivity, new LinkCallback(stickerPackListActivity, 0));
                                break;
                            } else {
                                stickerPackListActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(stickerPackListActivity.getString(R.string.link_apps))));
                                break;
                            }
                        case R.id.nav_privacy:
                            stickerPackListActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(stickerPackListActivity.getString(R.string.link_privacy))));
                            break;
                        case R.id.nav_rate:
                            // Builds the store link by appending the app's package id to the
                            // activity's storeUrlPrefix.
                            stickerPackListActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrlPrefix + "com.dogcat.animated")));
                            break;
                        case R.id.nav_share:
                            // The share branch is inverted relative to the others: with no ad
                            // ready it shares now, and with an ad ready the kind 25 dispatcher's
                            // onAdFlowDone builds the same share chooser afterward.
                            if (!InterstitialController.getInstance().isAdReady()) {
                                Intent intent = new Intent(Intent.ACTION_SEND);
                                intent.setType("text/plain");
                                String shareText = StringJoin.concat("Dog and Cat Funny Stickers\nDownload and Share now\n  ", storeUrlPrefix, "com.dogcat.animated");
                                intent.putExtra(Intent.EXTRA_SUBJECT, "Your subject here");
                                intent.putExtra(Intent.EXTRA_TEXT, shareText);
                                stickerPackListActivity.startActivity(Intent.createChooser(intent, "Share using"));
                                break;
                            } else {
                                InterstitialController.getInstance().showAd(stickerPackListActivity, new ActionDispatcher(stickerPackListActivity, 25));
                                break;
                            }
                        case R.id.nav_sticker_maker:
                            stickerPackListActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.stickerstudio.example/sticker-maker")));
                            break;
                        case R.id.nav_support:
                            stickerPackListActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.stickerstudio.example/feedback?id=com.dogcat.animated")));
                            break;
                        default:
                            break;
                    }
                    // Close the start-side drawer after handling the item
                    DrawerLayout drawerLayout = stickerPackListActivity.drawerLayout;
                    // Runs for every item, including unknown ids, so any selection closes the
                    // start-side drawer.
                    View drawer = drawerLayout.findDrawerWithGravity(Gravity.START);
                    if (drawer != null) {
                        drawerLayout.closeDrawer(drawer);
                    } else {
                        // A layout without a start-side drawer turns every handled selection into
                        // an exception, after the item's action has already run.
                        throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.gravityToString(Gravity.START));
                    }
                    handled = true;
                } else {
                    handled = false;
                }
                return handled;
            }
            default:
                return false;
        }
    }

    /**
     * Decodes WebP data into an animated image, creating the target's image factory on first use.
     */
    @Override
    public DecodedImage decode(EncodedImage encodedImage, int length, QualityInfo qualityInfo, DecodeOptions options) {
        AnimatedFactoryV2Impl animatedFactoryV2Impl = (AnimatedFactoryV2Impl) this.target;
        if (animatedFactoryV2Impl.mAnimatedImageFactory == null) {
            animatedFactoryV2Impl.mAnimatedImageFactory = new AnimatedImageFactory();
        }
        // A null static decoder means the animated module is absent, so decoding stops with
        // UnsupportedOperationException.
        if (AnimatedImageFactory.gifDecoder != null) {
            // Works on a clone of the shared buffer reference so the encoded image keeps its own;
            // the clone is closed in the finally block once the image is built.
            SharedRef bufferRef = SharedRef.cloneOrNull(encodedImage.bytesRef);
            try {
                PooledBuffer pooledBuffer = (PooledBuffer) bufferRef.get();
                // Uses the Java byte buffer when the pooled buffer has one, and otherwise the
                // native pointer together with the buffer size.
                WebPImage image = pooledBuffer.getByteBuffer() != null ? WebPImage.createFromByteBuffer(pooledBuffer.getByteBuffer(), options) : WebPImage.createFromNativeMemory(pooledBuffer.getNativePtr(), pooledBuffer.size(), options);
                return AnimatedImageFactory.create(encodedImage.source, options, image);
            } finally {
                SharedRef.closeSafely(bufferRef);
            }
        } else {
            throw new UnsupportedOperationException("To encode animated gif please add the dependency to the animated-gif module");
        }
    }

    /**
     * The lock covers only wrapping; the returned view is unmodifiable but still reflects later
     * changes to the set.
     */
    public Set getAll() {
        synchronized (this.target) {
            return Collections.unmodifiableSet((HashSet) this.target);
        }
    }

    /**
     * Reuses a pooled WriteLock when the deque has one and allocates a new one when it is empty;
     * polling happens under the deque's monitor.
     */
    public WriteLock obtain() {
        WriteLock writeLock;
        synchronized (this.target) {
            writeLock = (WriteLock) ((ArrayDeque) this.target).poll();
        }
        return writeLock == null ? new WriteLock() : writeLock;
    }

    public void offer(WriteLock writeLock) {
        synchronized (this.target) {
            // Caps the pool at ten entries; an eleventh returned lock is simply not kept.
            if (((ArrayDeque) this.target).size() < 10) {
                ((ArrayDeque) this.target).offer(writeLock);
            }
        }
    }

    /**
     * An error can be set only once: the first call completes the task and a later call throws
     * IllegalStateException.
     */
    public void setException(Exception exc) {
        TaskState task = (TaskState) this.target;
        synchronized (task.lock) {
            if (!task.complete) {
                // complete and exception are set before notifyAll so woken waiters already see the
                // result; listeners are then notified while the lock is still held.
                task.complete = true;
                task.exception = exc;
                task.lock.notifyAll();
                task.notifyListeners();
            } else {
                throw new IllegalStateException("Cannot set the error on a completed task.");
            }
        }
    }

    @Override
    public void w(Throwable e) {
        FE fe = (Sj) this.target;
        // The message may be null, and it is passed on unchanged.
        String message = e.getMessage();
        synchronized (fe) {
            fe.u1(new Rz(message, 9));
        }
    }

    @Override
    public void k(T3_2 value) {
        ((Rd) this.target).c(value);
    }

    /**
     * Returns one byte as 0 to 255, or -1 at end of stream.
     */
    @Override
    public int G() throws IOException {
        return ((InputStream) this.target).read();
    }

    /** Skips four bytes and returns how many were actually skipped. */
    @Override
    public long H() throws IOException {
        long remaining = 4L;
        // skip may return 0 without the stream having ended, so one byte is read to tell a stall
        // from the end. With three bytes left, skip(4) gives 3, skip(1) gives 0, read gives -1,
        // and the result is 3.
        while (remaining > 0L) {
            InputStream inputStream = (InputStream) this.target;
            long skipped = inputStream.skip(remaining);
            if (skipped > 0L) {
                remaining -= skipped;
                continue;
            }
            if (inputStream.read() == -1) {
                break;
            }
            remaining -= 1L;
        }
        return 4L - remaining;
    }

    /**
     * Reads a big-endian unsigned 16-bit value: bytes 0x12 then 0x34 give 0x1234, which is 4660.
     */
    @Override
    public int d() throws IOException {
        InputStream inputStream = (InputStream) this.target;
        // At end of stream each -1 masks to 0xff, so two reads past the end give 65535.
        int high = inputStream.read() << 8 & 0xff00;
        return inputStream.read() & 0xff | high;
    }

    @Override
    public void onAdFlowDone() {
        // Kind 24 targets the details activity and adds its pack; every other kind, such as the 25
        // created by the share menu item, expects the list activity.
        switch (this.kind) {
            case 24:
                ((StickerPackDetailsActivity) this.target).addStickerPack();
                return;
            default: {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                StringBuilder builder = new StringBuilder("Dog and Cat Funny Stickers\nDownload and Share now\n  ");
                StickerPackListActivity activity = (StickerPackListActivity) this.target;
                // Produces the same share text as the non-ad share branch in onMenuItemSelected:
                // fixed text, then the store prefix, then the package id.
                String shareText = StringJoin.appendAll(builder, activity.storeUrlPrefix, "com.dogcat.animated");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Your subject here");
                intent.putExtra(Intent.EXTRA_TEXT, shareText);
                activity.startActivity(Intent.createChooser(intent, "Share using"));
                return;
            }
        }
    }

    /**
     * Needs a ContentResolver target; build's default branch relies on this when it passes this
     * dispatcher to UriLoader.
     */
    @Override
    public com.bumptech.glide.load.data.e_2 createFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.m_2(1, uri, (ContentResolver) this.target);
    }

    @Override
    public int getFrameDurationMs(int frame) {
        // An index outside the durations array throws ArrayIndexOutOfBoundsException.
        return ((AnimatedBackend) this.target).frameDurationsMs[frame];
    }

    @Override
    public int getLoopDurationMs() {
        return ((AnimatedBackend) this.target).durationMs;
    }

    /**
     * Returns a new source already marked as failed with the target throwable.
     */
    @Override
    public Object get() {
        BaseSource source = new SimpleSource();
        Throwable failure = (Throwable) this.target;
        // Calling getClass throws NullPointerException for a null target before the source is
        // touched.
        failure.getClass();
        source.setFailure(failure, null);
        return source;
    }

    /**
     * Done under the client state's lock. The first suspend after a successful remote status only
     * marks a suspend as pending and goes to the delegate; a second suspend while one is pending,
     * or one without success, clears the mark and is dispatched.
     */
    @Override
    public void onConnectionSuspended(int cause, boolean byPeer) {
        ClientState state = (ClientState) this.target;
        Lock lock = state.lock;
        lock.lock();
        try {
            if (!state.suspendPending) {
                ConnectionStatus status = state.remoteStatus;
                if (status != null && status.isSuccess()) {
                    state.suspendPending = true;
                    state.delegate.handleSuspend(cause);
                    return;
                }
            }
            state.suspendPending = false;
            ClientState.dispatchSuspend(state, cause, byPeer);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void onConnected(Bundle hint) {
        ClientState state = (ClientState) this.target;
        state.lock.lock();
        try {
            // The first hint is stored as is; later hints are merged into it with putAll, and a
            // null hint leaves the stored one unchanged.
            Bundle current = state.connectionHint;
            if (current == null) {
                state.connectionHint = hint;
            } else if (hint != null) {
                current.putAll(hint);
            }
            // Records success before trying to finish, under the same lock as the failure path, so
            // tryFinishConnect sees whichever result came last.
            state.lastStatus = ConnectionStatus.SUCCESS;
            ClientState.tryFinishConnect(state);
        } finally {
            state.lock.unlock();
        }
    }

    @Override
    public void onConnectionFailed(ConnectionStatus result) {
        ClientState state = (ClientState) this.target;
        state.lock.lock();
        try {
            state.lastStatus = result;
            ClientState.tryFinishConnect(state);
        } finally {
            state.lock.unlock();
        }
    }

    /**
     * Asks the bridge for a banner ad manager, with the type string "BANNER", null for the other
     * optional arguments and an empty Bundle, and returns its view's wrapper.
     */
    @Override
    public ObjectWrapper createBanner() {
        AdManagerBridge bridge = (AdManagerBridge) this.target;
        return bridge.createAdManager(bridge.context, null, "BANNER", null, null, new Bundle()).view.getWrapper();
    }

    @Override
    public Loader build(LoaderRegistry registry) {
        // Kind 14 wraps the DataConverter made by the int constructor, and 15 needs a Resources
        // target. Any other kind passes this dispatcher as the fetcher factory, so its target must
        // then be a ContentResolver.
        switch (this.kind) {
            case 14:
                return new ConvertingLoader((DataConverter) this.target, 1);
            case 15:
                return new ResourceLoader((Resources) this.target, PassThroughLoader.instance);
            default:
                return new UriLoader(this);
        }
    }

    @Override
    public Object create() {
        ValuePair pair = (ValuePair) this.target;
        // Expects a ValuePair holding a ResourceSource first and PoolSettings second.
        return new ResourceEngine((ResourceSource) pair.first, (PoolSettings) pair.second);
    }

    @Override
    public Insets onApplyWindowInsets(View view, Insets insets) {
        CoordinatorLayout layout = (CoordinatorLayout) this.target;
        // Only insets that differ from the last ones applied cause work; equal insets are returned
        // without a new layout.
        if (!ObjectUtil.equal(layout.mLastInsets, insets)) {
            layout.mLastInsets = insets;
            boolean hasTopInset = insets.getSystemWindowInsetTop() > 0;
            layout.mDrawStatusBarBackground = hasTopInset;
            // The view skips drawing only when there is neither a status-bar background nor a view
            // background to paint.
            layout.setWillNotDraw(!hasTopInset && layout.getBackground() == null);
            InsetsImpl impl = insets.impl;
            if (!impl.isConsumed()) {
                int childCount = layout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = layout.getChildAt(i);
                    if (ViewFlags.getFitsSystemWindows(child) && ((ChildParams) child.getLayoutParams()).behavior != null && impl.isConsumed()) {
                        break;
                    }
                }
            }
            // A layout pass is requested so children are measured again against the new insets.
            layout.requestLayout();
        }
        // The insets go back to the caller unchanged.
        return insets;
    }

    public static final ActionDispatcher readManifest(RandomAccessFile randomAccessFile) throws IOException {
        // Expects version byte 1, then a four-byte signed count, then that many pairs of UTF
        // strings. For example, 1, then 2, then four strings gives two entries.
        if (randomAccessFile.readByte() == 1) {
            int count = randomAccessFile.readInt();
            // A negative count is rejected before any array is allocated; zero gives an empty
            // array.
            if (count >= 0) {
                t_2[] libraries = new t_2[count];
                for (int i = 0; i < count; i++) {
                    libraries[i] = new t_2(0, randomAccessFile.readUTF(), randomAccessFile.readUTF());
                }
                // The entries are returned as the target of a kind 26 dispatcher.
                return new ActionDispatcher(libraries, 26);
            }
            throw new RuntimeException("illegal number of shared libraries");
        }
        throw new RuntimeException("wrong dso manifest version");
    }
}
