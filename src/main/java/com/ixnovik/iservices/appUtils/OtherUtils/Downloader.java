/*
 * Downloads fileURL with an HTTP GET into the file passed as directory, copying the response body
 * in 1024-byte chunks. Nothing is returned or thrown: every failure is printed, and the target
 * file is deleted.
 */
package com.ixnovik.iservices.appUtils.OtherUtils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Downloader {
    public static void DownloadFile(Context context, String fileURL, File directory) {
        try {
            // Doubled slashes after "DataFolder" are collapsed to one, wherever they occur, before
            // the URL is built.
            fileURL = fileURL.replace("DataFolder//","DataFolder/");
            // The target file is opened before connecting; it is removed again if the request
            // fails.
            FileOutputStream f = new FileOutputStream(directory);
            URL u = new URL(fileURL);
            HttpURLConnection c = (HttpURLConnection) u.openConnection();
            c.setRequestMethod("GET");
            c.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
            c.setRequestProperty("Accept", "*/*");
            c.connect();
            InputStream in = null;
            int response = c.getResponseCode();
            // For status 400 and above, the request is treated as failed and nothing is kept.
            final boolean useErrorStream = response >= HttpURLConnection.HTTP_BAD_REQUEST;
            if (useErrorStream) {
                f.close();
                throw new IOException("HTTP " + response);
            }
            in = c.getInputStream();
            byte[] buffer = new byte[1024];
            int len1 = 0;
            // read returns -1 at the end of the stream, which ends the loop; each write copies
            // only the len1 bytes actually read.
            while ((len1 = in.read(buffer)) > 0) {
                f.write(buffer, 0, len1);
            }
            f.close();
        } catch (Exception e) {
            e.printStackTrace();
            directory.delete();
        }
    }
}
