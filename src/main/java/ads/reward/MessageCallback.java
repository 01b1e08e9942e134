/*
 * Single-method callback that receives one message string, so a lambda can implement it.
 */
package ads.reward;

public interface MessageCallback {
    void onMessage(String message);
}
