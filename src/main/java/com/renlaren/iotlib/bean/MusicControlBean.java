/*
 * Holds music-control settings: an int volume and three flags, each with a plain getter and
 * setter. There is no range check on volume.
 */
package com.renlaren.iotlib.bean;

/**
 * 音乐控制
 */
public class MusicControlBean {

    /**
     * 音量
     */
    private int volume;
    /**
     * 音乐控制开关
     */
    private boolean isOpen;
    /**
     * 显示歌名
     */
    private boolean isMusicName;
    /**
     * 显示“没有音乐”
     */
    private boolean isNull;

    public int getVolume() {
        return volume;
    }

    public boolean isMusicName() {
        return isMusicName;
    }

    public boolean isNull() {
        return isNull;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setMusicName(boolean musicName) {
        isMusicName = musicName;
    }

    /**
     * The parameter has the same name as the field, so this. is needed; without it the assignment
     * would only change the parameter.
     */
    public void setNull(boolean isNull) {
        this.isNull = isNull;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }
}
