// Replaces Matisse (com.zhihu.matisse): picks images through the system picker and returns file paths.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    /** Result key for picked file paths, as Matisse's own picker wrote them. */
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    /** The last started selection: its filters judge the picked files. */
    static SelectionCreator current;

    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(activity, mimeTypes, mediaTypeExclusive);
    }

    /** Paths of the picked files: content Uris are copied into the app's cache; files a filter refuses are left out. */
    public static List<String> obtainPathResult(Intent data) {
        // Matisse only reads this extra; here the system picker's Uris are also turned into paths,
        // with maxSelectable and the filters applied after the pick rather than in a picker
        // screen.
        ArrayList<String> given = data == null ? null : data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
        if (given != null) return given;
        List<String> paths = new ArrayList<>();
        if (data == null || current == null) return paths;
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        Context context = current.context();
        for (Uri uri : uris) {
            if (paths.size() == current.maxSelectable) break;
            try {
                File file = toFile(context, uri);
                Item item = new Item(uri, mimeType(context.getContentResolver(), uri), file.length());
                IncapableCause cause = null;
                for (Filter filter : current.filters) {
                    if ((cause = filter.filter(context, item)) != null) break;
                }
                if (cause != null) {
                    Toast.makeText(context, cause.message, Toast.LENGTH_SHORT).show();
                } else {
                    paths.add(file.getPath());
                }
            } catch (IOException e) {
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
        return paths;
    }

    private static String mimeType(ContentResolver resolver, Uri uri) {
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) return resolver.getType(uri);
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()).toLowerCase());
    }

    private static File toFile(Context context, Uri uri) throws IOException {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return new File(uri.getPath());
        String name = uri.getLastPathSegment();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) name = cursor.getString(0);
        }
        File dir = new File(context.getCacheDir(), "matisse");
        dir.mkdirs();
        // The returned path points to a fresh copy under the app's cache, prefixed with the
        // current time, not to the media file's own location as Matisse returns it.
        File file = new File(dir, System.currentTimeMillis() + "_" + new File(String.valueOf(name)).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) throw new IOException("无法读取 " + uri);
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        return file;
    }
}
