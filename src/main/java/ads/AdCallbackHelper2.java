/*
 * Single-method callback that receives a ConfigRequest, annotated non-null, once configuration is
 * ready.
 */
package ads;

import androidx.annotation.NonNull;

import events.ConfigRequest;

/**
 * 配置就绪回调
 */
public interface AdCallbackHelper2 {
    void onConfigReady(@NonNull ConfigRequest request);
}
