/*
 * Wraps HttpURLConnection for GET and POST. open sets the timeouts and the JSON Accept header, the
 * POST method adds its body, and readBody checks the status and reads the whole answer as UTF-8
 * text. Each call opens its own connection and disconnects it in a finally block.
 * executeHttpGetToObject turns a GET's IOException into a WsResponse with null data.
 */
package com.garnolor.holidays.services.webservice;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Blocking HTTP calls to the REST host; run it off the main thread. A failed request or an answer
 * other than 2xx throws an IOException.
 */
public class Communicator {

    private static final String TAG = "Communicator";
    /**
     * Connecting may take up to 15 s and each read may wait up to 30 s; a timeout surfaces as an
     * IOException.
     */
    private static final int CONNECT_TIMEOUT_MS = 15000;
    private static final int READ_TIMEOUT_MS = 30000;

    public String executeHttpGet(String url) throws IOException {
        HttpURLConnection connection = open(url);
        try {
            return readBody(connection);
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Posts the JSON as it is (application/json) and returns the answer's body.
     */
    public String executeHttpPost(String url, String jsonBody) throws IOException {
        HttpURLConnection connection = open(url);
        try {
            byte[] body = jsonBody.getBytes(StandardCharsets.UTF_8);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            // Uses the byte length of the UTF-8 body, not its character count: "ä" is one char but
            // two bytes.
            connection.setFixedLengthStreamingMode(body.length);
            // The stream is closed before the answer is read, which ends the request body.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            return readBody(connection);
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Like executeHttpGet, but a failure gives a response whose data is null instead of an
     * exception.
     */
    public WsResponse executeHttpGetToObject(String url) {
        try {
            return new WsResponse(executeHttpGet(url));
        } catch (IOException e) {
            Log.e(TAG, "GET failed: " + url, e);
            return new WsResponse(null);
        }
    }

    private static HttpURLConnection open(String url) throws IOException {
        // openConnection does not connect yet, so the settings below still apply to the first
        // request.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(CONNECT_TIMEOUT_MS);
        connection.setReadTimeout(READ_TIMEOUT_MS);
        connection.setRequestProperty("Accept", "application/json");
        return connection;
    }

    private static String readBody(HttpURLConnection connection) throws IOException {
        int code = connection.getResponseCode();
        // Any status outside 200 to 299, such as 404 or 500, throws before reading, so an error
        // body is never returned.
        if (code < 200 || code >= 300) {
            throw new IOException("HTTP " + code + " for " + connection.getURL());
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int n;
            // Reads 8 KB chunks until the end of the stream and decodes once at the end, so a
            // multi-byte character split across two chunks stays whole.
            while ((n = in.read(chunk)) != -1) {
                buffer.write(chunk, 0, n);
            }
            return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
