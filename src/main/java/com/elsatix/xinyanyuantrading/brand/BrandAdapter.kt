/*
 * Turns Conf entries into rows of an indexed list. IndexableAdapter asks for two row kinds: title
 * rows show an index letter in tv_index, and content rows show a Conf name in tv_name. Both
 * inflate their layouts with the fragment's context, so the fragment must be attached while rows
 * are created.
 */
package com.elsatix.xinyanyuantrading.brand

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsatix.basedatamodule.bean.Conf
import com.elsatix.xinyanyuantrading.R
import me.yokeyword.indexablerv.IndexableAdapter

/**Indexable RV 适配器
 *
 * @class BrandAdapter
 *
 */
class BrandAdapter : IndexableAdapter<Conf> {
    /**
     * Supplies the context used for inflation; rows cannot be inflated while its context is null.
     */
    var brandFragment:BrandFragment
    var brandViewModel:BrandViewModel

    constructor(brandFragment:BrandFragment, brandViewModel: BrandViewModel){
        this.brandFragment = brandFragment
        this.brandViewModel = brandViewModel
    }

    override fun onCreateTitleViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(brandFragment.context).inflate(R.layout.item_index_city, parent, false)
        return IndexVH(view)
    }

    override fun onCreateContentViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(brandFragment.context).inflate(R.layout.item_city, parent, false)
        return ContentVH(view)
    }

    /**
     * The cast holds only because IndexableAdapter hands title bindings the holders made by
     * onCreateTitleViewHolder.
     */
    override fun onBindTitleViewHolder(holder: RecyclerView.ViewHolder?, indexTitle: String?) {
        (holder as IndexVH).tv.text = indexTitle
    }

    override fun onBindContentViewHolder(holder: RecyclerView.ViewHolder?, entity: Conf?) {
        var tv = (holder as ContentVH).tv

        // A null entity throws here, so every item handed to setDatas must be non-null.
        tv.text = entity!!.name
    }

    /**
     * Looks up the index TextView once per holder, so binding only sets text.
     */
    private inner class IndexVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
         internal var tv: TextView

        init {
            tv = itemView.findViewById<View>(R.id.tv_index) as TextView
        }
    }

    private inner class ContentVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
         internal var tv: TextView

        init {
            tv = itemView.findViewById<View>(R.id.tv_name) as TextView
        }
    }

}
