/*
 * Loads song lists from HTTP endpoints into a RecyclerView: a keyword search with paging, a
 * ranking list by id, and an album's songs by id. Each public loader shows the loading dialog and
 * builds a URL from decoded string pieces around its argument. On success it parses the JSON body
 * with Gson, replaces the shared listmap and sets a fresh adapter. Only the search enables
 * load-more; later pages append to listmap and notify the existing adapter, so page and listmap
 * are the state a search and its load-more calls share. URL pieces and JSON keys are decoded at
 * runtime by a hex-plus-chained-XOR routine, each with its own key.
 */
package com.ralverel.music.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.music.adapter.MusicAdapter;
import com.ralverel.music.adapter.MusicBangListAdapter;
import com.ralverel.simple.base.BaseFragment;
import com.ralverel.simple.databinding.FragmentMusicListBinding;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.HttpRequest2;
import app.media.events.ClickRouter;
import listeners.ItemClickRouter;
import app.media.events.ListenerWrapper;
import listeners.MoreClickDispatcher;
import listeners.MoreClickRouter;
import app.media.events.MultiEventRouter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MusicListFragment extends BaseFragment<FragmentMusicListBinding> {
    /**
     * Zero-based page index sent in the search URL. SearchSong resets it, each load-more
     * increments it before its request, and a failed request rolls it back so a retry asks for the
     * same page.
     */
    private int page = 0;
    /**
     * Rows currently shown, one map per JSON object from the response. The three loaders replace
     * it, loadMoreSongs appends to it, and getPlayList hands out this same reference.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    /**
     * Nothing is fetched lazily; the list stays empty until a caller invokes SearchSong,
     * getBangList or getMusicList.
     */
    @Override
    public void lazyLoad() {
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMusicListBinding binding, FragmentActivity activity) {
        // Keeps up to 9999 off-screen item views cached instead of recycled, so rows scrolled back
        // into view are reused without rebinding, at the cost of holding them in memory.
        binding.rv.setItemViewCacheSize(9999);
    }

    /**
     * Starts a new keyword search from page 0 and enables load-more. The request runs
     * asynchronously, so the method returns right after registering the load-more listener, before
     * any results arrive.
     */
    public void SearchSong(String key) {
        Utils.showLoadingDialog(context);
        page = 0;
        HttpRequest2 request = new HttpRequest2();
        // The URL is three decoded pieces with the page number and the key between them; the key
        // is inserted exactly as passed.
        request.url = stringDecrypt("", 47) + page + stringDecrypt("", 47) + key + stringDecrypt("", 47);
        request.build()
                .getAsString(new MoreClickHandler(this) {
                    @Override
                    public void onSuccess(int resultType, Object body) {
                        String string = (String) body;
                        // The dialog is closed before parsing, so a malformed response still
                        // dismisses it.
                        Utils.loadingDialog.dismiss();
                        try {
                            // A body that is not JSON throws JsonSyntaxException. An empty body
                            // parses to null, and the following map.get throws
                            // NullPointerException. Both are caught below, leaving the previous
                            // adapter on screen.
                            HashMap<String, Object> map = GsonFactory.getSingletonGson().fromJson(string, new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                            // The value under the decoded key is written back to JSON and read
                            // again with a typed token, turning Gson's generic nested values into
                            // an ArrayList of HashMaps. A missing key gives JSON null and thus a
                            // null list.
                            listmap = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(decrypt(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                            }.getType());
                            // Animates the list's layout change when the new adapter takes effect
                            // on the next frame.
                            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                            MusicAdapter adapter = new MusicAdapter(listmap);
                            // Clicks go to router objects built with an int code and a handler.
                            // The more-button router receives this callback, whose fragment field
                            // points back to the fragment.
                            adapter.setOnItemClickListener(new MultiEventRouter(4, new MusicListFragment$4(MusicListFragment.this)));
                            adapter.setOnMoreClickListener(new MoreClickDispatcher(3, this));
                            binding.rv.setAdapter(adapter);
                        } catch (JsonSyntaxException | NullPointerException e) {
                            //加载失败
                            e.printStackTrace();
                        }
                    }

                    // Each pair of characters is looked up in a fixed alphabet to give the high
                    // and low four bits of one byte. The bytes are then un-chained: the first is
                    // XORed with 0xe, and each later byte becomes the previous output XOR itself
                    // XOR 121. For example, bytes 0x20 and 0x30 give 0x20^0x0e = 0x2e, then
                    // 0x2e^0x30^0x79 = 0x67. An odd-length input drops its last character, and any
                    // exception is printed and yields an empty string.
                    public static String decrypt(String str) {
                        try {
                            byte[] cipherText = new byte[str.length() / 2];
                            for (int i = 0; i < cipherText.length; i++) {
                                int firstIndex = "".indexOf(str.toCharArray()[2 * i]);
                                int secondIndex = "".indexOf(str.toCharArray()[2 * i + 1]);
                                int octet = firstIndex << 4 | secondIndex;
                                cipherText[i] = (byte) octet;
                            }
                            byte key = (byte) 121;
                            byte previous = (byte) (cipherText[0] ^ 0xe);
                            cipherText[0] = previous;
                            for (int i = 1; i < cipherText.length; i++) {
                                previous = (byte) (previous ^ cipherText[i] ^ key);
                                cipherText[i] = previous;
                            }
                            return new String(cipherText, "");
                        } catch (Exception e) {
                            e.printStackTrace();
                            return "";
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        Utils.loadingDialog.dismiss();
                    }
                });
        // Load-more is switched on only here; getBangList and getMusicList switch it off, since
        // they fetch no further pages.
        binding.srl.setEnableLoadMore(true);
        // The listener is built with this fragment, the search key and 0.
        binding.srl.setOnLoadMoreListener(new RefreshDispatcher(this, key, 0));
    }

    /**
     * Fetches the next search page for key and appends its rows to listmap without replacing the
     * adapter. It therefore relies on a prior SearchSong having set page, listmap and the adapter.
     */
    private void loadMoreSongs(String key, RefreshLayout layout) {
        // Incremented before the request so the URL carries the new page; onFailure undoes it.
        page++;
        HttpRequest2 request = new HttpRequest2();
        request.url = stringDecrypt("", 47) + page + stringDecrypt("", 47) + key + stringDecrypt("", 47);
        request.build()
                .getAsString(new BodyReader(2) {
                    @Override
                    public void onSuccess(int resultType, Object body) {
                        String string = (String) body;
                        // Ends the footer's loading state as successful before parsing, so the
                        // footer resets even when the body cannot be parsed.
                        binding.srl.finishLoadMore(true);
                        try {
                            HashMap<String, Object> map = GsonFactory.getSingletonGson().fromJson(string, new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                            // If the key is absent, the list is null and the addAll below throws
                            // NullPointerException, which is caught, so listmap stays as it was.
                            ArrayList<HashMap<String, Object>> songs = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(decrypt())), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                            }.getType());
                            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                            listmap.addAll(songs);
                            // The inserted range starts at the old size. With 20 rows shown and 10
                            // new songs, size becomes 30, so rows 20 to 29 are reported. If no
                            // adapter is set, requireNonNull throws NullPointerException, caught
                            // below after listmap has already grown.
                            Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - songs.size(), songs.size());
                        } catch (JsonSyntaxException | NullPointerException e) {
                            //加载失败
                            e.printStackTrace();
                        }
                    }

                    // Decodes a fixed seven-byte value with the same scheme as the other decoders,
                    // using 'E' for the first byte and 80 as the chaining key. Any exception is
                    // printed and yields an empty string.
                    public static String decrypt() {
                        try {
                            byte[] cipherText = new byte[7];
                            String hexString = "";
                            for (int i = 0; i < 7; i++) {
                                int firstIndex = "".indexOf(hexString.toCharArray()[2 * i]);
                                int secondIndex = "".indexOf(hexString.toCharArray()[2 * i + 1]);
                                int octet = firstIndex << 4 | secondIndex;
                                cipherText[i] = (byte) octet;
                            }
                            byte key = (byte) 80;
                            byte previous = (byte) (cipherText[0] ^ 'E');
                            cipherText[0] = previous;
                            for (int i = 1; i < 7; i++) {
                                previous = (byte) (previous ^ cipherText[i] ^ key);
                                cipherText[i] = previous;
                            }
                            return new String(cipherText, "");
                        } catch (Exception e) {
                            e.printStackTrace();
                            return "";
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        // Marks the load as failed in the footer and rolls page back, so the next
                        // load-more asks for the same page again.
                        binding.srl.finishLoadMore(false);
                        page--;
                    }
                });
    }

    /**
     * Loads a ranking list by id into a MusicBangListAdapter. Load-more is disabled and page is
     * left untouched.
     */
    public void getBangList(String bangid) {
        Utils.showLoadingDialog(context);
        HttpRequest2 request = new HttpRequest2();
        // The id is inserted between two decoded URL pieces.
        request.url = stringDecrypt("", 47) + bangid + stringDecrypt("", 47);
        request.build()
                .getAsString(new MoreClickHandler(this) {
                    @SuppressLint("SimpleDateFormat")
                    @Override
                    public void onSuccess(int resultType, Object body) {
                        String string = (String) body;
                        Utils.loadingDialog.dismiss();
                        try {
                            HashMap<String, Object> map = GsonFactory.getSingletonGson().fromJson(string, new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                            // Same unwrap as the search: one key of the top-level object holds the
                            // array of rows.
                            listmap = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(decrypt(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                            }.getType());
                            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                            MusicBangListAdapter adapter = new MusicBangListAdapter(listmap);
                            // This list uses its own adapter and router classes, distinct from
                            // those of the search and album lists.
                            adapter.setOnItemClickListener(new ClickRouter(2, new MusicListFragment$3(MusicListFragment.this)));
                            adapter.setOnMoreClickListener(new ListenerWrapper(3, this));
                            binding.rv.setAdapter(adapter);
                        } catch (JsonSyntaxException | NullPointerException e) {
                            //加载失败
                            e.printStackTrace();
                        }
                    }

                    // Same decoding as the search callback, with first-byte mask 0x41 and chaining
                    // key 98.
                    public static String decrypt(String str) {
                        try {
                            byte[] cipherText = new byte[str.length() / 2];
                            for (int i = 0; i < cipherText.length; i++) {
                                int firstIndex = "".indexOf(str.toCharArray()[2 * i]);
                                int secondIndex = "".indexOf(str.toCharArray()[2 * i + 1]);
                                int octet = firstIndex << 4 | secondIndex;
                                cipherText[i] = (byte) octet;
                            }
                            byte key = (byte) 98;
                            byte previous = (byte) (cipherText[0] ^ 0x41);
                            cipherText[0] = previous;
                            for (int i = 1; i < cipherText.length; i++) {
                                previous = (byte) (previous ^ cipherText[i] ^ key);
                                cipherText[i] = previous;
                            }
                            return new String(cipherText, "");
                        } catch (Exception e) {
                            e.printStackTrace();
                            return "";
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        Utils.loadingDialog.dismiss();
                    }
                });
        binding.srl.setEnableLoadMore(false);
    }

    /**
     * Loads an album's songs by id. Unlike the other loaders, the rows sit one level deeper in the
     * response.
     */
    public void getMusicList(String albumid) {
        Utils.showLoadingDialog(context);
        HttpRequest2 request = new HttpRequest2();
        request.url = stringDecrypt("", 47) + albumid + stringDecrypt("", 47);
        request.build()
                .getAsString(new MoreClickHandler(this) {
                    @SuppressLint("SimpleDateFormat")
                    @Override
                    public void onSuccess(int resultType, Object body) {
                        String string = (String) body;
                        Utils.loadingDialog.dismiss();
                        try {
                            HashMap<String, Object> map = GsonFactory.getSingletonGson().fromJson(string, new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                            // First unwrap: the value under the outer key is re-read as an object,
                            // and the rows are then taken from a key inside it. A missing level
                            // yields null and a NullPointerException on the next get, which the
                            // catch absorbs.
                            map = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(decrypt(""))), new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                            listmap = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(decrypt(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                            }.getType());
                            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                            MusicAdapter adapter = new MusicAdapter(listmap);
                            // Both routers here are given this callback object, which carries the
                            // fragment.
                            adapter.setOnItemClickListener(new ItemClickRouter(1, this));
                            adapter.setOnMoreClickListener(new MoreClickRouter(4, this));
                            binding.rv.setAdapter(adapter);
                        } catch (JsonSyntaxException | NullPointerException e) {
                            //加载失败
                            e.printStackTrace();
                        }
                    }

                    // Same decoding, with first-byte mask 0x5f and chaining key 83.
                    public static String decrypt(String str) {
                        try {
                            byte[] cipherText = new byte[str.length() / 2];
                            for (int i = 0; i < cipherText.length; i++) {
                                int firstIndex = "".indexOf(str.toCharArray()[2 * i]);
                                int secondIndex = "".indexOf(str.toCharArray()[2 * i + 1]);
                                int octet = firstIndex << 4 | secondIndex;
                                cipherText[i] = (byte) octet;
                            }
                            byte key = (byte) 83;
                            byte previous = (byte) (cipherText[0] ^ 0x5f);
                            cipherText[0] = previous;
                            for (int i = 1; i < cipherText.length; i++) {
                                previous = (byte) (previous ^ cipherText[i] ^ key);
                                cipherText[i] = previous;
                            }
                            return new String(cipherText, "");
                        } catch (Exception e) {
                            e.printStackTrace();
                            return "";
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        Utils.loadingDialog.dismiss();
                    }
                });
        binding.srl.setEnableLoadMore(false);
    }

    /**
     * Shared decoder for URL pieces. The caller's number is XORed with 0x27 to form the chaining
     * key, and the first byte is XORed with 'L'. Every call here passes 47, giving key 0x2f^0x27 =
     * 0x08. With that key, bytes 0x4c and 0x10 decode to 0x00 and then 0x00^0x10^0x08 = 0x18.
     */
    public static String stringDecrypt(String str, int number) {
        try {
            byte[] cipherText = new byte[str.length() / 2];
            for (int i = 0; i < cipherText.length; i++) {
                int firstIndex = "".indexOf(str.toCharArray()[2 * i]);
                int secondIndex = "".indexOf(str.toCharArray()[2 * i + 1]);
                int octet = firstIndex << 4 | secondIndex;
                cipherText[i] = (byte) octet;
            }
            byte key = (byte) (number ^ 0x27);
            byte previous = (byte) (cipherText[0] ^ 'L');
            cipherText[0] = previous;
            for (int i = 1; i < cipherText.length; i++) {
                previous = (byte) (previous ^ cipherText[i] ^ key);
                cipherText[i] = previous;
            }
            return new String(cipherText, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Static entry point that lets code outside this class run the private page loader for a given
     * fragment.
     */
    public static void loadMore(MusicListFragment musiclistFragment, String key, RefreshLayout layout) {
        musiclistFragment.loadMoreSongs(key, layout);
    }

    /**
     * Returns the live list, not a copy. Callers see later appends, and the reference is dropped
     * from the fragment when the next load replaces the field.
     */
    public static ArrayList<HashMap<String, Object>> getPlayList(MusicListFragment musiclistFragment) {
        return musiclistFragment.listmap;
    }

    /** The callbacks of the lists: they keep the fragment for the listeners of their adapters. */
    public abstract static class MoreClickHandler extends BodyReader {
        public final MusicListFragment fragment;

        /**
         * Passes 2 to the BodyReader constructor, the same value loadMoreSongs gives its plain
         * BodyReader.
         */
        public MoreClickHandler(MusicListFragment fragment) {
            super(2);
            this.fragment = fragment;
        }

        /**
         * Overload fixing number at 47, the value every URL in this file uses.
         */
        public static String stringDecrypt(String str) {
            return MusicListFragment.stringDecrypt(str, 47);
        }
    }
}
