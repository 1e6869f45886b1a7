package animationinfo;

/** Frame and loop facts of an animation. */
public interface AnimationInfo {
    int getFrameCount();

    int getLoopCount();

    /**
     * Milliseconds the given frame stays on screen.
     */
    int getFrameDurationMs(int frame);

    int getLoopDurationMs();
}
