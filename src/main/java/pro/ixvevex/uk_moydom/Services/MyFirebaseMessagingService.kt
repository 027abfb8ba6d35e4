package pro.ixvevex.uk_moydom.Services

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import pro.ixvevex.uk_moydom.Activities.Master_activity
import pro.ixvevex.uk_moydom.AdvClasses.Service_intents
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.SystemClass.MainApplication

/**
 * Turns incoming FCM messages into either an in-app chat refresh or a system notification that
 * opens Master_activity.
 */
class MyFirebaseMessagingService  : FirebaseMessagingService() {




    companion object {
        private const val TAG = "MyFirebaseMsgService"
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        var notification_id: String?


        val formcode: String? = remoteMessage.data["form"]
        var body ="";
        var title ="";
        // The "form" and "id" data keys decide routing and what the opened screen receives.
        notification_id=remoteMessage.data["id"]

        // If the message has no notification part, title and body stay empty.
        body= remoteMessage.notification?.body ?: ""
        title= remoteMessage.notification?.title ?: ""

        sendNotification(body, title,formcode.toString(),notification_id.toString())
    }

    /**
     * There are two scenarios when onNewToken is called:
     * 1) When a new token is generated on initial app startup
     * 2) Whenever an existing token is changed
     * Under #2, there are three scenarios when the existing token is changed:
     * A) App is restored to a new device
     * B) User uninstalls/reinstalls the app
     * C) User clears app data
     */
    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token: $token")

        sendRegistrationToServer(token)
    }

    /**
     * Logs the refreshed token.
     *
     * @param token The new token.
     */
    private fun sendRegistrationToServer(token: String?) {
        Log.d(TAG, "sendRegistrationTokenToServer($token)")
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageBody FCM message body received.
     */
    @SuppressLint("WrongConstant")
    private fun sendNotification(
        messageBody: String,
        title: String,
        formcode: String,
        nestedFormID: String
    ) {
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val channelId = getString(R.string.default_notification_channel_id)


        // While Chat_activity is on screen, a chat message only triggers a local "chat_reciver"
        // broadcast and returns, so no system notification is posted.
        if (formcode=="chat_for_creater") {
            if ((this.applicationContext as MainApplication).isTargetActivityStarted == "chat") {
                val intent = Intent("chat_reciver")

                LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
                return

            }

        }
        if (formcode=="chat_for_creater") {

            // The cast relies on "master" being set only while Master_activity is the resumed
            // activity, so currentActivity is that instance.
            if((this.applicationContext as MainApplication).isTargetActivityStarted == "master"){
                ((this.applicationContext as MainApplication).currentActivity as Master_activity).update_badges()}

        }

        val intent = Intent(this, Master_activity::class.java)

        intent.putExtra("type_notification", Service_intents().notification_type_by_form_code(formcode))
        intent.putExtra("id", nestedFormID)

        // With CLEAR_TOP, an existing Master_activity in the task is reused and the activities
        // above it are removed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) // добавляем флаг for avoid activity creation
        val pendingIntent: PendingIntent
        val flags = 1073741824.toInt() or PendingIntent.FLAG_UPDATE_CURRENT // PendingIntent.FLAG_ONE_SHOT, FLAG_UPDATE_CURRENT

        // Request code 0 and a fixed intent target mean every notification shares one
        // PendingIntent slot; FLAG_UPDATE_CURRENT puts the latest message's form and id into it.
        pendingIntent = PendingIntent.getActivity(this, 0, intent, flags)


        var notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.mipmap.ic_launcher_round)
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.change_logo_firebase_large))
            .setContentTitle(title)
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.setSmallIcon(R.drawable.change_logo_firebase_small)
            notificationBuilder.color = resources.getColor(R.color.notification_icon_color)
        } else {
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher_round)
        }


        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Must run before notify on Oreo and later, or the notification is not shown.
            val channel = NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }

        // The fixed id 0 means each new message replaces the previous notification.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())
    }


}
