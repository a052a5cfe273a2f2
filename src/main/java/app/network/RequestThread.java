package app.network;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Performs one HTTP request and keeps the response body (or the failure) for whoever reads it
 * once the thread has ended. The system property "numerologia.server" (for example
 * http://127.0.0.1:8765) replaces the scheme and host of the URL, so runs and tests talk to a
 * server on this machine.
 */
public final class RequestThread extends Thread {
    public static final String SERVER_PROPERTY = "numerologia.server";

    public final String url;
    public final String method;
    public final String[] paramNames;
    public final String[] paramValues;
    public volatile String response;
    public volatile Exception error;

    public RequestThread(String url, String method, String[] paramNames, String[] paramValues) {
        this.url = url;
        this.method = method;
        this.paramNames = paramNames;
        this.paramValues = paramValues;
    }

    /** The URL with the configured server in place of its scheme and host. */
    public static String resolve(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return url;
        }
        int path = url.indexOf('/', url.indexOf("://") + 3);
        return server + (path < 0 ? "" : url.substring(path));
    }

    @Override
    public void run() {
        try {
            StringBuilder query = new StringBuilder();
            for (int i = 0; i < paramNames.length; i++) {
                if (i > 0) {
                    query.append('&');
                }
                query.append(URLEncoder.encode(paramNames[i], "UTF-8")).append('=').append(URLEncoder.encode(paramValues[i], "UTF-8"));
            }
            boolean get = "GET".equals(method);
            String target = resolve(url) + (get && query.length() > 0 ? "?" + query : "");
            HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            if (!get) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(query.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new java.io.IOException("HTTP " + status);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
                response = body.toString("UTF-8");
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            error = e;
        }
    }
}
