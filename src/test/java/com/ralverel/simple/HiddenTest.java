package com.ralverel.simple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ralverel.simple.activity.FirstActivity;
import com.ralverel.simple.hide.chiguawang.Cgw1Activity;
import com.ralverel.simple.hide.chiguawang.CgwDetailActivity;
import com.ralverel.simple.hide.chiguawang.CgwSearchActivity;
import com.ralverel.simple.hide.wowoshequ.WwCategoryActivity;
import com.ralverel.simple.hide.wowoshequ.WwPlayerActivity;
import com.ralverel.simple.hide.wowoshequ.WwsqActivity;
import com.ralverel.simple.hide.xiangjiao.XjActivity;
import com.ralverel.simple.hide.xiangjiao.XjSearchActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** #11: the hidden area. The Wowoshequ screens stay behind the unlock marker; the others are driven through their screens. */
@RunWith(RobolectricTestRunner.class)
public class HiddenTest {

    private final List<String> requested = new ArrayList<>();

    @Before
    public void answer() {
        TestSupport.answerHttp(request -> {
            requested.add(request.url().toString());
            return "{\"data\":{\"title\":\"瓜\"}}";
        });
    }

    @After
    public void forgetConfig() {
        FirstActivity.config.clear();
    }

    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    // ---- the hidden tools are routed by the names the config's hideTools list ----------------

