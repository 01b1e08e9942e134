// Stand-in for the app's game server (the real backend cannot be had here). A plain HTTP server
// on the JDK's com.sun.net.httpserver that keeps one player's state in memory and answers every
// endpoint the app calls in the app's envelope {status, msg, model, ext}, each answer computed from
// the request and that state. Request bodies arrive encoded by ad.selector.CryptoUtil (Base64 of
// the JSON text); this server reverses that. It is reached through a proxy setting (the app's URLs
// stay as written), so it routes on the request URI's path. The app's https hosts reach the same
// routes through a CONNECT tunnel to a TLS side, whose certificate (test resource
// server/game-server.p12, self-signed, the app's https hosts as names) the client side trusts.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GameServer {

    /** Coins per yuan. */
    public static final int COINS_PER_YUAN = 10000;

    private static final char[] KEY_PASSWORD = "standin".toCharArray();

    private final HttpServer httpServer;
    private final HttpsServer httpsServer;
    private final ServerSocket tunnel;
    private final KeyStore keyStore;
    private final ExecutorService executor;
    private final Player player = new Player();
    private final List<Call> calls = new ArrayList<>();

    public GameServer(int port) throws IOException {
        httpServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "game-server");
            t.setDaemon(true);
            return t;
        });
        httpServer.setExecutor(executor);
        httpServer.createContext("/", this::handle);
        try {
            keyStore = KeyStore.getInstance("PKCS12");
            try (InputStream in = GameServer.class.getResourceAsStream("game-server.p12")) {
                keyStore.load(in, KEY_PASSWORD);
            }
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(keyStore, KEY_PASSWORD);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keys.getKeyManagers(), null, null);
            httpsServer = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            httpsServer.setHttpsConfigurator(new HttpsConfigurator(tls));
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        httpsServer.setExecutor(executor);
        httpsServer.createContext("/", this::handle);
        tunnel = new ServerSocket(0, 50, httpServer.getAddress().getAddress());
    }

    public GameServer start() {
        httpServer.start();
        httpsServer.start();
        startTunnelThread(this::acceptTunnels);
        return this;
    }

    public void stop() {
        httpServer.stop(0);
        httpsServer.stop(0);
        close(tunnel);
        executor.shutdownNow();
    }

    /** The plain HTTP side, reached as the proxy of the app's http URLs. */
    public int getPort() {
        return httpServer.getAddress().getPort();
    }

    /** The proxy of the app's https URLs: it answers CONNECT with a tunnel to the TLS side. */
    public int getTunnelPort() {
        return tunnel.getLocalPort();
    }

    /** A client socket factory that trusts this server's certificate. */
    public SSLSocketFactory clientSocketFactory() throws GeneralSecurityException {
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(keyStore);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(null, trust.getTrustManagers(), null);
        return tls.getSocketFactory();
    }

    private void acceptTunnels() {
        while (!tunnel.isClosed()) {
            try {
                Socket client = tunnel.accept();
                startTunnelThread(() -> openTunnel(client));
            } catch (IOException e) {
                // closed by stop()
            }
        }
    }

    /** Reads the proxy request; a CONNECT is answered and then piped both ways to the TLS side. */
    private void openTunnel(Socket client) {
        try {
            InputStream in = client.getInputStream();
            String first = readLine(in);
            while (!readLine(in).isEmpty()) {
                // the request's headers
            }
            if (!first.startsWith("CONNECT ")) {
                client.getOutputStream().write("HTTP/1.1 405 Method Not Allowed\r\nContent-Length: 0\r\n\r\n"
                        .getBytes(StandardCharsets.ISO_8859_1));
                close(client);
                return;
            }
            Socket tls = new Socket(httpsServer.getAddress().getAddress(), httpsServer.getAddress().getPort());
            client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n"
                    .getBytes(StandardCharsets.ISO_8859_1));
            startTunnelThread(() -> pipe(tls, client));
            pipe(client, tls);
        } catch (IOException e) {
            close(client);
        }
    }

    private static void startTunnelThread(Runnable task) {
        Thread t = new Thread(task, "game-server-tunnel");
        t.setDaemon(true);
        t.start();
    }

    private static void pipe(Socket from, Socket to) {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
        } catch (IOException ignored) {
            // either side closed
        } finally {
            close(from);
            close(to);
        }
    }

    /** One header line, read byte by byte so nothing after the headers is taken. */
    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        int b;
        while ((b = in.read()) != -1 && b != '\n') {
            if (b != '\r') {
                line.append((char) b);
            }
        }
        if (b == -1 && line.length() == 0) {
            throw new IOException("closed");
        }
        return line.toString();
    }

    private static void close(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    /** The app's backends all live under this domain. */
    public static boolean isAppHost(String host) {
        return host != null && (host.equals("example") || host.endsWith(".example"));
    }

    public Player getPlayer() {
        return player;
    }

    /** Calls received so far, oldest first. */
    public synchronized List<Call> getCalls() {
        return new ArrayList<>(calls);
    }

    /** The last call whose path ends with the given endpoint, or null. */
    public synchronized Call lastCall(String endpoint) {
        for (int i = calls.size() - 1; i >= 0; i--) {
            if (calls.get(i).path.endsWith(endpoint)) {
                return calls.get(i);
            }
        }
        return null;
    }

    /** One received request: where it went, its raw body and the params read from it. */
    public static class Call {
        public final String method;
        public final String host;
        public final String path;
        public final String rawBody;
        public final JSONObject params;

        Call(String method, String host, String path, String rawBody, JSONObject params) {
            this.method = method;
            this.host = host;
            this.path = path;
            this.rawBody = rawBody;
            this.params = params;
        }
    }

    /** A mission of the daily list: counter missions (1, 2, 5) or timed ones (3, 4, 6). */
    public static class Mission {
        public final int type;
        public final String title;
        public final String tips;
        public final int totalcount;
        public final int awardcount;
        public int compeletcount;
        public int receivedcount;
        public int status = 1;
        public long freezeUntil;

        Mission(int type, String title, String tips, int totalcount, int awardcount) {
            this.type = type;
            this.title = title;
            this.tips = tips;
            this.totalcount = totalcount;
            this.awardcount = awardcount;
        }

        boolean isTimed() {
            return type == 3 || type == 4 || type == 6;
        }

        long freezeSeconds(long now) {
            return Math.max(0, (freezeUntil - now + 999) / 1000);
        }

        void progress() {
            if (!isTimed() && status == 1) {
                compeletcount++;
                if (compeletcount >= totalcount) {
                    status = 2;
                }
            }
        }
    }

    /** Everything the server knows about the player. Fields are public so tests can set a case up. */
    public static class Player {
        public String uid = "10001";
        public String token = "tk-" + UUID.randomUUID();
        public String nickname = "玩家10001";
        public String icon = "";
        public int wechatBound;
        public int alipayBound;
        public boolean newMember = true;
        public String shareCode = "";
        public String alipayAuthCode = "";
        public int shareRegisterCount;
        public int shareActivateCount;
        /** When the red-packet group's money box can be opened (epoch millis). */
        public long moneyBoxAt = System.currentTimeMillis() + 30 * 60_000L;

        public int coin;
        public int todayCoin;
        public LocalDate today = LocalDate.now();

        // Chick
        public double weight;
        public int awardweight = 100;
        public int feed = 20;
        /** True while the chick's cash award is still to be won; false once it was withdrawn. */
        public boolean isaward = true;
        public int extraDrawRemain = 3;

        // Answers
        public int answerRemain = 10;
        public long answerFreezeUntil;

        // Game check-in (7-day strip, feed per day)
        public int checkinDay = 1;
        public boolean checkedToday;
        public final int[] checkinFeed = {10, 15, 20, 25, 30, 35, 50};

        // Daily and red-packet missions
        public final Map<Integer, Mission> missions = new LinkedHashMap<>();
        public final Map<Integer, Mission> hongBaoMissions = new LinkedHashMap<>();

        // Newcomer
        public boolean npDone;
        public int npGold = 3000;

        // Coin check-in (V2 Home/*)
        public final int[] checkinCoins = {100, 200, 300, 400, 500, 600, 1000};
        public int checkinKeepDays;
        public int checkinRemain = 2;
        public boolean coinCheckedToday;
        public boolean firstDone;
        public int firstReward = 3000;
        /** Newcomer gift video: -1 (or 3) claims without a video, 0 shows the reward video first. */
        public int npVideoType = -1;
        public final Map<String, Integer> multipleKeys = new HashMap<>();

        // Withdraw
        public final int[] withdrawCoins = {3000, 100000, 300000};
        public final int[] withdrawRemain = {1, 3, 3};
        public int perWithdrawRemain = 1;
        public int withdrawCount;

        public final Set<String> memberFlags = new LinkedHashSet<>();

        // Ad SDK config: ads on, and the WeChat app id the app's login and share use
        public int adTurn = 1;
        /** Keys put here replace the same keys of the served ad config model (tests set slots etc.). */
        public final JSONObject adConfigExtra = new JSONObject();
        public String weChatAppId = "wx0standin0chick";

        Player() {
            missions.put(1, new Mission(1, "喂养小鸡", "喂养3次领饲料", 3, 30));
            missions.put(2, new Mission(2, "答题挑战", "答对2题领饲料", 2, 30));
            // the app lists types 3 and 4 as one portion each
            missions.put(3, new Mission(3, "看视频领饲料", "每5分钟可领一次", 5, 1));
            missions.put(4, new Mission(4, "限时饲料", "每5分钟可领一次", 5, 1));
            missions.put(5, new Mission(5, "看视频得红包", "看5次视频", 5, 50));
            missions.put(6, new Mission(6, "定时红包", "每5分钟可领一次", 3, 20));
            hongBaoMissions.put(1, new Mission(1, "看视频领红包", "看3次视频", 3, 20));
            hongBaoMissions.put(2, new Mission(2, "答题领红包", "答对2题", 2, 20));
        }

        public double cash() {
            return Math.round(coin * 100.0 / COINS_PER_YUAN) / 100.0;
        }

        void addCoin(int amount) {
            coin += amount;
            todayCoin += Math.max(0, amount);
        }

        /** A new calendar day moves the check-in strip on and resets the daily counters. */
        void rollDay() {
            LocalDate now = LocalDate.now();
            if (now.equals(today)) {
                return;
            }
            boolean yesterday = now.minusDays(1).equals(today);
            if (checkedToday && yesterday) {
                checkinDay = checkinDay % 7 + 1;
            } else if (!yesterday) {
                checkinDay = 1;
            }
            if (!(coinCheckedToday && yesterday)) {
                checkinKeepDays = 0;
            }
            checkedToday = false;
            coinCheckedToday = false;
            checkinRemain = 2;
            todayCoin = 0;
            answerRemain = 10;
            for (Mission m : missions.values()) {
                m.compeletcount = 0;
                m.receivedcount = 0;
                m.status = 1;
                m.freezeUntil = 0;
            }
            today = now;
        }
    }

    /** A refusal: answered with a non-zero status and the message. */
    private static class Refusal extends Exception {
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            String host = uri.getHost();
            if (host == null) {
                String hostHeader = exchange.getRequestHeaders().getFirst("Host");
                host = hostHeader == null ? "" : hostHeader.replaceAll(":\\d+$", "");
            }
            String path = uri.getPath() == null ? "" : uri.getPath();
            String rawBody = readBody(exchange.getRequestBody());
            JSONObject params = new JSONObject();
            readQuery(uri.getRawQuery(), params);
            readBodyParams(rawBody, params);
            synchronized (this) {
                calls.add(new Call(exchange.getRequestMethod(), host, path, rawBody, params));
            }
            if (path.endsWith(".apk")) {
                sendApk(exchange);
                return;
            }
            JSONObject envelope;
            int httpStatus = 200;
            synchronized (player) {
                player.rollDay();
                try {
                    Object model = route(path, params);
                    if (model == NOT_FOUND) {
                        httpStatus = 404;
                        envelope = new JSONObject().put("status", 404).put("msg", "no such endpoint: " + path);
                    } else {
                        envelope = new JSONObject().put("status", 0).put("msg", "").put("model", model);
                    }
                } catch (Refusal refusal) {
                    envelope = new JSONObject().put("status", refusal.status).put("msg", refusal.getMessage());
                }
                envelope.put("ext", ext());
            }
            byte[] out = envelope.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(httpStatus, out.length);
            OutputStream os = exchange.getResponseBody();
            os.write(out);
            os.close();
        } catch (JSONException e) {
            byte[] out = ("{\"status\":500,\"msg\":\"" + e.getMessage() + "\"}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(500, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        }
    }

    private static final Object NOT_FOUND = new Object();

    /** Size of the package file served for any ".apk" path. */
    public static final int APK_SIZE = 64 * 1024;

    /** A download of an app package: raw bytes, not the envelope. */
    private static void sendApk(HttpExchange exchange) throws IOException {
        byte[] data = new byte[APK_SIZE];
        // A zip's local-file-header signature, then filler
        data[0] = 'P';
        data[1] = 'K';
        data[2] = 3;
        data[3] = 4;
        for (int i = 4; i < data.length; i++) {
            data[i] = (byte) (i * 31);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        exchange.sendResponseHeaders(200, data.length);
        OutputStream os = exchange.getResponseBody();
        os.write(data);
        os.close();
    }

    private static boolean is(String path, String endpoint) {
        return path.endsWith("/" + endpoint) || path.equals(endpoint);
    }

    private Object route(String path, JSONObject p) throws Refusal, JSONException {
        // Chick game (ApiEndpoints.getWebGameUrl)
        if (is(path, "game/chick/index/index")) return index();
        if (is(path, "game/chick/feed-chick/feed-chick")) return feedChick();
        if (is(path, "game/chick/chick-mission/chick-mission")) return missionList(player.missions, true);
        if (is(path, "game/chick/chick-hong-bao-mission/chick-hong-bao-mission")) return missionList(player.hongBaoMissions, false);
        if (is(path, "game/chick/chick-checkin/chick-checkin")) return chickCheckin();
        if (is(path, "game/chick/today-mission-award/today-mission-award")) return missionAward(p);
        if (is(path, "game/chick/ad-award/ad-award")) return adAward(p);
        if (is(path, "game/chick/chick-answer/chick-answer")) return answers();
        if (is(path, "game/chick/np-setting/np-setting")) return npSetting();
        if (is(path, "game/chick/np-do-first/np-do-first")) return npDoFirst();
        // Withdraw (ApiEndpoints.getApiUrl2 and ServerUrls.getApiV2Url)
        if (is(path, "v2/Withdraw/WithdrawList")) return rewardInfo();
        if (is(path, "Withdraw/WithdrawList2")) return withdrawList();
        if (is(path, "Withdraw/Withdraw")) return withdraw(p);
        if (is(path, "application/per-with-draw-add")) return perWithdrawAdd();
        if (is(path, "application/reset-coin")) return resetCoin();
        if (is(path, "application/per-with-draw-cpm")) return new JSONObject();
        if (is(path, "channel/screen-status")) return new JSONObject().put("isScreen", true);
        // Coin check-in and newcomer gift (ServerUrls.getV2Url)
        if (is(path, "Home/GetCheckinSetting")) return checkinSetting();
        if (is(path, "Home/Checkin")) return coinCheckin(p);
        if (is(path, "Charge/MultipleDo")) return multipleDo(p);
        if (is(path, "Home/DoFirst")) return doFirst();
        if (is(path, "Home/SetMemberFlag")) return setMemberFlag(p);
        if (is(path, "Home/GetAppJsonConfig")) return appJsonConfig();
        // The ad SDK's remote config (config.AdConfigManager.loadConfig)
        if (is(path, "sdk/ad-config")) return adConfig();
        // User (ServerUrls.getWebUrl / getBaseUrl)
        if (is(path, "v1/getuser")) return user();
        if (is(path, "v1/bindsharecode")) return bindShareCode(p);
        if (is(path, "share/bindwechat")) return bindWechat(p);
        if (is(path, "v1/blank") || is(path, "blank")) return new JSONObject();
        if (is(path, "GetThreeDayNoInstallList")) return new JSONObject().put("awakenSeconds", 0).put("list", new JSONArray());
        if (is(path, "v1/OtherTabs")) return new JSONObject().put("tabs", new JSONObject().put("usercenter", new JSONArray()));
        if (is(path, "home/Recommend2Summary0602")) return new JSONObject();
        if (is(path, "home/money-box")) return moneyBox();
        if (is(path, "home/share-stat-data")) return new JSONObject()
                .put("registerCount", player.shareRegisterCount).put("activateCount", player.shareActivateCount);
        // Alipay binding (app.alipay.AlipayAuth)
        if (is(path, "AlipayPrivateKeyGet")) return new JSONObject()
                .put("aliPayId", "2021000000000000").put("pid", "2088000000000000");
        if (is(path, "Share/AlipayRsaSign")) return alipaySign(p);
        if (is(path, "Share/BindAlipay")) return bindAlipay(p);
        return NOT_FOUND;
    }

    private JSONObject ext() throws JSONException {
        return new JSONObject()
                .put("coin", player.coin)
                .put("cash", player.cash())
                .put("today", player.todayCoin)
                .put("uid", player.uid)
                .put("token", player.token)
                .put("sc", player.shareCode)
                .put("ltype", player.wechatBound == 1 ? 1 : 0)
                .put("systime", String.valueOf(System.currentTimeMillis() / 1000))
                .put("ts", String.valueOf(System.currentTimeMillis() / 1000));
    }

    // ---- chick game ----

    private JSONObject drawOption(int index) throws JSONException {
        return new JSONObject()
                .put("coin", player.withdrawCoins[index])
                .put("remain", player.withdrawRemain[index])
                .put("text", index == 0 ? "新人专享" : "")
                .put("locked", player.coin >= player.withdrawCoins[index] ? 0 : 1)
                .put("additional", new JSONObject().put("flag", index))
                .put("drawtypesupport", new JSONObject().put("weixin", true).put("zhifubao", false));
    }

    private JSONObject index() throws JSONException {
        long now = System.currentTimeMillis();
        JSONObject chick = new JSONObject()
                .put("weight", player.weight)
                .put("awardweight", player.awardweight)
                .put("feed", player.feed)
                .put("isaward", player.isaward)
                .put("addtiondraw", new JSONObject()
                        .put("remain", player.extraDrawRemain)
                        .put("minidraw", drawOption(0)))
                .put("answer", new JSONObject()
                        .put("freezeseconds", Math.max(0, (player.answerFreezeUntil - now + 999) / 1000))
                        .put("remain", player.answerRemain));
        return new JSONObject().put("chick", chick);
    }

    private JSONObject feedChick() throws Refusal, JSONException {
        if (player.feed <= 0) {
            throw new Refusal(1, "饲料不足，快去做任务领饲料吧");
        }
        double add = Math.round(player.feed * 0.2 * 10) / 10.0;
        player.weight = Math.round((player.weight + add) * 10) / 10.0;
        player.feed = 0;
        player.missions.get(1).progress();
        return new JSONObject().put("weight", player.weight).put("addweight", add);
    }

    private JSONObject missionList(Map<Integer, Mission> missions, boolean withCheckin) throws JSONException {
        long now = System.currentTimeMillis();
        JSONArray list = new JSONArray();
        for (Mission m : missions.values()) {
            list.put(new JSONObject()
                    .put("type", m.type)
                    .put("status", m.status)
                    .put("freezeseconds", m.status == 3 ? 0 : m.freezeSeconds(now))
                    .put("title", m.title)
                    .put("tips", m.tips)
                    .put("button", m.status == 2 ? "领取" : m.status == 3 ? "已完成" : "去完成")
                    .put("data", new JSONObject()
                            .put("totalcount", m.totalcount)
                            .put("compeletcount", m.isTimed() ? m.receivedcount : m.compeletcount)
                            .put("awardcount", m.awardcount)
                            .put("receivedcount", m.receivedcount)));
        }
        JSONObject result = new JSONObject().put("daymissionlist", list);
        if (withCheckin) {
            JSONArray days = new JSONArray();
            for (int i = 0; i < 7; i++) {
                boolean done = i < player.checkinDay - 1 || (i == player.checkinDay - 1 && player.checkedToday);
                days.put(new JSONObject().put("ischeckin", done).put("feed", player.checkinFeed[i]));
            }
            result.put("checkin", new JSONObject().put("day", player.checkinDay).put("list", days));
        }
        return result;
    }

    private JSONObject chickCheckin() throws Refusal {
        if (player.checkedToday) {
            throw new Refusal(1, "今天已经签到过了");
        }
        player.checkedToday = true;
        player.feed += player.checkinFeed[player.checkinDay - 1];
        return new JSONObject();
    }

    private JSONObject missionAward(JSONObject p) throws Refusal, JSONException {
        int type = p.optInt("type", -1);
        // types 1 and 2 are claimed only from the hong-bao list (RedPacketFeedActivityDialog)
        Mission m = (type == 1 || type == 2 ? player.hongBaoMissions : player.missions).get(type);
        if (m == null) {
            throw new Refusal(1, "任务不存在");
        }
        long now = System.currentTimeMillis();
        if (m.status == 3) {
            throw new Refusal(1, "任务已完成");
        }
        if (m.isTimed()) {
            if (m.freezeSeconds(now) > 0) {
                throw new Refusal(1, "冷却中，请稍后再来");
            }
            m.receivedcount++;
            m.freezeUntil = now + 300_000L;
            if (m.receivedcount >= m.totalcount) {
                m.status = 3;
            }
        } else {
            if (m.status != 2) {
                throw new Refusal(1, "任务还未完成");
            }
            m.receivedcount++;
            m.status = 3;
        }
        player.feed += m.awardcount;
        if (type != 5) {
            player.missions.get(5).progress();
        }
        return new JSONObject()
                .put("feed", m.awardcount)
                .put("freezeseconds", m.status == 3 ? 0 : m.freezeSeconds(now))
                .put("status", m.status)
                .put("result", true);
    }

    private JSONObject adAward(JSONObject p) throws Refusal, JSONException {
        int type = p.optInt("type", 1);
        long now = System.currentTimeMillis();
        double add;
        if (type == 2) {
            if (player.answerRemain <= 0) {
                throw new Refusal(1, "今日答题次数已用完");
            }
            if (player.answerFreezeUntil > now) {
                throw new Refusal(1, "答题冷却中");
            }
            player.answerRemain--;
            player.answerFreezeUntil = now + 30_000L;
            player.missions.get(2).progress();
            player.hongBaoMissions.get(2).progress();
            add = quizGain();
        } else {
            if (player.extraDrawRemain <= 0) {
                throw new Refusal(1, "今日红包已领完");
            }
            player.extraDrawRemain--;
            add = 0.5;
        }
        // the app shows a gain of weight g as g * 1000 金币 (g / 10 元)
        int coin = (int) Math.round(add * COINS_PER_YUAN / 10);
        player.weight = Math.round((player.weight + add) * 1000) / 1000.0;
        player.addCoin(coin);
        player.missions.get(5).progress();
        player.hongBaoMissions.get(1).progress();
        return new JSONObject().put("coin", coin)
                .put("feed", new JSONObject().put("weight", player.weight).put("addweight", add));
    }

    /**
     * The quiz award as the quiz screen projects it (AnswerAwardActivityDialog): the award weight
     * is split into one interval per proportion of the config, and two passes each add the
     * proportion of the interval the weight, grown by the gain so far, is in.
     */
    private double quizGain() {
        String[] proportions = WEIGHT_GAIN_PROPORTION.split(",");
        double interval = new BigDecimal(player.awardweight)
                .divide(new BigDecimal(proportions.length), 2, RoundingMode.HALF_UP).doubleValue();
        double weight = player.weight;
        double gain = 0;
        for (int i = 0; i < 2; i++) {
            int region = Math.min((int) (weight / interval), proportions.length - 1);
            gain += Double.parseDouble(proportions[region]);
            weight += gain;
        }
        return gain;
    }

    /** The app's JSON config (Home/GetAppJsonConfig): no ad after windows or splash, the quiz's gains. */
    private static final String WEIGHT_GAIN_PROPORTION = "0.025,0.02,0.015,0.01,0.005";

    private static JSONObject appJsonConfig() throws JSONException {
        JSONObject off = new JSONObject().put("onoff", false);
        return new JSONObject()
                .put("ad_config", new JSONObject()
                        .put("afterChickAnswerWindowClosed", off)
                        .put("afterExtraRewardWindowClosed", off)
                        .put("afterWithdrawWindowClosed", off)
                        .put("withdrawNow", off))
                .put("feedChikenConfig", new JSONObject().put("weightGainProportion", WEIGHT_GAIN_PROPORTION))
                .put("afterSplashad", false)
                .put("afterSplashadType", "fullscreen")
                .put("afterSplash2ad", false)
                .put("isNativefeed", false)
                .put("userLabelAnchor", "npVideo");
    }

    private JSONObject answers() throws JSONException {
        String[][] bank = {
                {"母鸡一般多大开始下蛋？", "约5个月", "约1个月", "0"},
                {"小鸡破壳大约需要孵化多少天？", "约7天", "约21天", "1"},
                {"鸡的祖先是哪种鸟？", "红原鸡", "鸵鸟", "0"},
        };
        JSONArray list = new JSONArray();
        for (String[] q : bank) {
            list.put(new JSONObject().put("question", q[0])
                    .put("answerlist", new JSONArray().put(q[1]).put(q[2]))
                    .put("answercode", Integer.parseInt(q[3])));
        }
        return new JSONObject().put("answerList", new JSONObject().put("list", list));
    }

    private JSONObject npSetting() throws JSONException {
        JSONObject config = checkinSetting();
        config.put("firstStatus", player.npDone ? 0 : 1);
        return new JSONObject()
                .put("money", player.npGold / (double) COINS_PER_YUAN)
                .put("config", config)
                .put("checkinConfig", config)
                .put("showFullScreenVideo", false);
    }

    private JSONObject npDoFirst() throws Refusal, JSONException {
        if (player.npDone) {
            throw new Refusal(1, "新人红包已领取");
        }
        player.npDone = true;
        player.newMember = false;
        player.addCoin(player.npGold);
        return new JSONObject().put("npGold", player.npGold).put("npMoney", player.npGold / (double) COINS_PER_YUAN);
    }

    // ---- withdraw ----

    private JSONObject withdrawList() throws JSONException {
        JSONArray list = new JSONArray();
        for (int i = 0; i < player.withdrawCoins.length; i++) {
            list.put(drawOption(i));
        }
        JSONObject per = new JSONObject()
                .put("coin", player.withdrawCoins[0])
                .put("remain", player.perWithdrawRemain)
                .put("locked", 0)
                .put("text", "预提现")
                .put("additional", new JSONObject().put("endseconds", 0).put("flag", "per"))
                .put("drawtypesupport", new JSONObject().put("weixin", true).put("zhifubao", false));
        JSONObject additional = new JSONObject()
                .put("awardweight", player.awardweight)
                .put("feed", player.feed)
                .put("coin", player.coin)
                .put("weight", player.weight)
                .put("isnewmember", player.newMember)
                .put("isaward", player.isaward)
                .put("answer", new JSONObject().put("seconds",
                        Math.max(0, (player.answerFreezeUntil - System.currentTimeMillis() + 999) / 1000)))
                .put("perwithdraw", per);
        return new JSONObject()
                .put("additional", additional)
                .put("bind", new JSONObject().put("wechat", player.wechatBound).put("alipay", player.alipayBound))
                .put("memberinfomation", new JSONObject().put("img", player.icon).put("nickname", player.nickname))
                .put("first", player.withdrawCount == 0 ? 1 : 0)
                .put("list", list);
    }

    private JSONObject withdraw(JSONObject p) throws Refusal {
        int coin = p.optInt("coin", -1);
        int index = -1;
        for (int i = 0; i < player.withdrawCoins.length; i++) {
            if (player.withdrawCoins[i] == coin) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            throw new Refusal(1, "提现档位不存在");
        }
        if (player.withdrawRemain[index] <= 0) {
            throw new Refusal(1, "该档位提现次数已用完");
        }
        if (player.coin < coin) {
            throw new Refusal(1, "余额不足");
        }
        player.coin -= coin;
        player.withdrawRemain[index]--;
        player.withdrawCount++;
        if (player.isaward && player.weight >= player.awardweight) {
            // A grown chick's award goes out with this withdrawal
            player.isaward = false;
        }
        return new JSONObject();
    }

    private JSONObject perWithdrawAdd() throws Refusal {
        if (player.perWithdrawRemain <= 0) {
            throw new Refusal(1, "预提现次数已用完");
        }
        player.perWithdrawRemain--;
        player.withdrawCount++;
        return new JSONObject();
    }

    private JSONObject resetCoin() {
        player.coin = 0;
        return new JSONObject();
    }

    private JSONObject rewardInfo() throws JSONException {
        JSONArray list = new JSONArray();
        for (int i = 0; i < player.withdrawCoins.length; i++) {
            list.put(new JSONObject()
                    .put("coin", player.withdrawCoins[i])
                    .put("remain", player.withdrawRemain[i])
                    .put("drawtypesupport", new JSONObject().put("weixin", true).put("zhifubao", false))
                    .put("additional", new JSONObject()
                            .put("flag", i)
                            .put("message", "")
                            .put("isMultiple", false)
                            .put("ischeck", player.coin >= player.withdrawCoins[i])));
        }
        return new JSONObject()
                .put("bind", new JSONObject().put("wechat", player.wechatBound).put("alipay", player.alipayBound))
                .put("list", list)
                .put("wechat", player.wechatBound);
    }

    // ---- coin check-in, newcomer, flags ----

    private JSONObject checkinSetting() throws JSONException {
        JSONArray coins = new JSONArray();
        for (int c : player.checkinCoins) {
            coins.put(c);
        }
        int dayIndex = player.checkinKeepDays % 7;
        return new JSONObject()
                .put("ischeckin", player.checkinRemain > 0)
                .put("isautocheckin", false)
                .put("checkinCloseAble", 1)
                .put("checkinFromGeneral", player.checkinCoins[dayIndex])
                .put("checkinKeepDays", player.checkinKeepDays)
                .put("checkinRemain", player.checkinRemain)
                .put("checkinTimes", 2 - player.checkinRemain)
                .put("checkinIsOpen", true)
                .put("checkinList", coins)
                .put("checkinCoinList", coins)
                .put("isDoubleCheckin", true)
                .put("npVideoType", player.npVideoType)
                .put("firstStatus", player.firstDone ? 0 : 1)
                .put("firstCountdown", 0)
                .put("firstTitle", "新人红包")
                .put("isDisplayRPBtn", player.checkinRemain > 0)
                .put("noticeList", new JSONArray())
                .put("firstReward", player.firstReward)
                .put("npCountdown", 3)
                .put("countdown", 0)
                .put("isAutoGetVideo", false)
                .put("isAutoEjectWindow", true)
                .put("checkinCountdown", 0)
                .put("activate", true)
                .put("unShowAfterNp", false)
                .put("isNpCloseBtn", true)
                .put("checkinCloseAD", false)
                .put("npWithdraw", 0)
                .put("dwVideoType", 0)
                .put("checkVideoType", 0);
    }

    private JSONObject coinCheckin(JSONObject p) throws Refusal, JSONException {
        if (player.checkinRemain <= 0) {
            throw new Refusal(1, "今日签到次数已用完");
        }
        int type = p.optInt("checkinType", 0);
        if (!player.coinCheckedToday) {
            player.coinCheckedToday = true;
            player.checkinKeepDays++;
        }
        int coin = player.checkinCoins[(player.checkinKeepDays - 1) % 7];
        if (type == 1) {
            coin *= 2;
        }
        player.checkinRemain--;
        player.addCoin(coin);
        String key = UUID.randomUUID().toString();
        player.multipleKeys.put(key, coin);
        return new JSONObject().put("coin", coin)
                .put("mutiple", new JSONObject().put("mutiple", 2).put("key", key));
    }

    private JSONObject multipleDo(JSONObject p) throws Refusal, JSONException {
        Integer coin = player.multipleKeys.remove(p.optString("code"));
        if (coin == null) {
            throw new Refusal(1, "翻倍奖励已失效");
        }
        player.addCoin(coin);
        return new JSONObject().put("coin", coin);
    }

    private JSONObject doFirst() throws Refusal, JSONException {
        if (player.firstDone) {
            throw new Refusal(1, "新人奖励已领取");
        }
        player.firstDone = true;
        player.addCoin(player.firstReward);
        return new JSONObject().put("coin", player.firstReward);
    }

    private JSONObject setMemberFlag(JSONObject p) {
        player.memberFlags.add(p.optString("type") + ":" + p.optString("value"));
        return new JSONObject();
    }

    // ---- ad SDK config ----

    /** Ads on (turn, adTurn), the WeChat app id, and one platform entry per ad network. */
    private JSONObject adConfig() throws JSONException {
        JSONObject template = new JSONObject()
                .put("weChatAppID", player.weChatAppId)
                .put("showRewardVideoTips", "1")
                .put("rewardVideoTips", "看完视频可领取奖励")
                .put("bottomNavigationList", new JSONObject()
                        .put("defaultIndex", 0)
                        .put("list", new JSONArray()
                                .put(tab("RAISE_CHICKEN", "养鸡").put("supportPreloading", 1))
                                .put(tab("USER_CENTER", "我的"))))
                .put("verifyBottomNavigationList", new JSONObject()
                        .put("defaultIndex", 0)
                        .put("list", new JSONArray()
                                .put(tab("verify", "记录"))
                                .put(tab("verify_local_html", "验证"))));
        JSONArray platforms = new JSONArray();
        String[][] networks = {{"csj", "5001001"}, {"gdt", "1101001"}, {"to", "a60001"}};
        for (String[] n : networks) {
            platforms.put(new JSONObject().put("channel", n[0]).put("appKey", n[1]).put("id", n[1])
                    .put("splash", n[0] + "_splash").put("reward", n[0] + "_reward")
                    .put("feed", n[0] + "_feed").put("banner", n[0] + "_banner")
                    .put("interaction", n[0] + "_interaction").put("fullscreen", n[0] + "_fullscreen"));
        }
        JSONObject model = new JSONObject()
                .put("template", template)
                .put("appId", 1)
                .put("channel", "standin")
                .put("turn", player.adTurn)
                .put("adTurn", player.adTurn)
                .put("adPopConfirm", 0)
                .put("switchTo", 0)
                .put("day", 1)
                .put("platform", platforms)
                .put("position", new JSONArray().put(new JSONObject()
                        .put("code", "reward_video").put("type", 4).put("csj", "csj_reward")
                        .put("gdt", "").put("ks", "").put("ow", "").put("official", "").put("dk", "")))
                .put("priority", new JSONArray());
        Iterator<String> keys = player.adConfigExtra.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            model.put(key, player.adConfigExtra.get(key));
        }
        return model;
    }

    private static JSONObject tab(String name, String title) throws JSONException {
        return new JSONObject().put("name", name).put("title", title)
                .put("normalColor", "#999999").put("selectedColor", "#FF7A1A");
    }

    // ---- user ----

    private JSONObject user() throws JSONException {
        return new JSONObject()
                .put("time", player.today.toString())
                .put("id", player.uid)
                .put("nickname", player.nickname)
                .put("name", player.nickname)
                .put("icon", player.icon)
                .put("mobile", "")
                .put("wechat", player.wechatBound)
                .put("alipay", player.alipayBound)
                .put("isNewMember", player.newMember)
                .put("shareCode", player.shareCode)
                .put("idcard", "");
    }

    private JSONObject moneyBox() throws JSONException {
        long left = player.moneyBoxAt - System.currentTimeMillis();
        return new JSONObject().put("isCanAward", left <= 0).put("countDownTime", Math.max(0, (left + 999) / 1000));
    }

    private JSONObject alipaySign(JSONObject p) throws Refusal, JSONException {
        String content = p.optString("content");
        if (content.isEmpty()) {
            throw new Refusal(1, "签名内容为空");
        }
        String sign = Base64.getEncoder().encodeToString(
                ("standin-sign:" + content).getBytes(StandardCharsets.UTF_8));
        return new JSONObject().put("sign", sign);
    }

    private JSONObject bindAlipay(JSONObject p) throws Refusal {
        String code = p.optString("code");
        if (code.isEmpty()) {
            throw new Refusal(1, "支付宝授权失败");
        }
        player.alipayBound = 1;
        player.alipayAuthCode = code;
        return new JSONObject();
    }

    private JSONObject bindShareCode(JSONObject p) throws Refusal {
        String code = p.optString("shareCode");
        if (code.isEmpty()) {
            throw new Refusal(1, "邀请码不能为空");
        }
        player.shareCode = code;
        return new JSONObject();
    }

    private JSONObject bindWechat(JSONObject p) throws Refusal {
        if (p.optString("openId").isEmpty()) {
            throw new Refusal(1, "微信信息不完整");
        }
        if (player.wechatBound == 1) {
            throw new Refusal(1, "该微信号已绑定，无需重复绑定");
        }
        player.wechatBound = 1;
        if (!p.optString("nickname").isEmpty()) {
            player.nickname = p.optString("nickname");
        }
        player.icon = p.optString("headImgUrl", player.icon);
        return new JSONObject();
    }

    // ---- request reading ----

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void readQuery(String rawQuery, JSONObject params) {
        if (rawQuery == null || rawQuery.isEmpty()) {
            return;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            try {
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                if (!name.isEmpty()) {
                    params.put(name, value);
                }
            } catch (Exception ignored) {
                // a malformed pair is skipped
            }
        }
    }

    /** Reverses CryptoUtil's encoding (Base64 of the JSON text); plain JSON or form data also work. */
    public static String decode(String body) {
        String text = body.trim();
        if (text.isEmpty() || text.startsWith("{")) {
            return text;
        }
        try {
            return new String(Base64.getDecoder().decode(text), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return text;
        }
    }

    private static void readBodyParams(String rawBody, JSONObject params) {
        String text = decode(rawBody);
        if (text.isEmpty()) {
            return;
        }
        try {
            JSONObject json = new JSONObject(text);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                params.put(key, json.get(key));
            }
        } catch (JSONException e) {
            readQuery(text, params);
        }
    }
}
