package com.ralverel.simple.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.LinkedList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @Description: 链接处理
 */

public final class LinkHighlighter {
    public final Pattern pattern;
    public Matcher matcher;
    /**
     * Underlines every pattern match in a TextView and makes it open through UrlClickableSpan.
     */
    public final int spanFlags;
    public final Context context;
    public final LinkedList<String> links = new LinkedList<>();
    public final LinkedList<LinkRange> ranges = new LinkedList<>();
    public static volatile LinkHighlighter instance;

    public LinkHighlighter(FragmentActivity activity) {
        this.pattern = Pattern.compile(decodeString("5e63237f63676f7971676f777f6367603970766365626310592f34580f14097e77061112111315141116592f34580f1464452a7d792837363710087e770745297e7c2d421116087e770745297e7c2d421116087e770745297e7c2d421116087e770745297e7c2d3763627102087e770745297e7b2a3760616417592f34580f14097e77061960196011626130301314607520376310592f34580f14097e77061112111315141116592f34580f1464452a7d792837363710087e770745297e7c2d421116087e770745297e7c2d421116087e770745297e7c2d421116087e770745297e7c2d3763627102087e770745297e7b2a3760616417592f34580f14097e770619601960116261303013146075"));
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at a link's edges is not added
        // to the span.
        this.spanFlags = 33;
        this.context = activity;
    }

    public final void linkify(TextView view) {
        // Without a LinkMovementMethod, ClickableSpan never receives taps.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = view.getText();
        // The lists are fields reused across calls. Clearing them keeps earlier texts' matches out
        // of this result.
        links.clear();
        ranges.clear();
        if (text == null) {
            text = "";
        }
        matcher = pattern.matcher(text);
        // Matches arrive in ascending, non-overlapping order. links.get(i) and ranges.get(i)
        // always describe the same match.
        while (matcher.find()) {
            LinkRange range = new LinkRange();
            range.start = matcher.start();
            range.end = matcher.end();
            links.add(matcher.group());
            ranges.add(range);
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        if (links.size() > 0) {
            // The single-match branch produces the same output as the loop below: prefix, link,
            // then tail.
            if (links.size() == 1) {
                spannableStringBuilder.append(text.toString().substring(0, ranges.get(0).start));
                String url = links.get(0);
                UrlClickableSpan clickableSpan = new UrlClickableSpan(context, url);
                int start = spannableStringBuilder.length();
                spannableStringBuilder.append(url, new UnderlineSpan(), spanFlags);
                int end = spannableStringBuilder.length();
                // A zero-length match leaves end == start, so only the underline is applied and no
                // click target is set.
                if (start >= 0 && end > 0 && end > start) {
                    spannableStringBuilder.setSpan(clickableSpan, start, end, spanFlags);
                }
                spannableStringBuilder.append(text.toString().substring(ranges.get(0).end));
            } else {
                for (int i = 0; i < links.size(); i++) {
                    String url = links.get(i);
                    UrlClickableSpan clickableSpan = new UrlClickableSpan(context, url);
                    if (i == 0) {
                        spannableStringBuilder.append(text.toString().substring(0, ranges.get(0).start));
                    }
                    if (i == links.size() - 1) {
                        int start = spannableStringBuilder.length();
                        spannableStringBuilder.append(links.get(i), new UnderlineSpan(), spanFlags);
                        int end = spannableStringBuilder.length();
                        if (start >= 0 && end > 0 && end > start) {
                            spannableStringBuilder.setSpan(clickableSpan, start, end, spanFlags);
                        }
                        spannableStringBuilder.append(text.toString().substring(ranges.get(i).end));
                    }
                    if (i != links.size() - 1) {
                        int start = spannableStringBuilder.length();
                        spannableStringBuilder.append(links.get(i), new UnderlineSpan(), spanFlags);
                        int end = spannableStringBuilder.length();
                        if (start >= 0 && end > 0 && end > start) {
                            spannableStringBuilder.setSpan(clickableSpan, start, end, spanFlags);
                        }
                        // The gap up to the next match is copied verbatim. For "a X b Y c" this
                        // gives "a ", X, " b ", Y, " c".
                        spannableStringBuilder.append(text.toString().substring(ranges.get(i).end, ranges.get(i + 1).start));
                    }
                }
            }
        } else {
            // Only this branch keeps spans already in the text. The matched branches rebuild it
            // from toString(), which drops them.
            spannableStringBuilder.append(text);
        }
        view.setText(spannableStringBuilder);
    }

    // Decodes a hex string whose bytes are chained with XOR.
    private static String decodeString(String input) {
        try {
            byte[] decoded = new byte[input.length() / 2];
            for (int i = 0; i < decoded.length; i++) {
                int high = "0123456789abcdef".indexOf(input.charAt(2 * i)) << 4;
                int low = "0123456789abcdef".indexOf(input.charAt(2 * i + 1));
                decoded[i] = (byte) (high | low);
            }
            byte key = 0x63;
            for (int i = 0; i < decoded.length; i++) {
                byte decryptedByte;
                if (i == 0) {
                    decryptedByte = (byte) (0x76 ^ decoded[i]);
                } else {
                    decryptedByte = (byte) (decoded[i] ^ key ^ decoded[i - 1]);
                }
                decoded[i] = decryptedByte;
            }
            return new String(decoded, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * This is an inner, non-static class, so each LinkRange holds a reference to its
     * LinkHighlighter.
     */
    public final class LinkRange {
        public int end;
        public int start;
    }
}
