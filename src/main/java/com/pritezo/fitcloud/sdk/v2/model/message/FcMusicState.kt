package com.pritezo.fitcloud.sdk.v2.model.message

/** A music play state as AbsMediaController.MusicState gives it: 0 stopped, 1 playing, 2 paused. */
@Retention(AnnotationRetention.SOURCE)
annotation class FcMusicState
