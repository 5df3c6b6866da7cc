/*
 * Serves as one callback object for several unrelated framework listener interfaces. Each method
 * casts the stored target to the class it expects, then forwards to that class's static helper,
 * shows a dialog, starts a request or launches a screen. The kind field is fixed at construction
 * and only chooses the branch inside onItemClick. The other methods ignore kind and assume target
 * has the one type they cast to, so a handler must only be registered where that callback fires. A
 * mismatched target fails with ClassCastException at the first cast.
 */
package app.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import android.content.Intent;
import android.net.Uri;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.core.text.HtmlCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;

import appinfo.AppInfoItem;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchView;
import com.hjq.gson.factory.GsonFactory;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralverel.simple.MainActivity;
import com.ralverel.simple.activity.AppManagerActivity;
import com.ralverel.simple.activity.AtlasParseActivity$4;
import com.ralverel.simple.activity.PictureUrlActivity;
import com.ralverel.simple.activity.StickerSearchActivity;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.fragment.HlxSqAppFragment$2;
import com.ralverel.simple.hide.chiguawang.CgwItemRequestCallback;
import com.ralverel.simple.hide.chiguawang.CgwOneListFragment;
import com.ralverel.simple.hide.chiguawang.CgwOneListFragment$3;
import com.ralverel.simple.hide.wowoshequ.WwPlayerActivity;
import com.ralverel.simple.hide.wowoshequ.WwsqActivity$1;
import com.ralverel.simple.utils.LinkHighlighter;
import com.ralverel.simple.utils.Utils;
import com.ralverel.simple.widget.KWebView;
import events.ErrorEvents;
import http.Request;
import okhttp3.MediaType;
import androidx.core.util.Consumer;
import com.google.android.exoplayer2.util.ListenerSet;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Objects;

/**
 * Both fields are final and public, so an instance never changes after construction and callers
 * can read which kind and target it was built with.
 */
public final class ActionHandler implements ListenerSet.Event, Consumer, ViewUtils.OnApplyWindowInsetsListener, BaseAdapter.OnItemClickListener, KWebView.HtmlCallback, ActivityResultCallback, OnRefreshListener {
    /**
     * Selects the onItemClick branch: 3, 4, 8 and 9 have their own cases, and every other value
     * falls to the default branch, which expects a WwsqActivity$1 target.
     */
    public final int kind;
    /**
     * The object each callback acts on; its required runtime type depends on which interface
     * method runs and, for onItemClick, on kind.
     */
    public final Object target;

    public ActionHandler(int kind, Object target) {
        this.kind = kind; this.target = target;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        // SearchView's own toolbar inset listener: keep the toolbar clear of the system bars
        SearchView searchView = (SearchView) this.target;
        // Under right-to-left layout, start and end padding are swapped so the left system inset
        // always lands on the visual left edge; e.g. start 16, end 8, RTL, insets left 24 and
        // right 0 give left 8+24=32 and right 16+0=16.
        boolean isRtl = ViewUtils.isLayoutRtl(searchView.getToolbar());
        int paddingLeft = isRtl ? initialPadding.end : initialPadding.start;
        int paddingRight = isRtl ? initialPadding.start : initialPadding.end;
        // Top and bottom keep their initial values, so only horizontal insets are applied, and the
        // insets are returned unconsumed for other views.
        searchView.getToolbar().setPadding(paddingLeft + insets.getSystemWindowInsetLeft(), initialPadding.top, paddingRight + insets.getSystemWindowInsetRight(), initialPadding.bottom);
        return insets;
    }

    @Override
    public void onActivityResult(Object result) {
        // Casting null to Uri succeeds in Java, so a result with no Uri reaches dispatchFilePicked
        // as null.
        PictureUrlActivity.dispatchFilePicked((PictureUrlActivity) this.target, (Uri) result);
    }

