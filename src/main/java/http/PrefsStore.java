/*
 * Builds and starts a RequestQueue whose cache never returns or stores an entry and whose network
 * runs each request over HttpURLConnection. performRequest maps the request's URL, headers,
 * method, timeout and body onto one connection and reads the whole answer. It then turns the
 * status code into a NetworkResponse or one of the service errors.
 */
package http;

import android.content.Context;

import app.network.error.AuthError;
import app.network.error.NetworkError;
import app.network.error.Request;
import app.network.error.ServerError;
import app.network.error.ServiceError;
import app.request.Cache;
import app.request.NetworkClient;
import app.request.RequestQueue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import request.NetworkResponse;

/**
 * Builds the app's request queue: an HttpURLConnection network and a cache that keeps nothing
 * (the API answers are never reused), started at once.
 */
public class PrefsStore {

    public static RequestQueue newQueue(Context context) {
        // With NoCache every get misses, so every request goes to the network.
        RequestQueue queue = new RequestQueue(new NoCache(), new UrlConnectionNetwork());
        queue.start();
        return queue;
    }

    static class NoCache implements Cache {
        @Override
        public Entry get(String key) {
            return null;
        }

        @Override
        public void put(String key, Entry entry) {
        }

        @Override
        public void initialize() {
        }
    }

    static class UrlConnectionNetwork implements NetworkClient {

        @Override
        public NetworkResponse performRequest(Request<?> request) throws ServiceError {
            long start = System.currentTimeMillis();
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
                // The single request timeout bounds the connect step and, separately, each read.
                connection.setConnectTimeout(request.getTimeoutMs());
                connection.setReadTimeout(request.getTimeoutMs());
                connection.setUseCaches(false);
                connection.setDoInput(true);
                for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                // methodName maps POST, PUT and DELETE; any other method code is sent as GET.
                connection.setRequestMethod(methodName(request.getMethod()));
                byte[] body = request.getBody();
                // A body is written only when present and the method is not GET; Content-Type is
                // set here, after the header loop, so it replaces any Content-Type header the
                // request supplied.
                if (body != null && request.getMethod() != Request.Method.GET) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", request.getBodyContentType());
                    OutputStream out = connection.getOutputStream();
                    out.write(body);
                    out.close();
                }
                int statusCode = connection.getResponseCode();
                // -1 means the answer was not valid HTTP; turning it into an IOException makes it
                // a NetworkError below.
                if (statusCode == -1) {
                    throw new IOException("Could not retrieve response code from HttpUrlConnection.");
                }
                // Error statuses are read from the error stream, which can be null; a null stream
                // gives an empty body rather than a failure.
                InputStream in = statusCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
                byte[] data = in == null ? new byte[0] : readAll(in);
                Map<String, String> headers = new HashMap<>();
                for (Map.Entry<String, List<String>> field : connection.getHeaderFields().entrySet()) {
                    // Only the first value of each header is kept, and the null key
                    // HttpURLConnection uses for the status line is skipped.
                    if (field.getKey() != null && !field.getValue().isEmpty()) {
                        headers.put(field.getKey(), field.getValue().get(0));
                    }
                }
                NetworkResponse response = new NetworkResponse(statusCode, data, headers,
                        System.currentTimeMillis() - start);
                if (statusCode >= 200 && statusCode <= 299) {
                    return response;
                }
                // 401 and 403 become AuthError, and any other status outside 200 to 299 becomes a
                // ServerError; both carry the full response.
                if (statusCode == 401 || statusCode == 403) {
                    throw new AuthError(response);
                }
                throw new ServerError(response);
            } catch (IOException e) {
                // Any I/O failure, timeouts included, becomes a NetworkError without the cause or
                // any partial response.
                throw new NetworkError();
            } finally {
                if (connection != null) {
                    // Disconnecting in finally releases the connection whether the call returned
                    // or threw.
                    connection.disconnect();
                }
            }
        }

        private static String methodName(int method) {
            switch (method) {
                case Request.Method.POST:
                    return "POST";
                case Request.Method.PUT:
                    return "PUT";
                case Request.Method.DELETE:
                    return "DELETE";
                default:
                    return "GET";
            }
        }

        /**
         * Reads in 4 KB chunks until end of stream, then closes the input.
         */
        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            in.close();
            return out.toByteArray();
        }
    }
}
