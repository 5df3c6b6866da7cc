package com.ralverel.simple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AlertDialog;

import com.ralverel.simple.activity.AbbreviationActivity;
import com.ralverel.simple.activity.Base64Activity;
import com.ralverel.simple.activity.DayReadActivity;
import com.ralverel.simple.activity.LedActivity;
import com.ralverel.simple.activity.Rc4Activity;
import com.ralverel.simple.activity.TextReplaceActivity;
import com.ralverel.simple.activity.BrainsActivity;
import com.ralverel.simple.activity.DictionaryActivity;
import com.ralverel.simple.activity.HistoryActivity;
import com.ralverel.simple.activity.HotSearchActivity;
import com.ralverel.simple.activity.IdiomActivity;
import com.ralverel.simple.activity.JsonFormatActivity;
import com.ralverel.simple.activity.LedShowActivity;
import com.ralverel.simple.activity.MiniEnglishActivity;
import com.ralverel.simple.activity.MorseActivity;
import com.ralverel.simple.activity.NewsActivity;
import com.ralverel.simple.activity.RelationActivity;
import com.ralverel.simple.activity.SpecialTextActivity;
import com.ralverel.simple.activity.TranslationActivity;
import com.ralverel.simple.activity.WordBoardActivity;
import com.ralverel.simple.activity.WordBoardShowActivity;
import com.ralverel.simple.fragment.HotSearchFragment;
import com.ralverel.simple.fragment.HotSearchFragment$1;
import com.ralverel.simple.utils.MorseCode;
import com.ralverel.simple.utils.Utils;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** #8: the text and information tools, driven through their screens. */
@RunWith(RobolectricTestRunner.class)
public class TextToolsTest {

    private final AtomicInteger requests = new AtomicInteger();

    @Before
    public void answerNothing() {
        // Any request that does go out is counted; the tools whose address was lost never get this far.
        TestSupport.answerHttp(request -> {
            requests.incrementAndGet();
            return "{}";
        });
    }

    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** The screens that dismiss the shared loading dialog without showing it rely on one being there. */
    private static void loading(Activity activity) {
        Utils.showLoadingDialog(activity);
    }

