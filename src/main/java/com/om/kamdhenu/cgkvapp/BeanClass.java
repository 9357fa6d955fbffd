/*
 * Carries one staff directory row as five strings, set by the constructor and read back by
 * getters; nothing is checked, so null or empty values pass straight through.
 */
package com.om.kamdhenu.cgkvapp;

/**
 * Holds one directory entry: name, designation, email, mobile and landline, in that order.
 */
public class BeanClass {
    String strName;
    String strDesignation;
    String strEmail;
    String strContact;
    String strLandline;

    /**
     * The arguments are positional strings of one type, so a swapped pair at a call site still
     * compiles and shows under the wrong label.
     */
    public BeanClass(String name, String designation, String email, String contact, String landline) {
        strName = name;
        strDesignation = designation;
        strEmail = email;
        strContact = contact;
        strLandline = landline;
    }

    public String getStrName() {
        return strName;
    }

    public String getStrDesignation() {
        return strDesignation;
    }

    public String getStrEmail() {
        return strEmail;
    }

    public String getStrContact() {
        return strContact;
    }

    public String getStrLandline() {
        return strLandline;
    }
}
