package androidx.activity.result;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralverel.simple.activity.AvatarTwoActivity;
import com.ralverel.simple.adapter.AvatarOneAdapter;
import com.ralverel.simple.base.BaseAdapter;

import java.util.HashMap;

/** The app's dispatcher (a shrinker put it in this package): a tap on an avatar category opens its avatars. */
public final class AvatarCategoryClickListener implements BaseAdapter.OnItemClickListener {
    public final int kind;
    public final Object target;

    public AvatarCategoryClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClick(View view, int position, Object data) {
        HashMap map = (HashMap) data;
        Context context = view.getContext();
        context.startActivity(new Intent(context, AvatarTwoActivity.class)
                .putExtra("id", String.valueOf(map.get(AvatarOneAdapter.stringDecrypt("", 8))))
                .putExtra("name", String.valueOf(map.get(AvatarOneAdapter.stringDecrypt("", 8)))));
    }
}
