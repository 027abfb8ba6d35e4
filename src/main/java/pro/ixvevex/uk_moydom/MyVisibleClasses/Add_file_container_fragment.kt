/*
 * Lets the user attach images, camera photos and documents, shows them in a removable list, and
 * reports changes to whoever embeds the fragment. Picking starts in a popup menu. The relevant
 * runtime permission is checked first, then a system picker or camera activity is launched. Each
 * returned URI goes to PickiT, whose completion callback appends a File_data_add to dataList and
 * refreshes the adapter. Then the file-add listeners chosen in onCreateView are notified. The
 * arguments flags decide which listener is wired and which menu items appear, so they must be read
 * before the menu is shown.
 */
package pro.ixvevex.uk_moydom.MyVisibleClasses

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.hbisoft.pickit.PickiT
import com.hbisoft.pickit.PickiTCallbacks

import java.io.File

import pro.ixvevex.uk_moydom.AdvClasses.AdvClass
import pro.ixvevex.uk_moydom.AdvClasses.URIPathHelper
import pro.ixvevex.uk_moydom.ExtClasses.FileAddListener
import pro.ixvevex.uk_moydom.ExtClasses.FileAddProfileListener
import pro.ixvevex.uk_moydom.ExtClasses.FileAddVoteAccessListener
import pro.ixvevex.uk_moydom.Fragments.Profile_fragment
import pro.ixvevex.uk_moydom.Fragments.Vote_access_fragment
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.File_data_add
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.GenericAdapter
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.OnItemClickListener
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.SomeData
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.ViewHolderFactory
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.databinding.ContainerAddFileBinding

class Add_file_container_fragment : Fragment(), OnItemClickListener<SomeData>, PickiTCallbacks {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws through the !! in the getter.
     */
    private var _binding: ContainerAddFileBinding? = null
    private val binding get() = _binding!!

    /**
     * Each listener is null unless onCreateView finds a matching owner; check_listener and
     * check_Profile_listener skip the ones that are null.
     */
    private var onFileAddListener: FileAddListener? = null
    private var onFileAddProfileListener: FileAddProfileListener? = null
    private var onFileAddVoteListener: FileAddVoteAccessListener? = null

