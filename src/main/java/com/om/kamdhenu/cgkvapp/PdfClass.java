package com.om.kamdhenu.cgkvapp;

/**
 * Holds one downloadable document: name, date, file and the file name used in its URL.
 */
public class PdfClass {
    String PdfName;
    String PdfDate;
    String Pdf;
    String Filename;

    public PdfClass(String name, String date, String file, String filename) {
        PdfName = name;
        PdfDate = date;
        Pdf = file;
        Filename = filename;
    }

    public String getPdfName() {
        return PdfName;
    }

    public String getPdfDate() {
        return PdfDate;
    }

    public String getPdf() {
        return Pdf;
    }

    public String getFilename() {
        return Filename;
    }
}
