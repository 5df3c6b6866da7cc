/*
 * Turns an OkHttp Response into the value handed to a ResponseCallback, with the constructor's
 * kind choosing the form. Kind 0 reads the whole body as bytes, checks the length against
 * Content-Length and decodes it with a fixed charset name. Kind 1 returns two response header
 * values without reading the body. Any other kind reads the body as text, honouring a byte order
 * mark and the Content-Type charset.
 */
package com.ralverel.simple.utils

import java.io.IOException

import callback.ResponseCallback
import okhttp3.Response
import okhttp3.internal.readBomAsCharset

/**
 * kind is the only state. It is fixed at construction and steers both readByKind and readString.
 */
abstract class BodyReader(
    @JvmField
    val kind: Int
) : ResponseCallback() {

    /**
     * Final, so subclasses cannot change the dispatch, and tag is not used. For kind 1, each
     * element of the array is null when its header is absent.
     */
    final override fun readByKind(source: Response, tag: Int): Any {
        return when (kind) {
            0 -> readString(source)
            1 -> arrayOf(
                source.header(decode("73414c575c46571414404458")),
                source.header(decode("73414c575c4657140c4446445e51"))
            )
            else -> readString(source)
        }
    }

    /**
     * Switches on kind again. Kind 0 takes the strict byte path, and every other kind takes the
     * streaming text path, including 1 when this is called directly.
     */
    fun readString(source: Response): String {
        // A response without a body throws NullPointerException here.
        val responseBody = source.body!!
        return when (kind) {
            0 -> {
                val contentLength = responseBody.contentLength()
                // A body longer than Int.MAX_VALUE bytes cannot fit in one array. An unknown
                // length is -1 and passes.
                if (contentLength > Int.MAX_VALUE) {
                    throw IOException("Cannot buffer entire body for content length: $contentLength")
                }

                val bytes = responseBody.source().use { it.readByteArray() }
                val len = bytes.size.toLong()
                // A known length that differs from the bytes read throws IOException instead of
                // returning a wrong body. For example, a header of 100 with 98 bytes received
                // fails here.
                if (contentLength != -1L && contentLength != len) {
                    throw IOException("Content-Length ($contentLength) and stream length ($len) disagree")
                }
                // The bytes declared inside this try shadow the body bytes only within the block.
                // Its scheme uses first-byte mask 0x14 and key 26.
                val charsetName = try {
                    val data = "531f6a1b1819".toCharArray()
                    val bytes = ByteArray(data.size / 2)
                    for (i in bytes.indices) {
                        bytes[i] =
                            (("0123456789abcdef".indexOf(data[i * 2]) shl 4) or "0123456789abcdef".indexOf(
                                data[i * 2 + 1]
                            )).toByte()
                    }
                    val key = 26.toByte()
                    bytes[0] = (bytes[0].toInt() xor 0x14).toByte()
                    for (i in 1 until bytes.size) {
                        bytes[i] = (bytes[i - 1].toInt() xor bytes[i].toInt() xor key.toInt()).toByte()
                    }
                    String(bytes, charset("UTF-8"))
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }

                // Decodes the body bytes read above. An unknown charset name makes charset()
                // throw, so the read fails rather than falling back.
                String(bytes, charset(charsetName))
            }
            else -> {
                // readBomAsCharset consumes a leading byte order mark and uses its charset.
                // Without a mark, the Content-Type charset is used, and UTF-8 when there is no
                // content type or charset.
                responseBody.source().use { it.readString(it.readBomAsCharset(responseBody.contentType()?.charset(Charsets.UTF_8) ?: Charsets.UTF_8)) }
            }
        }

    }

    companion object {
        // Decodes a hex string whose bytes are XOR-chained with a fixed key
        @JvmStatic
        fun decode(s: String): String {
            // Uses the same scheme as the other decode helpers, here with first-byte mask 0x10 and
            // key 77.
            return try {
                val data = s.toCharArray()
                val bytes = ByteArray(data.size / 2)
                for (i in bytes.indices) {
                    bytes[i] = (("0123456789abcdef".indexOf(data[i * 2]) shl 4) or "0123456789abcdef".indexOf(data[i * 2 + 1])).toByte()
                }
                val key = 77.toByte()
                bytes[0] = (bytes[0].toInt() xor 0x10).toByte()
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
}