    lateinit var pickiT: PickiT
    /**
     * These three values are filled from the arguments bundle that newInstance writes; missing
     * keys give false and 0.
     */
    var flag_chat: Boolean = false
    var flag_profile: Boolean = false
    var vote_number_photo: Int = 0

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy while the fragment instance
        // itself may live on.
        _binding = null
    }

    /**
     * Empties the shared list, redraws it and reports the new count of 0 to onFileAddListener.
     */
    fun clear_files() {
        dataList.clear()
        files_adapter.update(dataList)
        check_listener()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ContainerAddFileBinding.inflate(inflater, container, false)

        arguments?.let {
            flag_chat = it.getBoolean("flag_chat")
            flag_profile = it.getBoolean("flag_profile")
            vote_number_photo = it.getInt("vote_number_photo")
        }

        // In chat mode the fragment's own add button is hidden, so the menu is reached through
        // add_file. The parent fragment is checked after the activity, so it wins when both
        // implement FileAddListener.
        if(flag_chat) {
            binding.buttonAddFile.visibility = View.GONE
            if(activity is FileAddListener) {
                onFileAddListener = activity as FileAddListener
            }
            if(parentFragment is FileAddListener) {
                onFileAddListener = parentFragment as FileAddListener
            }
        } else {
            if(parentFragment is FileAddListener) {
                onFileAddListener = parentFragment as FileAddListener
            } else {
                // Profile mode is only reached when the parent is not a FileAddListener, and the
                // vote listener only when vote_number_photo is above 0.
                if (flag_profile) {
                    onFileAddProfileListener = Profile_fragment() as FileAddProfileListener
                } else {
                    if (vote_number_photo > 0) {
                        onFileAddVoteListener = parentFragment as FileAddVoteAccessListener
                    }
                }
            }
        }

        // PickiT is given this fragment as its callbacks, so resolved paths return through
        // PickiTonCompleteListener.
        pickiT = PickiT(requireContext(), this, requireActivity())

        // files_adapter always refers to dataAdapter. dataList is a fragment field, so the items
        // stay when the view is recreated and are rebound here.
        files_adapter = dataAdapter
        val recycleviewFiles: RecyclerView = binding.recycleviewFiles
        recycleviewFiles.layoutManager = LinearLayoutManager(activity)
        recycleviewFiles.adapter = files_adapter

        binding.buttonAddFile.setOnClickListener {
            showPopupMenu(binding.buttonAddFile)
        }

        return binding.root
    }

    var input_view_tag : String = ""
    /**
     * The tag is forwarded later to the vote listener. A view without a tag leaves the tag from
     * the previous call in place.
     */
    fun add_file(view: View) {
        if(view.tag != null) { input_view_tag = view.tag.toString() }
        showPopupMenu(view)
    }

    /**
     * Builds the add menu. In profile mode the documents item is removed, so only gallery and
     * camera remain.
     */
    private fun showPopupMenu(v: View) {
        val popup_menu = PopupMenu(requireActivity(), v)
        val inflater1 = popup_menu.menuInflater
        inflater1.inflate(R.menu.menu_file_add, popup_menu.menu)
        if(flag_profile) {
            popup_menu.menu.removeItem(R.id.files)
        }
        // Each handler runs its action at once only if the permission is already held. Otherwise
        // the action is started later from onRequestPermissionsResult, or not at all if the
        // rationale dialog was shown.
        popup_menu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.galery -> {
                    if(askForPermissions_galery()) openGalleryForImages()
                    true
                }
                R.id.camera -> {
                    if(askForPermissions_camera()) capturePhoto()
                    true
                }

                R.id.files -> {
                    if(askForPermissions_document()) openFiles()
                    true
                }
                else -> false
            }
        }
        popup_menu.setOnDismissListener { // Respond to popup being dismissed.
        }
        // Show the popup menu.
        popup_menu.show()
    }

    /**
     * Opens the tapped file in an external viewer through a content URI under the package name
     * plus ".provider". getUriForFile throws IllegalArgumentException for a path outside the
     * provider's configured roots. A null MIME type from getType becomes the text "null" through
     * toString.
     */
    override fun onClickItem(data: SomeData) {
        if(data is File_data_add) {
            val file =  File(data.file_path)
            val selectedFile = FileProvider.getUriForFile(requireContext(), requireActivity().packageName + ".provider", file)
            val mimeType = requireContext().contentResolver.getType(selectedFile).toString()
            val intent =  Intent()
            intent.action = Intent.ACTION_VIEW
            intent.setDataAndType(selectedFile, mimeType)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(intent)
        }
    }

    /**
     * The second click action removes the item and reports the smaller count.
     */
    override fun onClickItem2(data: SomeData) {
        if(data is File_data_add) {
            dataList.remove(data)
            files_adapter.update(dataList)
            check_listener()
        }
    }

    /**
     * The single source of the list; every change is followed by files_adapter.update with this
     * same list.
     */
    val dataList = mutableListOf<SomeData>()
    /**
     * Every row uses the same card layout and FileAddViewHolder, whatever the file type.
     */
    private val dataAdapter: GenericAdapter<SomeData> =
        object : GenericAdapter<SomeData>(this) {
            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return ViewHolderFactory.FileAddViewHolder(view)
            }

            override fun getLayoutId(position: Int, obj: SomeData): Int {
                return R.layout.card_file_add_record
            }
        }
    private lateinit var files_adapter: GenericAdapter<SomeData>

    /**************************  Permission Section   *****************************/
    val PERMISSION_REQUEST_CODE_GALERY = 100
    val PERMISSION_REQUEST_CODE_CAMERA = 200
    val PERMISSION_REQUEST_CODE_DOCUMENT = 300
    val REQUEST_CODE_GALERY = 400
    val REQUEST_CODE_CAMERA = 500
    val REQUEST_CODE_DOC = 600

    /**
     * Also used for documents, since both need READ_EXTERNAL_STORAGE.
     */
    fun isPermissionsGaleryAllowed(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun isPermissionsCameraAllowed(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Returns true only when the permission is already granted. On false, it has either shown the
     * settings dialog, after which the user must retry from the menu, or started a system request
     * answered in onRequestPermissionsResult.
     */
    fun askForPermissions_galery() : Boolean {
        if (!isPermissionsGaleryAllowed()) { // If permissions are not allowed by user, let's ask
            // now
            if (shouldShowRequestPermissionRationale(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )) {
                showPermissionDeniedDialog()
            } else {
                requestPermissions(
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                        PERMISSION_REQUEST_CODE_GALERY
                )
            }
            return false
        }
        return true
    }

    /**
     * Same permission as the gallery, but a separate request code makes the grant open the
     * document picker instead of the gallery.
     */
    fun askForPermissions_document() : Boolean {
        if (!isPermissionsGaleryAllowed()) { // If permissions are not allowed by user, let's ask
            // now
            if (shouldShowRequestPermissionRationale(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )) {
                showPermissionDeniedDialog()
            } else {
                requestPermissions(
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    PERMISSION_REQUEST_CODE_DOCUMENT
                )
            }
            return false
        }
        return true
    }

    /**
     * Same flow as the gallery check, applied to CAMERA, with a grant leading to capturePhoto.
     */
    fun askForPermissions_camera() : Boolean {
        if (!isPermissionsCameraAllowed()) { // If permissions are not allowed by user, let's ask
            // now
            if (shouldShowRequestPermissionRationale(
                    Manifest.permission.CAMERA
                )) {
                showPermissionDeniedDialog()
            } else {
                requestPermissions(
                    arrayOf(Manifest.permission.CAMERA),
                        PERMISSION_REQUEST_CODE_CAMERA
                )
            }
            return false
        }
        return true
    }

    /**
     * Shown when the system advises a rationale. The positive button opens this app's details page
     * in system settings; nothing is retried on return.
     */
    private fun showPermissionDeniedDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("Отсутствуют разрешения")
            .setMessage("Необходимые приложению разрешения отсутствуют, Вы можете включить их в настройках приложения")
            .setPositiveButton("Настройки",
                DialogInterface.OnClickListener { dialog, which ->
                    // Go to app settings
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    // A "package" URI with this package name makes the settings screen open this
                    // app's page rather than a list.
                    val uri = Uri.fromParts(
                        "package",
                        requireActivity().packageName, null
                    )
                    intent.data = uri
                    startActivity(intent) })
            .setNegativeButton("Отмена", null)
            .show()
    }

    /**
     * Maps each request code back to the action that asked for it. An empty grantResults, as for
     * an interrupted request, is treated as a denial.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE_CAMERA) {
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) capturePhoto()
            else {  // permission is not granted
                AdvClass().mess("Недостаточно разрешений для приложения",requireActivity())
            }
        }
        if (requestCode == PERMISSION_REQUEST_CODE_GALERY) {
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) openGalleryForImages()
            else {  // permission is not granted
                AdvClass().mess("Недостаточно разрешений для приложения",requireActivity())
            }
        }

        if (requestCode == PERMISSION_REQUEST_CODE_DOCUMENT) {
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) openFiles()
            else {  // permission is not granted
                AdvClass().mess("Недостаточно разрешений для приложения",requireActivity())
            }
        }
    }

    /**************************  Gallery Section   *****************************/
    private fun openGalleryForImages() {
        // Below KitKat a chooser over GET_CONTENT is used, otherwise ACTION_PICK. Both ask for
        // multiple selection, which the picker app may ignore.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            val intent = Intent();
            intent.type = "image/*";
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            intent.action = Intent.ACTION_GET_CONTENT;
            startActivityForResult(Intent.createChooser(intent, "Choose Pictures"), REQUEST_CODE_GALERY);
        } else {
            val intent = Intent(Intent.ACTION_PICK);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            intent.type = "image/*";
            startActivityForResult(intent, REQUEST_CODE_GALERY);
        }
    }

    /**************************  Files Section   *****************************/
    private fun openFiles() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        intent.type="*/*"
        startActivityForResult(intent, REQUEST_CODE_DOC)
    }

    /**************************  Camera Section   *****************************/
    lateinit var output_file : File
    /**
     * Holds the camera output location between capturePhoto and onActivityResult, since the camera
     * result intent is not read for it.
     */
    var mUri : Uri? = null
    fun capturePhoto() {
        val capturedImage: File?
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (Build.VERSION.SDK_INT >= 24) {
            capturedImage = generateFile()
            if (capturedImage == null) {
                Toast.makeText(requireActivity(), "Нет доступа к памяти телефона", Toast.LENGTH_LONG).show()
                return
            }
            mUri = Uri.fromFile(capturedImage)
            // setFlags replaces any flags on the intent rather than adding to them.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val uri2 = FileProvider.getUriForFile(
                requireActivity(),
                requireActivity().packageName + ".provider",
                capturedImage!!
            )
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri2)
        } else {
            mUri = generateFileUri();
            if (mUri == null) {
                Toast.makeText(activity, "Нет доступа к памяти телефона", Toast.LENGTH_LONG).show()
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri)
        }
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    /**
     * Only RESULT_OK is handled. Several picked items arrive in clipData and a single one in data.
     * Each URI is sent to PickiT separately, so the completion callback runs once per item.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_GALERY) {
                val uriPathHelper = URIPathHelper()
                if (data?.clipData != null) {
                    var count = data.clipData!!.itemCount
                    // With 3 selected items, count is 3 and the loop visits indices 0, 1 and 2.
                    for (i in 0..count - 1) { // обработка каждого выбранного изображения
                        pickiT.getPath(data.clipData!!.getItemAt(i).uri, Build.VERSION.SDK_INT)
                    }
                } else if (data?.data != null) {
                    pickiT.getPath(data.data, Build.VERSION.SDK_INT)
                }
            }

            if (requestCode == REQUEST_CODE_DOC) {
                val uriPathHelper = URIPathHelper()
                if (data?.clipData != null) {
                    var count = data.clipData!!.itemCount
                    for (i in 0..count - 1) { // обработка каждого выбранного файла
                        pickiT.getPath(data.clipData!!.getItemAt(i).uri, Build.VERSION.SDK_INT)
                    }
                } else if (data?.data != null) {
                    pickiT.getPath(data.data, Build.VERSION.SDK_INT)
                }
            }

            // The camera branch ignores data and resolves the location prepared in capturePhoto.
            if (requestCode == REQUEST_CODE_CAMERA && mUri != null) {
                pickiT.getPath(mUri, Build.VERSION.SDK_INT)
            }
        }
    }

    /**
     * For content URIs it reads the provider's DISPLAY_NAME. Otherwise, or when that yields null,
     * it keeps the text after the last '/'. For example "/docs/report.pdf" gives "report.pdf".
     */
    fun getFileName(uri: Uri): String? {
        var result: String? = null
        if (uri.scheme.equals("content")) {
            val cursor = requireActivity().baseContext.contentResolver.query(uri, null, null, null, null)
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                }
            } finally {
                cursor?.close()
            }
        }
        if (result == null) {
            result = uri.path
            val cut = result!!.lastIndexOf('/')
            if (cut != -1) {
                result = result!!.substring(cut + 1)
            }
        }
        return result
    }

    /**
     * Reads a "summary" column from content URIs; getColumnIndexOrThrow throws
     * IllegalArgumentException when the provider has no such column. The fallback to the last path
     * segment matches getFileName.
     */
    fun getFilePath(uri: Uri): String? {
        var result: String? = null
        if (uri.scheme.equals("content")) {
            val cursor: Cursor? = requireActivity().baseContext.contentResolver.query(uri, null, null, null, null)
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndexOrThrow("summary"))
                }
            } finally {
                cursor?.close()
            }
        }
        if (result == null) {
            result = uri.path
            val cut = result!!.lastIndexOf('/')
            if (cut != -1) {
                result = result!!.substring(cut + 1)
            }
        }
        return result
    }

    // Создаём файл для фото
    fun generateFile() : File? {
        if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
            return null
        }
        val storageDir = File(requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "AcmePhotos")
        if (!storageDir.exists() && !storageDir.mkdirs()) {
            return null
        }
        var timeStamp = System.currentTimeMillis().toString()
        return File(storageDir.path + File.separator + timeStamp + ".jpg")
    }

    fun generateFileUri() : Uri? {
        if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
            return null
        }
        val storageDir = File(requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "AcmePhotos")
        if (!storageDir.exists() && !storageDir.mkdirs()) {
            return null
        }
        var timeStamp = System.currentTimeMillis().toString()
        return Uri.fromFile(File(storageDir.path + File.separator + timeStamp + ".jpg"))
    }

    /**
     * Reports only the item count, e.g. 2 after two successful picks.
     */
    fun check_listener() {
        onFileAddListener?.onFileAdd(dataList.size)
    }
    /**
     * Passes the whole list to the profile and vote listeners; the vote call also carries
     * vote_number_photo and the last tag stored by add_file.
     */
    fun check_Profile_listener() {
        onFileAddProfileListener?.onFileAddProfile(dataList.size,requireContext(),requireActivity(),dataList)
        onFileAddVoteListener?.onFileAddVoteAccess(vote_number_photo,requireContext(),requireActivity(),dataList, input_view_tag)
    }

    /**
     * A null path adds nothing. For "/a/b/scan.pdf" the extension is "pdf" and the name is
     * "scan.pdf". A path without '.' makes lastIndexOf return -1, so the extension becomes the
     * whole path. Every listener hears about each added file separately.
     */
    override fun PickiTonCompleteListener(
        path: String?, wasDriveFile: Boolean,
        wasUnknownProvider: Boolean, wasSuccessful: Boolean, Reason: String?
    ) {
        if (path != null) {
            val ext = path.substring(path.lastIndexOf(".") + 1)
            val name = path.substring(path.lastIndexOf("/") + 1)
            dataList.add(File_data_add(1, name, path, ext, flag_chat))
            files_adapter.update(dataList)
            check_listener()
            check_Profile_listener()
        }
    }

    /**
     * Progress, URI-returned and start events from PickiT change no state; only completion adds
     * files.
     */
    override fun PickiTonProgressUpdate(progress: Int) {
    }

    override fun PickiTonUriReturned() {
    }

    override fun PickiTonStartListener() {
    }

    companion object {
        /**
         * Stores the flags in the arguments bundle under the keys read back in onCreateView.
         * Arguments survive fragment recreation, where values set directly on the fields would be
         * lost.
         */
        fun newInstance(flag_chat:Boolean = false,
                                    flag_profile:Boolean = false,
                                    vote_number_photo:Int = 0) = Add_file_container_fragment().apply {
            arguments = Bundle().apply {
                putBoolean("flag_chat",flag_chat)
                putBoolean("flag_profile",flag_profile)
                putInt("vote_number_photo",vote_number_photo)
            }
        }
    }
}
