/*
 * Sets up process-wide state once, in onCreate, when the app starts. It first stores itself in a
 * static instance. It then may start the pkgdata components, depending on settings, the process
 * name and a channel value. Next it builds two OkHttp clients, one handed to Glide and one to
 * HttpUtils. Finally it enables Aria broadcasts, registers downloadReceiver, creates a
 * notification channel on Android O and later, and installs DataListener as the default uncaught
 * exception handler after saving the previous one in defaultExceptionHandler.
 */
package com.ralverel.simple.application

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.text.TextUtils

import com.arialyy.aria.core.Aria
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import java.io.InputStream
import com.ralverel.simple.utils.SystemHostnameVerifier as SimpleHostnameVerifier
import com.ralverel.simple.utils.SystemTrustManager as SimpleTrustManager
import com.ralverel.simple.utils.SslUtils
import com.ralverel.simple.widget.xrichtext.RichTextManager

import java.security.KeyManagementException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

import http.HttpUtils
import listeners.DataListener
import okhttp3.OkHttpClient
import com.ralverel.simple.utils.SystemTrustManager as CustomTrustManager

import pkgdata.ChannelHolder
import pkgdata.PkgInit
import pkgdata.PkgManager
import pkgdata.PkgRuntime
import pkgdata.PkgSettings
import pkgdata.PkgStartup
import pkgdata.PkgSwitch
import pkgdata.PkgTracker
import pkgdata.ProcessUtils

class Application : android.app.Application() {

    /**
     * Holds the handler that was the process default before onCreate replaced it with
     * DataListener. It stays null until onCreate has run.
     */
    @JvmField
    var defaultExceptionHandler: Thread.UncaughtExceptionHandler? = null

