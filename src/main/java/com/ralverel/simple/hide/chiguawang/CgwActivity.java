package com.ralverel.simple.hide.chiguawang;

import android.os.Bundle;
import android.util.Base64;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.MainActivity;
import com.ralverel.simple.R;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityCgwBinding;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import client.RequestBuilder;

import http.HttpUtils;

import urls.UrlParser;

public class CgwActivity extends BaseActivity<ActivityCgwBinding> {
    public String data;
    public static String cdn;
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        binding.toolbar.setTitle(stringDecrypt("", 54));
        setSupportActionBar(binding.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.bottomNavigationView.setOnItemSelectedListener(item -> {
            int itemid = item.getItemId();
            if (itemid == R.id.navigation_play) {
                binding.viewPager.setCurrentItem(0);
            } else if (itemid == R.id.navigation_settings) {
                binding.viewPager.setCurrentItem(1);
            }
            return true;
        });
        Utils.showLoadingDialog(context);
        RequestBuilder builder = new RequestBuilder();
        builder.body = stringDecrypt("", 54);
        builder.header(stringDecrypt("", 54), stringDecrypt("", 54));
        builder.header(stringDecrypt("", 54), stringDecrypt("", 54));
        builder.header(stringDecrypt("", 54), stringDecrypt("", 54));
        builder.header(stringDecrypt("", 54), stringDecrypt("", 54));
        builder.header(stringDecrypt("", 54), MainActivity.cgw_token);
        builder.header(stringDecrypt("", 54), stringDecrypt("", 54));
        builder.header(stringDecrypt("", 54), stringDecrypt("", 54));
        builder.header(stringDecrypt("", 54), stringDecrypt("", 54));
        builder.method = stringDecrypt("", 54);
        builder.url = HttpUtils.get(stringDecrypt("", 54));
        builder.build().enqueue(new BodyReader(2) {
                    @Override
                    public final void onSuccess(int code, Object next) {
                        String body = ((String) next);
                        Utils.loadingDialog.dismiss();
                        byte[] keyBytes = Base64.decode(decodeHexXor(""), Base64.DEFAULT);
                        byte[] ivBytes = Base64.decode(decodeHexXor(""), Base64.DEFAULT);
                        try {
                            HashMap<String, Object> map = GsonFactory.getSingletonGson().fromJson(decrypt(Utils.substringBetween(body, decodeHexXor(""), decodeHexXor("")),
                                    keyBytes, ivBytes), new TypeToken<HashMap<String, Object>>() {}.getType());
                            ArrayList<HashMap<String, Object>> list = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(decodeHexXor(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
                            cdn = String.valueOf(list.get(0).get(decodeHexXor("")));
                        } catch (JsonSyntaxException | NullPointerException e) {
                            e.printStackTrace();
                            return;
                        }

                        RequestBuilder dataRequest = new RequestBuilder();
                        dataRequest.body = decodeHexXor("");
                        dataRequest.header(decodeHexXor(""), decodeHexXor(""));
                        dataRequest.header(decodeHexXor(""), decodeHexXor(""));
                        dataRequest.header(decodeHexXor(""), decodeHexXor(""));
                        dataRequest.header(decodeHexXor(""), decodeHexXor(""));
                        dataRequest.header(decodeHexXor(""), MainActivity.cgw_token);
                        dataRequest.header(decodeHexXor(""), decodeHexXor(""));
                        dataRequest.header(decodeHexXor(""), decodeHexXor(""));
                        dataRequest.header(decodeHexXor(""), decodeHexXor(""));
                        dataRequest.method = decodeHexXor("");
                        String address = decodeHexXor("");
                        HttpUtils url = null;
                        try {
                            url = UrlParser.parse(address);
                        } catch (IllegalArgumentException e) {
                            // 地址无效时 url 保持为 null
                        }
                        dataRequest.url = url;
                        dataRequest.build().enqueue(new CgwDataCallback(new CgwActivity$1(CgwActivity.this)));
                    }
                    public static String decodeHexXor(String hexString) {
                        try {
                            int len = hexString.length() / 2;
                            char[] hexChars = hexString.toCharArray();
                            byte[] bytes = new byte[len];

                            for (int i = 0; i < len; i++) {
                                int index = i * 2;
                                String hex = "";
                                int firstNibble = hex.indexOf(hexChars[index]) << 4;
                                int secondNibble = hex.indexOf(hexChars[index + 1]);
                                bytes[i] = (byte) (firstNibble | secondNibble);
                            }

                            // 异或解密逻辑
                            byte mask = (byte) 34;
                            byte prev = (byte) (bytes[0] ^ 0x5e);
                            bytes[0] = prev;
                            for (int i = 1; i < len; i++) {
                                prev = (byte) (prev ^ bytes[i] ^ mask);
                                bytes[i] = prev;
                            }

                            String str = "";
                            return new String(bytes, str);
                        } catch (Exception e) {
                            e.printStackTrace();
                            return "";
                        }
                    }
                    @Override
                    public final void onError(Exception e) {
                        Utils.loadingDialog.dismiss();
                    }
                });
    }

    public static String decrypt(String data, byte[] keyBytes, byte[] ivBytes) {
        try {
            String transformation = stringDecrypt("", 54);
            Cipher cipher = Cipher.getInstance(transformation);
            String algorithm = stringDecrypt("", 54);
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, algorithm); // 设置密钥和算法
            cipher.init(Cipher.DECRYPT_MODE, keySpec); // 初始化解密模式
            byte[] decryptedData = cipher.doFinal(Base64.decode(data, Base64.DEFAULT)); // 解密数据
            return new String(decryptedData, StandardCharsets.UTF_8); // 返回解密后的字符串
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String stringDecrypt(String hexString, int key) {
        try {
            int len = hexString.length() / 2;
            char[] hexChars = hexString.toCharArray();
            byte[] bytes = new byte[len];

            for (int i = 0; i < len; i++) {
                int index = i * 2;
                String hex = "";
                int firstNibble = hex.indexOf(hexChars[index]) << 4;
                int secondNibble = hex.indexOf(hexChars[index + 1]);
                bytes[i] = (byte) (firstNibble | secondNibble);
            }

            // 异或解密逻辑
            byte mask = (byte) (key ^ 0x17);
            byte prev = (byte) (bytes[0] ^ 0x2b);
            bytes[0] = prev;
            for (int i = 1; i < len; i++) {
                prev = (byte) (prev ^ bytes[i] ^ mask);
                bytes[i] = prev;
            }

            String str = "";
            return new String(bytes, str);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
