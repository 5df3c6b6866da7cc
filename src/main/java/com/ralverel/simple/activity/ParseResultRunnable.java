package com.ralverel.simple.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.LayoutChangeAnimator;

import com.ralverel.simple.utils.BodyReader;

import java.util.HashMap;

import app.pkgdata.StringHelper;

public final class ParseResultRunnable implements Runnable {
   public final int type;
   public final BodyReader owner;
   public final String[] urls;
   public final String url;

   @Override
   public final void run() {
       switch (this.type) {
           case 0: {
               ShortVideoDownloadCallback callback = (ShortVideoDownloadCallback) this.owner;
               if (this.urls[0].contains(ShortVideoDownloadCallback.decodeString5("1972606c67"))) {
                   ShortVideoActivity$1 host = callback.host;
                   LayoutChangeAnimator.animateNextChange(host.this$0.binding.getRoot());
                   ShortVideoActivity activity = host.this$0;
                   activity.binding.linear.setVisibility(View.VISIBLE);
                   Toast.makeText(activity.context, ShortVideoDownloadCallback.decodeString5("8722692815631b0375180278"),
                           Toast.LENGTH_SHORT).show();
                   activity.binding.videoview
                           .setUrl(StringHelper.convert(ShortVideoDownloadCallback.decodeString5("07716d69")
                           + this.url.replace(ShortVideoDownloadCallback.decodeString5("33"), "")));
                   activity.binding.videoview.start();
                   activity.binding.button1
                           .setOnClickListener(new DecibelActionListener(1, callback, this.url));
                   activity.binding.button2
                           .setOnClickListener(new MultiClickListener(1, callback, this.url));
               }
               break;
           }
           default: {
               ShortVideoTestDownloadCallback callback = (ShortVideoTestDownloadCallback) this.owner;
               if (!TextUtils.isEmpty(this.urls[0]) && (this.urls[0].contains(ShortVideoTestDownloadCallback.decodeString7("031e161c18"))
                       || this.urls[0].contains(ShortVideoTestDownloadCallback.decodeString7("1c05171b10"))
                       || this.urls[0].contains(ShortVideoTestDownloadCallback.decodeString7("0b0e0b171c")))) {
                   HashMap map = new HashMap<>();
                   map.put(ShortVideoTestDownloadCallback.decodeString7("836037427231"),
                           StringHelper.convert(ShortVideoTestDownloadCallback.decodeString7("02061a1e")
                           + this.url.replace(ShortVideoTestDownloadCallback.decodeString7("36"), "")));
                   map.put(ShortVideoTestDownloadCallback.decodeString7("8d4c1044610f"), this.urls[0]);
                   map.put(ShortVideoTestDownloadCallback.decodeString7("8f5b19584f25"), this.urls[1]);
                   ShortVideoTestActivity.getAdapter(callback.host.this$0).addData(map);
               }
               break;
           }
       }
   }

   public ParseResultRunnable(BodyReader owner, String[] urls, String url, int type) {
       super();
       this.type = type;
       this.owner = owner;
       this.urls = urls;
       this.url = url;
   }
}
