/*
 * Shows the user's video cameras as a horizontal list and plays the chosen camera's stream page in
 * an embedded web view. update fetches the camera list and puts it into the shared video_list,
 * which feeds the adapter. A tap reaches onClickItem, then open_camera. open_camera flags one
 * entry as active, fetches the stream link and reveals the video window. close_video hides the
 * window and clears the flags. Each network callback checks is_cancel before touching the view,
 * and every method here needs the binding and adapter that onCreateView sets up.
 */
package pro.ixvevex.uk_moydom.Fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONObject

import pro.ixvevex.uk_moydom.AdvClasses.AdvClass
import pro.ixvevex.uk_moydom.AdvClasses.Functions_valid
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.GenericAdapter
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.OnItemClickListener
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.SomeData
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.Video_data
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.ViewHolderFactory
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.Web.WebHttpClient
import pro.ixvevex.uk_moydom.Web.WebService
import pro.ixvevex.uk_moydom.databinding.VideoFragmentBinding

/**
 * Видеокамеры: лента камер (превью из my_video) и окно выбранной камеры, где web view открывает
 * страницу её трансляции (get_video).
 */
class Video_fragment : Fragment(), OnItemClickListener<SomeData> {

    /**
     * Backing field for binding. It is set in onCreateView and nulled in onDestroyView, so binding
     * throws outside that span.
     */
    private var _binding: VideoFragmentBinding? = null
    // Valid only between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    /**
     * Assigned from dataAdapter in onCreateView. open_camera and close_video use it, so calling
     * them before the view exists would fail.
     */
    private lateinit var video_adapter: GenericAdapter<SomeData>
    /**
     * The one list behind the adapter. update replaces its contents, and open_camera and
     * close_video change the active flags in place and then push the same list back.
     */
    val video_list = mutableListOf<SomeData>()

    /**
     * Set to true once the view is gone. Every callback checks it on the OkHttp thread and again
     * inside runOnUiThread, because the view can be destroyed between those two points.
     */
    var is_cancel = false

    companion object {
        fun newInstance() = Video_fragment()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Raised before the web view and binding go away, so that pending callbacks return instead
        // of touching dead views.
        is_cancel = true
        // Останавливаем трансляцию вместе с экраном
        binding.videoFragmentWebviewMainVideo.destroy()
        _binding = null
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = VideoFragmentBinding.inflate(inflater, container, false)
        // Reset because the same fragment instance can build a new view after its old one was
        // destroyed.
        is_cancel = false

        binding.ivBack.setOnClickListener {
            AdvClass().returnToBackFragment(requireActivity(), requireActivity().supportFragmentManager)
        }

        // Камеры - горизонтальной лентой, выбранная крупнее (VideoViewHolder)
        video_adapter = dataAdapter
        binding.videoFragmentRecyclerCamera.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.videoFragmentRecyclerCamera.adapter = video_adapter

        // Страница трансляции открывается внутри экрана, а не во внешнем браузере
        binding.videoFragmentWebviewMainVideo.settings.javaScriptEnabled = true
        binding.videoFragmentWebviewMainVideo.settings.domStorageEnabled = true
        // Lets the stream page start playback without the user tapping inside it.
        binding.videoFragmentWebviewMainVideo.settings.mediaPlaybackRequiresUserGesture = false
        // A plain WebViewClient keeps link navigation inside this web view.
        binding.videoFragmentWebviewMainVideo.webViewClient = WebViewClient()

        // Окно видео и его кнопка закрытия появляются, когда выбрана камера
        binding.videoFragmentConstaraintMainVideo.visibility = View.GONE
        binding.videoFragmentButtonClose.visibility = View.GONE
        binding.videoFragmentButtonClose.setOnClickListener {
            close_video()
        }

        // The camera list is fetched again each time the view is created.
        update()

        return binding.root
    }

