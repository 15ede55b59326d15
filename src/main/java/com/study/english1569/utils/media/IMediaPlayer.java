package com.study.english1569.utils.media;

/**
 * Told each state change of MediaPlayerManager's player.
 */
public interface IMediaPlayer {
    void loading();

    void onPlay();

    void onCompletion();

    void onStop();

    void onError(String message);
}
