/*
 * Base for binders whose two methods take a Kotlin Continuation, so Kotlin callers see them as
 * suspending functions.
 */
package iterables;

import android.view.View;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public abstract class ViewBinder<T> {

	public abstract Object collectSuspending(Iterator<? extends T> iterator, Continuation<? super Unit> $completion);

	public abstract void bindView(View view, Continuation $completion);
}
