package app.media.events;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralverel.simple.activity.MovieDetailsActivity;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.fragment.MovieFragment$2;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;

import java.util.HashMap;

/** Item click of a film row (the hot-list adapter): opens the film's details, like the film grid does. */
public final class ItemClickListener2 implements BaseAdapter.OnItemClickListener {

    public final int kind;
    public final BodyReader owner;

    public ItemClickListener2(int kind, BodyReader owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        switch (kind) {
            default: {
                HashMap<String, Object> data = (HashMap<String, Object>) item;
                Context context = view.getContext();
                Intent intent = new Intent(context, MovieDetailsActivity.class);
                intent.putExtra(MovieFragment$2.decode("594e4d49"), String.valueOf(data.get(MovieFragment$2.decode("41584a7a704e4d49"))));
                intent.putExtra(MovieFragment$2.decode("544d405b504a5b"), String.valueOf(data.get(MovieFragment$2.decode("41584a7a7d4d405b504a5b"))));
                intent.putExtra(MovieFragment$2.decode("5e454d4743"), String.valueOf(data.get(MovieFragment$2.decode("41584a7a6e584b"))));
                intent.putExtra(MovieFragment$2.decode("4556494d525859"), String.valueOf(data.get(MovieFragment$2.decode("41584a7a6c56494d525859"))));
                intent.putExtra(MovieFragment$2.decode("47445647445450"), String.valueOf(data.get(MovieFragment$2.decode("434c48547b704e4d49"))));
                intent.putExtra(MovieFragment$2.decode("475d4c594d465f"),
                        Utils.substringBetween(String.valueOf(data.get(MovieFragment$2.decode("41584a7a6e5d4c59676b465f"))), MovieFragment$2.decode("134141"), ""));
                context.startActivity(intent);
            }
        }
    }
}
