// Replaces IndexableRecyclerView (me.yokeyword.indexablerv) EntityWrapper: one row of the indexed list, a letter title or an entity.
package me.yokeyword.indexablerv;

public class EntityWrapper<T> {
    final String index;
    /** The entity; null for a title row. */
    final T data;
    final int originalPosition;

    EntityWrapper(String index, T data, int originalPosition) {
        this.index = index;
        this.data = data;
        this.originalPosition = originalPosition;
    }
}
