/*
 * Builds a product detail screen as a RecyclerView from one ProdBean: a photo banner with title
 * and prices, a grid of machine facts, the seller's store card, a stack of full-width product
 * photos, and a list of other products. All content is set up when each view holder is created,
 * and onBindViewHolder does nothing, so each section shows whatever prodBean held at creation
 * time. User actions are not handled here; each one is pushed into an event on detailViewModel.
 * The photo list in uris is filled by the top section and read by both the banner and the photo
 * stack, so photo indexes from either refer into the same list.
 */
package com.elsatix.xinyanyuantrading.detail

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.elsatix.basedatamodule.bean.ProdBean
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.databinding.ItemDetailFavFragBinding
import com.elsatix.xinyanyuantrading.databinding.ItemDetailInfoFragBinding
import com.elsatix.xinyanyuantrading.databinding.ItemDetailServiceFragBinding
import com.elsatix.xinyanyuantrading.databinding.ItemDetailStoreFragBinding
import com.elsatix.xinyanyuantrading.databinding.ItemDetailTopFragBinding
import com.elsatix.xinyanyuantrading.databinding.ItemDetialPicFragBinding
import com.elsatix.xinyanyuantrading.databinding.ItemHomeFavFragBinding
import com.elsatix.xinyanyuantrading.databinding.ItemRvInfoFragBinding
import com.elsatix.xinyanyuantrading.util.DateUtil
import com.elsatix.xinyanyuantrading.util.LogUtil
import com.elsatix.xinyanyuantrading.util.Utilities
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Date

