package com.ralverel.simple.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import xyz.doikki.videoplayer.player.AbstractPlayer;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.TextureRenderView;

/** Renders a feed video on a texture: portrait videos fill the page (centre crop), landscape ones fit. */
public class RenderViewFactory extends xyz.doikki.videoplayer.render.RenderViewFactory {

    @Override
    public IRenderView createRenderView(Context context) {
        return new FeedRenderView(new TextureRenderView(context));
    }

    static final class FeedRenderView implements IRenderView {
        private final IRenderView view;

        FeedRenderView(IRenderView view) {
            this.view = view;
        }

        @Override
        public void attachToPlayer(AbstractPlayer player) {
            view.attachToPlayer(player);
        }

        @Override
        public void setVideoSize(int width, int height) {
            if (width > 0 && height > 0) {
                view.setScaleType(height > width ? VideoView.SCREEN_SCALE_CENTER_CROP : VideoView.SCREEN_SCALE_DEFAULT);
            }
            view.setVideoSize(width, height);
        }

        @Override
        public void setVideoRotation(int degree) {
            view.setVideoRotation(degree);
        }

        @Override
        public void setScaleType(int scaleType) {
            // the scale follows the video's shape (setVideoSize)
        }

        @Override
        public View getView() {
            return view.getView();
        }

        @Override
        public Bitmap doScreenShot() {
            return view.doScreenShot();
        }

        @Override
        public void release() {
            view.release();
        }
    }
}
