package app.callback;

/**
 * Called by the render thread for each frame while there is something to draw.
 */
public interface RenderCallback {
    void onFrame();
}
