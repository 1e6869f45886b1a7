package animatedfactory;

import com.facebook.animated.webp.WebPImage;

import decodeoptions.DecodeOptions;

import images.DecodedImage;

/** Makes decoded images of animated frames. */
public class AnimatedImageFactory {

    /** The animated image decoder: the WebP decoder, which this app ships. */
    public static Object gifDecoder = WebPImage.class;

    /**
     * Wraps the given WebP image as is; nothing is decoded here.
     */
    public static DecodedImage create(Object source, DecodeOptions options, WebPImage image) {
        return new DecodedImage(image);
    }
}
