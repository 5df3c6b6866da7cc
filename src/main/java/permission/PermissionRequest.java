package permission;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/** Asks the system for the added permissions and reports the granted ones. */
public final class PermissionRequest {

    public interface Callback {
        void onResult(List<String> granted, boolean allGranted);
    }

    private final Context context;
    private final ArrayList<String> permissions = new ArrayList<>();

    public PermissionRequest(Context context) {
        this.context = context;
    }

    public PermissionRequest addPermission(String permission) {
        permissions.add(permission);
        return this;
    }

    public void request(Callback callback) {
        PermissionRequester requester = new PermissionRequester((FragmentActivity) context);
        for (String permission : permissions) {
            requester.addPermission(permission);
        }
        requester.request(callback::onResult);
    }
}
