package com.om.kamdhenu.cgkvapp;

/**
 * Holds one gallery image: its title and its path under helper.strUrlimage.
 */
public class GalleryPojo {
    String strTitle;
    String strDesc;

    public GalleryPojo(String title, String desc) {
        strTitle = title;
        strDesc = desc;
    }

    public String getStrTitle() {
        return strTitle;
    }

    public String getStrDesc() {
        return strDesc;
    }
}
