/*
 * Plays an RTMP live stream for the current domain with ExoPlayer, beneath a chat fragment placed
 * on creation. A new player is built and started in each onResume. It is released in onPause on
 * SDK 23 and below, or in onStop above that, and again in onDestroy and by the back button.
 */
package pro.ixvevex.uk_moydom.Activities

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ext.rtmp.RtmpDataSourceFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.util.Util
import pro.ixvevex.uk_moydom.DomainClass
import pro.ixvevex.uk_moydom.Fragments.Chat_house_fragment
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.databinding.LiveStreamingActivityBinding

class Live_streaming_activity : AppCompatActivity() {

    private lateinit var binding: LiveStreamingActivityBinding
    lateinit var chatFragment: Chat_house_fragment
    lateinit var player: SimpleExoPlayer
    lateinit var playerView: PlayerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = LiveStreamingActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        chatFragment = Chat_house_fragment.newInstance()
        val trans = supportFragmentManager.beginTransaction()
        // commitNow adds the fragment synchronously, so chatFragment is attached by the time
        // onCreate returns.
        trans.replace(R.id.live_streaming_chat_fragment, chatFragment).commitNow()
    }

    override fun onResume() {
        super.onResume()

        // The last path segment is the configured domain with its dots removed; for example,
        // "my.site.ru" becomes "mysiteru".
        val url = "rtmp://stream.example/VjqLjv/${DomainClass(this).domain_name.replace(".", "")}"

        //Инициализация ExoPlayer привязка плеера к view
        val bandwidthMeter : BandwidthMeter= DefaultBandwidthMeter()
        val videoTrackSelectionFactory : TrackSelection.Factory = AdaptiveTrackSelection.Factory()
        val trackSelector : TrackSelector = DefaultTrackSelector(videoTrackSelectionFactory)
        player = ExoPlayerFactory.newSimpleInstance(this, trackSelector)
        playerView = binding.simplePlayer
        playerView.setPlayer(player)

        //Подготовка медиа источника
        val mediaSource = ExtractorMediaSource.Factory(RtmpDataSourceFactory()).createMediaSource(Uri.parse(url))
        // Setting playWhenReady to true starts playback as soon as the prepared source is ready.
        player.prepare(mediaSource)
        player.playWhenReady = true
    }

    override fun onDestroy() {
        super.onDestroy()

        release_player()
    }

    override fun onPause() {
        super.onPause()
        // On API 23 and below, onStop is not guaranteed to run promptly, so the player is released
        // on pause. Later versions can stay visible while paused in multi-window, so they release
        // in onStop instead.
        if (Util.SDK_INT <= 23) {
            if (playerView != null) {
                playerView.onPause()
            }
            release_player()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > 23) {
            if (playerView != null) {
                playerView.onPause()
            }
            release_player()
        }
    }

    //кнопка назад
    fun ok_back(view: View){
        release_player()

        this.finish()
    }

    /**
     * Releases the player built in the latest onResume; the next onResume creates a fresh one, so
     * playback restarts after a release.
     */
    fun release_player(){
        if (player != null) {
            player.release()
        }
    }
}
