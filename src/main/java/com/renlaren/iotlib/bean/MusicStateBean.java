/*
 * Holds a playback snapshot as four independent values: two int states, a long position and a
 * float speed, each with a plain getter and setter.
 */
package com.renlaren.iotlib.bean;

/**
 * 音乐播放状态
 */
public class MusicStateBean {

    /**
     * state and musicState are separate fields, and setting one does not change the other.
     */
    private int state;
    private long position;
    private float speed;
    private int musicState;

    public int getMusicState() {
        return musicState;
    }

    public long getPosition() {
        return position;
    }

    public float getSpeed() {
        return speed;
    }

    public int getState() {
        return state;
    }

    public void setMusicState(int musicState) {
        this.musicState = musicState;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setState(int state) {
        this.state = state;
    }
}
