// Replaces IndexableRecyclerView (me.yokeyword.indexablerv) IndexableLayout: the indexed list with a letter bar that jumps to each group.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws no sticky title header over the list, unlike the library's layout.
 */
public class IndexableLayout extends FrameLayout {
    private static final String ALL_LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";

    private final RecyclerView recyclerView;
    private final LinearLayout letterBar;
    private TextView overlay;
    private IndexableAdapter<?> adapter;
    private boolean showAllLetter = true;
    private int compareMode;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        letterBar = new LinearLayout(context);
        letterBar.setOrientation(LinearLayout.VERTICAL);
        addView(letterBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    /** 0: sort by first letter only; otherwise by the whole pinyin. */
    public void setCompareMode(int mode) {
        compareMode = mode;
        if (adapter != null) adapter.compareMode = mode;
    }

    public void showAllLetter(boolean show) {
        showAllLetter = show;
        buildLetterBar();
    }

    /** Shows the touched letter large in the middle of the list. */
    public void setOverlayStyle_Center() {
        overlay = new TextView(getContext());
        overlay.setTextSize(40);
        overlay.setTextColor(Color.WHITE);
        overlay.setBackgroundColor(0x99000000);
        overlay.setGravity(Gravity.CENTER);
        overlay.setVisibility(GONE);
        int size = (int) (80 * getResources().getDisplayMetrics().density);
        addView(overlay, new LayoutParams(size, size, Gravity.CENTER));
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> indexableAdapter) {
        adapter = indexableAdapter;
        indexableAdapter.compareMode = compareMode;
        RecyclerView.Adapter<RecyclerView.ViewHolder> rows = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                return indexableAdapter.rows.get(position).data == null ? 0 : 1;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                RecyclerView.ViewHolder holder = viewType == 0 ? indexableAdapter.onCreateTitleViewHolder(parent) : indexableAdapter.onCreateContentViewHolder(parent);
                if (viewType == 1) holder.itemView.setOnClickListener(v -> {
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION || indexableAdapter.contentClickListener == null) return;
                    EntityWrapper<T> row = indexableAdapter.rows.get(position);
                    indexableAdapter.contentClickListener.onItemClick(v, row.originalPosition, position, row.data);
                });
                return holder;
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                EntityWrapper<T> row = indexableAdapter.rows.get(position);
                if (row.data == null) indexableAdapter.onBindTitleViewHolder(holder, row.index);
                else indexableAdapter.onBindContentViewHolder(holder, row.data);
            }

            @Override
            public int getItemCount() {
                return indexableAdapter.rows.size();
            }
        };
        indexableAdapter.onChanged = () -> {
            rows.notifyDataSetChanged();
            buildLetterBar();
        };
        recyclerView.setAdapter(rows);
        buildLetterBar();
    }

    private void buildLetterBar() {
        letterBar.removeAllViews();
        List<String> present = new ArrayList<>();
        if (adapter != null) for (EntityWrapper<?> row : adapter.rows) if (row.data == null) present.add(row.index);
        for (char c : ALL_LETTERS.toCharArray()) {
            String letter = String.valueOf(c);
            if (!showAllLetter && !present.contains(letter)) continue;
            TextView view = new TextView(getContext());
            view.setText(letter);
            view.setPadding(12, 2, 12, 2);
            // Letters react to taps only; the library's index bar tracks a finger dragged along it
            // and shows the overlay while it is touched.
            view.setOnClickListener(v -> jumpTo(letter));
            letterBar.addView(view);
        }
    }

    private void jumpTo(String letter) {
        if (overlay != null) {
            overlay.setText(letter);
            overlay.setVisibility(VISIBLE);
            removeCallbacks(hideOverlay);
            postDelayed(hideOverlay, 500);
        }
        for (int i = 0; i < adapter.rows.size(); i++) {
            if (adapter.rows.get(i).data == null && adapter.rows.get(i).index.equals(letter)) {
                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                } else {
                    recyclerView.scrollToPosition(i);
                }
                return;
            }
        }
    }

    private final Runnable hideOverlay = () -> overlay.setVisibility(GONE);
}
