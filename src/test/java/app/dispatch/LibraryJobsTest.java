/*
 * Tests ActionDispatcher under Robolectric by building it from a target object and an int kind,
 * then checking the role that pair plays: animated WebP decoding and animation info, WebP header
 * reading, pooled stream encoding, Glide-style loaders, engines, pools and set views, one-shot
 * task completion, EnumSet construction and native-library manifest reading. The helpers webp and
 * encoded build a minimal animated WebP and wrap it in a ref-counted EncodedImage. A test that
 * changes static state restores it in a finally block.
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import animatedfactory.AnimatedImageFactory;
import animation.AnimatedBackend;
import arrays.ArrayPoolStore;
import android.content.Context;
import android.net.Uri;
import buffers.PooledBuffer;
import com.bumptech.glide.load.data.e_2;
import com.dogcat.animated.R;
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;
import com.facebook.soloader.t_2;
import datasource.BaseSource;
import decodeoptions.DecodeOptions;
import engine.*;
import errors.Failures;
import holders.ValuePair;
import images.*;
import java.io.*;
import java.nio.*;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.TimeUnit;
import json.JsonFailure;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import references.SharedRef;
import tasks.TaskState;

@RunWith(RobolectricTestRunner.class)
public class LibraryJobsTest {

    /**
     * JUnit 4 makes a fresh instance per test, so each test gets its own factory, and
     * mAnimatedImageFactory starts out null.
     */
    ActionDispatcher decoder = new ActionDispatcher(new AnimatedFactoryV2Impl(), 9);
    /**
     * These fields are never assigned; constructsEnumSets reads only their generic types by
     * reflection.
     */
    EnumSet<TimeUnit> units;
    EnumSet<?> anything;

    /**
     * Builds 44 header bytes plus 24 per frame. RIFF and size take 8 bytes, then WEBPVP8X. A
     * 10-byte VP8X chunk holds 4 flag bytes, then 24-bit width-1 and height-1 (99 and 49, giving
     * 100x50). A 6-byte ANIM chunk holds 4 background bytes and a loop count of 3. Each ANMF chunk
     * has 16 bytes, with the duration at offset 12.
     */
    static byte[] webp(int... durations) {
        ByteBuffer b = ByteBuffer.allocate(44 + durations.length * 24).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(b.capacity() - 8).put("WEBPVP8X".getBytes()).putInt(10).putInt(2)
                .put(new byte[] {99, 0, 0, 49, 0, 0}).put("ANIM".getBytes()).putInt(6).putInt(0).putShort((short) 3);
        for (int d : durations) {
            b.put("ANMF".getBytes()).putInt(16).put(new byte[12]).putInt(d);
        }
        return b.array();
    }

    static EncodedImage encoded(byte[] bytes) {
        EncodedImage image = new EncodedImage();
        image.bytesRef = new SharedRef(new PooledBuffer(bytes));
        return image;
    }

    @Test
    public void decodesAnimatedWebPAndReadsItsAnimationInfo() {
        EncodedImage image = encoded(webp(100, 250, 40));
        DecodedImage decoded = decoder.decode(image, 0, null, new DecodeOptions());
        AnimatedImageFactory made = ((AnimatedFactoryV2Impl) decoder.target).mAnimatedImageFactory;
        // A second decode must reuse the factory the first decode created lazily.
        decoder.decode(image, 0, null, new DecodeOptions());
        assertSame(made, ((AnimatedFactoryV2Impl) decoder.target).mAnimatedImageFactory);
        // Decoding must give back any reference it took, so the count is still 1 and the bytes
        // stay readable.
        assertEquals(1, image.bytesRef.count.get());
        assertNotNull(image.bytesRef.get());

        ActionDispatcher info = new ActionDispatcher(new AnimatedBackend(decoded), 9);
        // From webp(100, 250, 40): 3 frames, 3 loops, a 100x50 canvas, 250 ms for frame 1, and 100
        // + 250 + 40 = 390 ms per loop.
        assertEquals("3 3 100 50 250 390", info.getFrameCount() + " " + info.getLoopCount() + " " + info.getWidth() + " "
                + info.getHeight() + " " + info.getFrameDurationMs(1) + " " + info.getLoopDurationMs());
        // Frames are indexed 0 to 2, so index 3 must throw.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> info.getFrameDurationMs(3));
    }

    @Test
    public void decodeErrors() {
        // webp(100) is 68 bytes, and the ANMF chunk's content starts at 52, so its duration is
        // read at 64. That lies past the 60-byte limit, and the absolute ByteBuffer read throws.
        // The reference count must still be 1 after the failure.
        EncodedImage truncated = encoded(Arrays.copyOf(webp(100), 60));
        assertThrows(IndexOutOfBoundsException.class, () -> decoder.decode(truncated, 0, null, new DecodeOptions()));
        assertEquals(1, truncated.bytesRef.count.get());
        Object present = AnimatedImageFactory.gifDecoder;
        // The static gifDecoder is shared by every test, so the finally block puts it back even
        // when the assertion fails.
        AnimatedImageFactory.gifDecoder = null;
        try {
            assertThrows(UnsupportedOperationException.class, () -> decoder.decode(encoded(webp(1)), 0, null, new DecodeOptions()));
        } finally {
            AnimatedImageFactory.gifDecoder = present;
        }
    }

    @Test
    public void readsHeaderFields() throws Exception {
        ActionDispatcher reader = new ActionDispatcher(new ByteArrayInputStream(new byte[] {7, 0x12, 0x34, 1, 2}), 9);
        // G reads the single byte 7, and d reads 0x12 0x34 big-endian as 0x1234. H can skip only
        // the 2 bytes that remain, so it returns 2 rather than 4.
        assertEquals(7, reader.G());
        assertEquals(0x1234, reader.d());
        assertEquals(2, reader.H());
    }

    @Test
    public void encodesWithAPooledBufferOnEveryPath() throws Exception {
        ArrayPoolStore pool = new ArrayPoolStore();
        ActionDispatcher encoder = new ActionDispatcher(pool, 9);
        File file = File.createTempFile("encoded", null);
        byte[] data = webp(5);
        assertTrue(encoder.encode(new ByteArrayInputStream(data), file, null));
        assertArrayEquals(data, Files.readAllBytes(file.toPath()));
        // After a successful encode, the pool holds the buffer that was used.
        Object buffer = pool.arrays.get(0);
        // A directory cannot be opened as an output file, so encoding fails. The pool must still
        // hold exactly that same buffer, showing it was reused and returned on the failure path
        // too.
        assertFalse(encoder.encode(new ByteArrayInputStream(data), file.getParentFile(), null));
        assertEquals(List.of(buffer), pool.arrays);
    }

    @Test
    public void buildsLoaders() throws Exception {
        assertEquals(4, ((InputStream) new ActionDispatcher(14).build(null).load(new byte[] {4})).read());
        Context app = RuntimeEnvironment.getApplication();
        assertEquals(Uri.parse("android.resource://com.dogcat.animated/string/link_apps"),
                new ActionDispatcher(app.getResources(), 15).build(null).load(R.string.link_apps));
        Uri uri = Uri.parse("content://stickers/1");
        InputStream stream = new ByteArrayInputStream(new byte[1]);
        // The Robolectric shadow serves this exact stream for the Uri, so loadData must pass it
        // through unchanged.
        shadowOf(app.getContentResolver()).registerInputStream(uri, stream);
        assertSame(stream, ((e_2) new ActionDispatcher(app.getContentResolver(), 9).build(null).load(uri)).loadData());
    }

    @Test
    public void createsEnginesPoolsAndViews() {
        ResourceSource source = new ResourceSource();
        assertSame(source, ((ResourceEngine) new ActionDispatcher(new ValuePair(source, null), 9).create()).source);

        ActionDispatcher pool = new ActionDispatcher(12);
        diskcache.WriteLock first = pool.obtain();
        // Eleven locks are offered. The test expects only 10 to be kept, and expects the first one
        // offered to be the next one obtained.
        for (int i = 0; i < 11; i++) {
            pool.offer(i == 0 ? first : new diskcache.WriteLock());
        }
        assertEquals(10, ((ArrayDeque) pool.target).size());
        assertSame(first, pool.obtain());

        ActionDispatcher set = new ActionDispatcher(9);
        // getAll must be a read-only view that still shows later additions to the backing set.
        Set all = set.getAll();
        ((Set) set.target).add("pack");
        assertTrue(all.contains("pack"));
        assertThrows(UnsupportedOperationException.class, () -> all.add("other"));
    }

    @Test
    public void completesTasksAndSourcesOnce() {
        ActionDispatcher task = new ActionDispatcher(5);
        TaskState state = (TaskState) task.target;
        List<String> heard = new ArrayList<>();
        state.listeners.add(() -> heard.add("done"));
        Exception error = new Exception();
        // The first exception completes the task and notifies each listener once. A second one
        // must throw and leave the first error in place.
        task.setException(error);
        assertThrows(IllegalStateException.class, () -> task.setException(new Exception()));
        assertSame(error, state.exception);
        assertEquals(List.of("done"), heard);

        assertSame(Failures.nullError, ((BaseSource) new ActionDispatcher(2).get()).failure);
        // Kind 2 with no target yields a source that failed with Failures.nullError, while an
        // explicit null target throws.
        assertThrows(NullPointerException.class, () -> new ActionDispatcher(null, 2).get());
    }

    @Test
    public void constructsEnumSets() throws Exception {
        // The element type comes from the field's generic type. A raw EnumSet or EnumSet<?> has no
        // element type, so construction must fail with JsonFailure.
        assertEquals(EnumSet.noneOf(TimeUnit.class), new ActionDispatcher(getClass().getDeclaredField("units").getGenericType(), 9).construct());
        assertThrows(JsonFailure.class, () -> new ActionDispatcher(EnumSet.class, 9).construct());
        assertThrows(JsonFailure.class, () -> new ActionDispatcher(getClass().getDeclaredField("anything").getGenericType(), 9).construct());
    }

    @Test
    public void readsManifests() throws Exception {
        RandomAccessFile file = new RandomAccessFile(File.createTempFile("dso", null), "rw");
        // The manifest layout is a version byte, an int count, and then a UTF name and UTF hash
        // for each library.
        file.writeByte(1);
        file.writeInt(1);
        file.writeUTF("libgif.so");
        file.writeUTF("cd34");
        file.seek(0);
        t_2 library = ((t_2[]) ActionDispatcher.readManifest(file).target)[0];
        assertEquals("libgif.so cd34", library.name + " " + library.hash);
        // Each pass seeks back to rewrite the header with count -1. Version 1 must reject the
        // count, while version 2 must be rejected for its version number.
        for (int version = 1; version < 3; version++) {
            file.seek(0);
            file.writeByte(version);
            file.writeInt(-1);
            file.seek(0);
            assertEquals(version == 1 ? "illegal number of shared libraries" : "wrong dso manifest version",
                    assertThrows(RuntimeException.class, () -> ActionDispatcher.readManifest(file)).getMessage());
        }
    }
}
