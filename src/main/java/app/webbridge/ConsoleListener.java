/*
 * WebBridge.receiveConsole hands each JS log string to onMessage when a listener is set.
 */
package app.webbridge;

// JS 控制台消息监听接口。
public interface ConsoleListener {
    void onMessage(String message);
}
