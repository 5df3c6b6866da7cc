package com.ralverel.simple.activity;

import com.ralverel.simple.databinding.ActivityBrainsBinding;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;

/** The question page of {@link BrainsActivity}: shows the question and arms the answer button. */
public final class BrainsActivity$1 extends BodyReader {

    /** Marks around the question in the page (lost with the first commit's string literals). */
    static final String QUESTION_START = "";
    static final String QUESTION_END = "";

    public final BrainsActivity this$0;

    public BrainsActivity$1(BrainsActivity activity) {
        super(2);
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(int code, Object body) {
        String page = (String) body;
        Utils.loadingDialog.dismiss();
        ActivityBrainsBinding binding = this$0.binding;
        binding.textInputEditText1.setText(Utils.substringBetween(page, QUESTION_START, QUESTION_END));
        binding.button2.setOnClickListener(new BrainsClickListener(this, page));
    }

    @Override
    public void onFailure(Exception e) {
        Utils.loadingDialog.dismiss();
        Utils.showMessageDialog(this$0.context, "", e.toString());
    }

    // Decodes a hex string whose bytes are chained with XOR.
    public static String decryptString(String hex) {
        try {
            int length = hex.length() / 2;
            char[] chars = hex.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                bytes[i] = (byte) (("0123456789abcdef".indexOf(chars[i * 2]) << 4) | "0123456789abcdef".indexOf(chars[i * 2 + 1]));
            }
            bytes[0] = (byte) (bytes[0] ^ 57);
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ 15);
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
