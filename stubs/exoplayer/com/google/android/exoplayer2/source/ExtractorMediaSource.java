// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2). Maven Central serves only ExoPlayer
// versions that lack the calls the app makes (ExoPlayerFactory, ExtractorMediaSource,
// TrackSelection.Factory) and does not serve the RTMP extension at all, so this is our own plain
// version with only the members the app uses. It renders and plays nothing: it keeps the state the
// app sets (player on the view, prepared media source, playWhenReady, released) so tests can see it.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.ext.rtmp.RtmpDataSourceFactory;

public final class ExtractorMediaSource {

    private final Uri uri;

    private ExtractorMediaSource(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public static final class Factory {

        /**
         * Ignores the factory, which ExoPlayer reads the stream through.
         */
        public Factory(RtmpDataSourceFactory dataSourceFactory) {
        }

        public ExtractorMediaSource createMediaSource(Uri uri) {
            if (uri == null) throw new NullPointerException("uri");
            return new ExtractorMediaSource(uri);
        }
    }
}
