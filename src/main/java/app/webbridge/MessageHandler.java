/*
 * Receives the parsed data of a JS call and a callback for replying.
 */
package app.webbridge;

import java.util.Map;

public interface MessageHandler {
    void handle(Map<String, Object> data, Callback callback);
}
