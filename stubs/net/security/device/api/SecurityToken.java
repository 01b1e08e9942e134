// Stand-in for Aliyun's device-risk SDK (net.security.device.api), which cannot be had here:
// the token object it hands out.
package net.security.device.api;

public class SecurityToken {
    public String token;

    public SecurityToken(String token) {
        this.token = token;
    }
}
