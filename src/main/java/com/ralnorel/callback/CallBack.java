package com.ralnorel.callback;

/** Receives a worker's result. */
public interface CallBack<T> {
}
