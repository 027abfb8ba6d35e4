package pro.ixvevex.uk_moydom.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.serialization.decodeFromString
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import pro.ixvevex.uk_moydom.AdvClasses.AdvClass
import pro.ixvevex.uk_moydom.AdvClasses.Functions_for_files
import pro.ixvevex.uk_moydom.AdvClasses.Functions_for_views
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.File_data
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.GenericAdapter
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.OnItemClickListener
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.Poll_answer
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.Poll_answer_choise
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.SomeData
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.ViewHolderFactory
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.Web.WebHttpClient
import pro.ixvevex.uk_moydom.Web.WebService
import pro.ixvevex.uk_moydom.databinding.PollDetailAnswerFragmentBinding
import java.io.IOException

class Poll_detail_answer_fragment: Fragment(), OnItemClickListener<SomeData>   {

    companion object {
        // Функция для создания нового экземпляра фрагмента с передачей аргумента
        fun newInstance(id: String): Poll_detail_answer_fragment {
            // The id is stored under the key "id", and onCreateView reads it back from the same
            // key.
            val fragment = Poll_detail_answer_fragment()
            val args = Bundle()
            args.putString("id", id)
            fragment.arguments = args
            return fragment
        }
    }

    var id_poll: String? = null  // Идентификатор опроса
    var is_cancel: Boolean = false  // Флаг отмены загрузки
    var id_choise: String = ""  // Идентификатор выбранного ответа
    val dataList = mutableListOf<SomeData>()  // Список для хранения данных
    private var _binding: PollDetailAnswerFragmentBinding? = null  // Переменная для хранения экземпляра binding
    private lateinit var answers_adapter: GenericAdapter<SomeData>  // Адаптер для RecyclerView
    private lateinit var files_adapter: GenericAdapter<SomeData>  // Адаптер для RecyclerView

    /**
     * This is only valid between onCreateView and onDestroyView. Outside that window the !!
     * throws.
     */
    private val binding get() = _binding!!

