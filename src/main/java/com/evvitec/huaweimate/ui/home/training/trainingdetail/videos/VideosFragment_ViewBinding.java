/*
 * Connects a VideosFragment to the list view in its layout and later disconnects it. The
 * constructor looks the view up under source and stores it in the fragment's field. unbind may run
 * once; it clears both the stored target and that field.
 */
package com.evvitec.huaweimate.ui.home.training.trainingdetail.videos;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvitec.huaweimate.R;

public class VideosFragment_ViewBinding implements Unbinder {
    private VideosFragment target;

    @UiThread
    public VideosFragment_ViewBinding(VideosFragment target, View source) {
        this.target = target;

        // Throws, naming the quoted field, if source has no view with this id or the view is not a
        // RecyclerView, so a layout mismatch fails at bind time.
        target.videosRecyclerView = Utils.findRequiredViewAsType(source, R.id.videosRecyclerView, "field 'videosRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideosFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videosRecyclerView = null;
    }
}
