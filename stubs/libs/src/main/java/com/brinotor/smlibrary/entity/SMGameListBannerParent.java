// Stand-in for the sensor-game host SDK (not served by any registry; a game host is not rebuilt):
// one banner of the host's catalogue, pointing at a game.
package com.brinotor.smlibrary.entity;

public class SMGameListBannerParent {
    private final int id;
    private final String image;
    private final String title;
    private final String link;
    private final int sort;
    private final SMGameInfo game;

    public SMGameListBannerParent(int id, String image, String title, String link, int sort, SMGameInfo game) {
        this.id = id;
        this.image = image;
        this.title = title;
        this.link = link;
        this.sort = sort;
        this.game = game;
    }

    /** Id. */
    public int c() { return id; }
    /** Picture URL. */
    public String e() { return image; }
    /** Title. */
    public String i() { return title; }
    /** Link. */
    public String l() { return link; }
    /** Sort order. */
    public int q() { return sort; }
    /** The game shown. */
    public SMGameInfo t() { return game; }
    /** Id of the game shown. */
    public int u() { return game == null ? 0 : game.t(); }
}
