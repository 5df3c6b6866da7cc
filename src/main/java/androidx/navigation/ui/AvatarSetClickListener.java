package androidx.navigation.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralverel.simple.activity.AvatarDetailsActivity;
import com.ralverel.simple.fragment.AvatarFragment;
import com.ralverel.simple.base.BaseAdapter;

import java.util.HashMap;

/** The app's dispatcher (a shrinker put it in this package): a tap on an avatar set opens its pictures. */
public final class AvatarSetClickListener implements BaseAdapter.OnItemClickListener {
    public final int kind;
    public final Object target;

    public AvatarSetClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClick(View view, int position, Object data) {
        HashMap map = (HashMap) data;
        Context context = view.getContext();
        context.startActivity(new Intent(context, AvatarDetailsActivity.class)
                .putExtra("url", String.valueOf(map.get(AvatarFragment.stringDecrypt("", 110))))
                .putExtra("name", String.valueOf(map.get(AvatarFragment.stringDecrypt("", 110)))));
    }
}
