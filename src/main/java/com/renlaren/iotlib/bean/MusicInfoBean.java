package com.renlaren.iotlib.bean;

/**
 * 音乐信息: the track sent to the watch. duration is in the unit the sending SDK expects
 * (milliseconds for FitCloud, seconds for Creek).
 */
public class MusicInfoBean {
    private String title;
    private String artist;
    private long duration;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
