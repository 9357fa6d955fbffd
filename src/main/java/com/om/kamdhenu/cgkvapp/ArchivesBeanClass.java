/*
 * Holds one archive entry's title and content, set in the constructor and read or replaced through
 * getters and setters; AdapterArchives reads both for each row.
 */
package com.om.kamdhenu.cgkvapp;

public class ArchivesBeanClass {
    String Title;
    String Content;

    public ArchivesBeanClass(String title, String content) {
        Title = title;
        Content = content;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }
}
