package iterables;

import android.view.View;

import java.util.Iterator;

import coroutines.Continuation;
import results.Result;

public abstract class ViewBinder<T> {

	public abstract Object collectSuspending(Iterator<? extends T> iterator, Continuation<? super Result> $completion);

	public abstract void bindView(View view, Continuation $completion);
}