    fun update() {
        // The preloader is hidden only when an answer parses and carries no error. A failure is
        // left to the AdvClass helpers.
        binding.preloaderConstraint.visibility = View.VISIBLE

        WebHttpClient.getInstance(requireContext()).newCall(WebService(requireContext()).get_video_camera_list()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                if (!is_cancel) {
                    AdvClass().responseOnFailureFragment(requireActivity(), requireActivity().supportFragmentManager, is_cancel)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                if (is_cancel) return
                if (!response.isSuccessful) {
                    AdvClass().responseNoSuccessfulFragment(requireActivity(), requireActivity().supportFragmentManager)
                    return
                }
                // The body is read on the OkHttp thread because string() does blocking I/O. Only
                // the text is passed to the UI thread.
                val body = response.body?.string().toString()
                requireActivity().runOnUiThread {
                    if (is_cancel) return@runOnUiThread
                    val jsonObject = JSONObject(body)
                    if (!AdvClass().checkErrorFragment(jsonObject, requireContext(), requireActivity().supportFragmentManager)) {
                        // my_video: [{id, link (адрес превью), description}]
                        video_list.clear()
                        // Old cameras are dropped first, so a repeat update does not duplicate
                        // them. A missing array leaves the list empty, non-object entries are
                        // skipped, and missing fields become "".
                        val cameras = jsonObject.optJSONArray("my_video")
                        if (cameras != null) {
                            for (i in 0 until cameras.length()) {
                                val camera = cameras.optJSONObject(i) ?: continue
                                video_list.add(Video_data(
                                    camera.optString("id", ""),
                                    camera.optString("link", ""),
                                    camera.optString("description", "")))
                            }
                        }
                        video_adapter.update(video_list)
                        binding.preloaderConstraint.visibility = View.INVISIBLE
                        // Runs only on the success path, after the list is shown.
                        AdvClass().warningCheck(jsonObject, requireContext())
                    }
                }
            }
        })
    }

    /**
     * Marks the camera as the active one and asks for its stream page; get_video is an object
     * whose "link" is the page to open.
     */
    fun open_camera(camera: Video_data) {
        // Only entries whose id equals the tapped id become active. For example, with ids "3" and
        // "5", tapping "5" sets 3 to false and 5 to true.
        for (item in video_list) {
            if (item is Video_data) item.active = (item.id == camera.id)
        }
        video_adapter.update(video_list)

        binding.preloaderConstraint.visibility = View.VISIBLE
        // The stream page is fetched on every tap, even for the camera that is already active.
        WebHttpClient.getInstance(requireContext()).newCall(WebService(requireContext()).get_video_camera(camera.id)).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                if (!is_cancel) {
                    // Failures are reported as a message with the preloader, and the screen stays
                    // open, unlike update, which uses the fragment-level failure helpers.
                    AdvClass().responseOnFailureMess(requireActivity(), binding.preloaderConstraint)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                if (is_cancel) return
                if (!response.isSuccessful) {
                    AdvClass().responseNoSuccessfulMess(requireActivity(), binding.preloaderConstraint)
                    return
                }
                val body = response.body?.string().toString()
                requireActivity().runOnUiThread {
                    if (is_cancel) return@runOnUiThread
                    // Hidden before parsing, so that error answers also clear it.
                    binding.preloaderConstraint.visibility = View.INVISIBLE
                    val jsonObject = JSONObject(body)
                    if (!AdvClass().checkErrorMess(jsonObject, requireContext())) {
                        val video = jsonObject.optJSONObject("get_video")
                        // A missing get_video object or link gives "". That fails isValidUrl and
                        // leads to the message, with the window still hidden while the camera
                        // stays marked active.
                        val url = video?.optString("link", "") ?: ""
                        if (Functions_valid().isValidUrl(url)) {
                            binding.videoFragmentConstaraintMainVideo.visibility = View.VISIBLE
                            binding.videoFragmentButtonClose.visibility = View.VISIBLE
                            binding.videoFragmentWebviewMainVideo.loadUrl(url)
                        } else {
                            AdvClass().mess("Видео с камеры недоступно", requireContext())
                        }
                    }
                    // Runs whether or not checkErrorMess reported an error.
                    AdvClass().warningCheck(jsonObject, requireContext())
                }
            }
        })
    }

    /**
     * Stops the stream, hides the video window and leaves no camera active.
     */
    fun close_video() {
        // Loading a blank page stops the stream but keeps the web view usable for the next camera.
        // Only onDestroyView destroys it.
        binding.videoFragmentWebviewMainVideo.loadUrl("about:blank")
        binding.videoFragmentConstaraintMainVideo.visibility = View.GONE
        binding.videoFragmentButtonClose.visibility = View.GONE
        for (item in video_list) {
            if (item is Video_data) item.active = false
        }
        video_adapter.update(video_list)
    }

    /**
     * Built while the fragment is constructed, with the fragment as its click listener, so it
     * exists before onCreateView reads it.
     */
    private val dataAdapter = object : GenericAdapter<SomeData>(this) {
        override fun getLayoutId(position: Int, obj: SomeData): Int {
            return when (obj) {
                is Video_data -> R.layout.card_video
                else -> R.layout.card_empty
            }
        }

        // viewType is matched against the same layout ids that getLayoutId returns.
        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                R.layout.card_video -> ViewHolderFactory.VideoViewHolder(view)
                else -> ViewHolderFactory.EmptyViewHolder(view)
            }
        }
    }

    /**
     * Items other than Video_data are ignored.
     */
    override fun onClickItem(data: SomeData) {
        if (data is Video_data) open_camera(data)
    }

    override fun onClickItem2(data: SomeData) {}
}
