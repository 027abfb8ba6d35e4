// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2). Maven Central serves only ExoPlayer
// versions that lack the calls the app makes (ExoPlayerFactory, ExtractorMediaSource,
// TrackSelection.Factory) and does not serve the RTMP extension at all, so this is our own plain
// version with only the members the app uses. It renders and plays nothing: it keeps the state the
// app sets (player on the view, prepared media source, playWhenReady, released) so tests can see it.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.ExtractorMediaSource;

public class SimpleExoPlayer {

    private ExtractorMediaSource mediaSource;
    private boolean playWhenReady;
    private boolean released;

    SimpleExoPlayer() {
    }

    /** Takes the source to play; a released player cannot be prepared again. */
    public void prepare(ExtractorMediaSource mediaSource) {
        if (released) throw new IllegalStateException("Player is released");
        this.mediaSource = mediaSource;
    }

    /** The source given to prepare, or null before prepare and after release. */
    public ExtractorMediaSource getMediaSource() {
        return mediaSource;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (!released) this.playWhenReady = playWhenReady;
    }

    /** Frees the player; calling it again does nothing. */
    public void release() {
        released = true;
        playWhenReady = false;
        mediaSource = null;
    }

    public boolean isReleased() {
        return released;
    }
}
