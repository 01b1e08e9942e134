package com.chicken.goodtiming;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import app.sdk.login.LoginManager;
import config.AdConfigManager;
import server.GameServer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Runs the game-server stand-in on 127.0.0.1 (a free port) and routes the app's own hosts to it
 * through a ProxySelector, so the app's URLs stay as written: http URLs through the server as
 * their proxy, https URLs through its CONNECT tunnel, with https connections trusting the server's
 * certificate. The previous selector and socket factory are restored afterwards. Use as a JUnit
 * @Rule, or start()/stop() from the start command.
 */
public class GameServerRule extends ExternalResource {
    private GameServer server;
    private ProxySelector previous;
    private SSLSocketFactory previousTls;

    public GameServer server() {
        return server;
    }

    /**
     * What the splash does once the privacy prompt is agreed to: starts the SDK, which reads its ad
     * config from this server.
     */
    public static void startSdk() {
        Application app = RuntimeEnvironment.getApplication();
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        LoginManager.getInstance().initSdk(app);
        assertTrue("no ad config from the server",
                MainLooperWait.until(() -> AdConfigManager.getInstance().getConfig() != null, 10000));
    }

    @Override
    protected void before() throws IOException {
        // the app's screens animate forever (float packet, Lottie, pulsing buttons): frames follow
        // the clock, so idling the looper ends
        ShadowChoreographer.setPaused(true);
        start();
    }

    @Override
    protected void after() {
        stop();
    }

    public GameServer start() throws IOException {
        server = new GameServer(0).start();
        previous = ProxySelector.getDefault();
        final ProxySelector fallback = previous;
        final Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", server.getPort()));
        final Proxy tunnel = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", server.getTunnelPort()));
        previousTls = HttpsURLConnection.getDefaultSSLSocketFactory();
        try {
            HttpsURLConnection.setDefaultSSLSocketFactory(server.clientSocketFactory());
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                if (GameServer.isAppHost(uri.getHost())) {
                    return Collections.singletonList("https".equals(uri.getScheme()) ? tunnel : proxy);
                }
                return fallback != null ? fallback.select(uri) : Collections.singletonList(Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
                if (fallback != null && !GameServer.isAppHost(uri.getHost())) {
                    fallback.connectFailed(uri, sa, ioe);
                }
            }
        });
        return server;
    }

    public void stop() {
        if (server != null) {
            ProxySelector.setDefault(previous);
            HttpsURLConnection.setDefaultSSLSocketFactory(previousTls);
            server.stop();
            server = null;
        }
    }
}
