/*
 * Binds parsed media entries, each a string-keyed map, into three row layouts: image (0), video
 * (1) and audio (2). getItemViewType picks the number from markers in one map field, onCreateView
 * maps it to a binding class, and onBindView casts to that same class, so all three must keep the
 * same numbering. Map keys and fixed labels come from stringDecrypt. Video thumbnails are built on
 * a background thread and dropped if the row has been rebound by the time they arrive.
 */
package com.ralverel.simple.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ItemSniffAudioBinding;
import com.ralverel.simple.databinding.ItemSniffImageBinding;
import com.ralverel.simple.databinding.ItemSniffVideoBinding;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executors;

public class ParseAdapter extends BaseAdapter<HashMap<String, Object>> {
    public ParseAdapter(ArrayList<HashMap<String, Object>> _arr) {
        super(_arr);
    }
    @SuppressLint("CheckResult")
    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> _data, int _position, int viewType, ArrayList<HashMap<String, Object>> dataList) {
        if (viewType == 0){
            final ItemSniffImageBinding binding = (ItemSniffImageBinding) viewBinding;

            // asBitmap must be paired with BitmapTransitionOptions for the 300 ms cross-fade.
            // SIZE_ORIGINAL asks Glide for the source's full dimensions rather than the view's.
            Glide.with(context)
                    .asBitmap()
                    .load(String.valueOf(_data.get(stringDecrypt("", 59))))
                    .centerCrop()
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .priority(Priority.IMMEDIATE)
                    .transition(BitmapTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
                    .into(binding.image);


            binding.content.setText(stringDecrypt("", 59));
            binding.name.setText(String.valueOf(_data.get(stringDecrypt("", 59))));
            // One substring is replaced before parseDouble, and Math.round gives a long, so 1536.6
            // becomes 1537. A missing key becomes the text "null", and any non-numeric result
            // throws NumberFormatException out of the bind.
            binding.size.setText(Utils.formatFileSize(
                    Math.round(
                            Double.parseDouble(
                                    String.valueOf(_data.get(stringDecrypt("", 59))).replace(stringDecrypt("", 59), stringDecrypt("", 59))
                            )
                    )
            ));
        }
        if (viewType == 1){
            final ItemSniffVideoBinding binding = (ItemSniffVideoBinding) viewBinding;

            // Tags the recycled root with this exact map so the callback below can tell whether
            // the row still shows the same entry.
            binding.getRoot().setTag(_data);
            Runnable setThumbnailView = () -> {
                Bitmap bitmap = Utils.extractVideoFrame(String.valueOf(_data.get(stringDecrypt("", 59))));
                ((Activity)context).runOnUiThread(() -> {
                    // This is a reference comparison: if the view was rebound to another map
                    // meanwhile, the stale bitmap is discarded instead of overwriting the new row.
                    if (binding.getRoot().getTag() == _data) setVideoThumbnail(binding, bitmap);
                });
            };
            Executors.newCachedThreadPool().execute(setThumbnailView);

            binding.content.setText(stringDecrypt("", 59));
            binding.name.setText(String.valueOf(_data.get(stringDecrypt("", 59))));
            binding.size.setText(Utils.formatFileSize(
                    Math.round(
                            Double.parseDouble(
                                    String.valueOf(_data.get(stringDecrypt("", 59))).replace(stringDecrypt("", 59), stringDecrypt("", 59))
                            )
                    )
            ));
        }
        if (viewType == 2) {
            final ItemSniffAudioBinding binding = (ItemSniffAudioBinding) viewBinding;
            binding.name.setText(String.valueOf(_data.get(stringDecrypt("", 59))));
            binding.content.setText(stringDecrypt("", 59));
            binding.size.setText(Utils.formatFileSize(
                    Math.round(
                            Double.parseDouble(
                                    String.valueOf(_data.get(stringDecrypt("", 59))).replace(stringDecrypt("", 59), stringDecrypt("", 59))
                            )
                    )
            ));
        }
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> _data) {
        // Markers are tested in this order, so the first match wins. An entry matching none, or
        // lacking the field (valueOf gives "null"), falls back to 0 and is shown as an image.
        if (String.valueOf(_data.get(stringDecrypt("", 59))).contains(stringDecrypt("", 59))) {
            return 0;
        } else if (String.valueOf(_data.get(stringDecrypt("", 59))).contains(stringDecrypt("", 59))) {
            return 1;
        } else if (String.valueOf(_data.get(stringDecrypt("", 59))).contains(stringDecrypt("", 59))) {
            return 2;
        }
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return ItemSniffImageBinding.class;
        } else if (viewType == 1) {
            return ItemSniffVideoBinding.class;
        } else if (viewType == 2) {
            return ItemSniffAudioBinding.class;
        }
        return ItemSniffImageBinding.class;
    }
    /**
     * Rebuilds text from character pairs, one byte per pair, then undoes a chained XOR. Any
     * exception is printed and an empty string is returned, so callers never get null.
     */
    public static String stringDecrypt(String str, int simpleKey){
        try {
            // 将十六进制字符串解码为字节数组
            int length = str.length() / 2;
            char[] hexChars = str.toCharArray();
            byte[] encryptedBytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int hexIndex = i * 2;
                // The character at 2i supplies the high four bits and the one at 2i+1 the low
                // four, each as its position in the lookup string. Positions 3 and 10 give
                // (3<<4)|10 = 58. An odd trailing character is ignored because length rounds down.
                int hexValue = "".indexOf(hexChars[hexIndex]) << 4;
                hexValue |= "".indexOf(hexChars[hexIndex + 1]);
                encryptedBytes[i] = (byte) hexValue;
            }

            // 对字节数组进行简单异或解密
            byte prev = (byte) (simpleKey ^ 0x0C);
            // With simpleKey 59, prev is 59 ^ 0x0C = 55 (0x37), and it stays fixed for the whole
            // loop.
            encryptedBytes[0] = (byte) (encryptedBytes[0] ^ 0x75);
            for (int i = 1; i < length; i++) {
                // This uses the already-restored byte before it, so bytes must be processed front
                // to back. Raw 0x10, 0x20 become 0x65, then 0x20^0x37^0x65 = 0x72.
                encryptedBytes[i] = (byte) (encryptedBytes[i]^prev ^ encryptedBytes[i - 1]);
            }

            // 将解密后的字节数组转换为字符串
            return new String(encryptedBytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    private static void applyBitmap(ItemSniffVideoBinding binding, Bitmap bitmap) {
        // Must run on the UI thread because it touches the ImageView. A null bitmap clears the
        // image.
        binding.image.setImageBitmap(bitmap);
    }
    public static void setVideoThumbnail(ItemSniffVideoBinding binding, Bitmap bitmap) {
        applyBitmap(binding, bitmap);
    }
}
