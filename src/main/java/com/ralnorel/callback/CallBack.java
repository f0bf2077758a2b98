package com.ralnorel.callback;

public interface CallBack {
}
