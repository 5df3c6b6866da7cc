package app.crypto

import app.channels.BufferedChannel
import app.channels.Channel
import app.channels.ChannelDefaults
import app.channels.ConflatedChannel
import app.channels.RendezvousChannel
import app.channels.UnlimitedChannel
import app.checks.`is`
import app.collections.copy
import app.core.CancellableTask
import app.core.ClosedResult
import app.core.Keys
import app.coroutines.Resumable
import app.display.Density
import app.graph.Traversal
import app.model.Holder
import app.model.Tag
import app.parsing.wrap
import app.reader.Source
import app.reader.SourceException
import app.reader.SourceReader
import app.registry.Registry
import app.resolve.raw
import app.results.unwrap
import app.scene.Scene
import app.types.ClassRef
import app.types.TypeContext
import app.types.TypeRef
import app.util.FLOW_PARSER
import app.util.decodeToText
import app.values.Async
import app.values.Flow
import app.values.Stream
import app.values.Value
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.charset.Charset
import java.security.InvalidKeyException
import java.security.Key
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.interfaces.RSAKey
import java.security.interfaces.RSAPublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.ArrayList
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.SecretKeySpec

/**
 * Utility class for encryption, coordinate tables,
 * type comparison, value wrapping and channel creation.
 *
 * Provides RSA, AES, rotation coordinate tables, type comparison helpers, and channel utilities.
 *
 */
class CryptoUtil : Traversal.LayoutCallback {

    /**
     * Maps every item of the given [Holder] to its value.
     */
    override fun invoke(target: Any?): Iterable<Any?> {
        // Throws if target is not a Holder.
        val sections = (target as Holder).items()
        val result = ArrayList<Any?>(sections.copy())

        for (section in sections) {
            // Each item's value is appended after whatever the list was seeded with.
            result += section.value()
        }

        return result
    }

    companion object {

        /**
         * These are three distinct instances. The class holds no state, so they behave alike, but
         * they are not identical references.
         */
        @JvmField val DEFAULT = CryptoUtil()

        @JvmField val SHARED = CryptoUtil()

        @JvmField val INSTANCE = CryptoUtil()

        /**
         * Public RSA encryption helper.
         *
         * Encrypts a payload in modulus-sized blocks using the bundled public key.
         *
         * @param data plaintext bytes
         * @return encoded ciphertext, or empty string on failure
         */
        @JvmStatic
        fun decryptRsa(data: ByteArray?): String =
            try {
                // Any failure, including null data or unreadable key bytes, yields the empty
                // string instead of an exception.
                val nak = parsePublicKey(Keys.publicKeyBytes())
                val mode = Cipher.ENCRYPT_MODE
                // PKCS#1 v1.5 padding costs 11 bytes per block. For a 2048-bit modulus this is
                // (2048 + 1) / 8 - 11 = 245 bytes per chunk.
                val chunk = (nak.modulus.bitLength() + 1) / 8 - 11
                val payload = data!!
                rsaCrypt(mode, nak as Key, chunk, payload).decodeToText()
            } catch (e: Exception) {
                ""
            }

        /**
         * AES decryption using selected key index.
         *
         * @param data encrypted bytes
         * @param keyIndex 1-based AES key selector
         * @return decrypted bytes, or an empty array if the index is out of range
         */
        @JvmStatic
        @Throws(
            InvalidKeyException::class,
            NoSuchAlgorithmException::class,
            BadPaddingException::class,
            IllegalBlockSizeException::class,
            NoSuchPaddingException::class,
        )
        fun decryptAes(data: ByteArray?, keyIndex: Int): ByteArray {
            val index = keyIndex - 1
            // keyIndex 1..3 maps to aesKeys[0..2]. Anything else returns an empty array before any
            // cipher is created.
            if (index < 0 || 3 <= index) return byteArrayOf()

            // Key bytes depend on the platform default charset. AES accepts only 16, 24 or 32
            // bytes, otherwise init throws InvalidKeyException.
            val raw = Keys.aesKeys[index].toByteArray(Charset.defaultCharset())
            val spec = SecretKeySpec(raw, "AES")

            // ECB takes no IV, so equal plaintext and key always give equal ciphertext. PKCS5
            // padding requires the input to be a multiple of 16 bytes.
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, spec)

            // Padding and block-size errors propagate to the caller, whereas encryptAes catches
            // them.
            return cipher.doFinal(data)
        }

