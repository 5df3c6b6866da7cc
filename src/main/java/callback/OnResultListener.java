package callback;

import java.util.ArrayList;

/**
 * Receives a list result together with whether it is complete (e.g. the permissions a request was granted).
 */
public interface OnResultListener {
    void onListUpdate(ArrayList arrayList, boolean z);
}
