package com.om.kamdhenu.cgkvapp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a URL and returns its body as text, or null when the request fails.
 */
public class JSONParser {
    /**
     * Method 1 is a plain GET, the only form that the screens call.
     */
    public String makeServiceCall(String url, int method) {
        try {
            HttpURLConnection urlConnection = (HttpURLConnection) new URL(url).openConnection();
            InputStream inputStream = urlConnection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int bufferLength;
            while ((bufferLength = inputStream.read(buffer)) > 0) {
                body.write(buffer, 0, bufferLength);
            }
            inputStream.close();
            return body.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
