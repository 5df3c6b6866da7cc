package permission;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Asks the system for runtime permissions from an activity and reports which were granted,
 * through a headless fragment that holds the request.
 */
public final class PermissionRequester {

    public interface Callback {
        void onResult(List<String> granted, boolean allGranted);
    }

    private final FragmentActivity activity;
    private final ArrayList<String> permissions = new ArrayList<>();

    public PermissionRequester(FragmentActivity activity) {
        this.activity = activity;
    }

    public PermissionRequester addPermission(String permission) {
        permissions.add(permission);
        return this;
    }

    public void request(Callback callback) {
        if (PermissionUtils.hasPermissions(activity, permissions)) {
            callback.onResult(new ArrayList<>(permissions), true);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions.toArray(new String[0]);
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, RequestFragment.class.getName()).commitAllowingStateLoss();
    }

    public static final class RequestFragment extends Fragment {
        String[] permissions;
        Callback callback;
        private ActivityResultLauncher<String[]> launcher;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            launcher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);
            if (permissions == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }

        @Override
        public void onStart() {
            super.onStart();
            if (permissions != null && launcher != null) {
                String[] asked = permissions;
                permissions = null;
                launcher.launch(asked);
            }
        }

        private void onResult(Map<String, Boolean> result) {
            ArrayList<String> granted = new ArrayList<>();
            boolean all = true;
            for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                if (Boolean.TRUE.equals(entry.getValue())) {
                    granted.add(entry.getKey());
                } else {
                    all = false;
                }
            }
            if (callback != null) {
                callback.onResult(granted, all);
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
