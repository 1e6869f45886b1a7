package animation;

import com.facebook.animated.webp.WebPImage;

import images.DecodedImage;

/** Plays a decoded animated image: its frame durations and their sum, the loop duration. */
public class AnimatedBackend {

    public final WebPImage image;
    public final int[] frameDurationsMs;
    public final int durationMs;

    public AnimatedBackend(DecodedImage decoded) {
        image = decoded.image;
        frameDurationsMs = image.getFrameDurations();
        // The loop duration is the sum of the frame durations: 100, 100 and 50 ms give 250 ms.
        int sum = 0;
        for (int duration : frameDurationsMs) {
            sum += duration;
        }
        durationMs = sum;
    }
}
