// Stand-in for the sensor-game host SDK (not served by any registry; a game host is not rebuilt):
// one game of the host's catalogue, with the host library's short accessor names.
package com.brinotor.smlibrary.entity;

public class SMGameInfo {
    private final int id;
    private final String name;
    private String title;
    private String details;
    private String label;
    private int type;
    private String resourceUrl;
    private String background;
    private String urls;
    private int version;
    private boolean vertical;
    private int keyboard;

    public SMGameInfo(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /** Id. */
    public int t() { return id; }
    /** Name. */
    public String u() { return name; }
    /** Title. */
    public String z() { return title; }
    public void J(String title) { this.title = title; }
    /** Details. */
    public String i() { return details; }
    public void D(String details) { this.details = details; }
    /** Label. */
    public String w() { return label; }
    public void H(String label) { this.label = label; }
    /** Type. */
    public int l() { return type; }
    public void E(int type) { this.type = type; }
    /** Resource (game page) URL. */
    public String y() { return resourceUrl; }
    public void I(String resourceUrl) { this.resourceUrl = resourceUrl; }
    /** Background picture URL. */
    public String e() { return background; }
    public void C(String background) { this.background = background; }
    /** Extra URLs. */
    public String A() { return urls; }
    public void K(String urls) { this.urls = urls; }
    /** Version. */
    public int q() { return version; }
    public void F(int version) { this.version = version; }
    /** Played in portrait. */
    public boolean B() { return vertical; }
    public void L(boolean vertical) { this.vertical = vertical; }
    /** Virtual keyboard type. */
    public int v() { return keyboard; }
    public void G(int keyboard) { this.keyboard = keyboard; }
}