    // Создаем генерик адаптер
    private val dataAdapter = object : GenericAdapter<SomeData>(this) {
        // The layout id also serves as the view type, and getViewHolder maps it back to a holder.
        // Any type not listed here falls back to card_empty.
        override fun getLayoutId(position: Int, obj: SomeData): Int {
            // Получение идентификатора разметки по позиции и объекту
            return when (obj) {
                is Poll_answer_choise -> R.layout.card_poll_answer_radiobutton  // Вариант ответа с радиокнопкой
                is Poll_answer -> R.layout.card_poll_answer  // Результат голосования по варианту
                is File_data -> R.layout.card_file_record  // Прикреплённый файл
                else -> R.layout.card_empty  // Пустая карточка/заглушка когда обнаружена новая еще не разобранная
            }

        }

        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
            // Получение ViewHolder на основе идентификатора разметки
            val res: RecyclerView.ViewHolder
            // Each case must match a layout returned by getLayoutId. An unmatched id gets the
            // empty holder.
            when (viewType) {
                // Передаем карточку на вывод
                R.layout.card_poll_answer -> res = ViewHolderFactory.PollAnswerViewHolder(view)
                R.layout.card_poll_answer_radiobutton -> res = ViewHolderFactory.PollAnswerChoiseViewHolder(view)
                // Передаем карточку на вывод
                R.layout.card_file_record -> res = ViewHolderFactory.FileViewHolder(view)
                // Для прочих данных показываем пустую карточку
                else -> res = ViewHolderFactory.EmptyViewHolder(view)
            }
            return res
        }
    }

    // Выполняется при уничтожении представления фрагмента
    override fun onDestroyView() {
        super.onDestroyView()
        // The flag is set before the binding is dropped, so pending callbacks see the cancellation
        // and return.
        is_cancel = true  // Выставляем флаг отмены
        _binding = null  // Сбрасываем привязку
    }

    // Выполняется при создании представления фрагмента
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is inflated without being attached; the fragment manager attaches the returned
        // root.
        _binding = PollDetailAnswerFragmentBinding.inflate(inflater, container, false)  // Инициализируем привязку
        is_cancel = false  // Сбрасываем флаг отмены для нового представления
        arguments?.let {
            // Получаем объект из Bundle
            id_poll = it.getString("id")
        } ?: run {
            // Открыть окно с сообщением об ошибке
            val ac = AdvClass()  // Создаем объект AdvClass()
            // выполняем действие
            ac.messOkFragment("Не задан идентификатор", requireContext(), requireActivity().supportFragmentManager)
        }
        binding.ivBack.setOnClickListener {
            // Вернуться в предыдущий фрагмент
            val ac = AdvClass()  // Создаем объект AdvClass()
            ac.returnToBackFragment(requireActivity(), requireActivity().supportFragmentManager)
        }

        // id_poll comes from the arguments, and this button is enabled only after a choice has
        // been picked.
        binding.pollDetailButtonChoise.setOnClickListener {
            // Обработчик клика для кнопки ответа
            send(id_poll!!, id_choise)
        }

        binding.pollDetailButtonClose.setOnClickListener {
            // Вернуться в предыдущий фрагмент
            val ac = AdvClass()  // Создаем объект AdvClass()
            ac.returnToBackFragment(requireActivity(), requireActivity().supportFragmentManager)
        }

        // Подключаем адаптер к списку ответов
        answers_adapter = dataAdapter
        // Both fields point to the same adapter instance, so answers and files share one
        // RecyclerView and one list. Statistics rows come first and file rows are appended after
        // them.
        files_adapter = dataAdapter
        val recyclerView_answers = binding.pollDetailRecycleviewQuestions
        recyclerView_answers.layoutManager = LinearLayoutManager(activity)
        recyclerView_answers.adapter = answers_adapter

        // Получаем данные по ID вопроса
        update(id_poll!!)

        return  binding.root  // Возвращаем корневое представление
    }

    // Обрабатывает клик по элементу данных.
    override fun onClickItem(data: SomeData) {
        if(data is File_data) {
            // Открываем файл
            val ac = Functions_for_files()  // Создаем объект Functions_for_files()
            ac.fileOpen(data, requireContext())
        } else if(data is Poll_answer_choise) {
            // Отмечаем что что-то выбрано
            id_choise = data.id
            // The vote button becomes usable only after a choice has been tapped, so send never
            // runs with an empty id_choise from the UI.
            binding.pollDetailButtonChoise.isEnabled = true
            // Идем по все списку и проверяем какая радиокнопка нажата
            for (poll_data in dataList) {
                if(poll_data is Poll_answer_choise) {
                    if(poll_data.id == data.id) {
                        poll_data.select = true
                    } else {
                        poll_data.select = false
                    }
                }
            }
            // Вносим обновленные данные в список
            answers_adapter.update(dataList)
        }
    }

    // Обрабатывает второй клик по элементу данных.
    override fun onClickItem2(data: SomeData) {
        if(data is File_data) {
            // Скачиваем файл
            val ac = Functions_for_files()  // Создаем объект Functions_for_files()
            ac.fileDownload(data, requireContext())
        }
    }

    // Загрузка данных опроса
    fun update(id: String) {
        // Поптыка отправить запрос
        binding.preloaderConstraint.visibility = View.VISIBLE
        // Создаем подключение к сайту
        val client = WebHttpClient.getInstance(requireContext())  // создание коннектора для работы с созданным классом for web
        // Передаем параметры для запроса
        val service = WebService(requireContext())  // вызываем класс по работе с web
        // Отправляем запрос
        client.newCall(service.get_poll_detail(id)).enqueue(object : Callback {
            // if не удалось передать, обробатываем ошибки
            override fun onFailure(call: Call, e: IOException) {
                if (is_cancel) return
                val ac = AdvClass()  // Создаем объект AdvClass()
                ac.responseOnFailureFragment(requireActivity(), activity!!.supportFragmentManager, is_cancel)
            }

            override fun onResponse(call: Call, response: Response) {
                // Проверяем необходимость продолжения выполнения кода
                if (is_cancel) return
                // A non-successful status skips parsing entirely and only shows the message.
                if (!response.isSuccessful) {
                    val ac = AdvClass()  // Создаем объект AdvClass()
                    ac.responseNoSuccessfulFragment(requireActivity(), activity!!.supportFragmentManager)
                } else {
                    // Views can only be touched on the main thread, so reading the body, filling
                    // dataList and updating the views all happen inside this block.
                    requireActivity().runOnUiThread {
                        if (_binding == null) return@runOnUiThread
                        val json = JSONObject(response.body?.string().toString())
                        // Проверяем наличие ошибки в ответе
                        val ac = AdvClass()  // Создаем объект AdvClass()
                        if (!ac.checkErrorFragment(json, requireContext(), activity!!.supportFragmentManager)) {
                            // Декодируем ответ
                            AdvClass().get_Json_with_for_decode()
                            // Очищаем список данных
                            dataList.clear()
                            // Получам объект, где в результате приходит массив даннных
                            val get_poll_detail = json.optJSONObject("get_poll_detail")
                            get_poll_detail?.let {
                                // Missing fields fall back to an empty string or false, so a
                                // partial object still fills the screen.
                                val period = it.optString("period", "") ?: ""
                                val question = it.optString("question", "") ?: ""
                                val answers = it.optString("answers", "") ?: ""
                                val selected = it.optBoolean("selected", false)
                                val active = it.optBoolean("active", false)

                                // Получаем список данных о фотографиях
                                val photo_array = it.optJSONArray("photo")
                                // Объявляем формат json
                                val json_decode_format = AdvClass().get_Json_with_for_decode()
                                // Декодируем массив JSON, используя kotlinx.serialization
                                val photo = json_decode_format.decodeFromString<Array<File_data>>(photo_array.toString())

                                // Получаем список данных из массива статистики
                                val statisticsArray = it.optJSONArray("statistics")

                                // Получаем список файлов
                                val files_array = it.optJSONArray("files")

                                // Подставляем текст в поле
                                binding.pollDetailTextviewPeriod.text = period
                                binding.pollDetailTextviewTitle.text = question

                                // Вывод аватаров
                                if (photo.size > 0) {
                                    Functions_for_views().load_poll_avatars(binding.pollImageviewAvatar1,
                                        binding.pollImageviewAvatar2, binding.pollImageviewAvatar3,
                                        photo)
                                    if (answers != "") {
                                        binding.pollTextviewVotesCount.text = answers
                                    }
                                } else {
                                    binding.pollDetailConstraintVateAvatars.visibility = View.GONE
                                }

                                // Загрузка данных
                                statisticsArray?.let { statisticsArray ->
                                    for (i in 0 until statisticsArray.length()) {
                                        val statisticsObject = statisticsArray.getJSONObject(i)
                                        // When the poll is active and this user has not voted yet,
                                        // each statistics row becomes a selectable choice whose id
                                        // is its index in the array, for example "0", "1", "2".
                                        // That index is what onClickItem stores in id_choise and
                                        // what send passes to answer_to_poll. In every other case
                                        // the row is decoded as a finished result.
                                        if (selected == false && active == true) {
                                            // Создаем класс с отметкой что ничего не выбрано
                                            dataList.add(Poll_answer_choise(i.toString(), statisticsObject.optString("choice", "")))
                                        } else {
                                            // Вносим однин результат в список
                                            val poll_answer = json_decode_format.decodeFromString<Poll_answer>(statisticsObject.toString())
                                            dataList.add(poll_answer)
                                        }
                                    }
                                }

                                // Добавляем файлы в список
                                files_array?.let { answersArray ->
                                    for (i in 0 until answersArray.length()) {
                                        val answersObject = answersArray.getJSONObject(i)
                                        // Вносим однин результат в список
                                        val file = json_decode_format.decodeFromString<File_data>(answersObject.toString())
                                        dataList.add(file)
                                    }
                                }

                                // Вносим в список
                                answers_adapter.update(dataList)

                                // Exactly one of the two buttons is visible. Voting is offered
                                // under the same condition that produced selectable choices above.
                                if (selected == false && active == true) {
                                    // Вывод кнопки для голосования
                                    binding.pollDetailButtonChoise.visibility = View.VISIBLE
                                    // Скрываем кнопку закрытия
                                    binding.pollDetailButtonClose.visibility = View.GONE
                                } else {
                                    // Скрываем кнопку голосования
                                    binding.pollDetailButtonChoise.visibility = View.GONE
                                    // Вывод кнопки закрытия
                                    binding.pollDetailButtonClose.visibility = View.VISIBLE
                                }
                            }

                        }
                        // The preloader is hidden whether or not the response carried an error, so
                        // the screen never stays blocked.
                        binding.preloaderConstraint.visibility = View.INVISIBLE
                        // Проверяем если обнаружено предупреждение
                        AdvClass().warningCheck(json, requireContext())
                    }
                }
            }
        })
    }

    // Отправка ответа по опросу
    fun send(id_poll: String, id_choise: String) {
        // Поптыка отправить запрос
        Functions_for_views().start_stop_button_progress(requireActivity(), binding.pollDetailButtonChoise, true)
        // Создаем подключение к сайту
        val client = WebHttpClient.getInstance(requireContext())  // создание коннектора для работы с созданным классом for web
        // Передаем параметры для запроса
        val service = WebService(requireContext())  // вызываем класс по работе с web
        // Отправляем запрос
        client.newCall(service.answer_to_poll(id_poll, id_choise)).enqueue(object : Callback {
            // if не удалось передать, обробатываем ошибки
            override fun onFailure(call: Call, e: IOException) {
                // Same guard as in update. The view may already be gone, and binding would throw
                // once _binding is null.
                if (is_cancel) return
                // Restore the button from its progress state so the user can retry.
                Functions_for_views().start_stop_button_progress(requireActivity(), binding.pollDetailButtonChoise)
                AdvClass().responseOnFailureMess(requireActivity())
            }

            override fun onResponse(call: Call, response: Response) {
                // Проверяем необходимость продолжения выполнения кода
                if (is_cancel) return
                if (!response.isSuccessful) {
                    // This restores the button for a non-successful HTTP status, mirroring the
                    // failure path.
                    Functions_for_views().start_stop_button_progress(requireActivity(), binding.pollDetailButtonChoise)
                    AdvClass().responseNoSuccessfulMess(requireActivity())
                } else {
                    requireActivity().runOnUiThread {
                        if (_binding == null) return@runOnUiThread
                        // The progress state is stopped before parsing, so the button is restored
                        // even when the response reports an error.
                        Functions_for_views().start_stop_button_progress(requireActivity(), binding.pollDetailButtonChoise)
                        val json = JSONObject(response.body?.string().toString())
                        // Проверяем наличие ошибки в ответе
                        if (!AdvClass().checkErrorMess(json, requireContext())) {
                            // Обновляем данные
                            update(id_poll)
                        }
                        // Warnings are checked on every successful response, whether or not an
                        // error was found.
                        AdvClass().warningCheck(json, requireContext())
                    }
                }
            }
        })
    }

}
