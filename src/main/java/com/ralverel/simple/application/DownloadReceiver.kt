/*
 * Reacts to a single broadcast action. When the intent's integer extra equals 6, it takes the
 * DownloadEntity parcelled in another extra and asks MediaScannerConnection to scan that entity's
 * file. The scan reports back to a ScanListener. The action and extra names are stored as hex
 * strings and turned into text by the companion decode.
 */
package com.ralverel.simple.application

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Parcelable

import com.arialyy.aria.core.download.DownloadEntity

import java.util.Objects

import listeners.ScanListener

class DownloadReceiver : BroadcastReceiver() {

    companion object {
        // Decodes a hex string whose bytes are XOR-chained with a fixed key
        @JvmStatic
        fun decode(s: String): String {
            // Uses the same scheme as Application.decode, but with first-byte mask 0x46 and key
            // 78, so encoded strings are not interchangeable between the two. Errors are printed
            // and give an empty result.
            return try {
                val data = s.toCharArray()
                val bytes = ByteArray(data.size / 2)
                for (i in bytes.indices) {
                    bytes[i] = (("0123456789abcdef".indexOf(data[i * 2]) shl 4) or "0123456789abcdef".indexOf(data[i * 2 + 1])).toByte()
                }
                val key = 78.toByte()
                bytes[0] = (bytes[0].toInt() xor 0x46).toByte()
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

    override fun onReceive(context: Context, intent: Intent) {
        // Objects.equals makes a null action simply fail the match. A missing int extra defaults
        // to -1, so only an explicit 6 passes.
        if (Objects.equals(
                intent.action,
                decode("075d554650455b5c565a584946475e504c5953484f")
            ) && intent.getIntExtra(decode("075d554650455b5c565a42495b5b5f"), -1) == 6
        ) {
            val parcelable = intent.getParcelableExtra<Parcelable>(decode("075d554650455b5c565a544554535343"))
            // A matching intent without the entity extra throws NullPointerException here. An
            // extra of another Parcelable type fails the cast below with ClassCastException.
            Objects.requireNonNull(parcelable)
            // Passing null MIME types lets the scanner work out each file's type itself.
            MediaScannerConnection.scanFile(context, arrayOf<String>((parcelable as DownloadEntity).filePath), null, ScanListener(context))
        }
    }
}
