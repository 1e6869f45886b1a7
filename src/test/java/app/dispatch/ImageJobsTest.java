package app.dispatch;

import static org.junit.Assert.*;

import animatedfactory.AnimatedImageFactory;
import animation.AnimatedBackend;
import arrays.ArrayPoolStore;
import buffers.PooledBuffer;
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;
import decodeoptions.DecodeOptions;
import images.DecodedImage;
import images.EncodedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import references.SharedRef;

@RunWith(RobolectricTestRunner.class)
public class ImageJobsTest {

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
        AnimatedFactoryV2Impl factory = new AnimatedFactoryV2Impl();
        ActionDispatcher decoder = new ActionDispatcher(factory, 9);
        EncodedImage image = encoded(webp(100, 250, 40));
        DecodedImage decoded = decoder.decode(image, 0, null, new DecodeOptions());
        AnimatedImageFactory made = factory.e;
        assertNotNull(decoder.decode(image, 0, null, new DecodeOptions()));
        assertSame(made, factory.e);
        assertEquals(1, image.bytesRef.count[0]);
        assertNotNull(image.bytesRef.get());

        ActionDispatcher info = new ActionDispatcher(new AnimatedBackend(decoded), 9);
        assertEquals(3, info.getFrameCount());
        assertEquals(3, info.getLoopCount());
        assertEquals(100, info.getWidth());
        assertEquals(50, info.getHeight());
        assertEquals(250, info.getFrameDurationMs(1));
        assertEquals(390, info.getLoopDurationMs());
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> info.getFrameDurationMs(3));
    }

    @Test
    public void decodeErrors() {
        ActionDispatcher decoder = new ActionDispatcher(new AnimatedFactoryV2Impl(), 9);
        EncodedImage truncated = encoded(java.util.Arrays.copyOf(webp(100), 60));
        assertThrows(IndexOutOfBoundsException.class, () -> decoder.decode(truncated, 0, null, new DecodeOptions()));
        assertEquals(1, truncated.bytesRef.count[0]);
        Object present = AnimatedImageFactory.gifDecoder;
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
        assertEquals(7, reader.G());
        assertEquals(0x1234, reader.d());
        assertEquals(2, reader.H());
    }

    @Test
    public void encodesWithAPooledBufferOnEveryPath() throws Exception {
        ArrayPoolStore pool = new ArrayPoolStore();
        ActionDispatcher encoder = new ActionDispatcher(pool, 9);
        File file = File.createTempFile("encoded", ".bin");
        byte[] data = webp(5, 6);
        assertTrue(encoder.encode(new ByteArrayInputStream(data), file, null));
        assertArrayEquals(data, Files.readAllBytes(file.toPath()));
        Object buffer = pool.arrays.get(0);
        assertFalse(encoder.encode(new ByteArrayInputStream(data), file.getParentFile(), null));
        assertEquals(1, pool.arrays.size());
        assertSame(buffer, pool.arrays.get(0));
    }
}
