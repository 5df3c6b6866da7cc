package com.ralverel.simple.click;

import android.content.Context;
import android.content.Intent;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The one place where a tool's name meets its screen: the catalogue chips, the home shortcuts,
 * the banner, the favourites and the tool search all pass a tool name to routeKeyword.
 * Names whose screen is not in the build yet are simply absent.
 */
public final class KeywordRouter {

    public interface Route {
        void open(Context context);
    }

    private static final LinkedHashMap<String, Route> ROUTES = new LinkedHashMap<>();

    private static final ArrayList<String> HIDDEN = new ArrayList<>();

    private static void screen(String name, Class<?> activity) {
        ROUTES.put(name, context -> context.startActivity(new Intent(context, activity)));
    }

    /** A hidden tool: routed like the others, but reached only through the hidden area, never the tool search. */
    private static void hidden(String name, Class<?> activity) {
        screen(name, activity);
        HIDDEN.add(name);
    }

    static {
        // BEGIN routes (one line a tool: screen("tool name", XActivity.class) or ROUTES.put(name, route))
        // routes: main
        screen("任务中心", com.ralverel.simple.activity.TaskActivity.class);
        ROUTES.put("QQ工具", RouterDialogs::showQqTool);
        ROUTES.put("网页嗅探", RouterDialogs::showSniff);
        // routes: music
        screen("在线音乐", com.ralverel.music.activity.MusicActivity.class);
        screen("酷我音乐", com.ralverel.simple.activity.MusicSearchActivity.class);
        screen("酷狗音乐", com.ralverel.simple.activity.MusicKgActivity.class);
        screen("歌词搜索", com.ralverel.simple.activity.LrcSearchActivity.class);
        // routes: video
        screen("影视大全", com.ralverel.movie.activity.MovieActivity.class);
        screen("影视搜索", com.ralverel.simple.activity.MovieSearchActivity.class);
        screen("视频解析", com.ralverel.simple.activity.VideoParseActivity.class);
        screen("短视频去水印", com.ralverel.simple.activity.ShortVideoActivity.class);
        screen("短视频解析", com.ralverel.simple.activity.ShortVideoTestActivity.class);
        screen("视频链接解析", com.ralverel.simple.activity.ExpressActivity.class);
        screen("图集解析", com.ralverel.simple.activity.AtlasParseActivity.class);
        screen("电视直播", com.ralverel.simple.activity.IptvActivity.class);
        screen("直播平台", com.ralverel.simple.activity.RalverelActivity.class);
        screen("美女视频", com.ralverel.simple.activity.BeautyVideoActivity.class);
        screen("短视频", com.ralverel.simple.activity.XjVideoActivity.class);
        screen("随机美女", com.ralverel.simple.activity.RandomBeautiesActivity.class);
        screen("提取音频", com.ralverel.simple.activity.ExtractAudioActivity.class);
        screen("B站封面", com.ralverel.simple.activity.BilibiliCoverActivity.class);
        // routes: pictures
        screen("壁纸大全", com.ralverel.simple.activity.WallpaperOneActivity.class);
        screen("壁纸搜索", com.ralverel.simple.activity.WallpaperSearchActivity.class);
        screen("必应壁纸", com.ralverel.simple.activity.PictureBingActivity.class);
        screen("头像大全", com.ralverel.simple.activity.AvatarOneActivity.class);
        screen("头像制作", com.ralverel.simple.activity.AvatarMakeActivity.class);
        screen("表情包", com.ralverel.simple.activity.StickerSearchActivity.class);
        screen("图标搜索", com.ralverel.simple.activity.IconSearchActivity.class);
        screen("王者皮肤", com.ralverel.simple.activity.SgameImageActivity.class);
        screen("透明壁纸", com.ralverel.simple.activity.CameraWallActivity.class);
        screen("以图搜图", com.ralverel.simple.activity.SearchPictureActivity.class);
        screen("买家秀", com.ralverel.simple.activity.BuyerWelfareActivity.class);
        screen("微信封面", com.ralverel.simple.activity.WechatCoverActivity.class);
        screen("图片水印", com.ralverel.simple.activity.PictureWaterActivity.class);
        screen("图片素描", com.ralverel.simple.activity.PictureSketchActivity.class);
        screen("图片直链", com.ralverel.simple.activity.PictureUrlActivity.class);
        screen("九宫格切图", com.ralverel.simple.activity.PictureNineActivity.class);
        screen("黑白图片", com.ralverel.simple.activity.PictureGreyActivity.class);
        screen("图片取色", com.ralverel.simple.activity.PictureColorActivity.class);
        screen("色卡生成", com.ralverel.simple.activity.PictureColorMakeActivity.class);
        screen("图片清晰", com.ralverel.simple.activity.PictureClarityActivity.class);
        screen("幻影坦克", com.ralverel.simple.activity.PictureHideActivity.class);
        screen("图片压缩", com.ralverel.simple.activity.PictureCompressActivity.class);
        screen("文字图片", com.ralverel.simple.activity.PictureTextActivity.class);
        screen("图标制作", com.ralverel.simple.activity.IconMakerActivity.class);
        screen("举牌生成", com.ralverel.simple.activity.PlacardActivity.class);
        screen("画板", com.ralverel.simple.activity.DrawActivity.class);
        // routes: text
        screen("摩斯电码", com.ralverel.simple.activity.MorseActivity.class);
        screen("JSON格式化", com.ralverel.simple.activity.JsonFormatActivity.class);
        screen("特殊文字", com.ralverel.simple.activity.SpecialTextActivity.class);
        screen("Base64", com.ralverel.simple.activity.Base64Activity.class);
        screen("RC4加解密", com.ralverel.simple.activity.Rc4Activity.class);
        screen("文本替换", com.ralverel.simple.activity.TextReplaceActivity.class);
        screen("翻译", com.ralverel.simple.activity.TranslationActivity.class);
        screen("手持弹幕", com.ralverel.simple.activity.WordBoardActivity.class);
        screen("LED滚动字幕", com.ralverel.simple.activity.LedActivity.class);
        screen("缩写查询", com.ralverel.simple.activity.AbbreviationActivity.class);
        screen("汉语字典", com.ralverel.simple.activity.DictionaryActivity.class);
        screen("成语词典", com.ralverel.simple.activity.IdiomActivity.class);
        screen("脑筋急转弯", com.ralverel.simple.activity.BrainsActivity.class);
        screen("每日一文", com.ralverel.simple.activity.DayReadActivity.class);
        screen("迷你英语", com.ralverel.simple.activity.MiniEnglishActivity.class);
        screen("60秒读懂世界", com.ralverel.simple.activity.NewsActivity.class);
        screen("历史上的今天", com.ralverel.simple.activity.HistoryActivity.class);
        screen("热搜榜", com.ralverel.simple.activity.HotSearchActivity.class);
        screen("亲戚计算器", com.ralverel.simple.activity.RelationActivity.class);
        // routes: device
        screen("尺子", com.ralverel.simple.activity.RulerActivity.class);
        screen("量角器", com.ralverel.simple.activity.ProtractorActivity.class);
        screen("指南针", com.ralverel.simple.activity.CompassActivity.class);
        screen("水平仪", com.ralverel.simple.activity.LevelActivity.class);
        screen("屏幕检测", com.ralverel.simple.activity.ScreenActivity.class);
        screen("钢琴", com.ralverel.simple.activity.PianoActivity.class);
        screen("分贝仪", com.ralverel.simple.activity.DecibelActivity.class);
        screen("字体大小", com.ralverel.simple.activity.FontSizeActivity.class);
        screen("全屏时钟", com.ralverel.simple.activity.TimeActivity.class);
        screen("悬浮时钟", com.ralverel.simple.activity.FloatTimeActivity.class);
        screen("长度换算", com.ralverel.simple.activity.LengthActivity.class);
        screen("体积换算", com.ralverel.simple.activity.VolumeActivity.class);
        screen("随机数", com.ralverel.simple.activity.RandomActivity.class);
        screen("幸运转盘", com.ralverel.simple.activity.LuckyWheelActivity.class);
        screen("手机号归属地", com.ralverel.simple.activity.PhoneAttributionActivity.class);
        screen("身份证查询", com.ralverel.simple.activity.IdCardActivity.class);
        screen("垃圾分类", com.ralverel.simple.activity.RubbishActivity.class);
        screen("QQ绑定查询", com.ralverel.simple.activity.QqBindActivity.class);
        screen("王者战力查询", com.ralverel.simple.activity.SgameQueryActivity.class);
        screen("王者英雄", com.ralverel.simple.activity.SgameInfoActivity.class);
        // routes: apps
        screen("应用管理", com.ralverel.simple.activity.AppManagerActivity.class);
        screen("空文件夹清理", com.ralverel.simple.activity.FolderCleanActivity.class);
        screen("应用商店", com.ralverel.simple.ApkActivity.class);
        screen("应用搜索", com.ralverel.simple.activity.AppSearchActivity.class);
        screen("蓝奏软件库", com.ralverel.simple.activity.LanzouActivity.class);
        screen("蓝奏直链解析", com.ralverel.simple.activity.LanzouUrlActivity.class);
        screen("网盘搜索", com.ralverel.simple.activity.DiskSearchActivity.class);
        screen("网页源码", com.ralverel.simple.activity.WebCodeActivity.class);
        screen("小游戏", com.ralverel.simple.activity.GameSearchActivity.class);
        // routes: hidden (reached through config hideTools)
        hidden("吃瓜网", com.ralverel.simple.hide.chiguawang.CgwActivity.class);
        hidden("吃瓜网1", com.ralverel.simple.hide.chiguawang.Cgw1Activity.class);
        hidden("吃瓜搜索", com.ralverel.simple.hide.chiguawang.CgwSearchActivity.class);
        hidden("窝窝社区", com.ralverel.simple.hide.wowoshequ.WwsqActivity.class);
        hidden("香蕉视频", com.ralverel.simple.hide.xiangjiao.XjActivity.class);
        hidden("香蕉搜索", com.ralverel.simple.hide.xiangjiao.XjSearchActivity.class);
        // END routes
    }

    private KeywordRouter() {
    }

    /** Opens the screen of the named tool; an unknown name does nothing. Returns whether it opened. */
    public static boolean routeKeyword(Context context, String name) {
        Route route = name == null ? null : ROUTES.get(name.trim());
        if (route == null) {
            return false;
        }
        route.open(context);
        return true;
    }

    /** Every catalogue tool name the router knows (not the hidden tools), in catalogue order. */
    public static ArrayList<String> names() {
        ArrayList<String> names = new ArrayList<>(ROUTES.keySet());
        names.removeAll(HIDDEN);
        return names;
    }

    // Decodes the router dialogs' hex strings: bytes from hex, b[0]^=0x3d, b[i]=b[i-1]^b[i]^14.
    public static String decodeHex(String hex) {
        try {
            byte[] bytes = new byte[hex.length() / 2];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
            }
            bytes[0] ^= 0x3d;
            for (int i = 1; i < bytes.length; i++) {
                bytes[i] = (byte) (bytes[i - 1] ^ bytes[i] ^ 14);
            }
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    public static String decode(String hex) {
        return decodeHex(hex);
    }
}
