package androidx.activity.result;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.palette.graphics.Palette;

import com.ralverel.simple.activity.WallpaperTwoActivity;
import com.ralverel.simple.databinding.ItemHistoryBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/** The app's own listener dispatcher that the shrinker placed in this package: {@code kind} selects the action. */
public final class RefreshPaletteDispatcher implements OnRefreshListener, Palette.PaletteAsyncListener {
    public final int kind;
    public final Object target;

    public RefreshPaletteDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onRefresh(@NonNull RefreshLayout refreshLayout) {
        WallpaperTwoActivity.refresh((WallpaperTwoActivity) this.target, (SmartRefreshLayout) refreshLayout);
    }

    @Override
    public final void onGenerated(@Nullable Palette palette) {
        // a history card takes the main colour of its picture, its texts the colours that read on it
        ItemHistoryBinding binding = (ItemHistoryBinding) this.target;
        Palette.Swatch swatch = palette == null ? null : palette.getDominantSwatch();
        if (swatch != null) {
            binding.layout.setCardBackgroundColor(swatch.getRgb());
            binding.name.setTextColor(swatch.getTitleTextColor());
            binding.time.setTextColor(swatch.getBodyTextColor());
        }
    }
}
