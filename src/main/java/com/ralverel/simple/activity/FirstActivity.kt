/*
 * Fetches a remote configuration at startup from a list of candidate URLs and uses it to fill the
 * activity's image, name, date and countdown. initActivity styles the system bars and calls
 * makeHttpRequest with the first URL. The request callback either parses the response in
 * loadConfig or counts a failure. After a failure, switchUrl shows a dialog of titled URLs, and
 * the chosen URL goes back into makeHttpRequest; once tries reaches max_tries, DebugActivity opens
 * instead. A successful parse replaces the companion's static map and lists, which other classes
 * can read directly, and starts the one-second timer.
 */
package com.ralverel.simple.activity

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.search.ClickHandler
import com.google.gson.JsonSyntaxException
import com.gyf.immersionbar.ImmersionBar
import com.hjq.gson.factory.GsonFactory
import com.ralverel.simple.base.BaseActivity
import com.ralverel.simple.databinding.ActivityFirstBinding
import com.ralverel.simple.utils.BodyReader
import com.ralverel.simple.utils.Utils
import crossfade.RequestConfig
import kotlin.jvm.internal.CryptoUtils
import listeners.ButtonClickHandler
import network.HttpRequest2
import requests.RequestFactory
import runnables.UiRunnable
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions as TransitionFactory
import java.io.UnsupportedEncodingException
import java.util.ArrayList
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

class FirstActivity : BaseActivity<ActivityFirstBinding>() {
    /**
     * Starts at 5 and is overwritten by loadConfig with the integer parsed from the config.
     */
    @JvmField
    var duration = 5
    @JvmField
    val timer = Timer()
    /**
     * Runs on the Timer's background thread, so it posts UiRunnable to the main thread rather than
     * touching views itself; it is scheduled only at the end of a successful loadConfig.
     */
    private val timerTask: TimerTask = object : TimerTask() {
        @SuppressLint("")
        override fun run() {
            runOnUiThread(UiRunnable(3, this@FirstActivity))
        }
    }
    /**
     * Each failed attempt increments tries, and reaching max_tries (4) stops offering retries.
     * max_tries also sets how many entries switchUrl copies from urls and titles, so both arrays
     * must hold at least that many items.
     */
    private var max_tries = 4
    private var tries = 0
    /**
     * Candidate endpoints: index 0 is requested first, and the selection dialog pairs urls[i] with
     * titles[i] for the first max_tries entries.
     */
    private val urls = arrayOf(
        stringDecrypt("", 21),
        stringDecrypt("", 21),
        stringDecrypt("", 21),
        stringDecrypt("", 21),
        stringDecrypt("", 21),
        stringDecrypt("", 21),
        stringDecrypt("", 21),
        stringDecrypt("", 21)
    )
    /**
     * Dialog labels, one per URL at the same index; only the first max_tries are shown.
     */
    private val titles = arrayOf(
        stringDecrypt("", 21),
        stringDecrypt("", 21), stringDecrypt("", 21),
        stringDecrypt("", 21), stringDecrypt("", 21),
        stringDecrypt("", 21)
    )

    override fun initActivity(savedInstanceState: Bundle?) {
        // The same color resource is used for both bars, and dark status-bar text and navigation
        // icons are chosen whenever uiMode differs from 33.
        val myBar = ImmersionBar.with(this)
        myBar.fitsSystemWindows(true)
        myBar.statusBarColorInt(ContextCompat.getColor(this, 2131034826))
        myBar.navigationBarColorInt(ContextCompat.getColor(this, 2131034826))
        myBar.statusBarDarkFont(
            resources.configuration.uiMode != (33),
        )
        myBar.navigationBarDarkIcon(
            resources.configuration.uiMode != (33),
        )
        // The builder settings above take effect only when init() is called, so every setting must
        // come before it.
        myBar.init()
        Utils.setCardCorners(context, binding.bottom, 36, 36, 0)
        // First attempt uses urls[0] while tries is still 0.
        makeHttpRequest(urls[0])
    }

