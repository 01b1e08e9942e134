/*
 * Three parameterless notifications for a video being shown, failing or closed.
 */
package ads;

/**
 * 视频回调
 */
public interface VideoCallback {
    void onVideoShow();
    void onVideoError();
    void onVideoClosed();
}
