// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2). Maven Central serves only ExoPlayer
// versions that lack the calls the app makes (ExoPlayerFactory, ExtractorMediaSource,
// TrackSelection.Factory) and does not serve the RTMP extension at all, so this is our own plain
// version with only the members the app uses. It renders and plays nothing: it keeps the state the
// app sets (player on the view, prepared media source, playWhenReady, released) so tests can see it.
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector extends TrackSelector {

    /**
     * The factory is ignored, unlike in ExoPlayer.
     */
    public DefaultTrackSelector(TrackSelection.Factory trackSelectionFactory) {
    }
}