    /**
     * Shows the loading dialog and sends the request asynchronously. The outer catch blocks only
     * see exceptions thrown while building or sending the request; the callbacks run later and
     * handle their own errors.
     */
    fun makeHttpRequest(url: String) {
        Utils.showLoadingDialog(context)
        try {
            val httpRequest = HttpRequest2()
            httpRequest.url = RequestFactory.create(
                url,
                stringDecrypt("", 21),
                stringDecrypt("", 21)
            )
            // Sends the device's default WebView user-agent with the request.
            httpRequest.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context))
            val call = httpRequest.send()
            // On success the body is cast to String and handed to loadConfig; onFailure handles
            // transport errors.
            call.enqueue(object : BodyReader(2) {
                override fun onSuccess(code: Int, body: Any?) {
                    loadConfig(body as String)
                }

                override fun onFailure(e: Exception) {
                    Utils.loadingDialog.dismiss()
                    // Worked example: with tries at 0, the first failure makes it 1, and since 1 <
                    // 4 the URL dialog opens with item 1 preselected. The fourth consecutive
                    // failure makes it 4, so DebugActivity is launched instead of the dialog.
                    tries++
                    if (tries >= max_tries) {
                        try {
                            val intent = Intent(applicationContext, DebugActivity::class.java)
                            intent.putExtra(
                                decodeString(""),
                                decodeString("")
                            )
                            startActivity(intent)
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    } else {
                        switchUrl(tries)
                    }
                }

                // Accepts two body shapes. If the body contains the marker string, it is JSON, and
                // the encrypted payload sits two map levels down. Otherwise the whole trimmed body
                // is the encrypted payload. In both cases the CryptoUtils.decrypt output is parsed
                // into config, and the named sections are then pulled out of it.
                private fun loadConfig(body: String) {
                    try {
                        // Dismissing first means no outcome, success or caught error, leaves the
                        // loading dialog up.
                        Utils.loadingDialog.dismiss()
                        config = if (body.contains(decodeString(""))) {
                            // Each nested level is serialized back with toJson and parsed again
                            // with an explicit type, so Gson's generic value becomes a
                            // HashMap<String, Any?> that can be indexed.
                            val data: HashMap<String, Any?> = GsonFactory.getSingletonGson().fromJson(
                                body, FirstActivityClosure2x1().type
                            )
                            val info: HashMap<String, Any?> = GsonFactory.getSingletonGson().fromJson(
                                GsonFactory.getSingletonGson().toJson(
                                    data[decodeString("")]
                                ), FirstActivityClosure2x2().type
                            )
                            val yunpian: HashMap<String, Any?> = GsonFactory.getSingletonGson().fromJson(
                                GsonFactory.getSingletonGson().toJson(
                                    info[decodeString("")]
                                ), FirstActivityClosure2x3().type
                            )
                            GsonFactory.getSingletonGson().fromJson(
                                CryptoUtils.decrypt(
                                    yunpian[decodeString("")].toString().trim { it <= ' ' },
                                    decodeString(""),
                                    decodeString("")
                                ), FirstActivityClosure2x4().type
                            )
                        } else {
                            GsonFactory.getSingletonGson().fromJson(
                                CryptoUtils.decrypt(
                                    body.trim { it <= ' ' }, decodeString(""), decodeString("")
                                ), FirstActivityClosure2x5().type
                            )
                        }
                        // The same toJson/fromJson round trip turns each config section into a
                        // list of maps and replaces the matching static list in the companion.
                        hotTools = GsonFactory.getSingletonGson().fromJson(
                            GsonFactory.getSingletonGson().toJson(
                                config[decodeString("")]
                            ), FirstActivityClosure2x6().type
                        )
                        hideTools = GsonFactory.getSingletonGson().fromJson(
                            GsonFactory.getSingletonGson().toJson(
                                config[decodeString("")]
                            ),
                            FirstActivityClosure2x7().type
                        )
                        shortvideo_api = GsonFactory.getSingletonGson().fromJson(
                            GsonFactory.getSingletonGson().toJson(
                                config[decodeString("")]
                            ),
                            FirstActivityClosure2x8().type
                        )
                        atlas_api = GsonFactory.getSingletonGson().fromJson(
                            GsonFactory.getSingletonGson().toJson(
                                config[decodeString("")]
                            ),
                            FirstActivityClosure2x9().type
                        )
                        movies = GsonFactory.getSingletonGson().fromJson(
                            GsonFactory.getSingletonGson().toJson(
                                config[decodeString("")]
                            ),
                            FirstActivityClosure2x10().type
                        )
                        movies_api = GsonFactory.getSingletonGson().fromJson(
                            GsonFactory.getSingletonGson().toJson(
                                config[decodeString("")]
                            ),
                            FirstActivityClosure2x11().type
                        )
                        ralverelVideo = GsonFactory.getSingletonGson().fromJson(
                            GsonFactory.getSingletonGson().toJson(
                                config[decodeString("")]
                            ),
                            FirstActivityClosure2x12().type
                        )
                        // beginDelayedTransition is called before the image, name and date change,
                        // so those layout changes animate over 400 ms.
                        val transition = AutoTransition()
                        transition.duration = 400
                        TransitionManager.beginDelayedTransition(binding.root, transition)
                        Glide.with(context).load(config[decodeString("")].toString()).dontAnimate()
                            .priority(Priority.IMMEDIATE).transition(
                                TransitionFactory.withCrossFade(
                                    RequestConfig(300, true)
                                )
                            ).into(binding.image)
                        binding.image.setOnClickListener(ClickHandler(4, this@FirstActivity))
                        binding.name.text = config[decodeString("")].toString()
                        binding.date.text = config[decodeString("")].toString()
                        // A non-numeric value makes toInt throw NumberFormatException, which the
                        // first catch below treats like a network failure.
                        duration = config[decodeString("")].toString().toInt()
                        // First run after 1 s, then every second.
                        timer.schedule(timerTask, 1000, 1000)
                        binding.materialbutton1.setOnClickListener(ButtonClickHandler(4, this@FirstActivity))
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                        Utils.loadingDialog.dismiss()
                        tries++
                        if (tries >= max_tries) {
                            try {
                                val intent = Intent(applicationContext, DebugActivity::class.java)
                                intent.putExtra(
                                    decodeString(""),
                                    decodeString("")
                                )
                                startActivity(intent)
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                        } else {
                            switchUrl(tries)
                        }
                    } catch (e: JsonSyntaxException) {
                        e.printStackTrace()
                        Utils.loadingDialog.dismiss()
                        tries++
                        if (tries >= max_tries) {
                            try {
                                val intent = Intent(applicationContext, DebugActivity::class.java)
                                intent.putExtra(
                                    decodeString(""),
                                    decodeString("")
                                )
                                startActivity(intent)
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                        } else {
                            switchUrl(tries)
                        }
                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                        Utils.loadingDialog.dismiss()
                        tries++
                        if (tries >= max_tries) {
                            try {
                                val intent = Intent(applicationContext, DebugActivity::class.java)
                                intent.putExtra(
                                    decodeString(""),
                                    decodeString("")
                                )
                                startActivity(intent)
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                        } else {
                            switchUrl(tries)
                        }
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                        Utils.loadingDialog.dismiss()
                        tries++
                        if (tries >= max_tries) {
                            try {
                                val intent = Intent(applicationContext, DebugActivity::class.java)
                                intent.putExtra(
                                    decodeString(""),
                                    decodeString("")
                                )
                                startActivity(intent)
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                        } else {
                            switchUrl(tries)
                        }
                    }
                }

                // Decodes a hex-encoded, XOR-chained string
                fun decodeString(s: String): String {
                    // Each pair of characters becomes one byte: the first character's position in
                    // the lookup string, shifted left four bits, OR'd with the second character's
                    // position. With an odd length, the last character is ignored because length
                    // is s.length / 2.
                    return try {
                        val length = s.length / 2
                        val chars = s.toCharArray()
                        val bytes = ByteArray(length)
                        for (index in 0 until length) {
                            val pos = index * 2
                            val high = "".indexOf(chars[pos]) shl 4
                            bytes[index] = ("".indexOf(chars[pos + 1]) or high).toByte()
                        }
                        val key: Byte = 95
                        // The first byte is XOR'd with 0x5a, and each later output is the previous
                        // output XOR the input byte XOR 95. Example: inputs 0x20, 0x30 give
                        // 0x20^0x5a = 0x7a, then 0x7a^0x30^0x5f = 0x15. Because each step uses the
                        // previous result, decoding must run left to right.
                        var last = (bytes[0].toInt() xor 0x5a).toByte()
                        bytes[0] = last
                        for (index in 1 until length) {
                            last = (last.toInt() xor bytes[index].toInt() xor key.toInt()).toByte()
                            bytes[index] = last
                        }
                        String(bytes, charset(""))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ""
                    }
                }
            })
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            try {
                val intent = Intent(applicationContext, DebugActivity::class.java)
                intent.putExtra(
                    stringDecrypt("", 21),
                    stringDecrypt("", 21)
                )
                startActivity(intent)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            try {
                val intent = Intent(applicationContext, DebugActivity::class.java)
                intent.putExtra(
                    stringDecrypt("", 21),
                    stringDecrypt("", 21)
                )
                startActivity(intent)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Builds parallel arrays from the first max_tries entries: items are the shown labels and
     * values hold the URLs at the same indices. currentItem preselects a row; for example, tries =
     * 2 checks the third entry.
     */
    private fun switchUrl(currentItem: Int) {
        val items = arrayOfNulls<CharSequence>(max_tries)
        val values = arrayOfNulls<String>(max_tries)
        for (i in 0 until max_tries) {
            items[i] = titles[i]
            values[i] = urls[i]
        }
        // The buttons are registered with null listeners only so the dialog creates them. Their
        // real handlers are attached in onDialogShow, because getButton returns them only after
        // the dialog is shown. The dialog is not cancelable, so the user must leave it through a
        // button.
        val selectUrlDialog = MaterialAlertDialogBuilder(context)
            .setTitle(stringDecrypt("", 21))
            .setCancelable(false)
            .setPositiveButton("确定", null)
            .setNegativeButton("退出", null)
            .setNeutralButton("打开", null)
            .setSingleChoiceItems(items, currentItem, null)
            .create()
        selectUrlDialog.setOnShowListener(WallDialogShowListener(this, selectUrlDialog, values, 0))
        selectUrlDialog.show()
    }

    /**
     * checkedItemPosition is -1 when no row is checked; the dialog then simply closes with no
     * request. Setting tries to the chosen position makes the failure count continue from that
     * index. Choosing 0 allows four more failures before DebugActivity, while choosing 3 allows
     * only one.
     */
    private fun onUrlChosen(
        selectUrlDialog: AlertDialog,
        dialogInterface: DialogInterface,
        values: Array<String?>,
        view: View
    ) {
        selectUrlDialog.dismiss()
        val position = (dialogInterface as AlertDialog).listView.checkedItemPosition
        if (position != -1) {
            tries = position
            makeHttpRequest(values[position]!!)
        }
    }

    companion object {
        /**
         * Static bridge that lets classes outside the instance reach the private onUrlChosen.
         */
        @JvmStatic
        fun onUrlChosen(activity: FirstActivity, selectUrlDialog: AlertDialog, dialogInterface: DialogInterface, values: Array<String?>, view: View) {
            activity.onUrlChosen(selectUrlDialog, dialogInterface, values, view)
        }

        @JvmStatic
        fun onDialogShow(dialogInterface: DialogInterface, selectUrlDialog: AlertDialog, activity: FirstActivity, values: Array<String?>) {
            // Must run after the dialog is shown, or getButton has no buttons to return.
            val button = selectUrlDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            val button2 = selectUrlDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            val button3 = selectUrlDialog.getButton(AlertDialog.BUTTON_NEUTRAL)
            button.setOnClickListener(FirstActivityClickListener(dialogInterface, selectUrlDialog, activity, values))
            // finishAffinity closes this activity and those below it in the task that share its
            // affinity.
            button2.setOnClickListener { v: View? -> activity.finishAffinity() }
            // Builds an intent from a decoded action and URI. Any exception, such as no activity
            // being able to handle it, is printed and ignored.
            button3.setOnClickListener { v: View? ->
                try {
                    val intent = Intent()
                    intent.action = stringDecrypt("", 21)
                    val content_url: Uri = Uri.parse(
                        stringDecrypt("", 21)
                    )
                    intent.data = content_url
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * These fields are static, so they outlive any single activity instance for the whole
         * process. Each successful loadConfig replaces them wholesale.
         */
        @JvmField
        var config = HashMap<String, Any?>()
        @JvmField
        var movies = ArrayList<HashMap<String, Any?>?>()
        @JvmField
        var ralverelVideo = ArrayList<HashMap<String, Any?>?>()
        @JvmField
        var movies_api = ArrayList<HashMap<String, Any?>?>()
        @JvmField
        var shortvideo_api = ArrayList<HashMap<String, Any?>?>()
        @JvmField
        var atlas_api = ArrayList<HashMap<String, Any?>?>()
        @JvmField
        var hotTools = ArrayList<HashMap<String, Any?>?>()
        @JvmField
        var hideTools = ArrayList<HashMap<String, Any?>?>()

        // Decodes a hex-encoded, XOR-chained string using the given key
        fun stringDecrypt(s: String, i: Int): String {
            return try {
                val length = s.length / 2
                val chars = s.toCharArray()
                val bytes = ByteArray(length)
                for (index in 0 until length) {
                    val pos = index * 2
                    val high = "".indexOf(chars[pos]) shl 4
                    bytes[index] = ("".indexOf(chars[pos + 1]) or high).toByte()
                }
                // Key is i XOR 0x2f; with the 21 passed everywhere here, 0x15 ^ 0x2f = 0x3a. The
                // first byte is XOR'd with 0x33, and each later byte is chained with the previous
                // output and this key.
                val key = (i xor 0x2f).toByte()
                var last = (bytes[0].toInt() xor 0x33).toByte()
                bytes[0] = last
                for (index in 1 until length) {
                    last = (last.toInt() xor bytes[index].toInt() xor key.toInt()).toByte()
                    bytes[index] = last
                }
                String(bytes, charset(""))
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }
    }
}
