/*
 * Shows a searchable list of Conf entries and returns the tapped one to the calling activity. A
 * query from bindQueryText is either stored until bindDatas supplies the list, or passed straight
 * to the adapter's Filter. The Filter matches names on a worker thread and then replaces the
 * visible items on the main thread. Tapping a row sets RESULT_OK with that Conf under
 * "conf_object" and finishes the activity. The view model comes from the host BrandActivity, so
 * the fragment has to be attached to one.
 */
package com.elsatix.xinyanyuantrading.brand

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elsatix.basedatamodule.bean.Conf
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.base.BaseDataBindingFragment
import com.elsatix.xinyanyuantrading.databinding.BrandSearchFragBindinging

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
class SearchFragment : BaseDataBindingFragment<BrandSearchFragBindinging, BrandViewModel>() {
    /**
     * Casts the host activity, so attaching this fragment to any other activity throws
     * ClassCastException here.
     */
    override fun getmViewModel(): BrandViewModel {
        return (activity as BrandActivity).getMViewModel()
    }

    override fun afterCreate(savedInstanceState: Bundle?) {
    }

    override fun getLayoutId(): Int = R.layout.fragment_search

    companion object {
        @JvmStatic
        fun newInstance() = SearchFragment().apply {
            arguments = Bundle()
        }
    }
    // Query received before the data arrived; applied once bindDatas is called
    private var mQueryText: String? = null
    var mDatas:List<Conf>?=null
    private lateinit var mAdapter:SearchAdapter
    /**
     * Before data arrive, the lowercased query is only stored. After that, a non-empty query is
     * filtered at once, while an empty one leaves the items already shown unchanged.
     */
    fun bindQueryText(newText: String){
        if(mDatas==null){
            mQueryText = newText.lowercase()
        }else{
            if(!TextUtils.isEmpty(newText)){
                val  filter :Filter= mAdapter.filter
                filter.filter(newText.lowercase())
            }
        }

    }
    /**
     * Writes to rlSearch, so the binding must already exist. Each call builds a new adapter from
     * the full list and then replays any stored query.
     */
    fun bindDatas(datas: List<Conf>){
        mDatas=datas
        mAdapter= SearchAdapter(this,mDatas)
        mViewDataBinding.rlSearch.layoutManager=LinearLayoutManager(activity)
        mViewDataBinding.rlSearch.setHasFixedSize(true)
        mViewDataBinding.rlSearch.adapter=mAdapter
        if(mQueryText!=null){
            mAdapter.filter.filter(mQueryText)
        }
    }
    class SearchAdapter(var searchFragment: SearchFragment, var mDatas: List<Conf>?): RecyclerView.Adapter<SearchAdapter.VH>(), Filterable {
        /**
         * Holds the visible subset, which starts as a copy of every entry. mDatas stays the full
         * source that each filter pass searches.
         */
        private val items=ArrayList<Conf>()
        init {
            items.clear()
            mDatas?.let { items.addAll(it) }
        }
        inner class VH (itemView: View): RecyclerView.ViewHolder(itemView){
            val tvName: TextView =itemView.findViewById(R.id.tv_name)
        }

        override fun getItemCount(): Int= items.size


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
          val view= LayoutInflater.from(searchFragment.context).inflate(R.layout.item_city,parent,false)
            val vh= VH(view)
            vh.itemView.setOnClickListener {

            }
            return vh
        }

        override fun onBindViewHolder(holder: VH, position: Int) {
            holder.tvName.text=items[position].name
            holder.itemView.setOnClickListener {
                // The cast selects the Parcelable overload of putExtra. The Conf is read from
                // items when the row is clicked, so it follows the list published at that time.
                searchFragment.activity!!.setResult(Activity.RESULT_OK,Intent().putExtra("conf_object",items[position] as Parcelable));
                searchFragment.activity!!.finish()
            }
        }
        override fun getFilter(): Filter {
            return object: Filter(){
                /**
                 * Runs on the Filter's worker thread and keeps entries whose name contains the
                 * query as a substring, ignoring case, so "ab" matches "Cab". Order from mDatas is
                 * kept.
                 */
                override fun performFiltering(constraint: CharSequence): Filter.FilterResults {
                    val list=ArrayList<Conf>()
                    for ( conf in mDatas!!){
                        var name=conf.name
                        if(name.contains(constraint, ignoreCase = true)){
                            list.add(conf)
                        }
                    }
                    val results=FilterResults()
                    results.count=list.size
                    results.values=list
                    return  results
                }

                /**
                 * Runs on the main thread, so it can update views. It swaps in the matches and
                 * shows the no-result label only when the count is 0. INVISIBLE hides the label
                 * but keeps its layout space.
                 */
                override fun publishResults(constraint: CharSequence, results: FilterResults) {
                    items.clear()
                    items.addAll(results.values as ArrayList<Conf>)
                    if(results.count==0){
                        searchFragment.mViewDataBinding.tvNoResult.visibility=View.VISIBLE
                    }else{
                        searchFragment.mViewDataBinding.tvNoResult.visibility=View.INVISIBLE
                    }
                    this@SearchAdapter.notifyDataSetChanged()
                }
            }
        }

    }

}