        /**
         * AES encryption using selected key index.
         *
         * @param data plaintext bytes
         * @param keyIndex 1-based AES key selector
         * @return encoded encrypted result, or empty string on failure
         */
        @JvmStatic
        fun encryptAes(data: ByteArray?, keyIndex: Int): String {
            val index = keyIndex - 1
            // Every exception, including a bad key length, is caught here.
            return try {
                val encrypted =
                    if (index >= 0 && 3 > index) {
                        val key = Keys.aesKeys[index].toByteArray(Charset.defaultCharset())
                        val spec = SecretKeySpec(key, "AES")
                        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                        cipher.init(Cipher.ENCRYPT_MODE, spec)
                        cipher.doFinal(data)
                    } else {
                        // An out-of-range index is not treated as a failure: the empty array still
                        // goes through decodeToText.
                        ByteArray(0)
                    }
                encrypted.decodeToText()
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * Parses an RSA public key from X.509 encoded bytes.
         *
         * @param keyBytes X.509 encoded RSA key material
         * @return RSAKey instance
         */
        @JvmStatic
        @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
        fun parsePublicKey(keyBytes: ByteArray): RSAKey =
            KeyFactory.getInstance("RSA")
                .generatePublic(X509EncodedKeySpec(keyBytes)) as RSAPublicKey

        /**
         * Performs chunked RSA encryption/decryption.
         *
         * @param mode Cipher mode (ENCRYPT / DECRYPT)
         * @param key RSA key
         * @param chunkSize block size
         * @param data input bytes
         * @return processed byte array
         */
        @JvmStatic
        @Throws(
            IOException::class,
            InvalidKeyException::class,
            NoSuchAlgorithmException::class,
            BadPaddingException::class,
            IllegalBlockSizeException::class,
            NoSuchPaddingException::class,
        )
        fun rsaCrypt(mode: Int, key: Key, chunkSize: Int, data: ByteArray): ByteArray {
            // The cipher is initialised once and reused for every block.
            val rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            rsa.init(mode, key)

            val output = ByteArrayOutputStream()
            var pos = 0

            // Empty data skips the loop and yields an empty array.
            while (pos < data.size) {
                // With 500 bytes and chunkSize 245, the blocks are 245, 245 and 10 bytes.
                val length = minOf(chunkSize, data.size - pos)
                // Each doFinal call pads and processes its block independently. Encrypting with a
                // 2048-bit key gives 256 output bytes per block.
                val block = rsa.doFinal(data, pos, length)
                output.write(block)
                // Advancing by the full chunkSize is exact, because only the last block can be
                // shorter.
                pos += chunkSize
            }

            return output.toByteArray()
        }

        /**
         * Returns the coordinate table for a rotation, optionally flipped.
         *
         * @param rotation rotation selector (1–4)
         * @param invert flip the values at even indices
         * @param swap flip the values at odd indices
         * @throws NullPointerException if rotation == 0
         */
        @JvmStatic
        fun getMatrix(rotation: Int, invert: Boolean, swap: Boolean): FloatArray {
            // Zero is rejected explicitly. Any other value outside 1..4 falls back to ROTATION_A.
            if (rotation == 0) throw NullPointerException()

            var matrix =
                when (rotation - 1) {
                    0 -> ROTATION_A
                    1 -> ROTATION_B
                    2 -> ROTATION_C
                    3 -> ROTATION_D
                    else -> ROTATION_A
                }

            // Bit inversion logic for matrix variants
            if (invert) {
                // For ROTATION_A, indices 0, 2, 4 and 6 flip, so 0,1,1,1,0,0,1,0 becomes
                // 1,1,0,1,1,0,0,0.
                matrix =
                    floatArrayOf(
                        matrix[0].flipBit(),
                        matrix[1],
                        matrix[2].flipBit(),
                        matrix[3],
                        matrix[4].flipBit(),
                        matrix[5],
                        matrix[6].flipBit(),
                        matrix[7],
                    )
            }

            // Swap touches only odd indices, so combining it with invert gives the same result in
            // either order.
            if (swap) {
                matrix =
                    floatArrayOf(
                        matrix[0],
                        matrix[1].flipBit(),
                        matrix[2],
                        matrix[3].flipBit(),
                        matrix[4],
                        matrix[5].flipBit(),
                        matrix[6],
                        matrix[7].flipBit(),
                    )
            }

            // With neither flag set, this is the shared constant array itself, not a copy.
            return matrix
        }

        /**
         * Predefined coordinate tables returned by [getMatrix].
         */
        @JvmField val ROTATION_A =
            floatArrayOf(
                0f,
                1f,
                1f,
                1f,
                0f,
                0f,
                1f,
                0f,
            )

        @JvmField val ROTATION_B =
            floatArrayOf(
                1f,
                1f,
                1f,
                0f,
                0f,
                1f,
                0f,
                0f,
            )

        @JvmField val ROTATION_C =
            floatArrayOf(
                1f,
                0f,
                0f,
                0f,
                1f,
                1f,
                0f,
                1f,
            )

        @JvmField val ROTATION_D =
            floatArrayOf(
                0f,
                0f,
                0f,
                1f,
                1f,
                0f,
                1f,
                1f,
            )

        /**
         * Deep structural comparison of types.
         *
         * @param left first type reference
         * @param right second type reference
         * @return true if types are considered structurally equal
         */
        @JvmStatic
        fun TypeContext.areTypesEqual(left: TypeRef, right: TypeRef): Boolean {
            // The identity check short-circuits before any resolution.
            if (left === right) return true

            val leftClass = resolve(left)
            val rightClass = resolve(right)

            // Both sides must resolve to classes. If only one side does, execution falls through
            // to the asLong check.
            if (leftClass != null && rightClass != null) {
                return areClassesEqual(leftClass, rightClass)
            }

            val leftFlex = asLong(left)
            val rightFlex = asLong(right)

            // Values from asLong are equal only when both their lower and upper bounds match.
            if (leftFlex != null && rightFlex != null) {
                return areClassesEqual(lower(leftFlex), lower(rightFlex)) &&
                    areClassesEqual(upper(leftFlex), upper(rightFlex))
            }

            // Mixed kinds, or pairs where neither form applies, are never equal.
            return false
        }

        /**
         * Compares class-level structure.
         */
        @JvmStatic
        fun TypeContext.areClassesEqual(
            leftClass: ClassRef,
            rightClass: ClassRef,
        ): Boolean {
            // Cheap shape checks run first. Equal argument counts also keep the loop below in
            // range for both sides.
            if (argCount(leftClass) != argCount(rightClass)) return false
            if (visibility(leftClass) != visibility(rightClass)) return false
            if ((outer(leftClass) == null) != (outer(rightClass) == null)) return false
            if (!sameName(name(leftClass), name(rightClass))) return false
            // sameRef can return true early only after the checks above pass; otherwise the
            // arguments decide.
            if (sameRef(leftClass, rightClass)) return true

            val leftArgs = argCount(leftClass)

            repeat(leftArgs) { index ->
                val leftArg = arg(leftClass, index)
                val rightArg = arg(rightClass, index)

                // A star projection matches only a star in the same position. Star arguments have
                // no variance or type to compare.
                if (isStar(leftArg) != isStar(rightArg)) return false

                if (!isStar(leftArg)) {
                    if (variance(leftArg) != variance(rightArg)) return false

                    // This recurses through areTypesEqual, so recursion depth follows the nesting
                    // of type arguments.
                    if (!areTypesEqual(type(leftArg), type(rightArg)))
                        return false
                }
            }

            return true
        }

        /**
         * Fills array range with null values.
         */
        @JvmStatic
        fun fillWithNull(from: Int, to: Int, array: Array<Any?>) {
            // from is inclusive and to is exclusive. from >= to does nothing, and indices outside
            // the array throw.
            for (i in from until to) {
                array[i] = null
            }
        }

        /**
         * Flips a bit stored as float (0 ↔ 1).
         */
        @JvmStatic
        fun Float.flipBit(): Float =
            if (this == 0f) 1f else 0f

        /**
         * Replaces a [ClosedResult] with its unwrapped value; other objects are returned as is.
         */
        @JvmStatic
        fun Any?.unwrapResult(): Any? =
            when (this) {
                is ClosedResult -> this@unwrapResult.value.unwrap()
                else -> this
            }

        /**
         * Checks whether the registry contains the raw value of [tag].
         */
        @JvmStatic
        fun containsTag(
            tag: Tag,
        ): Boolean =
            if (tag.`is`) {
                // raw may be null, in which case the registry is queried with null.
                Registry.indexMap.contains(tag.raw?.value())
            } else {
                false
            }

        /**
         * Returns a task claimed from [delegate] when it can be reused, otherwise a new one.
         */
        @JvmStatic
        fun obtainCancellableTask(delegate: Resumable?): CancellableTask<*> {
            // Any other delegate, including null, gets a fresh task built with 1.
            if (delegate !is kotlinx.coroutines.internal.u62bu64au63au647_2) {
                return CancellableTask<Any?>(1, delegate)
            }

            var claimed: CancellableTask<*>? = delegate.ﺹﻅﻍز()
            if (claimed != null) {
                // A claimed task is returned only if resetForReuse succeeds. Otherwise it is
                // dropped and a fresh task is built.
                if (!claimed.resetForReuse()) {
                    claimed = null
                }
                if (claimed != null) {
                    return claimed
                }
            }

            // This fallback uses 2, unlike the 1 used for other delegate types above.
            return CancellableTask<Any?>(2, delegate)
        }

        /**
         * Wraps source into [Stream].
         */
        @JvmStatic
        @Throws(SourceException::class)
        fun wrapStream(
            fetch: Source,
            tag: Scene,
        ): Stream =
            Stream(
                wrap(fetch, tag, Density.scale(), kotlinx.coroutines.internal.ufeedufecdufeabufec9_2.ﺯكعض, true),
            )

        /**
         * Wraps source into [Async].
         */
        @JvmStatic
        @Throws(SourceException::class)
        fun wrapAsync(
            fetch: Source,
            tag: Scene,
        ): Async =
            Async(
                wrap(fetch, tag, 1f, kotlinx.coroutines.internal.ufeafufeb5u62aufedd_2.ﻝفﻱه, false),
            )

        /**
         * Wraps source into [Value], scaled by the display density when [half] is set.
         */
        @JvmStatic
        @Throws(SourceException::class)
        fun wrapValue(
            fetch: SourceReader,
            tag: Scene,
            half: Boolean,
        ): Value =
            Value(
                wrap(
                    fetch,
                    tag,
                    if (half) Density.scale() else 1f,
                    Keys.VALUE_PARSER,
                    false,
                ),
            )

        /**
         * Wraps source into [Flow].
         */
        @JvmStatic
        @Throws(SourceException::class)
        fun wrapFlow(
            fetch: Source,
            tag: Scene,
        ): Flow =
            Flow(
                wrap(fetch, tag, 1f, FLOW_PARSER, false),
            )

        /**
         * Creates a channel based on requested buffer configuration.
         *
         * @param capacity channel capacity or magic constant
         * @param overflow strategy for full buffers; 1 is the default strategy
         * @return configured [Channel] instance
         */
        @JvmStatic
        fun <T> createChannel(capacity: Int, overflow: Int): Channel<T> =
            when (capacity) {
                // Capacity 0 with a non-default overflow gets a one-slot buffer instead of a
                // rendezvous channel.
                0 ->
                    if (overflow == 1) {
                        RendezvousChannel(null)
                    } else {
                        BufferedChannel(1, overflow, null)
                    }
                // Int.MAX_VALUE ignores overflow entirely.
                Int.MAX_VALUE -> UnlimitedChannel(null)
                -1 ->
                    if (overflow == 1) {
                        // -1 is accepted only with the default overflow value 1.
                        ConflatedChannel(null)
                    } else {
                        throw IllegalArgumentException(
                            "CONFLATED capacity cannot be used with non-default onBufferOverflow",
                        )
                    }

                -2 ->
                    when (overflow) {
                        // -2 uses the default buffered size only with overflow 1. Other strategies
                        // get a one-slot buffer.
                        1 -> BufferedChannel(
                            ChannelDefaults.Factory.BUFFERED,
                            overflow,
                            null,
                        )
                        else -> BufferedChannel(1, overflow, null)
                    }

                else -> {
                    // Capacity 1 with overflow 2 is built as a conflated channel.
                    if (capacity == 1 && overflow == 2) {
                        ConflatedChannel(null)
                    } else {
                        // All remaining capacities go to BufferedChannel unchanged.
                        BufferedChannel(capacity, overflow, null)
                    }
                }
            }

        /**
         * Creates a buffer array with validation.
         *
         * @param capacity non-negative buffer size
         * @return buffer array initialized with null values
         * @throws IllegalArgumentException if capacity negative
         */
        @JvmStatic
        fun createBuffer(capacity: Int): Array<Any?> {
            // Zero is allowed and yields an empty array.
            require(capacity >= 0) {
                "capacity must be non-negative."
            }

            return arrayOfNulls(capacity)
        }
    }
}
