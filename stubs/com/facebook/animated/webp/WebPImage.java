// Stand-in for Fresco's WebPImage: reads an animated WebP container's canvas, loop count and frame durations.
package com.facebook.animated.webp;

import decodeoptions.DecodeOptions;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public class WebPImage {

    private int width;
    private int height;
    private int loopCount;
    private int[] frameDurations = new int[0];

    /** Reads a RIFF/WEBP container: VP8X canvas size, ANIM loop count, ANMF frame durations. */
    public static WebPImage createFromByteBuffer(ByteBuffer buffer, DecodeOptions options) {
        // This parses only the container chunks in Java and decodes no pixels, unlike Fresco,
        // whose WebPImage decodes the WebP data natively.
        ByteBuffer in = buffer.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        if (in.getInt(0) != 0x46464952 || in.getInt(8) != 0x50424557) {
            throw new IllegalArgumentException("Not a WebP container");
        }
        WebPImage image = new WebPImage();
        in.position(12);
        while (in.remaining() >= 8) {
            int type = in.getInt();
            int size = in.getInt();
            int start = in.position();
            if (type == 0x58385056) {
                image.width = int24(in, start + 4) + 1;
                image.height = int24(in, start + 7) + 1;
            } else if (type == 0x4d494e41) {
                image.loopCount = in.getShort(start + 4) & 0xffff;
            } else if (type == 0x464d4e41) {
                image.frameDurations = Arrays.copyOf(image.frameDurations, image.frameDurations.length + 1);
                image.frameDurations[image.frameDurations.length - 1] = int24(in, start + 12);
            }
            in.position(start + size + (size & 1));
        }
        return image;
    }

    /** Native memory cannot be read on the JVM. */
    public static WebPImage createFromNativeMemory(long nativePtr, int size, DecodeOptions options) {
        // This stub throws, unlike Fresco's WebPImage, which decodes from native memory through
        // its native library.
        throw new UnsupportedOperationException("Native WebP decoding is not available");
    }

    private static int int24(ByteBuffer in, int at) {
        return (in.get(at) & 0xff) | (in.get(at + 1) & 0xff) << 8 | (in.get(at + 2) & 0xff) << 16;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getFrameCount() {
        return frameDurations.length;
    }

    public int getLoopCount() {
        return loopCount;
    }

    public int[] getFrameDurations() {
        return frameDurations;
    }
}
