// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2). Maven Central serves only ExoPlayer
// versions that lack the calls the app makes (ExoPlayerFactory, ExtractorMediaSource,
// TrackSelection.Factory) and does not serve the RTMP extension at all, so this is our own plain
// version with only the members the app uses. It renders and plays nothing: it keeps the state the
// app sets (player on the view, prepared media source, playWhenReady, released) so tests can see it.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;

/** The view a player is attached to; it draws nothing but its background. */
public class PlayerView extends FrameLayout {

    private SimpleExoPlayer player;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    /** Attaches the player (null detaches it). */
    public void setPlayer(SimpleExoPlayer player) {
        this.player = player;
    }

    /** Called from the activity's onPause/onStop; there is nothing to pause. */
    public void onPause() {
    }
}
