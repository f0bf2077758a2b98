// Stand-in for the sensor-game host SDK (not served by any registry; a game host is not rebuilt):
// one category of the host's catalogue.
package com.brinotor.smlibrary.entity;

import java.util.List;

public class SMGameListParent {
    private final int id;
    private final String name;
    private final List<SMGameInfo> games;

    public SMGameListParent(int id, String name, List<SMGameInfo> games) {
        this.id = id;
        this.name = name;
        this.games = games;
    }

    /** Games of the category. */
    public List<SMGameInfo> c() { return games; }
    /** Id. */
    public int e() { return id; }
    /** Name. */
    public String i() { return name; }
}
