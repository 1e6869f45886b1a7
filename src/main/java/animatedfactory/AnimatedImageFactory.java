package animatedfactory;

import com.facebook.animated.webp.WebPImage;

import decodeoptions.DecodeOptions;

import images.DecodedImage;

/** Makes decoded images of animated frames. */
public class AnimatedImageFactory {

    /** The animated image decoder; set while the WebP decoder is on the class path. */
    public static Object gifDecoder = findDecoder();

    private static Object findDecoder() {
        try {
            return Class.forName("com.facebook.animated.webp.WebPImage");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public static DecodedImage create(Object source, DecodeOptions options, WebPImage image) {
        return new DecodedImage(image);
    }
}
