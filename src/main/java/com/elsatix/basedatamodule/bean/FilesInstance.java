package com.elsatix.basedatamodule.bean;

/**
 * An uploaded file record; id names the stored file.
 */
public class FilesInstance {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
