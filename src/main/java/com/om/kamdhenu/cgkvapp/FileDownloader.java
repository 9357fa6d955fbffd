package com.om.kamdhenu.cgkvapp;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Copies the body of a URL into a file. Errors are only printed, so a caller cannot tell a failed
 * download from a successful one.
 */
public class FileDownloader {
    /**
     * 4194304 is 4 * 1024 * 1024, so each call allocates a 4 MiB buffer.
     */
    private static final int MEGABYTE=4194304;
    public static void downloadFile(String fileUrl,File directory) {
        try {
            URL url=new URL(fileUrl);
            HttpURLConnection urlConnection=(HttpURLConnection) url.openConnection();
            urlConnection.connect();
            InputStream inputStream=urlConnection.getInputStream();
            // The "directory" argument is opened as the output file itself, so it must be a file
            // path, not a folder.
            FileOutputStream fileOutputStream=new FileOutputStream(directory);
            int totalSize=urlConnection.getContentLength();
            byte[] buffer=new byte[MEGABYTE];
            int bufferLength=0;
            while ((bufferLength=inputStream.read(buffer))>0){
                fileOutputStream.write(buffer,0,bufferLength);
            }
            fileOutputStream.close();
        }catch (FileNotFoundException e){
            e.printStackTrace();
        }catch (MalformedURLException e){
            e.printStackTrace();
        }catch (IOException e){
            e.printStackTrace();
        }
        return;
    }
}
