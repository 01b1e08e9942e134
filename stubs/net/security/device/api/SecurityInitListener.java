// Stand-in for Aliyun's device-risk SDK (net.security.device.api), which cannot be had here:
// the init result listener (10000 = success).
package net.security.device.api;

public interface SecurityInitListener {
    void onInitFinish(int state);
}
