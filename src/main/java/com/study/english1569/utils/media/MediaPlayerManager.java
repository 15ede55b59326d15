/*
 * Keeps one lazily created MediaPlayer for the whole process and reports its states to a single
 * listener. onPlay resets the player, loads a path or address and prepares it asynchronously. The
 * prepared callback then applies the stored speed, starts playback and reports onPlay. onRelease
 * frees the player and drops the listener, after which the next onPlay builds a fresh player.
 */
package com.study.english1569.utils.media;

import android.media.MediaPlayer;
import android.media.PlaybackParams;

import java.io.IOException;

/**
 * One shared player for word sounds and picture-book audio, from a file path or an address.
 */
public class MediaPlayerManager {
    private static MediaPlayerManager instance;
    private MediaPlayer mediaPlayer;
    private IMediaPlayer listener;
    /**
     * Playback speed kept across plays; 1.0 is normal speed.
     */
    private float speed = 1.0f;

    public static synchronized MediaPlayerManager getInstance() {
        if (instance == null) {
            instance = new MediaPlayerManager();
        }
        return instance;
    }

    public void init() {
        // Calling init again is harmless; callbacks are attached once per player.
        if (mediaPlayer != null) {
            return;
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(player -> {
            player.setPlaybackParams(new PlaybackParams().setSpeed(speed));
            player.start();
            if (listener != null) {
                listener.onPlay();
            }
        });
        mediaPlayer.setOnCompletionListener(player -> {
            if (listener != null) {
                listener.onCompletion();
            }
        });
        // Returning true marks the error as handled, so MediaPlayer does not go on to call the
        // completion listener.
        mediaPlayer.setOnErrorListener((player, what, extra) -> {
            if (listener != null) {
                listener.onError("play error " + what);
            }
            return true;
        });
    }

    public void setIMediaPlayer(IMediaPlayer listener) {
        this.listener = listener;
    }

    public void onPlay(String path) {
        init();
        // Reset returns the player to its idle state, which setDataSource requires after an
        // earlier play.
        mediaPlayer.reset();
        if (listener != null) {
            listener.loading();
        }
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            if (listener != null) {
                listener.onError(e.getMessage());
            }
        }
    }

    public void onPause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            if (listener != null) {
                listener.onStop();
            }
        }
    }

    public void onRelease() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        listener = null;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        // Applied at once only while playing, since setting a non-zero speed on a paused player
        // starts it; otherwise the value waits for the next prepare.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        }
    }
}
