// Replaces IndexableRecyclerView (me.yokeyword.indexablerv) IndexableEntity: an item grouped by its index field.
package me.yokeyword.indexablerv;

public interface IndexableEntity {
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);
}
