/*
 * Hosts the sell form. It binds the SellViewModel obtained from MainActivity to the layout, wires
 * field clicks to option, date and linked-area pickers, and shows the listing photos in a
 * two-column grid through ImageAdapter. The view model drives the screen through LiveData events
 * that setAction observes, such as brand, series and year lists to pick from, photo-grid changes
 * and the direct-marketing switch. Photo picking first asks for storage permission through
 * RxPermissions. It then opens the Matisse album on the hosting activity, using request code 23
 * for several photos or an index for a single one, so results arrive at that activity.
 */
package com.elsatix.xinyanyuantrading.main.sell

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.elsatix.basedatamodule.bean.Conf
import com.elsatix.xinyanyuantrading.R
import com.elsatix.xinyanyuantrading.appointment.matisse.GifSizeFilter
import com.elsatix.xinyanyuantrading.appointment.matisse.Glide4Engine
import com.elsatix.xinyanyuantrading.base.BaseDataBindingFragment
import com.elsatix.xinyanyuantrading.brand.BrandActivity
import com.elsatix.xinyanyuantrading.databinding.SellFragBinding
import com.elsatix.xinyanyuantrading.main.MainActivity
import com.elsatix.xinyanyuantrading.util.GridSpacingItemDecoration
import com.elsatix.xinyanyuantrading.util.Utilities
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.filter.Filter
import com.zhihu.matisse.internal.entity.CaptureStrategy
import io.reactivex.disposables.Disposable
import java.util.Calendar

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class SellFragment : BaseDataBindingFragment<SellFragBinding, SellViewModel>() {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Created in setUpRecyclerView and used by the observers in setAction, so it must exist before
     * any event is delivered.
     */
    private lateinit var adapter: ImageAdapter

    /**
     * The view model comes from the hosting MainActivity. The fragment must therefore be attached
     * to that activity, and it shares the view model's state with it.
     */
    override fun getmViewModel(): SellViewModel {
        return (activity as MainActivity).obtainSellViewModel()
    }

    /**
     * setUpRecyclerView runs before setAction because the observers use the lateinit adapter.
     * initView fills views, which the pickers pass to hideSoftKeyboard.
     */
    override fun afterCreate(savedInstanceState: Bundle?) {
        setTitle(R.string.text_sell_title)
        requireView().findViewById<TextView>(R.id.tv_title).setTextColor(Color.DKGRAY)
        registerToast()
        enableTitleFunctionTv(R.string.text_sell_function) {
            mViewModel.onclickConfirm()
        }
        mViewDataBinding.viewModel = mViewModel
        initView()
        setUpRecyclerView()
        setAction()
        setPickview()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the same keys as ARG_PARAM1 and ARG_PARAM2. Either value stays null when there are
        // no arguments or the key is absent.
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    /**
     * The text fields whose soft keyboard is dismissed before a picker opens. addSoftKeyboardView
     * fills this list.
     */
    val views = ArrayList<View>()
    private fun addSoftKeyboardView(){
        views.add(requireView().findViewById<EditText>(R.id.et_sell_brand))
        views.add(requireView().findViewById<EditText>(R.id.et_sell_count))
        views.add(requireView().findViewById<EditText>(R.id.et_sell_price))
        views.add(requireView().findViewById<EditText>(R.id.et_sell_phone))
        views.add(requireView().findViewById<EditText>(R.id.et_sell_screw))
        views.add(requireView().findViewById<EditText>(R.id.et_sell_downmode))
        views.add(requireView().findViewById<EditText>(R.id.et_sell_dis))

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the place data is set up again each time
        // the screen returns to the foreground.
        mViewModel.initProdPlace()
    }

    private fun setPickview(){
        mViewDataBinding.etSellBrand.setOnClickListener {
            // Launched from the activity with request code 38, so the chosen brand comes back to
            // the activity's onActivityResult rather than this fragment's.
            requireActivity().startActivityForResult(Intent(requireActivity(), BrandActivity::class.java), 38)
        }


        mViewDataBinding.etSellTime.setOnClickListener {
            // The range runs from the current month and day in 1900 up to now. The picker shows
            // only the year and month columns.
            val startDate = Calendar.getInstance()
            startDate.set(Calendar.YEAR, 1900)
            val endDate = Calendar.getInstance()

            val pvTime = TimePickerBuilder(context, com.bigkoo.pickerview.listener.OnTimeSelectListener { date, v ->
                val  calendar = Calendar.getInstance()
                calendar.time = date  // 用Date构造一个Calendar

                // Stores the year and month with a zero-padded month. Calendar.MONTH is
                // zero-based, so March 2015 gives 2+1 = 3, which is not above 9, hence 2015-03;
                // October gives 2015-10.
                mViewModel.prodTime.set((calendar.get(Calendar.YEAR).toString()+"-"+ if ((calendar.get(Calendar.MONTH)+1)> 9) (calendar.get(Calendar.MONTH)+1).toString() else "0"+(calendar.get(Calendar.MONTH)+1)))
            })
                .setType(booleanArrayOf(true, true, false,false,false,false))
                .setRangDate(startDate, endDate)
                .setDate(Calendar.getInstance())
                 .build()
            pvTime.show()
        }

        mViewDataBinding.etSellHydraulicpumptype.setOnClickListener {
            Utilities.hideSoftKeyboard(context,views)
            // options1 is the index in the single column and is used directly in
            // hydraulicPumpTypeArray. This is the only picker that is set to be cancelable with
            // the back key.
            val pickviewOptions = OptionsPickerBuilder(context, com.bigkoo.pickerview.listener.OnOptionsSelectListener { options1, options2, options3, v ->
                mViewModel.prodHydraulicPumpType.set(mViewModel.hydraulicPumpTypeArray[options1])

            }).setLineSpacingMultiplier(2.0f).build<String>()
            pickviewOptions.setKeyBackCancelable(true)
            pickviewOptions.setPicker(mViewModel.hydraulicPumpTypeArray)
            pickviewOptions.show()
        }


        mViewDataBinding.etSellSeries.setOnClickListener {
            // Only requests the list; the picker opens when getSeriesListEvent fires.
            mViewModel.getSeriesConf()
        }

        mViewDataBinding.ivSellNum.setOnClickListener {
            // Picks one image for ivSellNum through the single-image album with request code 0.
            // The image is displayed when addNumPhotoEvent fires.
            requestPremission(0)
        }

        mViewDataBinding.etSellLocationmode.setOnClickListener {
            Utilities.hideSoftKeyboard(context,views)
            val pickviewOptions = OptionsPickerBuilder(context, OnOptionsSelectListener { options1, options2, options3, v ->
                mViewModel.prodLocationMode.set(mViewModel.locationModeArray[options1])
            }).setLineSpacingMultiplier(2.0f).build<String>()
            pickviewOptions.setPicker(mViewModel.locationModeArray)
            pickviewOptions.show()
        }

        mViewDataBinding.etSellCondition.setOnClickListener {
            Utilities.hideSoftKeyboard(context,views)
            val pickviewOptions = OptionsPickerBuilder(context, OnOptionsSelectListener { options1, options2, options3, v ->
                mViewModel.prodCondition.set(mViewModel.productConditionArray[options1])
            }).setLineSpacingMultiplier(2.0f).build<String>()
            pickviewOptions.setPicker(mViewModel.productConditionArray)
            pickviewOptions.show()

        }


        mViewDataBinding.etSellStatus.setOnClickListener {
            Utilities.hideSoftKeyboard(context,views)
            val pickviewOptions = OptionsPickerBuilder(context, OnOptionsSelectListener { options1, options2, options3, v ->
                mViewModel.prodDeviceStatus.set(mViewModel.deviceStatusArray[options1])
            }).setLineSpacingMultiplier(2.0f).build<String>()
            pickviewOptions.setPicker(mViewModel.deviceStatusArray)
            pickviewOptions.show()

        }

        mViewDataBinding.etSellPlace.setOnClickListener {
            Utilities.hideSoftKeyboard(context,views)
            // Uses three linked columns, so options2Items and options3Items are indexed by the
            // chosen parents. For example, picks (1, 0, 2) read options1Items[1],
            // options2Items[1][0] and options3Items[1][0][2]. The three names are stored
            // space-separated in prodPlace and also passed separately to selectArea.
            val pickerView = OptionsPickerBuilder(context, OnOptionsSelectListener { options1, options2, options3, v ->
                //返回的分别是三个级别的选中位置
                val tx = mViewModel.options1Items[options1].pickerViewText +
                        " " +
                        mViewModel.options2Items[options1][options2] +
                        " " +
                        (mViewModel.options3Items[options1][options2][options3])
                mViewModel.selectArea( mViewModel.options1Items[options1].pickerViewText,mViewModel.options2Items[options1][options2],mViewModel.options3Items[options1][options2][options3])
                mViewModel.prodPlace.set(tx)
            }).build<Any>()

            // The lists are copied with toList before they are handed to the picker.
            pickerView.setPicker(mViewModel.options1Items.toList(), mViewModel.options2Items.toList(), mViewModel.options3Items.toList())
            pickerView.show()
        }



    }

    private fun setAction(){
        // The adapter was built over mViewModel.uriList, so newly added photos appear only after
        // this full refresh.
        mViewModel.addPhotoEvent.observe(this,androidx.lifecycle.Observer {
            adapter.notifyDataSetChanged()
        })
        // Carries the room left under the grid's cap, which becomes the album's selection limit.
        mViewModel.addRemainPhotoEvent.observe(this,androidx.lifecycle.Observer {
            addrequestPremission(it)
        })
        // Carries a slot index, which becomes the single-image album's request code.
        mViewModel.addStaticPhotoEvent.observe(this,androidx.lifecycle.Observer {
            requestPremission(it)
        })

        mViewModel.getBrandListEvent.observe(this,androidx.lifecycle.Observer {
            val brandList = it
            Utilities.hideSoftKeyboard(context,views)
            // options1 indexes the brandList captured from this event, so a selection maps to the
            // same list that was shown.
            val pickviewBrand = OptionsPickerBuilder(context, OnOptionsSelectListener { options1, options2, options3, v ->
                mViewModel.setSelectBrand(brandList[options1])
            }).setLineSpacingMultiplier(2.0f).build<Conf>()
            pickviewBrand.setPicker(brandList.toMutableList())
            pickviewBrand.show()
        })

        mViewModel.getSeriesListEvent.observe(this,androidx.lifecycle.Observer {
            val seriesList = it
            Utilities.hideSoftKeyboard(context,views)
            val pickViewSeries = OptionsPickerBuilder(context,
                OnOptionsSelectListener { options1, options2, options3, _ ->
                    mViewModel.setSelectSeries(seriesList[options1])
                }).setLineSpacingMultiplier(2.0f).build<Conf>()
            pickViewSeries.setPicker(seriesList)
            pickViewSeries.show()

        })

        mViewModel.getTimeEvent.observe(this,androidx.lifecycle.Observer {
            val time = it
            //时间选择器
            Utilities.hideSoftKeyboard(context,views)
            // The year and month columns are independent (setNPicker). The suffix characters are
            // stripped and the month is zero-padded, so entries 2018年 and 3月 give 2018-03.
            var pvOptions = OptionsPickerBuilder(context, OnOptionsSelectListener { options1, options2, options3, v ->
                //返回的分别是三个级别的选中位置
                val tx = (time[options1]).replace("年","") + "-" +
                        (mViewModel.mounthArray[options2]).replace("月","").let {month->
                            if (month.length == 1){
                                "0"+month
                            }else month
                        }
                mViewModel.prodTime.set(tx)
            })
                .setLineSpacingMultiplier(2.0f)
                .build<String>()
            pvOptions.setNPicker(time,mViewModel.mounthArray,null)
            pvOptions.show()
        })

        // Stops the count field from taking focus, so it cannot be edited by typing.
        mViewModel.initDirectMarketingEvent.observe(this,androidx.lifecycle.Observer {
            requireView().findViewById<EditText>(R.id.et_sell_count).isCursorVisible = false
            requireView().findViewById<EditText>(R.id.et_sell_count).isFocusable = false
            requireView().findViewById<EditText>(R.id.et_sell_count).isFocusableInTouchMode = false
        })

        // true locks the count field and switches the grid to direct-marketing mode. false
        // switches the grid back and resets the photo title to plain text, without the red
        // asterisk span set in initView.
        mViewModel.notifyDirectMarkecting.observe(this,androidx.lifecycle.Observer {
            if (it){
                requireView().findViewById<EditText>(R.id.et_sell_count).isCursorVisible = false
                requireView().findViewById<EditText>(R.id.et_sell_count).isFocusable = false
                requireView().findViewById<EditText>(R.id.et_sell_count).isFocusableInTouchMode = false
                if (adapter != null){
                    adapter.setDirectMarketing(it)
                }
            }else {
                if (adapter != null){
                    adapter.setDirectMarketing(it)
                    mViewDataBinding.tvAddPhotoTitle.text = "上传图片"
                }

            }

        })

        mViewModel.addNumPhotoEvent.observe(this, androidx.lifecycle.Observer {
            // Loads the chosen image into ivSellNum with a cross-fade.
            Glide.with(context!!).load(it).transition(DrawableTransitionOptions.withCrossFade()).into(mViewDataBinding.ivSellNum)
        })

        mViewDataBinding.btnSellService.setOnClickListener {
            mViewModel.onClickService()
        }



    }
    private fun initView(){
        // In the first title the red span covers only the leading asterisk. In the second title
        // the 22 px size span runs from the opening parenthesis to just before the closing one,
        // and the red span covers the five characters before it.
        val colorS = ForegroundColorSpan(Color.RED)
        val sizeS = AbsoluteSizeSpan(22)
        val addPhotoTitle = SpannableString("*上传图片")
        addPhotoTitle.setSpan(colorS,0,1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val addNumPhotoTitle = SpannableString("出厂编号标牌图片(上传真实图片，成交率翻倍)")
        addNumPhotoTitle.setSpan(sizeS,8,21,Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        addNumPhotoTitle.setSpan(colorS,16,21,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mViewDataBinding.tvAddPhotoTitle.text = addPhotoTitle
        mViewDataBinding.tvAddNumPhoto.text = addNumPhotoTitle

        addSoftKeyboardView()
    }
    private fun setUpRecyclerView(){
        // Two columns with 16 dp spacing converted to pixels. The adapter gets the view model's
        // list and its current direct-marketing flag.
        mViewDataBinding.rvSellPhoto.layoutManager = GridLayoutManager(requireActivity(),2)
        adapter = ImageAdapter(mViewModel.uriList,mViewModel,mViewModel.isDirectMarketing)
        mViewDataBinding.rvSellPhoto.adapter = adapter
        mViewDataBinding.rvSellPhoto.addItemDecoration(GridSpacingItemDecoration(2,Utilities.dp2px(requireActivity(),16),false))
    }

    /**
     * Opens the multi-select album limited to max when permission is granted and shows a toast
     * when it is refused. Completion and errors are ignored.
     */
    private fun addrequestPremission(max:Int){
        val rxPermission = RxPermissions(requireActivity())
        rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(object :io.reactivex.Observer<Boolean>{
                override fun onComplete() {}

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: Boolean) {
                    if (t){
                        openAlbum(max)
                    }else showToast("请先在设置中允许权限")
                }

                override fun onError(e: Throwable) {}

            })
    }

    /**
     * Uses the same permission flow but opens the single-image album, whose request code is index.
     */
    private fun requestPremission(index:Int){
        val rxPermission = RxPermissions(requireActivity())
        rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(object :io.reactivex.Observer<Boolean>{
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: Boolean) {
                    if (t ){
                        openAlbumIndex(index)
                    }else showToast("请先在设置中允许权限")
                        }

                override fun onError(e: Throwable) {}

            })
    }

    /**
     * Offers images only, with camera capture saved through the app's file provider and
     * original-size output disabled. Results return to the activity with request code
     * REQUEST_CODE_CHOOSE.
     */
    private fun openAlbum(max:Int){
        Matisse.from(requireActivity())
                .choose(MimeType.ofImage(),false)
            .countable(true)
            .capture(true)
            .captureStrategy(CaptureStrategy(true, "com.elsatix.xinyanyuantrading.fileprovider"))
            .maxSelectable(max)
            .addFilter(GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
            .gridExpectedSize(resources.getDimensionPixelSize(R.dimen.grid_expected_size))
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .thumbnailScale(0.5f)
            .imageEngine(Glide4Engine())
            .setOnSelectedListener { uriList, pathList ->
                Log.e("onSelected", "onSelected: pathList=$pathList")
            }
            .originalEnable(false)
            .maxOriginalSize(1)
            .setOnCheckedListener { isChecked ->
                Log.e("isChecked", "onCheck: isChecked=$isChecked")
            }
            .forResult(REQUEST_CODE_CHOOSE)
    }

    /**
     * Allows one image and enables the original-size option. Using index as the request code lets
     * the result be matched to the slot or field that asked for it.
     */
    private fun openAlbumIndex(index:Int){
        Matisse.from(requireActivity())
                .choose(MimeType.ofImage(),false)
            .countable(true)
            .capture(true)
            .captureStrategy(CaptureStrategy(true, "com.elsatix.xinyanyuantrading.fileprovider"))
            .maxSelectable(1)
            .addFilter(GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
            .gridExpectedSize(resources.getDimensionPixelSize(R.dimen.grid_expected_size))
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .thumbnailScale(0.5f)
            .imageEngine(Glide4Engine())
            .setOnSelectedListener { uriList, pathList ->
                Log.e("onSelected", "onSelected: pathList=$pathList")
            }
            .originalEnable(true)
            .maxOriginalSize(1)
            .setOnCheckedListener { isChecked ->
                Log.e("isChecked", "onCheck: isChecked=$isChecked")
            }
            .forResult(index)
    }



    override fun getLayoutId() = R.layout.fragment_sell

    companion object {
        /**
         * Request code for the multi-photo album opened by openAlbum.
         */
        const val REQUEST_CODE_CHOOSE = 23
        const val REQUEST_CODE_LOGIN = 24

        /**
         * Passes no arguments, so param1 and param2 stay null for fragments made here.
         */
        @JvmStatic
        fun newInstance() =
            SellFragment()
    }
}
