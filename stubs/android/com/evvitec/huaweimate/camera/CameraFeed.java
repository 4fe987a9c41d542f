// Stands in for the device camera behind the bar-code scanner (a device this build has no driver
// for): instead of preview frames it "films" the pictures found on the device, in the public
// DCIM and Pictures folders, newest first, one frame every FRAME_INTERVAL_MS, over and over.
package com.evvitec.huaweimate.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CameraFeed {

    public interface FrameCallback {
        void onFrame(Bitmap frame);
    }

    static final long FRAME_INTERVAL_MS = 500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private FrameCallback callback;
    private int next;

    private final Runnable frameTask = new Runnable() {
        @Override
        public void run() {
            List<File> pictures = findPictures();
            if (!pictures.isEmpty()) {
                Bitmap frame = BitmapFactory.decodeFile(pictures.get(next++ % pictures.size()).getAbsolutePath());
                if (frame != null && callback != null) {
                    callback.onFrame(frame);
                }
            }
            if (callback != null) {
                handler.postDelayed(this, FRAME_INTERVAL_MS);
            }
        }
    };

    /**
     * Starts sending frames to the callback on the main thread; the first one comes at once.
     */
    public void start(FrameCallback callback) {
        stop();
        this.callback = callback;
        next = 0;
        handler.post(frameTask);
    }

    public void stop() {
        callback = null;
        handler.removeCallbacks(frameTask);
    }

    private static List<File> findPictures() {
        List<File> pictures = new ArrayList<>();
        for (String folder : new String[]{Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES}) {
            collect(Environment.getExternalStoragePublicDirectory(folder), pictures, 2);
        }
        Collections.sort(pictures, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        return pictures;
    }

    private static void collect(File dir, List<File> pictures, int depth) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase();
            if (file.isDirectory() && depth > 0) {
                collect(file, pictures, depth - 1);
            } else if (name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg")) {
                pictures.add(file);
            }
        }
    }
}
