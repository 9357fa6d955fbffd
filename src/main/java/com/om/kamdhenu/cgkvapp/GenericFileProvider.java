/*
 * A FileProvider subclass that adds no behavior, so it acts exactly as FileProvider.
 */
package com.om.kamdhenu.cgkvapp;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {

}
