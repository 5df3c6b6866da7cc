/*
 * Wraps the sheet_main layout, whose root is a MaterialCardView, in an object with one typed field
 * per required child view. The inflate overloads create the tree and pass its root to bind. bind
 * resolves twenty-five ids in a fixed sequence, and the first one that is absent aborts binding
 * with a NullPointerException naming that id's resource. Two of these ids come from library R
 * classes rather than the app's own R, so the layout must use those shared ids for the matching
 * views. stringDecrypt decodes the fixed prefix of the failure message, and getRoot exposes the
 * card the whole tree hangs from.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.slider.Slider;
import com.ralverel.simple.R;

import me.wcy.lrcview.LrcView;

public final class SheetMainBinding implements ViewBinding {
    /**
     * The card at the top of the inflated tree. It is cast from the view handed to bind and
     * returned unchanged by getRoot.
     */
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Each field name matches its layout id, with underscores turned into camel case; for example,
     * sheet_icon_card becomes sheetIconCard.
     */
    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final MaterialButton listButton;

    /**
     * LrcView comes from the external me.wcy.lrcview library, so bind requires that class to be on
     * the classpath and used for the lrcview id in the layout.
     */
    @NonNull
    public final LrcView lrcview;

    @NonNull
    public final AppCompatTextView max;

    @NonNull
    public final MaterialButton nextButton;

    @NonNull
    public final FloatingActionButton playFab;

    @NonNull
    public final MaterialButton prevButton;

    /**
     * Resolved from androidx.appcompat.R.id.progress_circular rather than the app's R, so the
     * layout must declare the view with that library id.
     */
    @NonNull
    public final CircularProgressIndicator progressCircular;

    @NonNull
    public final Slider seekbar;

    @NonNull
    public final ConstraintLayout sheetContent;

    @NonNull
    public final AppCompatImageView sheetIcon;

    @NonNull
    public final MaterialCardView sheetIconCard;

    @NonNull
    public final AppCompatImageView sheetImage;

    @NonNull
    public final MaterialCardView sheetImageCard;

    @NonNull
    public final ConstraintLayout sheetLayout;

    @NonNull
    public final MaterialButton sheetListButton;

    @NonNull
    public final AppCompatTextView sheetName;

    @NonNull
    public final ConstraintLayout sheetPlay;

    @NonNull
    public final MaterialButton sheetPlayButton;

    @NonNull
    public final LinearProgressIndicator sheetProgressBar;

    @NonNull
    public final AppCompatTextView sheetSubname;

    /**
     * Named singerName because its id is already camel case, unlike the underscore ids around it.
     */
    @NonNull
    public final AppCompatTextView singerName;

    @NonNull
    public final AppCompatTextView songName;

    @NonNull
    public final MaterialButton switchButton;

    /**
     * Looked up through androidx.media.R.id.time, an id owned by that library, not by the app's R
     * class.
     */
    @NonNull
    public final AppCompatTextView time;

    /**
     * Private, so the only way to build a binding is through bind after every lookup has
     * succeeded. Fields are assigned in parameter order and never change afterwards.
     */
    private SheetMainBinding(@NonNull MaterialCardView rootView,
            @NonNull ConstraintLayout bottomLayout, @NonNull MaterialButton listButton,
            @NonNull LrcView lrcview, @NonNull AppCompatTextView max,
            @NonNull MaterialButton nextButton, @NonNull FloatingActionButton playFab,
            @NonNull MaterialButton prevButton,
            @NonNull CircularProgressIndicator progressCircular, @NonNull Slider seekbar,
            @NonNull ConstraintLayout sheetContent, @NonNull AppCompatImageView sheetIcon,
            @NonNull MaterialCardView sheetIconCard, @NonNull AppCompatImageView sheetImage,
            @NonNull MaterialCardView sheetImageCard, @NonNull ConstraintLayout sheetLayout,
            @NonNull MaterialButton sheetListButton, @NonNull AppCompatTextView sheetName,
            @NonNull ConstraintLayout sheetPlay, @NonNull MaterialButton sheetPlayButton,
            @NonNull LinearProgressIndicator sheetProgressBar,
            @NonNull AppCompatTextView sheetSubname, @NonNull AppCompatTextView singerName,
            @NonNull AppCompatTextView songName, @NonNull MaterialButton switchButton,
            @NonNull AppCompatTextView time) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.listButton = listButton;
        this.lrcview = lrcview;
        this.max = max;
        this.nextButton = nextButton;
        this.playFab = playFab;
        this.prevButton = prevButton;
        this.progressCircular = progressCircular;
        this.seekbar = seekbar;
        this.sheetContent = sheetContent;
        this.sheetIcon = sheetIcon;
        this.sheetIconCard = sheetIconCard;
        this.sheetImage = sheetImage;
        this.sheetImageCard = sheetImageCard;
        this.sheetLayout = sheetLayout;
        this.sheetListButton = sheetListButton;
        this.sheetName = sheetName;
        this.sheetPlay = sheetPlay;
        this.sheetPlayButton = sheetPlayButton;
        this.sheetProgressBar = sheetProgressBar;
        this.sheetSubname = sheetSubname;
        this.singerName = singerName;
        this.songName = songName;
        this.switchButton = switchButton;
        this.time = time;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is neither attached nor given container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; parent only shapes the layout params. Attaching
        // is done with addView, which needs parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.sheet_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetMainBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A break from any failed lookup skips the constructor call and lands on the error path,
        // with id still holding the lookup that failed. The order below therefore decides which id
        // is reported when several views are missing: if both seekbar and time are absent, only
        // seekbar is named.
        missingId: {
            id = R.id.bottom_layout;
            // findChildViewById looks below the given root and returns null when no view carries
            // this id.
            ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.list_button;
            MaterialButton listButton = ViewBindings.findChildViewById(rootView, id);
            if (listButton == null) {
                break missingId;
            }

            id = R.id.lrcview;
            LrcView lrcview = ViewBindings.findChildViewById(rootView, id);
            if (lrcview == null) {
                break missingId;
            }

            id = R.id.max;
            AppCompatTextView max = ViewBindings.findChildViewById(rootView, id);
            if (max == null) {
                break missingId;
            }

            id = R.id.next_button;
            MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.play_fab;
            FloatingActionButton playFab = ViewBindings.findChildViewById(rootView, id);
            if (playFab == null) {
                break missingId;
            }

            id = R.id.prev_button;
            MaterialButton prevButton = ViewBindings.findChildViewById(rootView, id);
            if (prevButton == null) {
                break missingId;
            }

            // This id belongs to the appcompat library. A layout that gives its progress indicator
            // an app-defined id of the same name will not match it, and binding will stop here.
            id = androidx.appcompat.R.id.progress_circular;
            CircularProgressIndicator progressCircular = ViewBindings.findChildViewById(rootView, id);
            if (progressCircular == null) {
                break missingId;
            }

            id = R.id.seekbar;
            Slider seekbar = ViewBindings.findChildViewById(rootView, id);
            if (seekbar == null) {
                break missingId;
            }

            id = R.id.sheet_content;
            ConstraintLayout sheetContent = ViewBindings.findChildViewById(rootView, id);
            if (sheetContent == null) {
                break missingId;
            }

            id = R.id.sheet_icon;
            AppCompatImageView sheetIcon = ViewBindings.findChildViewById(rootView, id);
            if (sheetIcon == null) {
                break missingId;
            }

            id = R.id.sheet_icon_card;
            MaterialCardView sheetIconCard = ViewBindings.findChildViewById(rootView, id);
            if (sheetIconCard == null) {
                break missingId;
            }

            id = R.id.sheet_image;
            AppCompatImageView sheetImage = ViewBindings.findChildViewById(rootView, id);
            if (sheetImage == null) {
                break missingId;
            }

            id = R.id.sheet_image_card;
            MaterialCardView sheetImageCard = ViewBindings.findChildViewById(rootView, id);
            if (sheetImageCard == null) {
                break missingId;
            }

            id = R.id.sheet_layout;
            ConstraintLayout sheetLayout = ViewBindings.findChildViewById(rootView, id);
            if (sheetLayout == null) {
                break missingId;
            }

            id = R.id.sheet_list_button;
            MaterialButton sheetListButton = ViewBindings.findChildViewById(rootView, id);
            if (sheetListButton == null) {
                break missingId;
            }

            id = R.id.sheet_name;
            AppCompatTextView sheetName = ViewBindings.findChildViewById(rootView, id);
            if (sheetName == null) {
                break missingId;
            }

            id = R.id.sheet_play;
            ConstraintLayout sheetPlay = ViewBindings.findChildViewById(rootView, id);
            if (sheetPlay == null) {
                break missingId;
            }

            id = R.id.sheet_play_button;
            MaterialButton sheetPlayButton = ViewBindings.findChildViewById(rootView, id);
            if (sheetPlayButton == null) {
                break missingId;
            }

            id = R.id.sheet_progress_bar;
            LinearProgressIndicator sheetProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (sheetProgressBar == null) {
                break missingId;
            }

            id = R.id.sheet_subname;
            AppCompatTextView sheetSubname = ViewBindings.findChildViewById(rootView, id);
            if (sheetSubname == null) {
                break missingId;
            }

            // The singerName id is looked up exactly as written, so renaming it in the layout to
            // another form would break this lookup.
            id = R.id.singerName;
            AppCompatTextView singerName = ViewBindings.findChildViewById(rootView, id);
            if (singerName == null) {
                break missingId;
            }

            id = R.id.song_name;
            AppCompatTextView songName = ViewBindings.findChildViewById(rootView, id);
            if (songName == null) {
                break missingId;
            }

            id = R.id.switch_button;
            MaterialButton switchButton = ViewBindings.findChildViewById(rootView, id);
            if (switchButton == null) {
                break missingId;
            }

            // The id comes from the media library's R class, so the layout's text view must use
            // that shared id to be found.
            id = androidx.media.R.id.time;
            AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // The root is cast only after all twenty-five lookups have passed, so a root that is
            // not a MaterialCardView fails here with a ClassCastException, not with the
            // missing-view error.
            return new SheetMainBinding((MaterialCardView) rootView, bottomLayout, listButton,
                    lrcview, max, nextButton, playFab, prevButton, progressCircular, seekbar,
                    sheetContent, sheetIcon, sheetIconCard, sheetImage, sheetImageCard, sheetLayout,
                    sheetListButton, sheetName, sheetPlay, sheetPlayButton, sheetProgressBar,
                    sheetSubname, singerName, songName, switchButton, time);
        }
        // getResourceName turns the numeric id left by the failed lookup into its full
        // "package:type/entry" name, so the message names the view instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // The message prefix comes from stringDecrypt with key 38. The exception is a
        // NullPointerException even though no reference was dereferenced, so callers catching it
        // cannot tell it apart from a real null access.
        throw new NullPointerException(SheetMainBinding.stringDecrypt("",38).concat(missingId));
    }
    /**
     * Works in three stages. Character pairs become bytes through a digit table, the bytes are
     * unchained with a running xor, and the result is decoded as text. An odd final character is
     * ignored because the byte count is length / 2.
     */
    public static String stringDecrypt(String encryptedHex, int key) {
        try {
            byte[] buffer = new byte[encryptedHex.length() / 2];
            char[] chars = encryptedHex.toCharArray();
            // The index of the first character of each pair becomes the high nibble and the second
            // the low nibble, so a pair mapping to indices 3 and 10 yields (3 << 4) | 10 = 0x3A.
            for (int i = 0; i < buffer.length; i++) {
                buffer[i] = (byte) ("".indexOf(chars[2 * i]) << 4 | "".indexOf(chars[2 * i + 1]));
            }
            // With key 38 from bind, k = 0x26 ^ 0x22 = 0x04. Both this mask and the 0x12 applied
            // to the first byte differ from the constants used by the popup bindings, so the same
            // input decodes differently across classes.
            byte k = (byte) (key ^ 0x22);
            byte p = (byte) (buffer[0] ^ 0x12);
            buffer[0] = p;
            // Each output byte depends on the previous output, so bytes must be processed in order
            // from the front. For example, previous 0x41 and input 0x30 give 0x41 ^ 0x30 ^ 0x04 =
            // 0x75.
            for (int i = 1; i < buffer.length; i++) {
                p = (byte) (p ^ buffer[i] ^ k);
                buffer[i] = p;
            }
            // Decodes the bytes with a named charset. An exception from parsing, array access or
            // decoding is caught, printed, and turned into an empty string result.
            return new String(buffer, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
