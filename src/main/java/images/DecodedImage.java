/*
 * Wraps the WebP image that AnimatedBackend reads its frame durations from.
 */
package images;

import com.facebook.animated.webp.WebPImage;

/** A decoded animated image. */
public class DecodedImage {

    public final WebPImage image;

    public DecodedImage(WebPImage image) {
        this.image = image;
    }
}
