/*
 * A Matisse selection filter that inspects only GIF items. It reads their pixel size from the
 * content stream without decoding the pixels. It returns a dialog cause when the image is too
 * small or the file too large, and null when the item may be picked.
 */
package com.elsatix.xinyanyuantrading.appointment.matisse;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.io.IOException;
import java.io.InputStream;
import java.util.EnumSet;
import java.util.Set;

/**
 * Refuses a GIF smaller than the given width or height, or larger than the given byte count.
 */
public class GifSizeFilter extends Filter {

    private final int mMinWidth;
    private final int mMinHeight;
    private final int mMaxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        mMinWidth = minWidth;
        mMinHeight = minHeight;
        mMaxSize = maxSizeInBytes;
    }

    @Override
    protected Set<MimeType> constraintTypes() {
        return EnumSet.of(MimeType.GIF);
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        // Items whose type is outside constraintTypes pass with null.
        if (!needFiltering(context, item)) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Only outWidth and outHeight are filled in; no bitmap is allocated.
        bounds.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(item.getContentUri())) {
            BitmapFactory.decodeStream(in, null, bounds);
        } catch (IOException e) {
            return new IncapableCause(IncapableCause.DIALOG, "无法读取图片");
        }
        // Each minimum is inclusive, and the byte limit is too. With limits 320x320 and 5242880, a
        // 300x400 GIF fails on width, while a file of exactly 5242880 bytes passes.
        if (bounds.outWidth < mMinWidth || bounds.outHeight < mMinHeight || item.size > mMaxSize) {
            return new IncapableCause(IncapableCause.DIALOG,
                    "GIF 图片至少 " + mMinWidth + "x" + mMinHeight + "，且不超过 " + (mMaxSize / K / K) + "M");
        }
        return null;
    }
}
