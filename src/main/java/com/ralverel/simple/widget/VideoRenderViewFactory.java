package com.ralverel.simple.widget;

/** The render view factory of the beauty-video feed: the same shape-following texture as the other feeds. */
public class VideoRenderViewFactory extends RenderViewFactory {
}
