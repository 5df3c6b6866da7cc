/*
 * Fills banner pages of a carousel from RequestConfig items, reusing their fields as display data:
 * url feeds the image, method the title, headers a link and body a marker string. The banner
 * library inflates the layout from getLayoutId and calls bindData for each page, which loads the
 * image with a 300 ms cross-fade and attaches a click handler. On click, handleItemClick looks for
 * decoded marker substrings in body and either routes the title text through KeywordRouter or
 * starts an Intent whose data URI is headers.
 */
package com.ralverel.simple.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.google.android.material.card.MaterialCardView;
import com.ralverel.simple.R;
import com.ralverel.simple.click.KeywordRouter;
import com.ralverel.simple.utils.RequestConfig;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;


public class BannerAdapter extends BaseBannerAdapter<RequestConfig> {
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.banner;
    }

    @Override
    public void bindData(BaseViewHolder<RequestConfig> holder, RequestConfig data, int position, int pageSize) {
        MaterialCardView cardview = holder.findViewById(R.id.cardview);
        AppCompatImageView image = holder.findViewById(R.id.image);
        AppCompatTextView title = holder.findViewById(R.id.title);
        // Pick the request manager of the fragment or activity that hosts the image view
        RequestManager requestManager = Glide.with(image);
        // SIZE_ORIGINAL (Integer.MIN_VALUE) keeps the source dimensions, and the cross-fade is
        // built here from a DrawableCrossFadeFactory with cross-fading enabled.
        requestManager.load(data.url).override(Integer.MIN_VALUE, Integer.MIN_VALUE).transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build())).into(image);
        title.setText(data.method);
        // Each bind replaces the card's listener, so a click always acts on the item most recently
        // bound to that page.
        cardview.setOnClickListener(view -> handleItemClick(data, view));
    }
    /**
     * The two checks are independent, so a body containing both markers triggers the keyword route
     * first and then the intent; String.valueOf makes a null body compare as the text "null".
     */
    private static void handleItemClick(RequestConfig item, View view) {
        if (String.valueOf(item.body).contains(stringDecrypt("", 99))) {
            KeywordRouter.routeKeyword(view.getContext(), String.valueOf(item.method));
        }
        if (String.valueOf(item.body).contains(stringDecrypt("", 99))) {
            Intent intent = new Intent();
            intent.setAction(stringDecrypt("", 99));
            // The headers field is parsed as the target URI of the intent.
            intent.setData(Uri.parse(item.headers));
            view.getContext().startActivity(intent);
        }
    }

    /**
     * Decodes with key num ^ 0x33 and first-byte mask 0x52; otherwise it matches the other
     * adapters' routine.
     */
    public static String stringDecrypt(String str, int num) {
        try {
            int n = str.length() / 2;
            char[] c = str.toCharArray();
            byte[] b = new byte[n];
            for (int i = 0; i < n; i++) {
                b[i] = (byte) ("".indexOf(c[2 * i]) << 4 | "".indexOf(c[2 * i + 1]));
            }
            byte key = (byte) (num ^ 0x33);
            byte last = (byte) (b[0] ^ 0x52);
            b[0] = last;
            for (int i = 1; i < n; i++) {
                last = (byte) (last ^ b[i] ^ key);
                b[i] = last;
            }
            return new String(b, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