class DetailAdapter(private val prodBean: ProdBean,  internal val detailViewModel: DetailViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled from the banner's image URLs in onCreateTopView and passed with a click index in
     * PhotoBean, so the index must match this list's order, which is the comma order of
     * prodBean.image.
     */
    internal var uris = ArrayList<Uri>()
    /**
     * Null until the list section's holder is created; notifyFavList refreshes it only after that.
     */
    private var favAdapter: FavAdapter? = null

    companion object {
        const val VIEW_TYPE_TOP = 0
        const val VIEW_TYPE_INFO = 1
        const val VIEW_TYPE_FAV = 2
        const val VIEW_TYPE_OTHER = 3
        const val VIEW_TYPE_IMAGETEXT = 4
        const val VIEW_TYPE_SERVICE = 5
        const val VIEW_TYPE_STORE = 6
        const val VIEW_TYPE_PIC = 7
    }

    /**
     * The row count is fixed because each row is a section built from prodBean, not an item from a
     * list.
     */
    override fun getItemCount(): Int {
        return 4
    }

    /**
     * Maps each position to one section: 0 banner, 1 facts grid, 2 store, 3 photo stack, 4 product
     * list. Any other position gets VIEW_TYPE_OTHER.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> VIEW_TYPE_TOP
            1 -> VIEW_TYPE_INFO
            2 -> VIEW_TYPE_STORE
            3 -> VIEW_TYPE_PIC
            4 -> VIEW_TYPE_FAV
            else -> VIEW_TYPE_OTHER
        }

    }

    /**
     * VIEW_TYPE_IMAGETEXT, VIEW_TYPE_OTHER and any unknown type all fall through to the blank
     * view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            VIEW_TYPE_TOP -> return onCreateTopView(parent)
            VIEW_TYPE_INFO -> return onCreateInfoView(parent)
            VIEW_TYPE_FAV -> return onCreateFavView(parent)
            VIEW_TYPE_SERVICE -> return onCreateServiceView(parent)
            VIEW_TYPE_STORE -> return onCreateStoreView(parent)
            VIEW_TYPE_PIC -> return onCreatePicView(parent)
            else -> return onCreateEmptyView(parent)
        }
    }

    private fun onCreateTopView(parent: ViewGroup): RecyclerView.ViewHolder {
        val viewBinding = DataBindingUtil.inflate<ItemDetailTopFragBinding>(LayoutInflater.from(parent.context), R.layout.item_detail_top, parent, false)
        val prodPicList = arrayListOf<String>()
        // prodBean.image holds comma-separated URLs, and a null or empty value leaves the banner
        // with no images. For example, "a.jpg,b.jpg" gives two pages.
        if (prodBean.image != null && prodBean.image != "") {
            prodPicList.addAll(prodBean.image.split(","))
        }
        viewBinding.baDetail.setImages(prodPicList)
        viewBinding.baDetail.setBannerStyle(2)
        viewBinding.baDetail.setImageLoader(DetailGlideImageLoader())
        viewBinding.baDetail.isAutoPlay(false)
        // Each banner URL is converted to a Uri and appended to the shared uris list, in banner
        // order.
        viewBinding.baDetail.imageUrls.mapTo(uris) { it -> Uri.parse(it as String) }
        // The banner listener passes the clicked page index, which is used with uris to open the
        // photo viewer at that picture.
        viewBinding.baDetail.setOnBannerListener { detailViewModel.clickPhotoEvent.setValue(DetailViewModel.PhotoBean(uris, it)) }
        viewBinding.baDetail.start()
        var tvDetailName = ""
        // The brand is wrapped in 【】 and followed by a space and the title. For example, brand "X"
        // and title "Y" show "【X】 Y". With no brand, the text starts with the space.
        if (!prodBean.brand.isNullOrEmpty()) {
            tvDetailName = "【" + prodBean.brand + "】"
        } else {
            tvDetailName = ""
        }
        viewBinding.tvDetailName.text = tvDetailName + " " + prodBean.title
        // A long press sends the full displayed text, brand prefix included, to copyTitleEvent;
        // returning true consumes the press.
        viewBinding.tvDetailName.setOnLongClickListener {
            detailViewModel.copyTitleEvent.setValue(viewBinding.tvDetailName.text.toString())
            true
        }
        if (prodBean.price.toInt() == -1){
            viewBinding.tvDetailPriceTotal.setText("价格面议")
        }else{
            viewBinding.tvDetailPriceTotal.setText("￥" + DecimalFormat("#").format(prodBean.price))
        }
        // A price of -1 means the price is negotiable. The label depends on
        // distributionProdInstance: 进货价 when it is present, 同行价 otherwise. DecimalFormat("#")
        // prints a whole number with no grouping, so 12500.0 shows "12500" and 99.6 rounds to
        // "100".
        if (prodBean.price.toInt() == -1){
            if (prodBean.distributionProdInstance != null) {
                viewBinding.tvDetailPriceTotal.setText("进货价：价格面议")
            } else {
                viewBinding.tvDetailPriceTotal.setText("同行价：价格面议")
            }
        } else {
            if (prodBean.distributionProdInstance != null) {
                viewBinding.tvDetailPriceTotal.setText("进货价:" + DecimalFormat("#").format(prodBean.price) + "元")
            } else {
                viewBinding.tvDetailPriceTotal.setText("同行价:" + DecimalFormat("#").format(prodBean.price) + "元")
            }
        }

        // A null customer price hides the line entirely, and -1.0 again means negotiable.
        val customerPrice = prodBean.customerPrice
        if (customerPrice!=null){
            viewBinding.tvDetailPriceCustomer.visibility = View.VISIBLE
            if (customerPrice.toDouble() == -1.0){
                viewBinding.tvDetailPriceCustomer.setText("客户价：价格面议")
            } else {
                viewBinding.tvDetailPriceCustomer.setText("客户价：" + DecimalFormat("#").format(customerPrice.toDouble()) + "元")
            }
        } else {
            viewBinding.tvDetailPriceCustomer.visibility = View.GONE
        }

        viewBinding.ivDetailShare.setOnClickListener {
            detailViewModel.shareEvent.call()
        }
        // The share icon shows only for the viewer's own store, matched by storeId in mUserPrefs,
        // or for a product with a distribution instance.
        if (prodBean.storeId == detailViewModel.dataRepository.mUserPrefs.storeId || prodBean.distributionProdInstance != null) {
            viewBinding.ivDetailShare.visibility = View.VISIBLE
        } else {
            viewBinding.ivDetailShare.visibility = View.GONE
        }
        return TopViewHolder(viewBinding.root)
    }

    private fun onCreateServiceView(parent: ViewGroup): RecyclerView.ViewHolder {
        val viewBinding = DataBindingUtil.inflate<ItemDetailServiceFragBinding>(LayoutInflater.from(parent.context), R.layout.item_detail_service, parent, false)
        return ServiceViewHolder(viewBinding.root)
    }

    private fun onCreateInfoView(parent: ViewGroup): RecyclerView.ViewHolder {
        val viewBinding = DataBindingUtil.inflate<ItemDetailInfoFragBinding>(LayoutInflater.from(parent.context), R.layout.item_detail_info, parent, false)
        // The facts grid has three columns, and machine is rebuilt on this access, so it reflects
        // prodBean now.
        viewBinding.rvDetailInfo.layoutManager = GridLayoutManager(parent.context, 3)
        viewBinding.rvDetailInfo.adapter = InfoAdapter(machine)
        // Tapping the header sends the whole prodBean so a fuller info page can be shown.
        viewBinding.tvDetailInfo.setOnClickListener { detailViewModel.infoDetailEvent.setValue(prodBean) }
        return InfoViewHolder(viewBinding.root)
    }

    private fun onCreateFavView(parent: ViewGroup): RecyclerView.ViewHolder {
        val viewBinding = DataBindingUtil.inflate<ItemDetailFavFragBinding>(LayoutInflater.from(parent.context), R.layout.item_detail_fav, parent, false)
        viewBinding.rvDetailFav.layoutManager = LinearLayoutManager(parent.context)
        // A new FavAdapter replaces the field each time this holder is created; notifyFavList only
        // reaches the latest one.
        favAdapter = FavAdapter(detailViewModel)
        viewBinding.rvDetailFav.adapter = favAdapter
        return FavViewHolder(viewBinding.root)
    }

    private fun onCreateStoreView(parent: ViewGroup): RecyclerView.ViewHolder {
        val viewBinding = DataBindingUtil.inflate<ItemDetailStoreFragBinding>(LayoutInflater.from(parent.context), R.layout.item_detail_store, parent, false)
        // With no storeInstance, the inflated store layout is returned with nothing filled in and
        // no click handler.
        prodBean.storeInstance?.let { store ->
            detailViewModel.getStoreInfo(store.id, viewBinding)
            viewBinding.root.setOnClickListener {
                detailViewModel.clickStoreEvent.setValue(store)
            }
            // The store counts as the viewer's own when the user's tuiId equals store.tuId. In
            // that case the heading reads 您的店铺 and the follow button is hidden.
            if (detailViewModel.dataRepository.mUserPrefs.tuiId == store.tuId) {
                viewBinding.tvDetailStoreName.text = "您的店铺"
                viewBinding.btnFollow.visibility = View.GONE
            } else {
                viewBinding.tvDetailStoreName.text = "来自" + store.name + "的店铺"
                viewBinding.btnFollow.visibility = View.VISIBLE
                // A null storeConcerned is the not-followed state (关注); any non-null value shows
                // 已关注.
                if (store.storeConcerned == null) {
                    viewBinding.btnFollow.text = "关注"
                } else {
                    viewBinding.btnFollow.text = "已关注"
                }
            }
            // The default store icon serves as both the placeholder and the error image, so a
            // missing profilePicture still shows an icon.
            Glide.with(parent.context)
                .load(store.profilePicture)
                .apply(RequestOptions().error(R.mipmap.ic_store_default).placeholder(R.mipmap.ic_store_default))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(viewBinding.ivDetailStore)
        }
        return StoreViewHolder(viewBinding.root)
    }

    private fun onCreatePicView(parent: ViewGroup): RecyclerView.ViewHolder {
        val viewBinding = DataBindingUtil.inflate<ItemDetialPicFragBinding>(LayoutInflater.from(parent.context), R.layout.item_detail_pic, parent, false)
        val constrainList = mutableListOf<ImageView>()
        // All fixed labelled picture slots and the "check more" text start hidden, and none is
        // shown again in this method.
        viewBinding.ivFrontSafe.visibility = View.GONE
        viewBinding.tvFrontSafe.visibility = View.GONE
        viewBinding.ivBackSafe.visibility = View.GONE
        viewBinding.tvBackSafe.visibility = View.GONE
        viewBinding.ivLockedState.visibility = View.GONE
        viewBinding.tvLockedState.visibility = View.GONE
        viewBinding.ivDisBox.visibility = View.GONE
        viewBinding.tvDisBox.visibility = View.GONE
        viewBinding.ivManuSign.visibility = View.GONE
        viewBinding.tvManuSign.visibility = View.GONE
        viewBinding.ivRemoveModel.visibility = View.GONE
        viewBinding.tvRemoveModel.visibility = View.GONE
        viewBinding.ivFrontModel.visibility = View.GONE
        viewBinding.tvFrontModel.visibility = View.GONE
        viewBinding.tvCheckMore.visibility = View.GONE
        // A non-empty string split on commas yields at least one part, so constrainList is
        // non-empty by the time last() is called below.
        if (prodBean.image != null && prodBean.image != "") {
            // Stack one image view per picture below the previous one
            prodBean.image.split(",").forEachIndexed { index, str ->
                val imageView = ImageView(parent.context).apply {
                    scaleType = ImageView.ScaleType.FIT_XY
                    // Each view needs an id because the next image's topToBottom constraint refers
                    // to it.
                    id = Utilities.generateViewId()
                    adjustViewBounds = true
                }
                // The URL gets an image-processing query appended that asks for a resized copy 640
                // wide.
                Glide.with(parent.context)
                    .load("$str?x-image-process=image/resize,m_fill,w_640")
                    .apply(RequestOptions().error(R.mipmap.ic_photo_error).placeholder(R.mipmap.ic_photo_error))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView)
                // A width of 0 with left and right tied to clDetailPic stretches the image across
                // the container. The height of -2 is WRAP_CONTENT, and with adjustViewBounds it
                // follows the picture's aspect.
                val layoutParams = ConstraintLayout.LayoutParams(0, -2).apply {
                    // The first image hangs below tvFrontModel and each later one below the
                    // previous image. For example, three URLs give a chain tvFrontModel → img0 →
                    // img1 → img2, each 10dp apart.
                    topToBottom = if (constrainList.size == 0) viewBinding.tvFrontModel.id else constrainList.last().id
                    leftToLeft = viewBinding.clDetailPic.id
                    rightToRight = viewBinding.clDetailPic.id
                    topMargin = Utilities.dp2px(parent.context, 10)
                }
                imageView.layoutParams = layoutParams
                viewBinding.clDetailPic.addView(imageView)
                constrainList.add(imageView)
                // The index is this picture's position in prodBean.image, which lines up with the
                // banner-filled uris list.
                imageView.setOnClickListener {
                    detailViewModel.clickPhotoEvent.setValue(DetailViewModel.PhotoBean(uris, index))
                }
            }
            // This runs before layout, so the logged top value is read before the views have been
            // measured.
            LogUtil.d("imageview index =" + constrainList.last().top)
        }
        return PicViewHolder(viewBinding.root)
    }

    private fun onCreateEmptyView(parent: ViewGroup): RecyclerView.ViewHolder {
        // Placeholder row for unmapped view types, using a stock platform layout with no data set.
        val view = LayoutInflater.from(parent.context).inflate(android.R.layout.activity_list_item, parent, false)
        return EmptyViewHolder(view)
    }

    /**
     * Left empty because every section is fully built in its onCreate method; a rebound holder
     * keeps the content it was created with.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    }

    class TopViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class InfoViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class FavViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class ServiceViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class StoreViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class PicViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Builds five label/value rows for the facts grid, using 未知 for missing values.
     */
    private val machine: List<MachineInfo>
        get() {
            val list = ArrayList<MachineInfo>()
            /**
             * When province is null, the whole address becomes 未知; otherwise province, city and
             * district are joined with spaces.
             */
            val proAddr: String = if (prodBean.province == null) "未知"
            else prodBean.province + " " + prodBean.city + " " + prodBean.district
            list.add(MachineInfo("商品所在地", proAddr))
            list.add(MachineInfo("存放方式", prodBean.locationMode?:"未知"))
            list.add(MachineInfo("液压泵类型", prodBean.hydraulicPumpType?:"未知"))
            list.add(MachineInfo("新旧程度", prodBean.productCondition?:"未知"))
            /**
             * putOnSaleTime is taken as epoch milliseconds (the Date constructor's unit), so 0
             * formats as "1970.01.01" in UTC.
             */
            var timeStamp =  prodBean.putOnSaleTime.toLong()
            val putonTime =  DateUtil.format(Date(timeStamp),"yyyy.MM.dd")
            list.add(MachineInfo("购机时间", putonTime))
            return list
        }

    /**
     * One label/value pair for the facts grid, assigned to the row layout's machineInfo variable.
     */
    class MachineInfo(var title: String, var value: String)

    class InfoAdapter(private val infos: List<MachineInfo>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return InfoItemViewHolder(DataBindingUtil.inflate<ItemRvInfoFragBinding>(LayoutInflater.from(parent.context), R.layout.item_detail_rv_info, parent, false).root)
        }

        override fun getItemCount(): Int {
            return infos.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // findBinding works only because onCreateViewHolder inflated the row through
            // DataBindingUtil; a row made any other way would make the !! throw.
            val binding = DataBindingUtil.findBinding<ItemRvInfoFragBinding>(holder.itemView)
            binding!!.machineInfo = infos[position]
        }

        class InfoItemViewHolder(view: View) : RecyclerView.ViewHolder(view)
    }

    /**
     * Reads detailViewModel.list directly for both count and items, so after that list changes,
     * notifyFavList must be called for the rows to match.
     */
    class FavAdapter(private val detailViewModel: DetailViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return FavItemViewHolder(DataBindingUtil.inflate<ItemHomeFavFragBinding>(LayoutInflater.from(parent.context), R.layout.item_home_favorite, parent, false).root)

        }

        override fun getItemCount(): Int {
            return detailViewModel.list.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val prodbean = detailViewModel.list[position]
            val binding = DataBindingUtil.findBinding<ItemHomeFavFragBinding>(holder.itemView)
            // The name line shows brand and series, each in 【】, separated by a space.
            binding!!.tvItemName.text = "【" + prodbean.brand + "】 " +
                "【" + prodbean.series + "】"
            binding.tvItemDes.text = "${prodbean.title}"
            // As in the top section, -1 means negotiable; other prices print as a whole number
            // after ￥.
            if (prodbean.price.toInt() == -1){
                binding.tvItemPrice.setText("价格面议")
            } else {
                binding.tvItemPrice.setText("￥" + DecimalFormat("#").format(prodbean.price))
            }
            binding.tvItemDate.text = DateUtil.format(Date(prodbean.putOnSaleTime.toLong()), "yyyy.MM.dd")

            // Tapping a row sends that product to detailEvent.
            holder.itemView.setOnClickListener {
                detailViewModel.detailEvent.setValue(prodbean)
            }
            // The thumbnail prefers wholeMachineFrontSafetyDoorImage and falls back to the first
            // URL in the comma list.
            if (prodbean.wholeMachineFrontSafetyDoorImage != null && prodbean.wholeMachineFrontSafetyDoorImage != "") {
                Glide.with(holder.itemView.context)
                    .load(prodbean.wholeMachineFrontSafetyDoorImage)
                    .apply(RequestOptions().error(R.mipmap.ic_photo_error).placeholder(R.mipmap.ic_photo_error))
                    .into(binding.ivItemFav)
            } else if (prodbean.image != null && prodbean.image != "") {
                val prodPicList = prodbean.image.split(",")
                Glide.with(holder.itemView.context)
                    .load(prodPicList[0])
                    .apply(RequestOptions().error(R.mipmap.ic_photo_error).placeholder(R.mipmap.ic_photo_error))
                    .into(binding.ivItemFav)
            } else {
                Glide.with(holder.itemView.context)
                    .load("")
                    .apply(RequestOptions().error(R.mipmap.ic_photo_error).placeholder(R.mipmap.ic_photo_error))
                    .into(binding.ivItemFav)
            }
        }

        class FavItemViewHolder(view: View) : RecyclerView.ViewHolder(view)
    }

    /**
     * Does nothing if the list section has not been created yet, because favAdapter is still null.
     */
    fun notifyFavList() {
        favAdapter?.notifyDataSetChanged()
    }
}
