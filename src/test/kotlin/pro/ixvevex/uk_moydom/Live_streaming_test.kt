/*
 * Follows a vote with a broadcast from the votes list to the live stream activity. The activity is
 * built from the intent the app tried to start. The test then checks the player's source and
 * playback and sends a message in the embedded house chat. It also checks player release on stop,
 * a new player on restart, and release plus finish when the close button is pressed.
 */
package pro.ixvevex.uk_moydom

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import pro.ixvevex.uk_moydom.Activities.Live_streaming_activity
import pro.ixvevex.uk_moydom.Fragments.Chat_house_fragment
import pro.ixvevex.uk_moydom.Fragments.Master_main_fragment
import pro.ixvevex.uk_moydom.Fragments.Vote_detail_fragment
import pro.ixvevex.uk_moydom.Fragments.Vote_fragment
import stubserver.Vote
import stubserver.Vote_question

// Трансляция собрания: кнопка "онлайн-трансляция" голосования → плеер (заглушка ExoPlayer) и чат дома; назад освобождает плеер
@RunWith(RobolectricTestRunner::class)
class Live_streaming_test : Jobs_chat_steps() {

    @Test
    fun vote_live_button_plays_stream_with_house_chat_and_back_releases_player() {
        // `broadcast = true` is what makes the detail screen show the live stream button.
        server.state.votes.add(Vote("v7", "Внеочередное собрание собственников", "active", "10.06.2025 – 20.06.2025", broadcast = true,
            questions = listOf(Vote_question("q71", "1", "Выбрать совет дома"))))
        val m = logged_in()
        opened<Master_main_fragment>(m)
        open_service(m, "Голосования")
        val votes = opened<Vote_fragment>(m)
        row(votes.v(R.id.vote_recycleview_votes), "Внеочередное собрание собственников").performClick()
        val detail = opened<Vote_detail_fragment>(m)
        wait_until { detail.v<View>(R.id.vote_detail_button_live_stream).visibility == View.VISIBLE }
        detail.v<View>(R.id.vote_detail_button_live_stream).performClick()

        // Robolectric records the intent but does not start the activity, so the test builds it
        // from that intent; `setup` runs it through create, start and resume.
        val intent = next_started()!!
        assertEquals(Live_streaming_activity::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(Live_streaming_activity::class.java, intent).setup()
        val live = controller.get()
        val player = live.player
        assertTrue(live.playerView.player === player)
        // The stream URI is built by the activity and must match exactly; after resume the player
        // is set to play as soon as it is ready.
        assertEquals("rtmp://stream.example/VjqLjv/localhost:18080", player.mediaSource.uri.toString())
        assertTrue(player.playWhenReady)

        // чат дома под плеером
        val chat = live.supportFragmentManager.findFragmentById(R.id.live_streaming_chat_fragment) as Chat_house_fragment
        // The chat fragment under the player shows the existing house chat and sends through the
        // same server chat list.
        row(chat.v(R.id.chat_recycler_mess), "Обещали на следующей неделе.")
        chat.v<EditText>(R.id.chat_et_mess).setText("Звук отстаёт от видео")
        chat.v<View>(R.id.chat_button_send).performClick()
        wait_until { server.state.house_chat.last().message == "Звук отстаёт от видео" }
        row(chat.v<RecyclerView>(R.id.chat_recycler_mess), "Звук отстаёт от видео")

        // свернули и вернулись: старый плеер освобождён, играет новый
        controller.pause().stop()
        // Pausing and stopping the activity releases its player.
        assertTrue(player.isReleased)
        controller.restart().resume()
        // Restarting creates a new player instead of reusing the released one, and it is set to
        // play and not released.
        assertNotSame(player, live.player)
        assertTrue(live.player.playWhenReady && !live.player.isReleased)

        // назад
        live.findViewById<View>(R.id.result_button_close).performClick()
        // The close button releases the player, stops playback and finishes the activity.
        assertTrue(live.player.isReleased)
        assertFalse(live.player.playWhenReady)
        assertTrue(live.isFinishing)
    }
}
