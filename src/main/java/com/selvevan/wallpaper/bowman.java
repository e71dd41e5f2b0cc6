/*
 * Plain data holder with public fields only: five longs and twelve strings, eight of which come in
 * numbered pairs, with no logic or checks.
 */
package com.selvevan.wallpaper;

public class bowman {
    public long altavista;
    public String exceeds;
    public String hoodia11;
    public String hoodia12;
    public String hoodia21;
    public String hoodia22;
    public String hoodia31;
    public String hoodia32;
    public String hoodia41;
    public String hoodia42;
    public String hotspot;
    public String ibid;
    public long pressure;
    public long shardul;
    public String spectator;
    public long stevenson;
    public long weiss;
}
