// Replaces Matisse (com.zhihu.matisse) SelectionCreator: keeps the picking options and starts the system picker.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SelectionCreator {
    private final Activity activity;
    final Set<MimeType> mimeTypes;
    final boolean mediaTypeExclusive;
    final List<Filter> filters = new ArrayList<>();
    /**
     * These options are only stored; the shown code never reads them, unlike Matisse, whose picker
     * screen uses them for counting, capture, grid size, orientation, thumbnails, image loading,
     * listeners and original-size limits.
     */
    boolean countable;
    boolean capture;
    CaptureStrategy captureStrategy;
    int maxSelectable = 1;
    int gridExpectedSize;
    int orientation;
    float thumbnailScale;
    ImageEngine imageEngine;
    OnSelectedListener onSelectedListener;
    boolean originalEnable;
    int maxOriginalSize;
    OnCheckedListener onCheckedListener;

    SelectionCreator(Activity activity, Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        this.activity = activity;
        this.mimeTypes = mimeTypes;
        this.mediaTypeExclusive = mediaTypeExclusive;
    }

    public SelectionCreator countable(boolean countable) { this.countable = countable; return this; }

    public SelectionCreator capture(boolean enable) { this.capture = enable; return this; }

    public SelectionCreator captureStrategy(CaptureStrategy strategy) { this.captureStrategy = strategy; return this; }

    public SelectionCreator maxSelectable(int maxSelectable) { this.maxSelectable = maxSelectable; return this; }

    public SelectionCreator addFilter(Filter filter) { filters.add(filter); return this; }

    public SelectionCreator gridExpectedSize(int size) { this.gridExpectedSize = size; return this; }

    public SelectionCreator restrictOrientation(int orientation) { this.orientation = orientation; return this; }

    public SelectionCreator thumbnailScale(float scale) { this.thumbnailScale = scale; return this; }

    public SelectionCreator imageEngine(ImageEngine imageEngine) { this.imageEngine = imageEngine; return this; }

    public SelectionCreator setOnSelectedListener(OnSelectedListener listener) { this.onSelectedListener = listener; return this; }

    public SelectionCreator originalEnable(boolean enable) { this.originalEnable = enable; return this; }

    public SelectionCreator maxOriginalSize(int size) { this.maxOriginalSize = size; return this; }

    public SelectionCreator setOnCheckedListener(OnCheckedListener listener) { this.onCheckedListener = listener; return this; }

    /** Opens the system content picker for the chosen types; the result comes to the activity under requestCode. */
    public void forResult(int requestCode) {
        ArrayList<String> types = new ArrayList<>();
        boolean imagesOnly = true;
        for (MimeType type : mimeTypes) {
            types.add(type.toString());
            imagesOnly &= type.toString().startsWith("image/");
        }
        // Hands picking to the system content picker instead of Matisse's own screen, and
        // mediaTypeExclusive is not applied.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType(imagesOnly ? "image/*" : "*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]))
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        Matisse.current = this;
        activity.startActivityForResult(intent, requestCode);
    }

    android.content.Context context() {
        return activity.getApplicationContext();
    }
}
