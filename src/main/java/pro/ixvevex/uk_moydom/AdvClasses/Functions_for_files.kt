package pro.ixvevex.uk_moydom.AdvClasses

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.webkit.URLUtil
import android.widget.Toast

import androidx.core.content.ContextCompat

import pro.ixvevex.uk_moydom.Activities.ImageView_activity
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.File_data
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.SomeData

/**
 * Просмотр и скачивание файлов, пришедших с сервера (File_data с абсолютным адресом в path).
 */
class Functions_for_files {

    /**
     * Opens a server file in ImageView_activity, which loads an http address in its WebView (a PDF
     * through the Google Docs viewer). Anything other than File_data is ignored.
     */
    fun fileOpen(data: SomeData, context: Context) {
        // Other SomeData types are ignored without any message.
        if (data !is File_data) return
        // An invalid address shows a toast instead of opening a screen.
        if (!Functions_valid().isValidUrl(data.path)) {
            Toast.makeText(context, "Файл недоступен", Toast.LENGTH_SHORT).show()
            return
        }
        val intent = Intent(context, ImageView_activity::class.java)
        intent.putExtra("url", data.path)
        // Outside an activity (application context) a new task is required.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Downloads a server file; its name is used as the title of the download notification.
     * Anything other than File_data is ignored.
     */
    fun fileDownload(data: SomeData, context: Context) {
        if (data !is File_data) return
        // The server file name becomes the notification title.
        download(data.path, data.name, context)
    }

    /**
     * Downloads any file by its address (receipt, insurance policy, vote agenda, protocol, video).
     */
    fun anyFileDownload(url: String, context: Context) {
        // An empty title makes the notification use the name taken from the address.
        download(url, "", context)
    }

    /**
     * Hands the address to the system DownloadManager, which shows the progress and, when done, a
     * notification that opens the file. The file goes to the public Downloads folder; before
     * Android 10 that needs WRITE_EXTERNAL_STORAGE, and without it the file goes to the app's own
     * Downloads folder (getExternalFilesDir) instead. The file name comes from the address, for
     * example ".../upload/receipt.pdf?x=1" gives "receipt.pdf".
     */
    private fun download(url: String, title: String, context: Context) {
        if (!Functions_valid().isValidUrl(url)) {
            Toast.makeText(context, "Файл недоступен для скачивания", Toast.LENGTH_SHORT).show()
            return
        }
        // No Content-Disposition or MIME type is passed, so the name depends on the address alone.
        val file_name = URLUtil.guessFileName(url, null, null)
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(if (title.isNotEmpty()) title else file_name)
            .setDescription("Загрузка файла")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // From Android 10 (Q) the public Downloads folder accepts DownloadManager files without
        // this permission.
        val public_allowed = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        if (public_allowed) {
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, file_name)
        } else {
            // The app-specific folder needs no permission, and files in it are removed when the
            // app is uninstalled.
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, file_name)
        }
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The returned download id is not kept, so nothing here follows the progress.
        manager.enqueue(request)
        Toast.makeText(context, "Загрузка начата: $file_name", Toast.LENGTH_SHORT).show()
    }
}
