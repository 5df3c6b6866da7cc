package com.ralverel.simple.activity;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityRelationBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Kinship calculator: build a chain of relations ("my father's older sister") with the buttons;
 * "=" names the relative ("姑妈"), "互查" names what that relative calls me.
 */
public class RelationActivity extends BaseActivity<ActivityRelationBinding> {

    /** Relation codes: father, mother, husband, wife, son, daughter, older/younger brother, older/younger sister. */
    public static final String F = "f", M = "m", H = "h", W = "w", S = "s", D = "d", OB = "ob", LB = "lb", OS = "os", LS = "ls";

    private static final HashMap<String, String> NAMES = new HashMap<>();
    private static final HashMap<String, String> TERMS = new HashMap<>();
    /** Two steps that stand for one (or for "me", written as ""). */
    private static final HashMap<String, String> SHORTCUTS = new HashMap<>();

    static {
        String[][] names = {{F, "爸爸"}, {M, "妈妈"}, {H, "老公"}, {W, "老婆"}, {S, "儿子"}, {D, "女儿"},
                {OB, "哥哥"}, {LB, "弟弟"}, {OS, "姐姐"}, {LS, "妹妹"}};
        for (String[] n : names) {
            NAMES.put(n[0], n[1]);
            TERMS.put(n[0], n[1]);
        }
        String[][] terms = {
                {"f,f", "爷爷"}, {"f,m", "奶奶"}, {"m,f", "外公"}, {"m,m", "外婆"},
                {"f,ob", "伯父"}, {"f,lb", "叔叔"}, {"f,os", "姑妈"}, {"f,ls", "姑妈"},
                {"m,ob", "舅舅"}, {"m,lb", "舅舅"}, {"m,os", "姨妈"}, {"m,ls", "姨妈"},
                {"f,s", "哥哥/弟弟/自己"}, {"f,d", "姐姐/妹妹/自己"}, {"m,s", "哥哥/弟弟/自己"}, {"m,d", "姐姐/妹妹/自己"},
                {"h,f", "公公"}, {"h,m", "婆婆"}, {"w,f", "岳父"}, {"w,m", "岳母"},
                {"h,ob", "大伯子"}, {"h,lb", "小叔子"}, {"h,os", "大姑子"}, {"h,ls", "小姑子"},
                {"w,ob", "大舅子"}, {"w,lb", "小舅子"}, {"w,os", "大姨子"}, {"w,ls", "小姨子"},
                {"s,w", "儿媳"}, {"d,h", "女婿"}, {"s,s", "孙子"}, {"s,d", "孙女"}, {"d,s", "外孙"}, {"d,d", "外孙女"},
                {"ob,w", "嫂子"}, {"lb,w", "弟媳"}, {"os,h", "姐夫"}, {"ls,h", "妹夫"},
                {"ob,s", "侄子"}, {"lb,s", "侄子"}, {"ob,d", "侄女"}, {"lb,d", "侄女"},
                {"os,s", "外甥"}, {"ls,s", "外甥"}, {"os,d", "外甥女"}, {"ls,d", "外甥女"},
                {"h,ob,w", "大嫂"}, {"h,lb,w", "弟妹"}, {"w,ob,w", "舅嫂"}, {"w,lb,w", "舅弟媳"},
                {"f,f,f", "曾祖父"}, {"f,f,m", "曾祖母"}, {"m,f,f", "外曾祖父"}, {"m,f,m", "外曾祖母"},
                {"s,s,s", "曾孙"}, {"s,s,d", "曾孙女"},
                {"f,ob,w", "伯母"}, {"f,lb,w", "婶婶"}, {"f,os,h", "姑父"}, {"f,ls,h", "姑父"},
                {"m,ob,w", "舅妈"}, {"m,lb,w", "舅妈"}, {"m,os,h", "姨父"}, {"m,ls,h", "姨父"},
                {"f,ob,s", "堂哥/堂弟"}, {"f,lb,s", "堂哥/堂弟"}, {"f,ob,d", "堂姐/堂妹"}, {"f,lb,d", "堂姐/堂妹"},
                {"f,os,s", "表哥/表弟"}, {"f,ls,s", "表哥/表弟"}, {"f,os,d", "表姐/表妹"}, {"f,ls,d", "表姐/表妹"},
                {"m,ob,s", "表哥/表弟"}, {"m,lb,s", "表哥/表弟"}, {"m,ob,d", "表姐/表妹"}, {"m,lb,d", "表姐/表妹"},
                {"m,os,s", "表哥/表弟"}, {"m,ls,s", "表哥/表弟"}, {"m,os,d", "表姐/表妹"}, {"m,ls,d", "表姐/表妹"},
                {"f,f,ob", "伯祖父"}, {"f,f,lb", "叔祖父"}, {"f,f,os", "姑奶奶"}, {"f,f,ls", "姑奶奶"},
                {"m,m,ob", "舅公"}, {"m,m,lb", "舅公"}, {"m,m,os", "姨婆"}, {"m,m,ls", "姨婆"}};
        for (String[] t : terms) {
            TERMS.put(t[0], t[1]);
        }
        String[][] shortcuts = {
                {"f,w", M}, {"m,h", F}, {"s,m", ""}, {"h,w", ""}, {"w,h", ""},
                {"ob,f", F}, {"lb,f", F}, {"os,f", F}, {"ls,f", F},
                {"ob,m", M}, {"lb,m", M}, {"os,m", M}, {"ls,m", M},
                {"h,s", S}, {"h,d", D}, {"w,s", S}, {"w,d", D},
                {"ob,ob", OB}, {"os,os", OS}, {"lb,lb", LB}, {"ls,ls", LS},
                {"ob,os", OS}, {"os,ob", OB}, {"lb,ls", LS}, {"ls,lb", LB}};
        for (String[] s : shortcuts) {
            SHORTCUTS.put(s[0], s[1]);
        }
    }

