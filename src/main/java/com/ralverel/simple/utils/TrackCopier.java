package com.ralverel.simple.utils;

import android.annotation.SuppressLint;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class TrackCopier {
    /**
     * Copies the first track whose format value starts with the decoded prefix into a new MPEG-4
     * file. Returns false, without creating the muxer, when no track matches.
     */
    @SuppressLint("WrongConstant")
    public static boolean extractTrack(String sourcePath, String outputPath) throws IOException {
        final MediaExtractor extractor = new MediaExtractor();
        extractor.setDataSource(sourcePath);

        // Every sample is read into this one 512,000-byte buffer, so this size bounds the largest
        // sample that can be copied.
        final int maxInputSize = 500 * 1024;
        final MediaMuxer muxer;
        int dstTrackIndex = -1;

        MediaMuxer mediaMuxer = null;
        for (int trackIndex = 0; trackIndex < extractor.getTrackCount(); trackIndex++) {
            MediaFormat format = extractor.getTrackFormat(trackIndex);
            String formatValue = format.getString(decodeHex("5d393935"));
            if (formatValue.startsWith(decodeHex("51292c303b7d"))) {
                extractor.selectTrack(trackIndex);
                mediaMuxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                // MediaMuxer requires tracks to be added before start().
                dstTrackIndex = mediaMuxer.addTrack(format);
                mediaMuxer.start();
                // Only the first matching track is copied.
                break;
            }
        }

        if (mediaMuxer == null) {
            return false;
        }

        muxer = mediaMuxer;

        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        bufferInfo.presentationTimeUs = 0;
        ByteBuffer dstBuf = ByteBuffer.allocate(maxInputSize);
        int sampleSize;
        // Flags and timestamps come from each sample, so the initial zero above is always
        // overwritten. The loop stops once readSampleData returns 0 or less.
        while ((sampleSize = extractor.readSampleData(dstBuf, 0)) > 0) {
            bufferInfo.offset = 0;
            bufferInfo.size = sampleSize;
            bufferInfo.flags = extractor.getSampleFlags();
            bufferInfo.presentationTimeUs = extractor.getSampleTime();

            muxer.writeSampleData(dstTrackIndex, dstBuf, bufferInfo);
            extractor.advance();
        }

        extractor.release();

        muxer.stop();
        muxer.release();

        return true;
    }

    /**
     * This uses the same scheme with the first byte XORed with 0x30 and later bytes chained with
     * mask 61. Failure returns an empty string.
     */
    public static String decodeHex(String hexEncoded) {
        try {
            byte[] encoded = new byte[hexEncoded.length() / 2];
            char[] chars = hexEncoded.toCharArray();
            for (int i = 0, len = encoded.length; i < len; i++) {
                encoded[i] = (byte) ("0123456789abcdef".indexOf(chars[2 * i]) << 4 | "0123456789abcdef".indexOf(chars[2 * i + 1]));
            }
            byte mask = 61;
            encoded[0] ^= (byte) 0x30;
            for (int i = 1; i < encoded.length; i++) {
                encoded[i] = (byte) (encoded[i - 1] ^ encoded[i] ^ mask);
            }
            return new String(encoded, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
