/*
 * Carries JSON messages both ways between Java and a page in a WebView. The page calls postMessage
 * with a JSON string, and handleMessage takes one of two paths. It either completes a Java
 * callback stored earlier by call(), or it dispatches to a handler registered by name, giving that
 * handler a delegate that replies through sendToScript. Outgoing messages from call() and
 * sendToScript both go through pushToWebView, which rewrites the JSON, wraps it in a script and
 * posts runScript to the WebView. initPage evaluates a script from the assets, loads a URL built
 * from another asset, and retries through onScriptResult.
 */
package app.webbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import Strings.StringDecoder;
import ad.selector.GsonHelper;

// Java 端封装的桥接类，负责与 WebView 通信。
public class WebBridge {

    // 回调计数器，用于生成唯一的 callback ID。
    private Integer callbackCounter = 0;

    // WebView 实例，供注入对象和执行 JS。
    private final WebView webView;

    // 上下文环境。
    public Context context;

    // 控制台日志监听接口，可用于桥接 JS console 输出。
    public ConsoleListener consoleListener;

    // 回调映射表：ID -> Callback。
    public HashMap<String, Callback> callbacks;

    // 处理器映射表：handlerName -> MessageHandler。
    public HashMap<String, MessageHandler> handlers;

    /**
     * 构造函数，启用 JS 并向 WebView 注入 JS 接口。
     *
     * @param context 上下文。
     * @param webView WebView 实例。
     */
    @SuppressLint("SetJavaScriptEnabled")
    public WebBridge(Context context, WebView webView) {
        // Both maps start empty, so JS calls that arrive before registerHandler is used are only
        // reported as unknown.
        this.context = context;
        this.webView = webView;
        this.callbacks = new HashMap<>();
        this.handlers = new HashMap<>();
        if (isEnabled()) {
            // isEnabled always returns true, so JavaScript is always switched on here.
            webView.getSettings().setJavaScriptEnabled(true);
        }
        // Exposes this object's @JavascriptInterface methods, postMessage and receiveConsole, to
        // page scripts under the decoded name.
        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 向 JS 发送回调数据。
     *
     * @param callbackId 回调 ID。
     * @param data       数据对象。
     */
    private void sendToScript(String callbackId, Map data) {
        // Builds a two-entry reply that pairs callbackId with whatever data the Java handler
        // passed to its delegate.
        Map<String, Object> message = new HashMap<>();
        message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), callbackId);
        message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        if (isEnabled()) {
        }
        pushToWebView(message);
    }

    /**
     * 处理从 JS 发送过来的消息。
     *
     * @param messageStr JSON 序列化后的字符串。
     */
    private void handleMessage(String messageStr) {
        // A null string from JS is logged and dropped, so the parsing below never receives null.
        if (messageStr == null) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        TypeToken<Map<String, Object>> typeToken = new TypeToken<Map<String, Object>>() {
        };
        if (isEnabled()) {
        }
        Map<String, Object> messageData = (Map<String, Object>) GsonHelper.fromJsonType(messageStr, typeToken.getType());  // 消息解析

        // 检查是否为回调响应
        String callbackResponseId = (String) messageData.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A response ID means JS is answering a request that call() made, and its value is the ID
        // that call() stored in callbacks.
        if (callbackResponseId != null) {
            // 这是 JS 对之前 Java 调用的回调响应
            Callback responseCallback = callbacks.get(callbackResponseId);
            Map responseData = (Map) messageData.get(StringDecoder.decode(new byte[]{}, new byte[]{}));  // 响应数据
            if (responseCallback != null) {
                // The entry is removed whether or not a callback was found, so each stored
                // callback runs at most once.
                responseCallback.call(responseData);
            }
            if (isEnabled()) {
            }
            callbacks.remove(callbackResponseId);
        } else {
            // 这是 JS 向 Java 发起的调用
            Callback responseDelegate = null;
            String responseCallbackId = (String) messageData.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // When JS supplies its own callback ID, the delegate sends whatever the handler passes
            // back to sendToScript under that ID; otherwise the reply is only printed.
            if (responseCallbackId != null) {
                // JS 要求回调，创建一个回调代理
                responseDelegate = (Callback) data -> sendToScript(responseCallbackId, data);
            } else {
                // JS 没有要求回调，创建仅打印日志的回调
                responseDelegate = (Callback) data -> System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // 获取处理器名称（用于处理 JS 调用 Java 的具体处理）
            String handlerName = (String) messageData.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            MessageHandler handler = handlers.get(handlerName);
            if (isEnabled()) {
            }
            // A name with no registered handler is only reported on stdout, and the JS side gets
            // no reply.
            if (handler == null) {
                String errorMessage = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), handlerName);
                System.out.println(errorMessage);
            } else {
                // 处理 JS 消息
                String base64Data = (String) messageData.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The payload arrives as Base64 of the JSON text and is decoded with the platform
                // default charset before parsing. Example: eyJhIjoxfQ== decodes to {"a":1}, which
                // parses to a one-entry map.
                String jsonData = new String(Base64.decode(base64Data, Base64.DEFAULT));  // 解码
                Map data = (Map) GsonHelper.fromJsonType(jsonData, new TypeToken<Map<String, Object>>() {
                }.getType());  // 数据解析
                // The handler receives the delegate chosen above and may call it later, or not at
                // all.
                handler.handle(data, responseDelegate);
            }
        }
    }

    /**
     * 推送 JSON 数据到 WebView 中执行 JS 方法。
     *
     * @param message 要发送的数据。
     */
    private void pushToWebView(Map<String, Object> message) {
        // org.json serializes the whole map, including the nested data map, into one JSON string.
        String messageJson = new JSONObject(message).toString();  // 将Java对象转换为JSON字符串
        // Each replace rewrites one character sequence before the JSON is embedded in a script.
        // The newline, carriage-return and form-feed steps swap those raw characters, which cannot
        // appear unescaped inside a JS string literal.
        messageJson = messageJson.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        messageJson = messageJson.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        messageJson = messageJson.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        messageJson = messageJson.replace("\n", StringDecoder.decode(new byte[]{}, new byte[]{}));
        messageJson = messageJson.replace("\r", StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (isEnabled()) {
        }
        messageJson = messageJson.replace("\f", StringDecoder.decode(new byte[]{}, new byte[]{}));
        messageJson = messageJson.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        messageJson = messageJson.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The rewritten JSON fills the single format argument of the decoded script template.
        String script = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), messageJson);

        if (isEnabled()) {
        }
        // WebView methods must run on the UI thread, while postMessage arrives on a background
        // thread, so the script is posted rather than run here.
        webView.post(() -> runScript(script));
        if (isEnabled()) {
        }
    }

    /**
     * 读取 assets 中的文件内容。
     *
     * @param context 上下文。
     * @param path    文件路径。
     * @return 返回文件内容字符串，读取失败时返回空字符串。
     */
    private String readAsset(Context context, String path) {
        try {
            InputStreamReader inputReader = new InputStreamReader(context.getResources().getAssets().open(path));
            if (isEnabled()) {
            }
            BufferedReader bufferedReader = new BufferedReader(inputReader);
            StringBuilder result = new StringBuilder();
            String line = "";

            // readLine drops line terminators, so a multi-line asset comes back joined into one
            // line.
            while ((line = bufferedReader.readLine()) != null) {
                if (isEnabled()) {
                }
                result.append(line);
            }
            return result.toString();
        } catch (Exception e) {
            if (isEnabled()) {
            }
            e.printStackTrace();
            // Any failure, including a missing asset, yields an empty string, which initPage still
            // evaluates or appends.
            return "";
        }
    }

    /**
     * 在 WebView 中执行 JS 脚本。
     *
     * @param script 要执行的 JS 代码。
     */
    private void runScript(String script) {
        try {
            if (isEnabled()) {
            }
            // The null callback discards the script's result, and any Throwable below is swallowed
            // with only a blank line printed.
            webView.evaluateJavascript(script, null);
        } catch (Throwable throwable) {
            System.out.println();
            return;
        }
        if (isEnabled()) {
        }
    }

    /**
     * 脚本执行完成后回调处理，结果不符合预期时 200ms 后重新初始化页面。
     *
     * @param result 脚本执行结果。
     */
    private void onScriptResult(String result) {
        // An empty result, or one equal to the decoded value, schedules initPage again after 200
        // ms. Because initPage leads back here, the retries continue for as long as the result
        // keeps matching.
        if (TextUtils.isEmpty(result) || TextUtils.equals(result, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            webView.postDelayed(()->{
                initPage();
            },200);
        }
    }

    /**
     * Java 调用 JS 注册的方法。
     *
     * @param handlerName    方法名称。
     * @param data           数据。
     * @param responseCallback 回调。
     */
    public void call(String handlerName, HashMap<String, String> data, Callback responseCallback) {
        // The message carries the handler name, the data only if it is non-null, and a fresh ID
        // only when a callback is given.
        Map<String, Object> message = new HashMap<>();
        if (isEnabled()) {
        }
        message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), handlerName);
        if (data != null) {
            message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        }
        if (isEnabled()) {
        }
        if (responseCallback != null) {
            // Example: the first call with a callback sets callbackCounter to 1, giving an ID of
            // the decoded prefix followed by 1. The counter is never reset, so IDs from one bridge
            // do not repeat.
            callbackCounter++;
            String callbackId = StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackCounter;
            // The callback is stored before the message is sent, so the JS reply routed through
            // handleMessage can find it.
            callbacks.put(callbackId, responseCallback);
            if (isEnabled()) {
            }
            message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), callbackId);
        }
        pushToWebView(message);
    }

    /**
     * JS 向 Java 发方法数据。
     *
     * @param messageJson JSON 字符串。
     */
    @JavascriptInterface
    public void postMessage(String messageJson) {
        // The page calls this with a JSON string, on the WebView's bridge thread rather than the
        // UI thread.
        handleMessage(messageJson);
        if (isEnabled()) {
        }
    }

    /**
     * 接收 JS 端输出的控制台日志。
     *
     * @param logMessage 日志消息。
     */
    @JavascriptInterface
    public void receiveConsole(String logMessage) {
        // Without a listener, console lines are dropped.
        if (consoleListener != null) {
            if (isEnabled()) {
            }
            consoleListener.onMessage(logMessage);
        }
    }

    /**
     * 设置控制台消息监听器。
     *
     * @param consoleListener 监听器实例。
     */
    public void setConsoleListener(ConsoleListener consoleListener) {
        this.consoleListener = consoleListener;
        if (isEnabled()) {
        }
    }

    /**
     * 注册处理器。
     *
     * @param handlerName   名字。
     * @param messageHandler 处理器对象。
     */
    public void registerHandler(String handlerName, MessageHandler messageHandler) {
        // Registering a name that is already present replaces the previous handler.
        handlers.put(handlerName, messageHandler);
        if (isEnabled()) {
        }
    }

    /**
     * 注销处理器。
     *
     * @param handlerName 名字。
     */
    public void unregisterHandler(String handlerName) {
        // Removing an unknown name does nothing, and later JS calls with that name are reported as
        // unhandled.
        handlers.remove(handlerName);
        if (isEnabled()) {
        }
    }

    /**
     * 初始化页面：执行 assets 中的脚本，并用 assets 中的内容拼接地址后加载。
     */
    public void initPage() {
        // 从 assets 中加载 JS 文件并执行
        String jsContent = readAsset(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The asset script runs first, and its result goes to onScriptResult, which may schedule
        // another initPage.
        webView.evaluateJavascript(jsContent, (value) -> {
            onScriptResult(value);
        });

        if (isEnabled()) {
        }
        // 从 assets 中读取内容，拼接到前缀后通过 loadUrl 加载
        String content = readAsset(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The URL is the decoded prefix followed directly by the asset text, which is empty if the
        // asset could not be read. evaluateJavascript is asynchronous, so this load does not wait
        // for the script above.
        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + content);
    }

    /**
     * Always returns true, so every branch guarded by it is taken.
     */
    public static boolean isEnabled() {
        return true;
    }
}
