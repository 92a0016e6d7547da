/*
 * Runs two background HTTP jobs whose results go out as broadcast intents on the caller's Context
 * rather than as task return values, so callers must register receivers for the ACTION_ constants.
 * DetectMimeTypeTask reads a URL's Content-Type and, on a 301 or 302, its Location header, then
 * broadcasts ACTION_CONTENT_TYPE_DETECTED whenever its parameters pass the check. DownloadPdfTask
 * streams a 200 response into a new .pdf file in the public Downloads directory, named by
 * makeAgbFilePath, and broadcasts ACTION_PDF_LOADED with that path. On a redirect it broadcasts
 * ACTION_CONTENT_TYPE_DETECTED with the new URL instead. Both tasks take the URL string first and
 * the Context second.
 */
package com.garnolor.holidays.utils;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadUtil {

    // Actions
    public static String ACTION_CONTENT_TYPE_DETECTED = "de.holidayinsider.android.contentTypeDetected";
    public static String ACTION_PDF_LOADED = "de.holidayinsider.android.pdfLoaded";

    // EXTRA_URL carries the (possibly redirected) URL for ACTION_CONTENT_TYPE_DETECTED
    // and the path of the saved file for ACTION_PDF_LOADED
    public static String EXTRA_URL = "de.holidayinsider.android.contentTypeDetected.url";
    /**
     * Set only by DetectMimeTypeTask; it holds the raw Content-Type header value and is null when
     * the header is absent or the request failed before it was read.
     */
    public static String EXTRA_MIME_TYPE = "de.holidayinsider.android.contentTypeDetected.mimeType";
    /**
     * Boolean extra, true only when DetectMimeTypeTask saw a 301 or 302 and replaced EXTRA_URL
     * with the Location header.
     */
    public static String EXTRA_REDIRECT = "de.holidayinsider.android.contentTypeDetected.redirect";

    /**
     * Downloads the URL given as params[0] to a file and reports the outcome by broadcast; it
     * always returns null, so onPostExecute receives nothing useful.
     */
    public static class DownloadPdfTask extends AsyncTask {

        @Override
        protected Object doInBackground(Object[] params) {
            // params needs at least two elements, because they are indexed before the type check
            // and outside the try block; wrong types are only logged below.
            if (params[0] instanceof String && params[1] instanceof Context) {
                String url = params[0].toString();
                Context ctx = (Context)params[1];

                HttpURLConnection urlConnection = null;
                OutputStream output = null;
                InputStream input = null;
                String fileName;
                try {
                    URL resUrl = new URL(url);
                    urlConnection = (HttpURLConnection)resUrl.openConnection();
                    urlConnection.connect();

                    // expect HTTP 200 OK, so we don't mistakenly save error report instead of the file
                    if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        input = urlConnection.getInputStream();
                        // write the output to the file
                        fileName = makeAgbFilePath();
                        // The name comes from makeAgbFilePath, so an earlier download is not
                        // overwritten; the file is created only after the 200 check has passed.
                        output = new FileOutputStream(fileName);

                        byte data[] = new byte[4096];
                        int count;
                        // Copies in 4096-byte chunks until read returns -1 at end of stream; count
                        // can be smaller than the buffer, so only that many bytes are written.
                        while ((count = input.read(data)) != -1) {
                            // allow cancelling the download
                            if (isCancelled()) {
                                input.close();
                                return null;
                            }
                            output.write(data, 0, count);
                        }

                        // fire event with the path of the saved file
                        try {
                            // Streams are closed and the connection dropped before the broadcast,
                            // so a receiver that opens the path sees the complete file; the
                            // finally block repeats these steps.
                            output.close();
                            if (null != input) {
                                input.close();
                            }
                        } catch (IOException ignored) {
                        }
                        if (null != urlConnection) {
                            urlConnection.disconnect();
                        }
                        Intent intent = new Intent(ACTION_PDF_LOADED);
                        intent.putExtra(EXTRA_URL, fileName);
                        ctx.sendBroadcast(intent);

                    } else if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_MOVED_TEMP ||
                            urlConnection.getResponseCode() == HttpURLConnection.HTTP_MOVED_PERM) {
                        // extract redirected URL
                        url = urlConnection.getHeaderField("Location").toString();
                        // This broadcast carries only EXTRA_URL, with no mime type or redirect
                        // flag, and no file is written; a missing Location header throws and ends
                        // in the catch below with no broadcast.
                        Intent intent = new Intent(ACTION_CONTENT_TYPE_DETECTED);
                        intent.putExtra(EXTRA_URL, url);
                        ctx.sendBroadcast(intent);

                    } else {
                        // Any other status is only logged, so receivers get no intent at all for
                        // it.
                        Log.e("##url", "Server returned HTTP " + urlConnection.getResponseCode()
                                + " " + urlConnection.getResponseMessage() + " for URL: " + url);
                    }
                } catch (Exception e) {
                    // Failures such as a malformed URL, an I/O error or an unwritable Downloads
                    // directory are logged and produce no broadcast.
                    Log.e("##url", "Exception while downloading file: " + e.getLocalizedMessage());
                } finally {
                    try {
                        if (null != output) output.close();
                        if (null != input) input.close();
                    } catch (IOException ignored) {
                    }
                    if (null != urlConnection) {
                        urlConnection.disconnect();
                    }
                }

            } else {
                Log.e("##url", "invalid parameters passed to DownloadPdfTask: " + params);
            }
            return null;
        }
    }

    /**
     * Returns a path in the public Downloads directory that does not exist yet, trying agb.pdf
     * first and then agb0.pdf, agb1.pdf and so on. With agb.pdf and agb0.pdf present, the loop
     * tests agb0.pdf, then agb1.pdf, and returns .../agb1.pdf. It only checks existence and
     * creates nothing.
     */
    private static String makeAgbFilePath() {
        File dir = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS);
        String path = dir.getAbsolutePath();
        int iFileNo = 0;
        String postfix = ".pdf";
        String prefix = "agb";
        String file = path + "/" + prefix + postfix;

        File fileAgb = new File(file);

        while (fileAgb.exists()) {
            file = path + "/" + prefix + iFileNo + postfix;
            iFileNo++;

            fileAgb = new File(file);
        }

        return file;
    }

    /**
     * Probes a URL's Content-Type and redirect target without reading the body, and reports the
     * result in one ACTION_CONTENT_TYPE_DETECTED broadcast.
     */
    public static class DetectMimeTypeTask extends AsyncTask {

        @Override
        protected Object doInBackground(Object[] params) {
            if (params[0] instanceof String && params[1] instanceof Context) {
                String url = params[0].toString();
                Context ctx = (Context)params[1];

                boolean isRedirect = false;
                String mimeType = null;
                HttpURLConnection urlConnection = null;
                try {
                    URL resUrl = new URL(url);
                    urlConnection = (HttpURLConnection)resUrl.openConnection();
                    // getContentType connects implicitly, so no explicit connect call is needed
                    // before the response code is read.
                    mimeType = urlConnection.getContentType();

                    // Statuses other than 200, 301 and 302 leave url unchanged and isRedirect
                    // false, so the broadcast looks like the one for a 200 apart from the mime
                    // type.
                    if (urlConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_MOVED_TEMP ||
                                urlConnection.getResponseCode() == HttpURLConnection.HTTP_MOVED_PERM) {
                            // extract redirected URL
                            url = urlConnection.getHeaderField("Location").toString();
                            isRedirect = true;
                        }
                    }

                } catch (Exception e) {
                    Log.e("##url", "mimeType from content-type failed with exception: " + e + " for url: " + url.toString());

                } finally {
                    // signal detected mimeType
                    Intent intent = new Intent(ACTION_CONTENT_TYPE_DETECTED);
                    // Sent from finally, so it goes out even after an exception; for example, a
                    // 302 without Location throws after mimeType was read, and receivers get that
                    // mimeType, the original url and isRedirect false.
                    intent.putExtra(EXTRA_MIME_TYPE, mimeType);
                    intent.putExtra(EXTRA_URL, url);
                    intent.putExtra(EXTRA_REDIRECT, isRedirect);
                    ctx.sendBroadcast(intent);
                }

            } else {
                Log.e("##url", "invalid parameters passed to DetectMimeTypeTask: " + params);
            }

            return null;
        }
    }
}