    private static AlertDialog latestAlert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof AlertDialog ? (AlertDialog) dialog : null;
    }

    // ---- Morse -------------------------------------------------------------------------------------------

    @Test
    public void morseEncodesAndDecodesTyping() {
        MorseActivity activity = open(MorseActivity.class);
        activity.binding.button1.performClick();
        assertTrue(activity.binding.textInputLayout.isErrorEnabled());

        activity.binding.textInputEditText.setText("sos");
        activity.binding.button1.performClick();
        assertEquals(".../---/.../", activity.binding.textview.getText().toString());

        activity.binding.textInputEditText.setText(".../---/...");
        activity.binding.button2.performClick();
        assertEquals("SOS", activity.binding.textview.getText().toString());
    }

    @Test
    public void morseTableHoldsLettersDigitsAndSigns() {
        MorseCode code = new MorseCode();
        assertEquals(".-/-.../", code.encode("ab"));
        assertEquals("-----/.----/", code.encode("01"));
        assertEquals(".--.-./", code.encode("@"));
        assertEquals("HELLO", code.decode(code.encode("hello")));
        // A character without a Morse code goes as the dots and dashes of its code point.
        assertEquals("中", code.decode(code.encode("中")));
    }

    // ---- JSON --------------------------------------------------------------------------------------------

    @Test
    public void jsonFormatterIndentsFourSpacesAndRefusesEmptyInput() {
        JsonFormatActivity activity = open(JsonFormatActivity.class);
        activity.binding.button1.performClick();
        assertNotNull(ShadowToast.getLatestToast());

        activity.binding.textInputEditText.setText("{\"a\":1,\"b\":[2,\"x, y\"]}");
        activity.binding.button1.performClick();
        TestSupport.await(() -> activity.binding.textview.getText().length() > 0);
        String nl = System.lineSeparator();
        assertEquals("{" + nl + "    \"a\":1," + nl + "    \"b\":[" + nl + "        2," + nl + "        \"x, y\"" + nl + "    ]" + nl + "}",
                activity.binding.textview.getText().toString());
        // the worker that formatted it has ended
        TestSupport.await(() -> Thread.getAllStackTraces().values().stream().noneMatch(trace ->
                java.util.Arrays.stream(trace).anyMatch(frame -> frame.getMethodName().equals("formatText"))));

        activity.binding.button2.performClick();
        assertEquals("", activity.binding.textview.getText().toString());

        // a text ending in a backslash is shown as it is
        activity.binding.textInputEditText.setText("\\");
        activity.binding.button1.performClick();
        TestSupport.await(() -> activity.binding.textview.getText().length() > 0);
        assertEquals("\\", activity.binding.textview.getText().toString());
        assertFalse(Utils.loadingDialog.isShowing());

        // a closing bracket before any opening one, then more text: formatted as it comes, and the loading ends
        activity.binding.button2.performClick();
        activity.binding.textInputEditText.setText("}{");
        activity.binding.button1.performClick();
        TestSupport.await(() -> activity.binding.textview.getText().length() > 0);
        assertEquals(nl + "}{" + nl, activity.binding.textview.getText().toString());
        assertFalse(Utils.loadingDialog.isShowing());
    }

    // ---- special text ------------------------------------------------------------------------------------

    @Test
    public void specialTextRefusesEmptyInputAndConvertsText() {
        SpecialTextActivity activity = open(SpecialTextActivity.class);
        activity.binding.button2.performClick();
        assertNotNull(ShadowToast.getLatestToast());
        activity.binding.textInputEditText.setText("abc");
        activity.binding.button2.performClick();
        // The styles' combining characters were lost with the first commit's literals: the text comes back as is.
        assertEquals("abc", activity.binding.textview.getText().toString());
    }

    // ---- Base64 / RC4 / replace ---------------------------------------------------------------------------

    @Test
    public void base64EncodesAndDecodes() {
        Base64Activity activity = open(Base64Activity.class);
        activity.binding.button1.performClick();
        assertTrue(activity.binding.textInputLayout.isErrorEnabled());
        activity.binding.textInputEditText.setText("你好, world");
        activity.binding.button1.performClick();
        assertEquals("5L2g5aW9LCB3b3JsZA==", activity.binding.textview.getText().toString());
        activity.binding.textInputEditText.setText("5L2g5aW9LCB3b3JsZA==");
        activity.binding.button2.performClick();
        assertEquals("你好, world", activity.binding.textview.getText().toString());
        assertNull(Base64Activity.decode("A"));
    }

    @Test
    public void rc4EncryptsToHexAndBack() {
        Rc4Activity activity = open(Rc4Activity.class);
        activity.binding.textInputEditText.setText("Plaintext");
        activity.binding.button1.performClick();
        assertTrue(activity.binding.textInputLayout2.isErrorEnabled());
        activity.binding.textInputEditText2.setText("Key");
        activity.binding.button1.performClick();
        // The published RC4 test vector for key "Key", text "Plaintext".
        assertEquals("bbf316e8d940af0ad3", activity.binding.textview.getText().toString());
        activity.binding.textInputEditText.setText("bbf316e8d940af0ad3");
        activity.binding.button2.performClick();
        assertEquals("Plaintext", activity.binding.textview.getText().toString());
        TestSupport.tapCentre(activity.binding.copy); // a tap on the result card copies the result
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Plaintext", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("1021bf0420", Rc4Activity.encryptToHex("pedia", "Wiki"));
        assertNull(Rc4Activity.decryptFromHex("zz", "Key"));
    }

    @Test
    public void textReplaceReplacesEveryOccurrence() {
        TextReplaceActivity activity = open(TextReplaceActivity.class);
        activity.binding.fab.performClick();
        assertTrue(activity.binding.textInputLayout1.isErrorEnabled());
        activity.binding.textInputEditText1.setText("a-b-c");
        activity.binding.textInputEditText2.setText("-");
        activity.binding.textInputEditText3.setText("+");
        activity.binding.fab.performClick();
        assertEquals("a+b+c", activity.binding.textview.getText().toString());
    }

    // ---- translation -------------------------------------------------------------------------------------

    @Test
    public void translationRefusesEmptyTextAndReportsTheLostAddress() {
        TranslationActivity activity = open(TranslationActivity.class);
        activity.binding.button2.performClick();
        assertTrue(activity.binding.textInputLayout.isErrorEnabled());

        activity.binding.textInputEditText.setText("你好");
        activity.binding.button2.performClick();
        TestSupport.await(() -> latestAlert() != null && latestAlert() != Utils.loadingDialog && latestAlert().isShowing());
        assertEquals(0, requests.get());

        activity.binding.button1.performClick();
        assertEquals("", activity.binding.textInputEditText.getText().toString());
    }

    // ---- word board --------------------------------------------------------------------------------------

    @Test
    public void wordBoardCarriesTextAndSizeToTheFullScreen() {
        WordBoardActivity activity = open(WordBoardActivity.class);
        activity.binding.fab.performClick();
        assertTrue(activity.binding.textInputLayout.isErrorEnabled());

        activity.binding.textInputEditText.setText("欢迎回家");
        activity.binding.seekbar1.setValue(activity.binding.seekbar1.getValueFrom());
        activity.binding.fab.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WordBoardShowActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("欢迎回家", intent.getStringExtra("text"));

        WordBoardShowActivity show = Robolectric.buildActivity(WordBoardShowActivity.class, intent).setup().get();
        assertEquals("欢迎回家", show.binding.txt.getText().toString());
        assertEquals(-1, show.binding.txt.getCurrentTextColor());
        assertEquals(Color.BLACK, ((ColorDrawable) show.binding.txt.getBackground()).getColor());
    }

    // ---- LED ---------------------------------------------------------------------------------------------

    @Test
    public void ledSendsTextColoursSpeedAndSizeToTheShow() {
        LedActivity activity = open(LedActivity.class);
        activity.binding.button.performClick();
        assertTrue(activity.binding.textInputLayout.isErrorEnabled());
        activity.binding.textInputEditText.setText("生日快乐");
        assertEquals("生日快乐", activity.binding.mv.getText());
        activity.binding.seekbar1.setValue(6f);
        activity.binding.button.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(LedShowActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("生日快乐", intent.getStringExtra(LedShowActivity.EXTRA_TEXT));
        assertEquals(6, intent.getIntExtra(LedShowActivity.EXTRA_SPEED, 0));
        assertEquals(Color.RED, intent.getIntExtra(LedShowActivity.EXTRA_TEXT_COLOR, 0));
    }

    // ---- LED show ----------------------------------------------------------------------------------------

    @Test
    public void ledShowScrollsTheGivenText() {
        Intent intent = new Intent().putExtra(LedShowActivity.EXTRA_TEXT, "生日快乐")
                .putExtra(LedShowActivity.EXTRA_TEXT_COLOR, Color.GREEN).putExtra(LedShowActivity.EXTRA_SPEED, 6);
        LedShowActivity activity = Robolectric.buildActivity(LedShowActivity.class, intent).setup().get();
        assertEquals("生日快乐", activity.binding.mv.getText());
        assertEquals(Color.GREEN, activity.binding.mv.getTextColor());
        assertEquals(6f, activity.binding.mv.getSpeed(), 0f);
    }

    // ---- network tools whose address the first commit lost: they report the failure ------------------------

    @Test
    public void abbreviationLookupFailsWithoutItsAddress() {
        AbbreviationActivity activity = open(AbbreviationActivity.class);
        activity.binding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(activity.binding.textInputLayout.isErrorEnabled());
        activity.binding.textInputEditText.setText("yyds");
        activity.binding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.await(() -> !Utils.loadingDialog.isShowing());
        assertEquals(0, requests.get());
    }

    @Test
    public void dictionaryRefusesEmptyWordAndFailsWithoutItsAddress() {
        DictionaryActivity activity = open(DictionaryActivity.class);
        activity.binding.fab.performClick();
        assertTrue(activity.binding.textInputLayout.isErrorEnabled());
        loading(activity);
        activity.binding.textInputEditText.setText("字");
        activity.binding.fab.performClick();
        TestSupport.await(() -> !Utils.loadingDialog.isShowing());
        assertEquals(0, requests.get());
    }

    @Test
    public void dictionaryDrawsTheRowsOfAnAnswer() throws Exception {
        DictionaryActivity activity = open(DictionaryActivity.class);
        activity.binding.textInputEditText.setText("字");
        activity.binding.fab.performClick();
        TestSupport.await(() -> !Utils.loadingDialog.isShowing());
        // the address is lost, so the answer is handed to the screen's own reader (stripped keys read as "")
        loading(activity);
        java.lang.reflect.Constructor<?> reader = Class.forName(DictionaryActivity.class.getName() + "$2")
                .getDeclaredConstructor(DictionaryActivity.class, int.class);
        reader.setAccessible(true);
        // an unknown word: the answer's list is empty, no rows are drawn
        ((com.ralverel.simple.utils.BodyReader) reader.newInstance(activity, 2)).onSuccess(200, "{\"\":[]}");
        assertNull(activity.binding.rv.getAdapter());
        ((com.ralverel.simple.utils.BodyReader) reader.newInstance(activity, 2)).onSuccess(200, "{\"\":[{\"\":\"字\"}]}");
        TestSupport.await(() -> activity.binding.rv.getChildCount() > 0);
        assertEquals(4, activity.binding.rv.getAdapter().getItemCount());
    }

    @Test
    public void idiomRefusesEmptyInputAndFailsWithoutItsAddress() {
        IdiomActivity activity = open(IdiomActivity.class);
        activity.binding.fab.performClick();
        assertTrue(activity.binding.textInputLayout.isErrorEnabled());
        loading(activity);
        activity.binding.textInputEditText.setText("画蛇添足");
        activity.binding.fab.performClick();
        TestSupport.await(() -> !Utils.loadingDialog.isShowing());
        assertEquals(0, requests.get());
    }

    @Test
    public void brainTeaserFailsWithoutItsAddressAndRevealsAnAnswerFromAPage() {
        BrainsActivity activity = open(BrainsActivity.class);
        TestSupport.await(() -> !Utils.loadingDialog.isShowing());
        assertEquals(0, requests.get());
        // The answer rule: what the page hides between "display:none"> and </div>.
        com.ralverel.simple.activity.BrainsActivity$1 page = new com.ralverel.simple.activity.BrainsActivity$1(activity);
        loading(activity);
        page.onSuccess(200, "<div>什么东西越洗越脏？</div><div style=\"display:none\">水</div>");
        activity.binding.button2.performClick();
        assertEquals("水", activity.binding.textInputEditText2.getText().toString());
    }

    @Test
    public void newsHistoryAndHotSearchFailWithoutTheirAddresses() {
        Utils.showLoadingDialog(open(DictionaryActivity.class));
        NewsActivity news = open(NewsActivity.class);
        TestSupport.await(() -> !Utils.loadingDialog.isShowing());
        assertEquals("", news.binding.news.getText().toString());

        HistoryActivity history = open(HistoryActivity.class);
        TestSupport.await(() -> !Utils.loadingDialog.isShowing());
        assertNull(history.binding.rv.getAdapter());

        HotSearchActivity hot = open(HotSearchActivity.class);
        TestSupport.await(() -> true);
        assertEquals(0, requests.get());
        assertNotNull(hot.binding.viewPager.getAdapter());
    }

    @Test
    public void hotSearchDrawsTheRowsOfAnAnswer() {
        HotSearchActivity hot = open(HotSearchActivity.class);
        TestSupport.await(() -> hot.getSupportFragmentManager().findFragmentByTag("f0") != null);
        HotSearchFragment tab = (HotSearchFragment) hot.getSupportFragmentManager().findFragmentByTag("f0");
        // the list's key was stripped, so it reads "": two rows under it
        new HotSearchFragment$1(tab, tab.binding).onSuccess(200, "{\"\":[{\"\":\"热搜一\"},{\"\":\"热搜二\"}]}");
        TestSupport.await(() -> tab.binding.rv.getChildCount() == 2);
    }

    @Test
    public void miniEnglishReportsTheLostAddressAndCopiesTheSentence() {
        MiniEnglishActivity activity = open(MiniEnglishActivity.class);
        TestSupport.await(() -> latestAlert() != null && latestAlert() != Utils.loadingDialog && latestAlert().isShowing());
        assertEquals(0, requests.get());
        activity.binding.textview1.setText("Practice makes perfect.");
        activity.binding.copy.performClick();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) activity.getSystemService(Activity.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("Practice makes perfect."));
    }

    @Test
    public void dailyReadingReportsTheLostAddress() {
        open(DayReadActivity.class);
        TestSupport.await(() -> latestAlert() != null && latestAlert() != Utils.loadingDialog && latestAlert().isShowing());
        assertEquals(0, requests.get());
    }

    // ---- kinship -----------------------------------------------------------------------------------------

    @Test
    public void kinshipCalculatorNamesTheRelativeBothWays() {
        RelationActivity activity = open(RelationActivity.class);
        activity.binding.equal.performClick();
        assertEquals("请先选择关系", activity.binding.result.getText().toString());

        activity.binding.father.performClick();
        activity.binding.oldSister.performClick();
        assertEquals("我的爸爸的姐姐", activity.binding.input.getText().toString());
        activity.binding.equal.performClick();
        assertEquals("姑妈", activity.binding.result.getText().toString());
        activity.binding.mutualView.performClick();
        assertEquals("侄子", activity.binding.result.getText().toString());

        activity.binding.backButton.performClick();
        activity.binding.wife.performClick();
        activity.binding.equal.performClick();
        assertEquals("妈妈", activity.binding.result.getText().toString());

        activity.binding.acButton.performClick();
        assertEquals("我", activity.binding.input.getText().toString());
    }

    @Test
    public void kinshipRulesShortenChains() {
        assertEquals("爷爷", RelationActivity.term(Arrays.asList("f", "f")));
        assertEquals("舅舅", RelationActivity.term(Arrays.asList("m", "ob")));
        assertEquals("自己", RelationActivity.term(Arrays.asList("h", "w")));
        assertEquals("岳母", RelationActivity.term(Arrays.asList("w", "m")));
        assertEquals("外甥女", RelationActivity.term(Arrays.asList("ls", "d")));
        assertEquals("儿媳", RelationActivity.callMe(Arrays.asList("h", "f")));
        assertEquals("孙子", RelationActivity.callMe(Arrays.asList("f", "f")));
        assertNull(RelationActivity.term(Arrays.asList("f", "f", "f", "f", "f")));
        assertFalse(RelationActivity.reduce(Arrays.asList("f", "w")).contains("w"));
    }
}
