/*
 * Builds a fixed list of tool categories and shows it in a vertical list through HomeTwoAdapter.
 * Each category is a map holding a "title", a "subtitle", an "icon" drawable and a "tools" string
 * of tool names joined by commas. The list lives in a field that onInitView fills, and the adapter
 * also receives the view binding. The class also holds its own copy of the XOR string decoder,
 * with a different key mask and first-byte mask.
 */
package com.ralverel.simple.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralverel.simple.activity.FirstActivity;
import com.ralverel.simple.adapter.HomeTwoAdapter;
import com.ralverel.simple.base.BaseFragment;
import com.ralverel.simple.databinding.FragmentHomeTwoBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeTwoFragment extends BaseFragment<FragmentHomeTwoBinding> {
    /**
     * Created once per fragment instance, and onInitView only appends to it; nothing in this class
     * clears it, so each call adds its categories again.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    // Decodes a hex string whose bytes are chained with XOR
    public static String stringDecrypt(String encrypted, int keySeed) {
        try {
            // Two characters per byte; an odd trailing character is ignored.
            int length = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] result = new byte[length];
            for (int i = 0; i < length; ++i) {
                // The indexes of the two characters in the lookup string form the high and low
                // nibbles.
                result[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
            }
            // For seed 91 the key is 0x5B ^ 0x32 = 0x69.
            byte key = (byte) (keySeed ^ 0x32);
            // The first byte is unmasked with a fixed value; each later byte depends on the
            // previous decoded byte, so order matters.
            byte prev = (byte) (result[0] ^ 0x68);
            result[0] = prev;
            for (int i = 1; i < length; ++i) {
                byte temp = (byte) (result[i] ^ prev ^ key);
                result[i] = temp;
                prev = temp;
            }
            return new String(result, "");
        } catch (Exception e) {
            // Any exception is printed and turned into an empty string, so callers get text, not
            // an error.
            e.printStackTrace();
            return "";
        }
    }

    @SuppressLint({"ClickableViewAccessibility", "UnsafeOptInUsageError", "ResourceAsColor"})
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentHomeTwoBinding binding, FragmentActivity activity) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("title", "音乐影视");
        map.put("subtitle", stringDecrypt("", 91));
        // Looks up the icon by its raw resource id, as the other categories below do.
        map.put("icon", ContextCompat.getDrawable(context, 2131165552));
        map.put("tools", "在线音乐,酷我音乐,酷狗音乐,歌词搜索,影视大全,影视搜索,视频解析,短视频去水印,短视频解析,视频链接解析,图集解析,电视直播,直播平台,美女视频,短视频,随机美女,提取音频,B站封面");
        listmap.add(map);
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("title", "壁纸头像");
        map1.put("subtitle", stringDecrypt("", 91));
        map1.put("icon", ContextCompat.getDrawable(context, 2131165533));
        map1.put("tools", "壁纸大全,壁纸搜索,必应壁纸,头像大全,头像制作,表情包,图标搜索,王者皮肤,透明壁纸,以图搜图,买家秀,微信封面");
        listmap.add(map1);
        HashMap<String, Object> map2 = new HashMap<>();
        map2.put("title", "图片工具");
        map2.put("subtitle", stringDecrypt("", 91));
        map2.put("icon", ContextCompat.getDrawable(context, 2131165508));
        map2.put("tools", "图片水印,图片素描,图片直链,九宫格切图,黑白图片,图片取色,色卡生成,图片清晰,幻影坦克,图片压缩,文字图片,图标制作,举牌生成,画板");
        listmap.add(map2);
        HashMap<String, Object> map3 = new HashMap<>();
        map3.put("title", "文字工具");
        map3.put("subtitle", stringDecrypt("", 91));
        map3.put("icon", ContextCompat.getDrawable(context, 2131165531));
        map3.put("tools", "摩斯电码,JSON格式化,特殊文字,Base64,RC4加解密,文本替换,翻译,手持弹幕,LED滚动字幕,缩写查询,汉语字典,成语词典,脑筋急转弯,每日一文,迷你英语,60秒读懂世界,历史上的今天,热搜榜,亲戚计算器");
        listmap.add(map3);
        HashMap<String, Object> map4 = new HashMap<>();
        map4.put("title", "查询工具");
        map4.put("subtitle", stringDecrypt("", 91));
        map4.put("icon", ContextCompat.getDrawable(context, 2131165548));
        map4.put("tools", "手机号归属地,身份证查询,垃圾分类,QQ绑定查询,王者战力查询,王者英雄");
        listmap.add(map4);
        HashMap<String, Object> map5 = new HashMap<>();
        map5.put("title", "实用工具");
        map5.put("subtitle", stringDecrypt("", 91));
        map5.put("icon", ContextCompat.getDrawable(context, 2131165481));
        map5.put("tools", "尺子,量角器,指南针,水平仪,分贝仪,屏幕检测,字体大小,全屏时钟,悬浮时钟,长度换算,体积换算,随机数,幸运转盘,钢琴,QQ工具");
        listmap.add(map5);
        HashMap<String, Object> map6 = new HashMap<>();
        map6.put("title", "应用网页");
        map6.put("subtitle", stringDecrypt("", 91));
        map6.put("icon", ContextCompat.getDrawable(context, 2131165521));
        map6.put("tools", "应用管理,空文件夹清理,应用商店,应用搜索,蓝奏软件库,蓝奏直链解析,网盘搜索,网页嗅探,网页源码,小游戏,任务中心");
        listmap.add(map6);
        HashMap<String, Object> map7 = new HashMap<>();
        map7.put("title", stringDecrypt("", 91));
        map7.put("subtitle", stringDecrypt("", 91));
        map7.put("icon", ContextCompat.getDrawable(context, 2131165513));
        map7.put("tools", FirstActivity.hideTools);
        // The adapter gets the list filled above.
        HomeTwoAdapter homeTwoAdapter = new HomeTwoAdapter(binding, listmap);
        // Caches up to 999 item views so scrolled-away rows are kept rather than rebound.
        binding.rv.setItemViewCacheSize(999);
        binding.rv.setAdapter(homeTwoAdapter);
        // Vertical and not reversed, so categories appear in the order they were added.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.rv.setLayoutManager(linearLayoutManager);
    }

    /**
     * No lazy loading; the list is fully built in onInitView.
     */
    @Override
    public void lazyLoad() {

    }

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

}
