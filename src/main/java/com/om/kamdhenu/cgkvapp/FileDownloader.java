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
 * Copies the body of a URL into a file. Errors are printed, and the result tells the caller
 * whether the whole body was stored.
 */
public class FileDownloader {
    private static final int BUFFER_SIZE=4 * 1024 * 1024;
    public static boolean downloadFile(String fileUrl,File directory) {
        HttpURLConnection urlConnection=null;
        try {
            URL url=new URL(fileUrl);
            urlConnection=(HttpURLConnection) url.openConnection();
            urlConnection.connect();
            // The "directory" argument is opened as the output file itself, so it must be a file
            // path, not a folder. Both streams are closed however the copy ends.
            try (InputStream inputStream=urlConnection.getInputStream();
                 FileOutputStream fileOutputStream=new FileOutputStream(directory)) {
                byte[] buffer=new byte[BUFFER_SIZE];
                int bufferLength=0;
                while ((bufferLength=inputStream.read(buffer))>0){
                    fileOutputStream.write(buffer,0,bufferLength);
                }
            }
            return true;
        }catch (FileNotFoundException e){
            e.printStackTrace();
        }catch (MalformedURLException e){
            e.printStackTrace();
        }catch (IOException e){
            e.printStackTrace();
        }finally {
            if (urlConnection!=null) {
                urlConnection.disconnect();
            }
        }
        return false;
    }
}