    @Override
    public void onItemClick(View view, int position, Object data) {
        // Each case casts target and data to the types the registering screen uses; data is the
        // clicked adapter item.
        switch (this.kind) {
            case 3:
                // The helper takes the item before the position, the reverse of this listener's
                // order.
                AppManagerActivity.onUserItemClick((AppManagerActivity) this.target, view, (AppInfoItem) data, position);
                return;
            case 4: {
                AtlasParseActivity$4 callback = (AtlasParseActivity$4) this.target;
                @SuppressWarnings("unchecked") HashMap<String, Object> map = (HashMap<String, Object>) data;
                // The buttons get null click listeners, which in AlertDialog just dismiss it; the
                // dialog and item map are also handed to AtlasDialogShowListener below, which runs
                // once the dialog is on screen.
                AlertDialog dialog = new MaterialAlertDialogBuilder(callback.this$0.context)
                        .setNeutralButton(AtlasParseActivity$4.decryptString("972b43020754"), null)
                        .setNegativeButton(AtlasParseActivity$4.decryptString("963659093f6a"), null)
                        .setPositiveButton(AtlasParseActivity$4.decryptString("9405701c3356"), null)
                        .create();
                dialog.setTitle(AtlasParseActivity$4.decryptString("941f7403334b101a45363359"));
                // String.valueOf turns a missing key into the text "null" instead of throwing.
                dialog.setMessage(String.valueOf(map.get(AtlasParseActivity$4.decryptString("1b6e60"))));
                // The show listener has to be set before show() so that it fires for this display.
                dialog.setOnShowListener(new com.ralverel.simple.activity.AtlasDialogShowListener(callback, dialog, map));
                dialog.show();
                return;
            }
            case 8: {
                HlxSqAppFragment$2 callback = (HlxSqAppFragment$2) this.target;
                @SuppressWarnings("unchecked") HashMap<String, Object> map = (HashMap<String, Object>) data;
                // No buttons are added, so the dialog closes only through cancelling, such as back
                // press or an outside touch.
                AlertDialog dialog = new MaterialAlertDialogBuilder(callback.this$0.context).create();
                dialog.setTitle(String.valueOf(map.get(HlxSqAppFragment$2.decryptString("6a2d2d2839"))));
                // Three chained replacements rewrite the content before HTML parsing; order
                // matters because each replace works on the previous result.
                String content = String.valueOf(map.get(HlxSqAppFragment$2.decryptString("7a3121253835")))
                        .replace(HlxSqAppFragment$2.decryptString("14"), HlxSqAppFragment$2.decryptString("226e206d21"))
                        .replace(HlxSqAppFragment$2.decryptString("2265343c36326b"), HlxSqAppFragment$2.decryptString("222d3c30"))
                        .replace(HlxSqAppFragment$2.decryptString("222376343c36326b"), HlxSqAppFragment$2.decryptString("333023"));
                // FROM_HTML_MODE_COMPACT separates block elements with single line breaks rather
                // than blank lines.
                dialog.setMessage(HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_COMPACT));
                // Showing first makes the dialog install its content, so the message TextView
                // exists when it is read by reflection below.
                dialog.show();

                try {
                    // If either field name is absent from the AlertDialog class in use,
                    // NoSuchFieldException is caught and the message stays plain text without
                    // clickable links.
                    Field field = AlertDialog.class.getDeclaredField(HlxSqAppFragment$2.decryptString("731c1d392736"));
                    field.setAccessible(true);
                    Object holder = field.get(dialog);
                    // requireNonNull throws NullPointerException, which the catch below does not
                    // handle, so a null holder or TextView propagates to the click caller.
                    Objects.requireNonNull(holder);
                    Field textViewField = holder.getClass().getDeclaredField(HlxSqAppFragment$2.decryptString("7310182630223632030f3c22"));
                    textViewField.setAccessible(true);
                    TextView textView = (TextView) textViewField.get(holder);
                    Objects.requireNonNull(textView);
                    // LinkMovementMethod makes URL spans produced by the HTML parse respond to
                    // taps.
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                    FragmentActivity activity = callback.this$0.context;
                    // Create the shared highlighter on first use.
                    if (LinkHighlighter.instance == null && LinkHighlighter.instance == null) {
                        // The highlighter lives in a static field built with the first activity
                        // seen; later clicks reuse it regardless of which activity is showing.
                        LinkHighlighter.instance = new LinkHighlighter(activity);
                    }
                    LinkHighlighter.instance.linkify(textView);
                } catch (IllegalAccessException | NoSuchFieldException e) {
                    e.printStackTrace();
                }
                return;
            }
            case 9: {
                CgwOneListFragment$3 callback = (CgwOneListFragment$3) this.target;
                @SuppressWarnings("unchecked") HashMap<String, Object> selected = (HashMap<String, Object>) data;
                // A loading dialog is shown before the request is built; nothing in this method
                // dismisses it.
                Utils.showLoadingDialog(callback.this$0.context);
                // The body holds one value copied from the clicked item, one from the first item
                // of the fragment's list and a fixed integer 1, serialised to JSON below.
                HashMap<String, Object> body = new HashMap<>();
                body.put(CgwOneListFragment$3.hexXorDecode("29141d11143431"), String.valueOf(selected.get(CgwOneListFragment$3.hexXorDecode("29141d11143431"))));
                // get(0) needs the fragment's list to be non-empty; an empty list throws
                // IndexOutOfBoundsException here.
                body.put(CgwOneListFragment$3.hexXorDecode("29141d111429311509"), ((HashMap) CgwOneListFragment.getItems(callback.this$0).get(0)).get(CgwOneListFragment$3.hexXorDecode("29141d111429311509")));
                body.put(CgwOneListFragment$3.hexXorDecode("34190b12190607273b09091d1a"), 1);
                Request req = new Request();
                req.url = CgwOneListFragment$3.hexXorDecode("2c001c181f55091c501813441d03460703435e1414131b0b415e141d111452401b0909011a1d352901061943541e0d25341d11143f272c31");
                req.addHeader(CgwOneListFragment$3.hexXorDecode("320f0b"), CgwOneListFragment$3.hexXorDecode("761f1e1e"));
                req.addHeader(CgwOneListFragment$3.hexXorDecode("2b00"), CgwOneListFragment$3.hexXorDecode("75"));
                req.addHeader(CgwOneListFragment$3.hexXorDecode("320f0b1d061a1d1110171d"), CgwOneListFragment$3.hexXorDecode("7d"));
                req.addHeader(CgwOneListFragment$3.hexXorDecode("320f0b1d061a1d1c131014"), CgwOneListFragment$3.hexXorDecode("325b0302020b"));

                // The token header is read from a static field on MainActivity at click time, so
                // whatever it holds then, including null, is what gets sent.
                req.addHeader(CgwOneListFragment$3.hexXorDecode("3007181217"), MainActivity.cgw_token);
                req.addHeader(CgwOneListFragment$3.hexXorDecode("29101e1c0b"), CgwOneListFragment$3.hexXorDecode("37094a1b"));
                req.addHeader(CgwOneListFragment$3.hexXorDecode("281113150e081a1e"), CgwOneListFragment$3.hexXorDecode("3e0e"));
                req.addHeader(CgwOneListFragment$3.hexXorDecode("201d0f03161a0a061b1415"), CgwOneListFragment$3.hexXorDecode("3f45531013070f1b1e0b1d1b0b0b4c04044d0e10021a07155912124d0b13212f0b1d061a1d3130171d5b04141c021257063d211c070d1d5a04401b11030a5512531e171d155204046d027c7f6b131a6a7812125f13160a011a1131117a04040c4d1d1a40161710481b1b1c4a1e10120943"));
                // The shared Gson instance writes the integer as a JSON number and the copied
                // values as strings.
                req.body = GsonFactory.getSingletonGson().toJson(body);

                String typeString = CgwOneListFragment$3.hexXorDecode("250d1c0019161e09011a1d5d5905001d49075f17150f1d0a0d55541d0e5709");

                MediaType contentType = null;
                try {
                    // MediaType.get throws IllegalArgumentException for an unparsable string, in
                    // which case contentType stays null and req.contentType is left untouched.
                    contentType = MediaType.get(typeString);
                } catch (IllegalArgumentException ignored) {
                    // Leave the content type unset when it cannot be parsed.
                }

                if (contentType != null) {
                    // Stores the normalised form from MediaType.toString rather than the raw
                    // string.
                    req.contentType = contentType.toString();
                }

                // The response is handled asynchronously by CgwItemRequestCallback, built around
                // the fragment callback.
                req.send().setCallback(new CgwItemRequestCallback(callback));
                return;
            }
            // Every kind not listed above lands here and opens the player screen for the clicked
            // video.
            default: {
                WwsqActivity$1 callback = (WwsqActivity$1) this.target;
                @SuppressWarnings("unchecked") HashMap<String, Object> video = (HashMap<String, Object>) data;
                Intent intent = new Intent();
                // Two item values go in as string extras; a missing key becomes the string "null",
                // not an absent extra.
                intent.putExtra(WwsqActivity$1.stringDecrypt("166e77"), String.valueOf(video.get(WwsqActivity$1.stringDecrypt("1576646863534e77"))));
                intent.putExtra(WwsqActivity$1.stringDecrypt("1774747160"), String.valueOf(video.get(WwsqActivity$1.stringDecrypt("157664686348466561"))));
                // A boolean extra fixed to false.
                intent.putExtra(WwsqActivity$1.stringDecrypt("0a73766c767a"), false);
                intent.setClass(callback.this$0.context, WwPlayerActivity.class);
                // The activity is started through the outer object itself, while the intent's
                // class is resolved against its context field.
                callback.this$0.startActivity(intent);
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Ignores kind and always forwards to StickerSearchActivity, so target must be that
        // activity.
        StickerSearchActivity.refresh((StickerSearchActivity) this.target, refreshLayout);
    }

    @Override
    public void accept(Object o) {
        // Here target holds the error and the accepted value is the listener, the reverse of the
        // other callbacks, so one handler built around an exception can be applied to any number
        // of listeners.
        Exception e = (Exception) this.target;
        ErrorEvents.Listener listener = (ErrorEvents.Listener) o;
        listener.onError(e);
    }

    @Override
    public void invoke(Object o) {
        // Nothing to deliver for this event.
    }
}
