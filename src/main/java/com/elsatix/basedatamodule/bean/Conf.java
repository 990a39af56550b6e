/*
 * A tree node that serves three consumers: the Parcel mechanism, an A-Z indexed list and a picker.
 * name is the shared key. It is returned both as the index field and as the picker text, and
 * setFieldIndexBy writes back into it. children holds further Conf nodes, and the Parcel form
 * recurses through CREATOR at each level.
 */
package com.elsatix.basedatamodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * A configuration node: brand, series, model or year, with its child nodes. Indexed by name in
 * the A-Z brand list and shown by name in the pickers. The Parcel constructor and writeToParcel
 * must list the fields in the same order.
 */
public class Conf implements Parcelable, IndexableEntity, IPickerViewData {
    private String id;
    private String name;
    private String value;
    private List<Conf> children;

    /**
     * Public no-argument constructor for building nodes in code; every field starts as null.
     */
    public Conf() {
    }

    protected Conf(Parcel in) {
        id = in.readString();
        name = in.readString();
        value = in.readString();
        // Uses the same CREATOR for each child, so a whole subtree is read depth-first. A null
        // list written by writeTypedList comes back as null.
        children = in.createTypedArrayList(CREATOR);
    }

    public static final Creator<Conf> CREATOR = new Creator<Conf>() {
        @Override
        public Conf createFromParcel(Parcel in) {
            return new Conf(in);
        }

        @Override
        public Conf[] newArray(int size) {
            return new Conf[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<Conf> getChildren() {
        return children;
    }

    public void setChildren(List<Conf> children) {
        this.children = children;
    }

    @Override
    public String getFieldIndexBy() {
        return name;
    }

    /**
     * Overwrites name. Any index step that rewrites the index field therefore also changes what
     * getName and the picker show.
     */
    @Override
    public void setFieldIndexBy(String indexField) {
        name = indexField;
    }

    /**
     * Left empty, so the pinyin the index library computes is discarded and no field keeps it.
     */
    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(value);
        dest.writeTypedList(children);
    }
}
