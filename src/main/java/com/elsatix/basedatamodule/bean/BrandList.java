/*
 * Carries the brand reply as three flat lists rather than a tree. Each series or model entry
 * repeats its brand, and a model also repeats its series, as plain strings. A caller that wants
 * the series of one brand, or the models of one series, has to filter these lists by matching
 * strings itself.
 */
package com.elsatix.basedatamodule.bean;

import java.util.List;

/**
 * Reply of the brand list service: brand names, then series and models keyed by their brand.
 */
public class BrandList {
    /**
     * Plain strings, so a brand has no id. Series and models refer back to it only by an equal
     * name.
     */
    private List<String> brandlist;
    private List<Item> serieslist;
    private List<Item> modellist;

    public List<String> getBrandlist() {
        return brandlist;
    }

    public void setBrandlist(List<String> brandlist) {
        this.brandlist = brandlist;
    }

    public List<Item> getSerieslist() {
        return serieslist;
    }

    public void setSerieslist(List<Item> serieslist) {
        this.serieslist = serieslist;
    }

    public List<Item> getModellist() {
        return modellist;
    }

    public void setModellist(List<Item> modellist) {
        this.modellist = modellist;
    }

    /**
     * A series (brand, series) or a model (brand, series, model_no).
     */
    public static class Item {
        private String brand;
        private String series;
        /**
         * Left unset on series entries, since only a model has a number.
         */
        private String model_no;

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getSeries() {
            return series;
        }

        public void setSeries(String series) {
            this.series = series;
        }

        public String getModel_no() {
            return model_no;
        }

        public void setModel_no(String model_no) {
            this.model_no = model_no;
        }
    }
}
