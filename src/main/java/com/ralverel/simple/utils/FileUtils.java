/*
 * Helpers for images and paths: decodeSampledBitmap shrinks large pictures while decoding,
 * getPathFromUri maps document, content and file Uris to a filesystem path, and the rest create,
 * clear and test plain paths. Literal authorities, schemes, columns, separators and charset names
 * are stored as hex and restored by decryptString at each use; provider lookups go through
 * querySingleColumn.
 */
package com.ralverel.simple.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.net.URLDecoder;

public final class FileUtils {
	
	// 压缩比例
	private static final int MULTIPLIER = 2;
	// 压缩最小边长
	private static final int MIN_EDGE = 1024;
	

	/**
	 * 压缩算法
	 */
	public static Bitmap decodeSampledBitmap(String filePath) {
		// The bounds-only pass reads the size without allocating pixels; an unreadable file
		// reports -1, so no scaling happens and the final decode returns null.
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filePath, options);
		int outWidth = options.outWidth;
		int outHeight = options.outHeight;
		int inSampleSize = 1;
		if (outHeight > MIN_EDGE || outWidth > MIN_EDGE) {
			int halfHeight = outHeight / MULTIPLIER;
			int halfWidth = outWidth / MULTIPLIER;
			// The sample size doubles while both halved sides divided by it stay at least 1024.
			// Example: 8000x6000 halves to 4000x3000; sizes 1 and 2 pass, size 4 gives 1000x750
			// and stops, so the image decodes at about 2000x1500. A 3000x800 image keeps size 1.
			while (halfHeight / inSampleSize >= MIN_EDGE && halfWidth / inSampleSize >= MIN_EDGE) {
				inSampleSize *= MULTIPLIER;
			}
		}
		options.inSampleSize = inSampleSize;
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(filePath, options);
	}


	/**
	 * 图片转文件路径
	 */
	public static String getPathFromUri(Context context, Uri uri) {
		String filePath = null;
		if (DocumentsContract.isDocumentUri(context, uri)) {
			// 如果uri是document类的uri，则通过documentid 处理
			if (decryptString("241618595515100c071c17505107160b0d061517051d0107091c18515011160c021211001d").equals(uri.getAuthority())) {
				// 通过document id 解析出其实际路径
				String docId = DocumentsContract.getDocumentId(uri);
				String[] split = docId.split(decryptString("7d"));
				String type = split[0];
				if (decryptString("3718011e160911").equalsIgnoreCase(type)) {
					filePath = Environment.getExternalStorageDirectory() + decryptString("68") + split[1];
				}
			} else if (decryptString("241618595515100c071c17504418070305171b0d1b47501102031819141f0d475011160c021211001d").equals(uri.getAuthority())) {
				String id = DocumentsContract.getDocumentId(uri);
				if (!TextUtils.isEmpty(id)) {
					// A decoded prefix marks ids that already hold a path, returned without
					// URL-decoding; other ids must be numeric or Long.valueOf throws
					// NumberFormatException.
					if (id.startsWith(decryptString("35090c57"))) {
						return id.replaceFirst(decryptString("35090c57"), "");
					}
				}
				Uri contentUri = ContentUris.withAppendedId(
						Uri.parse(decryptString("24161b000b1100540f1a511102031819141f0d46451f0d141f1026211102031819141f0d")), Long.valueOf(id));
				filePath = querySingleColumn(context, contentUri, null, null);
			} else if (decryptString("241618595515100c071c17504418070305171b0d1b4759121b1712555011160c021211001d").equals(uri.getAuthority())) {
				// 获取文档documentId, 通过uri, documentId在DocumentsContract里面也有方法
				final String docId = DocumentsContract.getDocumentId(uri);
				final String[] split = docId.split(decryptString("7d"));
				final String type = split[0];
				Uri contentUri = null;
				// Other types leave contentUri null, so the query fails inside querySingleColumn
				// and null comes back.
				if (decryptString("2e1e161c18").equals(type)) {
					contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
				} else if (decryptString("3105171b10").equals(type)) {
					contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
				} else if (decryptString("260e0b171c").equals(type)) {
					contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
				}
				final String selection = decryptString("182c174318");
				final String[] selectionArgs = new String[] { split[1] };
				filePath = querySingleColumn(context, contentUri, selection, selectionArgs);
			}
		} else if (decryptString("24161b000b1100").equalsIgnoreCase(uri.getScheme())) {
			filePath = querySingleColumn(context, uri, null, null);
		} else if (decryptString("21151f13").equalsIgnoreCase(uri.getScheme())) {
			filePath = uri.getPath();
		}
		// The path is URL-decoded with a decoded charset name; a null path or any decoding
		// exception yields null.
		try {
			if (filePath != null)
				return URLDecoder.decode(filePath, decryptString("121b08710f"));
		} catch (Exception e) {
			return null;
		}
		return null;
	}

	
	public static void clearFile(String filePath) {
		 // 获取文件的父级目录, 并创建文件夹
        int index = filePath.lastIndexOf(File.separator);
        // Parent directories are created only when a separator sits past index 0, so a bare name
        // or a path like "/x" skips this step.
        if (index > 0) {
            ensureDirectory(filePath.substring(0, index));
        }
		File file = new File(filePath);
		try {
			if (!file.exists()) {
				file.createNewFile();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		Writer fileWriter = null;
		try {
			// Opening with append false truncates the file to zero length; failures here and above
			// are printed and swallowed, so callers get no signal.
			fileWriter = new FileWriter(new File(filePath), false);
			fileWriter.write("");
			fileWriter.flush();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (fileWriter != null) {
					fileWriter.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	
	public static String querySingleColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
		Cursor cursor = null;
		final String column = decryptString("18211f0f0f");
		decryptString("18211f0f0f");
		final String[] projection = { column };
		try {
			// One decoded column is projected and the first row's value returned; a null or empty
			// cursor or any exception gives null, and finally closes the cursor on every path.
			cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
			if (cursor != null && cursor.moveToFirst()) {
				final int index = cursor.getColumnIndexOrThrow(decryptString("18211f0f0f"));
				return cursor.getString(index);
			}
		} catch (Exception e) {
			// a failed query yields null
		} finally {
			if (cursor != null)
				cursor.close();
		}
		return null;
	}

	public static boolean fileExists(String filePath) {
		return new File(filePath).exists();
	}
	
	public static boolean isRegularFile(String filePath) {
		if (!fileExists(filePath)) {
			return false;
		} else {
			return new File(filePath).isFile();
		}
	}
	
	public static String getPath(Context context, Uri uri) {
		return getPathFromUri(context, uri);
	}

	public static String getBasePath() {
		return getExternalStoragePath();
	}

	public static String getExternalStoragePath() {
		return Environment.getExternalStorageDirectory().getAbsolutePath();
	}
	
	/**
	 * The result of mkdirs is ignored, and an existing path, even a regular file, is left alone.
	 */
	public static void ensureDirectory(String dirPath) {
        if (!fileExists(dirPath)) {
           new File(dirPath).mkdirs();
        }
    }

	// 十六进制解码后逐字节做链式异或还原
	public static String decryptString(String hex) {
		try {
			// Each pair of lowercase hex digits becomes one byte; an odd trailing digit is
			// dropped.
			int nl = hex.length() / 2;
			char[] hexChars = hex.toCharArray();
			byte[] buf = new byte[nl];
			for (int i = 0; i < nl; i++) {
				int h = "0123456789abcdef".indexOf(hexChars[2 * i]);
				int xx = (h << 4);
				buf[i] = (byte) (xx | "0123456789abcdef".indexOf(hexChars[2 * i + 1]));
			}
			byte key = 26;
			// The first byte is XORed with 71 and each later byte with its restored predecessor
			// and 26, so decoding runs strictly from the start; any exception returns an empty
			// string.
			buf[0] ^= 71;
			for (int i = 1; i < nl; i++) {
				buf[i] ^= buf[i - 1];
				buf[i] ^= key;
			}
			return new String(buf, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
}
