/*
 * Holds a long value paired with one bowman record, and has no behavior.
 */
package com.selvevan.wallpaper;

public class audrey {
    public long change;
    public bowman scripts;
}
