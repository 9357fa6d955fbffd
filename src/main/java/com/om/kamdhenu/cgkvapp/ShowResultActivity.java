/*
 * Declares ShowResultActivity, an empty class with no fields or methods.
 */
package com.om.kamdhenu.cgkvapp;

public class ShowResultActivity {
}