    companion object {
        /**
         * Set at the start of onCreate. Reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var instance: Application

        // Decodes a hex string whose bytes are XOR-chained with a fixed key
        @JvmStatic
        fun decode(s: String): String {
            // Each pair of hex characters becomes one byte. The first byte is XORed with 0x28, and
            // every later byte with the already decoded previous byte and the key 54. Any
            // exception, such as one from empty input failing at bytes[0], is printed and turned
            // into an empty result.
            return try {
                val data = s.toCharArray()
                val bytes = ByteArray(data.size / 2)
                for (i in bytes.indices) {
                    // For example, the pair "3f" gives (3 shl 4) or 15 = 63. A character outside
                    // lowercase 0-9a-f gives index -1, which makes the byte 0xFF instead of
                    // throwing. An odd trailing character is ignored.
                    bytes[i] = (("0123456789abcdef".indexOf(data[i * 2]) shl 4) or "0123456789abcdef".indexOf(data[i * 2 + 1])).toByte()
                }
                val key = 54.toByte()
                bytes[0] = (bytes[0].toInt() xor 0x28).toByte()
                for (i in 1 until bytes.size) {
                    bytes[i] = (bytes[i - 1].toInt() xor bytes[i].toInt() xor key.toInt()).toByte()
                }
                String(bytes, charset("UTF-8"))
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }
    }

    @JvmField
    val downloadReceiver: DownloadReceiver = DownloadReceiver()

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    override fun onCreate() {
        // Assigned before any other setup, so everything that runs after this line finds instance
        // set.
        instance = this

        // The disabled flag is read again before each step rather than cached.
        if (!PkgSettings.getInstance().disabled) {
            PkgSwitch.getInstance()
            PkgSwitch.enabled = true
        }

        if (!PkgSettings.getInstance().disabled) {
            val processName = ProcessUtils.getProcessName(this)
            // The pkgdata startup is skipped only in a process whose name contains "helios".
            // TextUtils.isEmpty lets a null or empty name pass.
            if (TextUtils.isEmpty(processName) || !processName.contains("helios")) {
                val channel = PkgSettings.getInstance().getChannel(this)
                // Nothing below runs without a non-empty channel. When there is one, it is stored
                // in ChannelHolder with useDefaultChannel off before the manager is initialised.
                if (!TextUtils.isEmpty(channel)) {
                    PkgInit.initialized = true
                    val config = ChannelHolder.INSTANCE
                    config.channel = channel
                    config.useDefaultChannel = false

                    // The started flag limits this block to the case where started is still false.
                    // The tracker mode is set to 1 only while the current runtime is not ready.
                    if (!PkgStartup.started && !PkgSettings.getInstance().disabled) {
                        if (!PkgRuntime.current.ready) {
                            PkgTracker.instance.mode = 1
                        }
                        PkgStartup.started = true
                    }

                    PkgManager.getInstance().init(this)
                }
            }
        }


        val context: Context = applicationContext
        // Double-checked creation: the second null check inside the lock keeps two threads from
        // both constructing a RichTextManager.
        if (RichTextManager.instance == null) {
            synchronized(RichTextManager::class.java) {
                if (RichTextManager.instance == null) {
                    RichTextManager.instance = RichTextManager(context)
                }
            }
        }

        // Glide loads images through an OkHttp client with its own SSL setup
        val registry = Glide.get(this).registry
        val client: OkHttpClient
        try {
            // Any failure in this block is rethrown as RuntimeException, which aborts application
            // start. That includes a trust manager that fails the X509TrustManager cast below.
            val managers = arrayOf<TrustManager>(SimpleTrustManager())
            val sslContext = SSLContext.getInstance(SslUtils.getProtocol())
            sslContext.init(null, managers, SecureRandom())
            val socketFactory = sslContext.socketFactory
            client = OkHttpClient.Builder()
                .sslSocketFactory(socketFactory, managers[0] as X509TrustManager)
                .hostnameVerifier(SimpleHostnameVerifier())
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build()
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
        // Replacing the GlideUrl-to-InputStream loader makes Glide fetch network images through
        // this client, with its 20 second connect and read timeouts.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(client))

        // This is a separate client for HttpUtils. It uses "TLS" instead of SslUtils.getProtocol,
        // sets no hostname verifier and keeps OkHttp's default timeouts. CustomTrustManager and
        // SimpleTrustManager are both import aliases of SystemTrustManager, so both clients use
        // the same trust manager type.
        val trustManager: CustomTrustManager
        val sslSocketFactory: SSLSocketFactory
        try {
            val sslContext = SSLContext.getInstance("TLS")
            trustManager = CustomTrustManager()
            sslContext.init(null, arrayOf<TrustManager>(trustManager), null)
            sslSocketFactory = sslContext.socketFactory
        } catch (e: NoSuchAlgorithmException) {
            throw AssertionError(e)
        } catch (e: KeyManagementException) {
            throw AssertionError(e)
        } catch (e: KeyStoreException) {
            throw AssertionError(e)
        }
        val builder = OkHttpClient.Builder()
        builder.sslSocketFactory(sslSocketFactory, trustManager)
        HttpUtils.initClient(builder.build())

        // Turns on Aria's broadcast delivery of task events. downloadReceiver is registered right
        // after this.
        Aria.get(this).appConfig.setUseBroadcast(true)

        // The registerReceiver overload that takes an export flag exists from Android 13 (API 33),
        // so RECEIVER_EXPORTED is passed only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(downloadReceiver, IntentFilter(decode("69252d3e283d23242e2220313e3f262834212b3037")), RECEIVER_EXPORTED)
        } else {
            registerReceiver(downloadReceiver, IntentFilter(decode("69252d3e283d23242e2220313e3f262834212b3037")))
        }

        // The service is looked up by a decoded name and cast. If a different type came back, this
        // would throw ClassCastException.
        val manager: NotificationManager = getSystemService(decode("46372d2b39393c34232b3037")) as NotificationManager
        // Notification channels exist only from Android O, so older versions create none.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                decode("652e302c3c2a27372d2b39393c34232b303727203b"),
                decode("c1401a616b1f4042097d441c"),
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.description = decode("c15f3453450a7a680251401a616b1f4042097d441c6d790e406f18")
            manager.createNotificationChannel(channel)
        }
        // The current default handler must be read before it is replaced, otherwise it is lost
        // once DataListener is installed.
        defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(DataListener(this))
        // super.onCreate is called last, after all the setup above.
        super.onCreate()
    }
}
