package results;

import java.util.ArrayList;

/** Told when a list has been loaded, and whether the load succeeded. */
public interface ResultListener {
    void onResult(ArrayList result, boolean success);
}
