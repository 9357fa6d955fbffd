/*
 * Holds one seminar's title and content, built by Upcoming from the s_title and s_content fields.
 */
package com.om.kamdhenu.cgkvapp;

public class UpcomingBeanClass {
    String Title;
    String Content;

    public UpcomingBeanClass(String title,String content){
        Title=title;
        Content=content;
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
