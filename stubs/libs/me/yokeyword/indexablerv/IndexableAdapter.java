// Replaces IndexableRecyclerView (me.yokeyword.indexablerv) IndexableAdapter: sorts entities by pinyin and groups them under letter titles.
package me.yokeyword.indexablerv;

import android.icu.text.Transliterator;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public abstract class IndexableAdapter<T extends IndexableEntity> {

    public interface IndexCallback<T> {
        void onFinished(List<EntityWrapper<T>> datas);
    }

    public interface OnItemContentClickListener<T> {
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }

    private static Transliterator toLatin;
    final List<EntityWrapper<T>> rows = new ArrayList<>();
    OnItemContentClickListener<T> contentClickListener;
    Runnable onChanged;
    int compareMode;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    /** Indexes the entities: a title row for each first letter (others under "#", last), then its entities. */
    public void setDatas(List<T> datas, IndexCallback<T> callback) {
        // Runs synchronously on the calling thread, callback included, whereas the library sorts
        // on a background executor.
        List<EntityWrapper<T>> entities = new ArrayList<>();
        List<String> pinyins = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            T entity = datas.get(i);
            String pinyin = pinyin(String.valueOf(entity.getFieldIndexBy())).toUpperCase(Locale.ROOT);
            entity.setFieldPinyinIndexBy(pinyin);
            char first = pinyin.isEmpty() ? '#' : pinyin.charAt(0);
            entities.add(new EntityWrapper<>(first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#", entity, i));
            pinyins.add(pinyin);
        }
        Collections.sort(entities, (a, b) -> {
            int byIndex = ("#".equals(a.index) ? "[" : a.index).compareTo("#".equals(b.index) ? "[" : b.index);
            return byIndex != 0 || compareMode == 0 ? byIndex : pinyins.get(a.originalPosition).compareTo(pinyins.get(b.originalPosition));
        });
        rows.clear();
        for (EntityWrapper<T> wrapper : entities) {
            if (rows.isEmpty() || !rows.get(rows.size() - 1).index.equals(wrapper.index)) {
                rows.add(new EntityWrapper<>(wrapper.index, null, -1));
            }
            rows.add(wrapper);
        }
        notifyDataSetChanged();
        if (callback != null) callback.onFinished(new ArrayList<>(rows));
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        contentClickListener = listener;
    }

    public void notifyDataSetChanged() {
        if (onChanged != null) onChanged.run();
    }

    private static String pinyin(String text) {
        // Below API 29 the text is not transliterated, so Han names land under "#"; the library
        // converts them with bundled pinyin tables on any API.
        if (Build.VERSION.SDK_INT < 29) return text;
        if (toLatin == null) toLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        return toLatin.transliterate(text).trim();
    }
}