    private final ArrayList<String> chain = new ArrayList<>();
    private boolean mutual;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setTitle("亲戚计算器");
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        bindRelation(binding.father, F);
        bindRelation(binding.mother, M);
        bindRelation(binding.husband, H);
        bindRelation(binding.wife, W);
        bindRelation(binding.son, S);
        bindRelation(binding.daughter, D);
        bindRelation(binding.oldBrother, OB);
        bindRelation(binding.littleBrother, LB);
        bindRelation(binding.oldSister, OS);
        bindRelation(binding.littleSister, LS);
        binding.backButton.setOnClickListener(this::onBackButtonClick);
        binding.acButton.setOnClickListener(this::onClearClick);
        binding.equal.setOnClickListener(v -> showResult(false));
        binding.mutualView.setOnClickListener(v -> showResult(true));
        showChain();
    }

    private void bindRelation(View button, String code) {
        button.setOnClickListener(v -> {
            chain.add(code);
            showChain();
        });
    }

    private void onBackButtonClick(View view) {
        if (!chain.isEmpty()) {
            chain.remove(chain.size() - 1);
        }
        showChain();
    }

    private void onClearClick(View view) {
        chain.clear();
        showChain();
    }

    private void showChain() {
        StringBuilder text = new StringBuilder("我");
        for (String code : chain) {
            text.append("的").append(NAMES.get(code));
        }
        binding.input.setText(text);
        binding.result.setText("");
    }

    private void showResult(boolean mutual) {
        this.mutual = mutual;
        if (chain.isEmpty()) {
            binding.result.setText("请先选择关系");
            return;
        }
        String term = mutual ? callMe(chain) : term(chain);
        binding.result.setText(term == null ? "关系太远了，暂时算不出" : term);
    }

    /** What I call the relative at the end of the chain, or null when the table has no term. */
    public static String term(List<String> relations) {
        List<String> reduced = reduce(relations);
        if (reduced.isEmpty()) {
            return "自己";
        }
        return TERMS.get(String.join(",", reduced));
    }

    /** What the relative at the end of the chain calls me, or null when the table has no term. */
    public static String callMe(List<String> relations) {
        List<String> reduced = reduce(relations);
        if (reduced.isEmpty()) {
            return "自己";
        }
        // My own sex follows from the first step when it is a spouse; otherwise I count as male.
        boolean meMale = !H.equals(reduced.get(0));
        ArrayList<String> reverse = new ArrayList<>();
        for (int i = reduced.size() - 1; i >= 0; i--) {
            boolean previousMale = i == 0 ? meMale : isMale(reduced.get(i - 1));
            reverse.add(inverse(reduced.get(i), previousMale, i == 0 ? null : reduced.get(i - 1)));
        }
        return term(reverse);
    }

    /** Applies the shortcuts (a father's wife is the mother, a husband's wife is oneself …) until none is left. */
    public static List<String> reduce(List<String> relations) {
        ArrayList<String> list = new ArrayList<>(relations);
        boolean changed = true;
        while (changed) {
            changed = false;
            for (int i = 0; i + 1 < list.size(); i++) {
                String shortcut = SHORTCUTS.get(list.get(i) + "," + list.get(i + 1));
                if (shortcut != null) {
                    list.remove(i + 1);
                    if (shortcut.isEmpty()) {
                        list.remove(i);
                    } else {
                        list.set(i, shortcut);
                    }
                    changed = true;
                    break;
                }
            }
        }
        return list;
    }

    static boolean isMale(String code) {
        return F.equals(code) || H.equals(code) || S.equals(code) || OB.equals(code) || LB.equals(code);
    }

    /** The relation of the previous person to this one, given the previous person's sex. */
    static String inverse(String code, boolean previousMale, String previousCode) {
        switch (code) {
            case F:
            case M:
                return previousMale ? S : D;
            case S:
            case D:
                return previousMale ? F : M;
            case H:
                return W;
            case W:
                return H;
            case OB:
            case OS:
                return previousMale ? LB : LS;
            default:
                return previousMale ? OB : OS;
        }
    }

    public boolean isMutual() {
        return mutual;
    }

    static List<String> chainOf(String... codes) {
        return Arrays.asList(codes);
    }
}