    @Test
    public void routerOpensTheHiddenToolsByName() {
        Activity host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).create().get();
        String[][] tools = {{"吃瓜网", com.ralverel.simple.hide.chiguawang.CgwActivity.class.getName()}, {"吃瓜网1", Cgw1Activity.class.getName()},
                {"吃瓜搜索", CgwSearchActivity.class.getName()}, {"窝窝社区", WwsqActivity.class.getName()},
                {"香蕉视频", XjActivity.class.getName()}, {"香蕉搜索", XjSearchActivity.class.getName()}};
        for (String[] tool : tools) {
            assertTrue(tool[0], com.ralverel.simple.click.KeywordRouter.routeKeyword(host, tool[0]));
            assertEquals(tool[0], tool[1], shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
    }

    // ---- Wowoshequ, gated by the unlock marker --------------------------------------------------

    @Test
    public void wowoshequScreensRefuseWithoutTheUnlockMarker() {
        assertTrue(open(WwsqActivity.class).isFinishing());
        assertTrue(open(WwCategoryActivity.class).isFinishing());
        Intent play = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), WwPlayerActivity.class)
                .putExtra("url", "http://video.test/a.m3u8").putExtra("title", "a");
        assertTrue(Robolectric.buildActivity(WwPlayerActivity.class, play).setup().get().isFinishing());
    }

    @Test
    public void wowoshequOpensAfterTheRealTaskAndClosesWithoutIt() {
        FirstActivity.config.put("", new ArrayList<>());
        FirstActivity.config.put("任务答案", "right-answer");
        FirstActivity.config.put("任务包名", "com.example.task");
        FirstActivity.config.put("任务标题", "task-marker");
        Activity host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).create().get();
        assertTrue(com.ralverel.simple.click.KeywordRouter.routeKeyword(host, "窝窝社区"));
        Intent wowo = shadowOf(host).getNextStartedActivity();
        assertTrue(Robolectric.buildActivity(WwsqActivity.class, wowo).setup().get().isFinishing());

        com.ralverel.simple.activity.TaskActivity task = open(com.ralverel.simple.activity.TaskActivity.class);
        task.binding.searchEdit.setText("right-answer");
        task.binding.button1.performClick();
        assertFalse(task.isFinishing()); // the task's app is not installed yet
        android.content.pm.PackageInfo app = new android.content.pm.PackageInfo();
        app.packageName = "com.example.task";
        shadowOf(host.getPackageManager()).installPackage(app);
        task.binding.button1.performClick();
        assertTrue(task.isFinishing());

        assertFalse(Robolectric.buildActivity(WwsqActivity.class, wowo).setup().get().isFinishing());
    }

    // ---- Chiguawang (the first commit holds no address for its CDN list) ----------------------

    @Test
    public void cgwAsksForItsCdnListAndEndsInTheFailureBranch() {
        com.ralverel.simple.hide.chiguawang.CgwActivity activity = open(com.ralverel.simple.hide.chiguawang.CgwActivity.class);
        TestSupport.await(() -> !com.ralverel.simple.utils.Utils.loadingDialog.isShowing());
        assertNull(activity.binding.viewPager.getAdapter());
        assertTrue(requested.isEmpty());
    }

    // ---- Chiguawang v1, the domain comes from the config ----------------------------------------

    @Test
    public void cgw1RefusesAnEmptyNumberAndOpensThePostFromTheConfiguredDomain() {
        FirstActivity.config.put("吃瓜网域名", "http://cgw.test/");
        Cgw1Activity activity = open(Cgw1Activity.class);
        activity.binding.ctl.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        com.google.android.material.textfield.TextInputLayout layout = dialog.findViewById(R.id.textInputLayout);
        com.google.android.material.textfield.TextInputEditText field = dialog.findViewById(R.id.textInputEditText);

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(layout.isErrorEnabled());
        assertTrue(dialog.isShowing());

        field.setText("1024");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertTrue(requested.contains("http://cgw.test/front/api/v1/posts/view/1024"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CgwDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("{\"data\":{\"title\":\"瓜\"}}", next.getStringExtra(CgwDetailActivity.EXTRA_DATA));

        // a post without a video keeps the player hidden (the post's keys were stripped to "")
        CgwDetailActivity post = Robolectric.buildActivity(CgwDetailActivity.class, new Intent(activity, CgwDetailActivity.class)
                .putExtra(CgwDetailActivity.EXTRA_DATA, "{\"\":{\"title\":\"瓜\"}}")).setup().get();
        assertEquals(View.GONE, post.binding.cardView.getVisibility());
    }

    @Test
    public void cgw1PostTapRequestsThePostOfThatRow() {
        FirstActivity.config.put("吃瓜网域名", "http://cgw.test/");
        FirstActivity.config.put("", "http://list.test/");
        TestSupport.answerHttp(request -> {
            requested.add(request.url().toString());
            return request.url().host().equals("list.test") ? "{\"\":{\"\":[{\"id\":7}]}}" : "{\"data\":{\"title\":\"瓜\"}}";
        });
        Cgw1Activity activity = open(Cgw1Activity.class);
        TestSupport.await(() -> activity.findViewById(R.id.rv) != null && ((RecyclerView) activity.findViewById(R.id.rv)).getAdapter() != null);
        RecyclerView list = activity.findViewById(R.id.rv);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        TestSupport.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertTrue(requested.contains("http://cgw.test/front/api/v1/posts/view/7"));
        assertEquals(CgwDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- Chiguawang search (the first commit holds no address) ----------------------------------

    @Test
    public void cgwSearchRefusesAnEmptyKeywordAndEndsInTheFailureBranch() {
        CgwSearchActivity activity = open(CgwSearchActivity.class);
        activity.binding.srl.autoRefresh(0);
        TestSupport.await(() -> activity.binding.searchEdit.getError() != null);
        activity.binding.searchEdit.setText("明星");
        activity.binding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.await(() -> !activity.binding.srl.isRefreshing());
        assertNull(activity.binding.rv.getAdapter());
        assertTrue(requested.isEmpty());
    }

    // ---- Xiangjiao host -------------------------------------------------------------------------

    @Test
    public void xiangjiaoSwitchesItsFourTabsFromTheBottomBar() {
        XjActivity activity = open(XjActivity.class);
        assertEquals(4, activity.binding.viewPager.getAdapter().getItemCount());
        activity.binding.bottomNavigationView.setSelectedItemId(R.id.xj_topics);
        assertEquals(2, activity.binding.viewPager.getCurrentItem());
        activity.binding.bottomNavigationView.setSelectedItemId(R.id.xj_rank);
        assertEquals(3, activity.binding.viewPager.getCurrentItem());
        TestSupport.await(() -> activity.getSupportFragmentManager().findFragmentByTag("f3") != null);
        View rank = activity.getSupportFragmentManager().findFragmentByTag("f3").requireView();
        com.google.android.material.button.MaterialButtonToggleGroup toggle = rank.findViewById(R.id.toggle);
        assertEquals(List.of(R.id.b1), toggle.getCheckedButtonIds()); // the page starts on the first category
        rank.findViewById(R.id.b2).performClick(); // one category at a time
        assertEquals(List.of(R.id.b2), toggle.getCheckedButtonIds());
    }

    // ---- Xiangjiao search (the first commit holds no address) -----------------------------------

    @Test
    public void xjSearchRefusesAnEmptyKeywordAndEndsInTheFailureBranch() {
        XjSearchActivity activity = open(XjSearchActivity.class);
        activity.binding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.await(() -> activity.binding.searchEdit.getError() != null);
        activity.binding.searchEdit.setText("舞蹈");
        activity.binding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.await(() -> !activity.binding.srl.isRefreshing());
        assertNull(activity.binding.rv.getAdapter());
    }
}
