package com.ralverel.simple.utils;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class ZipExtractor {

    /**
     * Each entry path goes through resolveInside before anything is created. An entry that
     * resolves outside parentPath aborts with IOException, and entries already written stay on
     * disk.
     */
    public static void extract(String zipPath, String parentPath) throws IOException {
        final ZipInputStream is = new ZipInputStream(new FileInputStream(zipPath));
        ZipEntry entry;
        while ((entry = is.getNextEntry()) != null) {
            final String zipEntryName = entry.getName();
            if (entry.isDirectory()) {
                // Directory entry names end in '/', which is dropped here: "a/b/" becomes "a/b".
                final String folderPath = zipEntryName.substring(0, zipEntryName.length() - 1);
                final File folder = resolveInside(parentPath, folderPath);
                folder.mkdirs();
            } else {
                Log.e(decodeHex("15363c"), parentPath + File.separator + zipEntryName);

                final File outputFile = resolveInside(parentPath, zipEntryName);
                // An existing file is not skipped. The stream below opens it and overwrites its
                // contents.
                if (!outputFile.exists()) {
                    Log.e(decodeHex("15363c"), decodeHex("0c14322130346071392860632a202c7a") + parentPath + File.separator + zipEntryName);

                    outputFile.getParentFile().mkdirs();
                    outputFile.createNewFile();
                }

                final FileOutputStream fos = new FileOutputStream(outputFile);
                byte[] ch = new byte[1024];
                int len;
                // read returns -1 at the end of the current entry, not of the archive, so this
                // copies exactly one entry.
                while ((len = is.read(ch)) != -1) {
                    fos.write(ch, 0, len);
                    fos.flush();
                }
                fos.close();
            }
        }
        is.close();
    }

    private static File resolveInside(String parentPath, String entryName) throws IOException {
        // The canonical form resolves ".." and symlinks. For example, parent "/data/out" with
        // entry "../x" resolves to "/data/x" and is rejected.
        final String basePath = new File(parentPath + File.separator).getCanonicalPath();
        final File target = new File(parentPath + File.separator + entryName);
        final String targetPath = target.getCanonicalPath();
        // The trailing separator stops a sibling such as "/data/outside" from passing as inside
        // "/data/out".
        final String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!targetPath.equals(basePath) && !targetPath.startsWith(prefix)) {
            throw new IOException("Zip entry is outside of the target directory: " + entryName);
        }
        return target;
    }

    static {
        decodeHex("15363c");
    }

    /**
     * This uses the same scheme with the first byte XORed with 0x4f and later bytes chained with
     * 37. Failure, including empty input, returns an empty string.
     */
    public static String decodeHex(String decake) {
        try {
            int len = decake.length() / 2;
            char[] chars = decake.toCharArray();
            byte[] encoded = new byte[len];
            for (int i = 0; i < len; i++)
                encoded[i] = (byte) ("0123456789abcdef".indexOf(chars[i * 2]) << 4 | "0123456789abcdef".indexOf(chars[i * 2 + 1]));
            encoded[0] ^= (byte) 0x4f;
            for (int i = 1; i < len; i++)
                encoded[i] = (byte) (encoded[i - 1] ^ encoded[i] ^ (byte) 37);
            return new String(encoded, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
