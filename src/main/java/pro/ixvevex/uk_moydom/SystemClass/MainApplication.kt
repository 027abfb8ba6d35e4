package pro.ixvevex.uk_moydom.SystemClass

import android.app.Activity
import android.app.Application
import android.os.Bundle
import pro.ixvevex.uk_moydom.Activities.Chat_activity
import pro.ixvevex.uk_moydom.Activities.Master_activity

/**
 * Tracks which screen is in the foreground so the messaging service can decide how to deliver chat
 * messages.
 */
class MainApplication : Application(), Application.ActivityLifecycleCallbacks {

    private var activityCount = 0
    /**
     * Set on the first resume. Reading it before any activity has resumed throws.
     */
    lateinit var currentActivity: Activity
    /**
     * Holds "chat", "master" or "". Any other resumed activity leaves the previous value until the
     * next pause clears it.
     */
    var isTargetActivityStarted: String = ""


    override fun onActivityResumed(activity: Activity) {
        // Активность полностью отображена на экране
        this.currentActivity=activity;
        if (activity is Chat_activity) {
            // Здесь можно выполнять логику, которая должна происходить, когда нужная активность открыта
            isTargetActivityStarted = "chat"
        }

        else {
            if (activity is Master_activity) {
                // Здесь можно выполнять логику, которая должна происходить, когда нужная активность открыта
                isTargetActivityStarted = "master"
            }

        }
    }

    /**
     * Any activity pausing clears the marker, so a non-empty value means that screen is between
     * resume and pause.
     */
    override fun onActivityPaused(activity: Activity) {
        // Вызывается, когда приложение переходит в фоновое состояние, но не обязательно закрывается
        isTargetActivityStarted = ""
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Вызывается при создании активности
    }

    override fun onActivityStarted(activity: Activity) {
        // Вызывается, когда активность становится видимой для пользователя
        activityCount++
    }

    override fun onActivityStopped(activity: Activity) {
        // Вызывается, когда активность больше не видима
        activityCount--
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // Вызывается при сохранении состояния активности
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Вызывается при уничтожении активности
    }
    /**
     * Callbacks must be registered here so the first activity's resume is already observed.
     */
    override fun onCreate() {
        super.onCreate()
        // Регистрация отслеживания жизненного цикла активностей
        registerActivityLifecycleCallbacks(this)
    }

    fun isAppForeground(): Boolean {
        return activityCount > 0
    }
}
