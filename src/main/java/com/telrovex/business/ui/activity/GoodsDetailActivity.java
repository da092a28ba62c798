/*
 * Lets a store create a new goods item or edit an existing one, then submits the form to an add or
 * a modify endpoint. Launch extras pick the mode. A "type" extra starts a blank release form;
 * otherwise getGoodsInfo loads the goods by id and fills every field. Three image grids each pair
 * a display list, which ends in an add tile, with a path list. PictureSelector results go into the
 * display list at once, and the stored name comes back later from uploadImage. goodtype picks the
 * visible form sections in changeview and the payload class in editGoodsInfo. Attributes return
 * through onActivityResult, and SKU rows return through EventBus messages handled in
 * onEventBusCome.
 */
package com.telrovex.business.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;
import com.telrovex.business.R;
import com.telrovex.business.adapter.AddGoodImageAdapter;
import com.telrovex.business.adapter.AddTwelveGoodImageAdapter;
import com.telrovex.business.adapter.ChooseSkusGoodsAdapter;
import com.telrovex.business.adapter.SingleAddSkusGoodsAdapter;
import com.telrovex.business.adapter.UpAttrDataAdapter;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.AddGoodImage;
import com.telrovex.business.entity.GoodsDetail;
import com.telrovex.business.entity.MessageEvent;
import com.telrovex.business.entity.NewGoodsDetail;
import com.telrovex.business.entity.SingleAddSku;
import com.telrovex.business.entity.UpAttrData;
import com.telrovex.business.entity.UpDataSku;
import com.telrovex.business.entity.businessGoodsType;
import com.telrovex.business.filter.MoneyValueFilter;
import com.telrovex.business.other.BindEventBus;
import com.telrovex.business.other.MyTextWatcher;
import com.telrovex.business.other.networkcallback.JsonObjectCallback;
import com.telrovex.business.util.CheckUtil;
import com.telrovex.business.util.EventBusUtil;
import com.telrovex.business.util.PreferencesUtil;
import com.telrovex.business.util.StringUtil;
import com.telrovex.business.util.ToastUtil;
import com.telrovex.business.util.UrlUtil;
import com.telrovex.business.view.CustomPopUpDialog;
import com.telrovex.business.view.SkuCopyDialog;
import com.telrovex.business.view.SuccessDialog;
import com.telrovex.business.view.TipDialog;
import com.telrovex.business.view.WarningDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Marks the class as the EventBus subscriber whose onEventBusCome receives the SKU list and the
 * removed SKU ids on the main thread.
 */
@BindEventBus
public class GoodsDetailActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.singleSkuRy)
    RecyclerView singleSkuRy;
    /**
     * iv_eatin_y and iv_eatin_n act as a radio pair: clickView and getGoodsInfo mark one checked
     * and the other unchecked, and store the choice in isEatIn as 1 or 0.
     */
    @BindView(R.id.iv_eatin_y)
    ImageView iv_eatin_y;
    @BindView(R.id.iv_eatin_n)
    ImageView iv_eatin_n;
    @BindView(R.id.ll_eatin_n)
    LinearLayout ll_eatin_n;
    @BindView(R.id.ll_eatin_y)
    LinearLayout ll_eatin_y;
    /**
     * enddata1 and enddata2, with endtimeimage1 and endtimeimage2, form a second radio pair that
     * stores 1 or 2 in mindate; 0 means neither is picked.
     */
    @BindView(R.id.enddata2)
    LinearLayout enddata2;

    @BindView(R.id.enddata1)
    LinearLayout enddata1;

    @BindView(R.id.endtimeimage1)
    ImageView endtimeimage1;

    @BindView(R.id.endtimeimage2)
    ImageView endtimeimage2;

    /**
     * Shows the sale date as month and day text. The same date in yyyy-MM-dd form is kept in
     * msaleTime, which is what gets submitted.
     */
    @BindView(R.id.type2data)
    TextView type2data;
    @BindView(R.id.et_goodsdetail_name)
    EditText mEtName;
    /**
     * Filled with the loaded vipprice and cleared each time a popup menu item changes the goods
     * type.
     */
    @BindView(R.id.vipprice)
    EditText mvipprice;
    @BindView(R.id.et_goodsdetail_no)
    EditText mEtNo;
    @BindView(R.id.goodsdetails_main_layout)
    LinearLayout goodsdetails_main_layout;
    @BindView(R.id.goodsdetails_index3_layout)
    LinearLayout mNoIndexLay3;
    @BindView(R.id.goodsdetails_index2_layout)
    LinearLayout mNoIndexLay2;
    @BindView(R.id.vipprice2)
    LinearLayout vipprice2;
    @BindView(R.id.et_goodsdetail_desc)
    EditText mEtDesc;
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    /**
     * Hidden by every branch of changeview.
     */
    @BindView(R.id.ett_goodsdetail_price)
    EditText ett_goodsdetail_price;

    /**
     * Its text watcher in initEvent rewrites the hint of mEtCoupon from the typed price.
     * changeview hides this field for every type it handles.
     */
    @BindView(R.id.et_goodsdetail_price)
    EditText mEtPrice;
    /**
     * Empty text here is submitted as coupon 0 by the release handler.
     */
    @BindView(R.id.et_goodsdetail_coupon)
    EditText mEtCoupon;
    @BindView(R.id.et_goodsdetail_old)
    EditText mEtOld;
    @BindView(R.id.et_goodsdetail_stock)
    EditText mEtStock;
    @BindView(R.id.tv_goodsdetail_release)
    TextView mTvRelease;
    /**
     * Drawn underlined by initData, and a tap opens the category help page.
     */
    @BindView(R.id.et_goodsdetail_html)
    TextView et_goodsdetail_html;
    /**
     * Request codes. MAINCODE, INDEXCODE and SECONDCODE route picker results and uploads to the
     * gallery grid, the single index-image grid and the detail grid. They are also the requestCode
     * that uploadImage checks.
     */
    private final int MAINCODE = 100;
    private final int INDEXCODE = 200;
    private final int SECONDCODE = 300;
    /**
     * Passed when starting the SKU editors. onActivityResult has no branch for either code; the
     * edited SKU list arrives through onEventBusCome instead.
     */
    private final int SINGLEADDSKU = 444;
    private final int DOUBLELEADDSKU = 555;
    @BindView(R.id.et_goodsdetail_gz)
    EditText et_goodsdetail_gz;
    @BindView(R.id.et_goodsdetail_m)
    EditText et_goodsdetail_m;

    @BindView(R.id.et_goodsdetail_vip)
    EditText et_goodsdetail_vip;

    /**
     * Clickable only in release mode. Tapping it opens the goods-type popup built in clickView.
     */
    @BindView(R.id.le_goods_detail_type_name)
    LinearLayout mLtName;
    @BindView(R.id.text_goods_detail_type_name)
    TextView mTtName;
    /**
     * Shows the chosen category name. A tap requests the category list for the current goodtype.
     */
    @BindView(R.id.et_goodsdetail_type)
    TextView et_goodsdetail_type;
    @BindView(R.id.et_goodsdetail_type_ly)
    LinearLayout et_goodsdetail_type_ly;
    @BindView(R.id.et_goodsdetail_ml)
    LinearLayout et_goodsdetail_ml;
    @BindView(R.id.et_goodsdetail_gzl)
    LinearLayout et_goodsdetail_gzl;
    @BindView(R.id.et_goodsdetail_coupon_lay)
    LinearLayout et_goodsdetail_coupon_lay;


    @BindView(R.id.ll_packingAmount)
    LinearLayout ll_packingAmount;

    /**
     * Start-up sales row; initData makes it visible only in release mode.
     */
    @BindView(R.id.ll_goodsdetail_start_up_ales)
    LinearLayout ll_goodsdetail_start_up_ales;
    @BindView(R.id.rv_goodsdetail_list)
    RecyclerView mRvList;

    @BindView(R.id.rv_goodsdetail_add_image)
    RecyclerView rv_goodsdetail_add_image;
    /**
     * Recreated on each tap of the type row. onClick, onPause and onDestroy dismiss it if it is
     * showing.
     */
    PopupWindow goodstype_pop;
    /**
     * The issale value from the loaded goods, sent back unchanged when a modify is submitted.
     */
    private String mIsSale;
    /**
     * Stored image names for the gallery grid. getGoodsInfo fills it from the response, and upload
     * replies fill it index by index to match mGoodImageList without its trailing add tile.
     */
    private ArrayList<String> mImagePathList;
    private ArrayList<String> mImagePathList2;
    private ArrayList<String> mImagePathList3;
    /**
     * Display list for the gallery grid. initData seeds it with the add tile (item type 1, count
     * 0), images are inserted in front of that tile, and the tile's image count shows how many
     * precede it.
     */
    private ArrayList<AddGoodImage> mGoodImageList;
    private ArrayList<AddGoodImage> mGoodImageList2;
    private ArrayList<AddGoodImage> mGoodImageList3;
    @BindView(R.id.goodsdetails_index_layout)
    LinearLayout mIndexLay;
    @BindView(R.id.goodsdetails_index_layout2)
    LinearLayout mIndexLay2;

    private AddGoodImageAdapter mImageAdapter;
    private AddGoodImageAdapter mImageAdapter2;
    private AddTwelveGoodImageAdapter mImageAdapter3;
    /**
     * Glide options: 15 px rounded corners with no margin on all corners, decoded as RGB_565,
     * which uses two bytes per pixel instead of four.
     */
    private RequestOptions mOptions;
    @BindView(R.id.rv_goods_index_detail_list)
    RecyclerView mRvIndexList;

    /**
     * The grid position the next picker result replaces, or -1 when the add tile was tapped so the
     * result is appended. The click handler sets it before selectorImage, and onActivityResult
     * reads it.
     */
    private int mSelectorPosition;
    private int mSelectorPosition2;
    private int mSelectorPosition3;

    /**
     * Number of images in front of the add tile. It is copied into the tile with setImageCount
     * after every add, remove and load.
     */
    private int mAddImageCount;
    private int mAddImageCount2;
    private int mAddImageCount3;
    /**
     * True only in edit mode. The release handler then reverses mImagePathList, joins it and
     * reverses it back, so the list keeps its order while the sent string runs last to first.
     */
    private boolean mReverse;
    /**
     * True for release of a new item and false for editing. It selects the add or modify endpoint,
     * the payload field name and the success text.
     */
    private boolean mShowType;
    /**
     * Scratch buffer shared by the coupon hint, the gallery join, the loaded image URLs and the
     * date picker titles. Each user clears it first, so its contents hold only right after the
     * code that filled it.
     */
    private StringBuffer mBuffer;
    /**
     * Comma-joined detail image names built by the release handler.
     */
    private StringBuffer mBuffer3;
    /**
     * Read from the "ui" preference; sent as userId in the goods payload and as storeId when
     * loading categories.
     */
    private String mUserId;
    private Context mContext;
    /**
     * Form type code. changeview has layouts for 0, 4 and 5, and the release handler submits only
     * 0, 4 and 5. The popup also sets 1, 2 and 3, for which changeview changes nothing and release
     * sends nothing.
     */
    private int goodtype = 0;
    /**
     * Id of the goods being edited; null in release mode. It is sent to the modify endpoint and,
     * for type 5, also to add.
     */
    private String mGoodsId;

    @BindView(R.id.et_good_tag)
    EditText et_good_tag;

    @BindView(R.id.ll_eatin)
    LinearLayout ll_eatin;
    @BindView(R.id.ll_delivery_time)
    LinearLayout ll_delivery_time;
    @BindView(R.id.et_packingAmount)
    EditText et_packingAmount;

    @Override
    protected int initView() {
        return R.layout.activity_goodsdetail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mContext = this;
        mOptions = RequestOptions.bitmapTransform(new MultiTransformation<>(new RoundedCornersTransformation(15, 0, RoundedCornersTransformation.CornerType.ALL))).format(DecodeFormat.PREFER_RGB_565);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            // A "type" extra means release mode. Its boolean becomes mShowType, and the sale date
            // defaults to today, shown as month-day text and stored as yyyy-MM-dd in msaleTime.
            if (extras.containsKey("type")) {
                mShowType = extras.getBoolean("type");
                SimpleDateFormat formatter;
                SimpleDateFormat upformatter;
                formatter = new SimpleDateFormat("MM月dd日");
                upformatter = new SimpleDateFormat("yyyy-MM-dd");
                Date curDate = new Date(System.currentTimeMillis());
                String str = formatter.format(curDate);
                String upstr = upformatter.format(curDate);
                type2data.setText(str);
                msaleTime = upstr;
            } else {
                // Without a "type" extra the screen edits. mReverse is set, and the goods are
                // fetched by the goodsId extra.
                mReverse = true;
                mGoodsId = extras.getString("goodsId");
                getGoodsInfo(mGoodsId);
            }
            // classid chooses between the two-item and five-item type popups in clickView. It
            // stays null when the extra is absent.
            if (extras.containsKey("classid")) {
                classid = extras.getString("classid");

            }

        }
        // Release mode lets the type row open its popup and shows the start-up sales row. Edit
        // mode locks the type row and hides that row.
        if (mShowType) {
            mLtName.setClickable(true);
            mTvTitle.setText(getResources().getString(R.string.goods_release));
            mTvRelease.setText(getResources().getString(R.string.goods_detail_release));
            ll_goodsdetail_start_up_ales.setVisibility(View.VISIBLE);
        } else {
            mLtName.setClickable(false);
            mTvTitle.setText(getResources().getString(R.string.goods_edit1));
            mTvRelease.setText(getResources().getString(R.string.goods_detail_edit));
            ll_goodsdetail_start_up_ales.setVisibility(View.GONE);
        }
        mUserId = PreferencesUtil.getString("ui", true);
        mBuffer = new StringBuffer();
        mBuffer3 = new StringBuffer();
        // Each grid pairs a path list with a display list seeded by one add tile (item type 1,
        // count 0). The initial capacities only size the backing arrays and do not limit the
        // lists.
        mImagePathList = new ArrayList<>(3);
        mGoodImageList = new ArrayList<>(4);
        mGoodImageList.add(new AddGoodImage(1, 0));
        mImageAdapter = new AddGoodImageAdapter(this, mGoodImageList, 3);
        mRvList.setLayoutManager(new GridLayoutManager(this, 3));
        mRvList.setAdapter(mImageAdapter);
        mImagePathList2 = new ArrayList<>(3);
        mGoodImageList2 = new ArrayList<>(4);
        mGoodImageList2.add(new AddGoodImage(1, 0));
        mImageAdapter2 = new AddGoodImageAdapter(this, mGoodImageList2, 1);
        mRvIndexList.setLayoutManager(new GridLayoutManager(this, 3));
        mRvIndexList.setAdapter(mImageAdapter2);
        // The detail grid's limit of 12 images comes from the check in its item click handler, not
        // from these capacities.
        mImagePathList3 = new ArrayList<>(11);
        mGoodImageList3 = new ArrayList<>(12);
        mGoodImageList3.add(new AddGoodImage(1, 0));
        mImageAdapter3 = new AddTwelveGoodImageAdapter(this, mGoodImageList3);
        rv_goodsdetail_add_image.setLayoutManager(new GridLayoutManager(this, 3));
        rv_goodsdetail_add_image.setAdapter(mImageAdapter3);
        et_goodsdetail_html.getPaint().setFlags(et_goodsdetail_html.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Applies the layout for type 0, the starting goodtype; in edit mode the loaded typeid
        // re-applies it later.
        changeview(goodtype);
        // The 0 to 100 start-up sales watcher is attached only in release mode.
        if (mShowType == true) {
            et_goodsdetail_start_up_ales.addTextChangedListener(inputWatch(et_goodsdetail_start_up_ales));
        }
        // Holds category entries from the latest getGoodsType response; picker indexes are looked
        // up here.
        oldTypes = new ArrayList<>();

        // Attribute rows shown in ry_note_property_description. They are filled from
        // AddAttributeActivity results or the loaded goodsProperty, and serialized into the
        // payload.
        mUpAttrData = new ArrayList<>();
        mUpAttrDataAdapter = new UpAttrDataAdapter(R.layout.item_attr_list, mUpAttrData, mContext);
        ry_note_property_description.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ry_note_property_description.setAdapter(mUpAttrDataAdapter);
        // SKU rows shared by the SKU list, the copy dialog and the payload builder. Loading,
        // pasting and EventBus messages add to or replace its contents.
        SingleAddSkus = new ArrayList<>();
        mSingleAddSkusGoodsAdapter = new SingleAddSkusGoodsAdapter(R.layout.item_ingleaddskusgoods, SingleAddSkus);
        singleSkuRy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        singleSkuRy.setAdapter(mSingleAddSkusGoodsAdapter);

        // setFilters takes the whole filter array, so this money filter replaces any filters the
        // layout gave et_packingAmount.
        MoneyValueFilter moneyValueFilter = new MoneyValueFilter();
        moneyValueFilter.setDigits(1).setMaxValue(999);
        et_packingAmount.setFilters(new InputFilter[]{moneyValueFilter});

    }

    @Override
    protected void initEvent() {
        mUpAttrDataAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Editing sends the row and the whole list as JSON with its position. Request 7799
                // comes back with type 1 to replace that position or type 2 to remove it.
                if (view.getId() == R.id.attr_edit) {
                    startActivityForResult(new Intent(mContext, AddAttributeActivity.class).putExtra("type", 1).putExtra("data", JSON.toJSONString(mUpAttrData.get(position))).putExtra("data2", JSON.toJSONString(mUpAttrData)).putExtra("position", position), 7799);
                }
                if (view.getId() == R.id.attr_delect) {
                    showDelectDialog(position);
                }
            }
        });
        // The hint gives the coupon range ceil(price*0.3) to floor(price*2). A price of 10 gives 3
        // to 20, and 1.5 gives ceil(0.45)=1 to floor(3)=3. Empty text restores the required hint,
        // and a price of zero or less keeps the previous hint.
        mEtPrice.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = mEtPrice.getText().toString();
                if (!str.isEmpty()) {
                    Double price = Double.parseDouble(str);
                    if (price > 0) {
                        if (mBuffer.length() > 0) {
                            mBuffer.delete(0, mBuffer.length());
                        }
                        mBuffer.append("积分可设置为").append((int) (Math.ceil(price * 0.3))).append("~")
                                .append((int) (Math.floor(price * 2))).append("之间");
                        mEtCoupon.setHint(mBuffer.toString());
                    }
                } else {
                    mEtCoupon.setHint("必填");
                }
            }
        });

        mImageAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // More than one entry means an image already sits in front of the add tile. This
                // check runs before the position test, so any tap, including one on the existing
                // image, shows the one-image tip.
                if (mGoodImageList2.size() > 1) {
                    new TipDialog(GoodsDetailActivity.this, "商品主图只能选择一张！").show();
                    return;
                }
                // The bounds check guards against a stale adapter position. Tapping the add tile
                // (item type 1) stores -1, which makes the result an append.
                if (mGoodImageList2.size() > 0 && position < mGoodImageList2.size() && position >= 0) {
                    AddGoodImage addGoodImage = mGoodImageList2.get(position);
                    if (addGoodImage.getItemType() == 1) {
                        mSelectorPosition2 = -1;
                    } else {
                        mSelectorPosition2 = position;
                    }
                    selectorImage(INDEXCODE);//200
                }

            }
        });
        mImageAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removes the tapped image and the path at the same index when one exists, then
                // writes the lowered count into the last element, the add tile.
                if (mGoodImageList2.size() > 0 && position < mGoodImageList2.size() && position >= 0) {
                    mGoodImageList2.remove(position);
                    if (position < mImagePathList2.size()) {
                        mImagePathList2.remove(position);
                    }
                    --mAddImageCount2;
                    mGoodImageList2.get(mGoodImageList2.size() - 1).setImageCount(mAddImageCount2);
                    mImageAdapter2.notifyDataSetChanged();
                }
            }
        });
        mImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same choice as the index grid: the add tile gives -1 for an append, and an image
                // gives its position for a replacement. This grid has no count limit here.
                if (mGoodImageList.size() > 0 && position < mGoodImageList.size() && position >= 0) {
                    AddGoodImage addGoodImage = mGoodImageList.get(position);
                    if (addGoodImage.getItemType() == 1) {
                        mSelectorPosition = -1;
                    } else {
                        mSelectorPosition = position;
                    }
                    selectorImage(MAINCODE);//100
                }
            }
        });
        mImageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (mGoodImageList.size() > 0 && position < mGoodImageList.size() && position >= 0) {
                    mGoodImageList.remove(position);
                    if (position < mImagePathList.size()) {
                        mImagePathList.remove(position);
                    }
                    --mAddImageCount;
                    mGoodImageList.get(mGoodImageList.size() - 1).setImageCount(mAddImageCount);
                    mImageAdapter.notifyDataSetChanged();
                }
            }
        });

        mImageAdapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The limit counts list entries, add tile included. With 11 images the list has 12
                // entries and a 12th can be added; with 12 images it has 13, so the tip appears.
                if (mGoodImageList3.size() > 12) {
                    new TipDialog(GoodsDetailActivity.this, "商品详情图最多只能选择12张！").show();
                    return;
                }
                if (mGoodImageList3.size() > 0 && position < mGoodImageList3.size() && position >= 0) {
                    AddGoodImage addGoodImage = mGoodImageList3.get(position);
                    if (addGoodImage.getItemType() == 1) {
                        mSelectorPosition3 = -1;
                    } else {
                        mSelectorPosition3 = position;
                    }

                    selectorImage(SECONDCODE);//300
                }

            }
        });
        mImageAdapter3.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Same removal as the other grids: display entry, matching path if present, then
                // the add tile's count.
                if (mGoodImageList3.size() > 0 && position < mGoodImageList3.size() && position >= 0) {
                    mGoodImageList3.remove(position);
                    if (position < mImagePathList3.size()) {
                        mImagePathList3.remove(position);
                    }
                    --mAddImageCount3;
                    mGoodImageList3.get(mGoodImageList3.size() - 1).setImageCount(mAddImageCount3);
                    mImageAdapter3.notifyDataSetChanged();
                }
            }
        });


    }

    private ArrayList<UpAttrData> mUpAttrData;
    private UpAttrDataAdapter mUpAttrDataAdapter;
    private ArrayList<SingleAddSku> SingleAddSkus;

    private SingleAddSkusGoodsAdapter mSingleAddSkusGoodsAdapter;

    /**
     * Lists the current SKUs with checkboxes after clearing every isChoose flag. Saving writes the
     * chosen rows as a JSON array to the "skuList" preference, which the paste button reads back.
     * The dialog adapter is built on SingleAddSkus itself, so the toggles change the page's own
     * SKU objects.
     */
    private void showSkuCopyDialog() {
        SkuCopyDialog mSkuCopyDialog = new SkuCopyDialog(mContext);
        mSkuCopyDialog.setCanceledOnTouchOutside(true);
        mSkuCopyDialog.show();
        RecyclerView choosSkuList = (RecyclerView) mSkuCopyDialog.findViewById(R.id.choosSkuList);
        ChooseSkusGoodsAdapter mChooseSkusGoodsAdapter = new ChooseSkusGoodsAdapter(R.layout.item_skucopydialog, SingleAddSkus);
        for (int i = 0; i < SingleAddSkus.size(); i++) {
            SingleAddSkus.get(i).setIsChoose(0);
        }
        choosSkuList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        choosSkuList.setAdapter(mChooseSkusGoodsAdapter);


        mChooseSkusGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.chooseOrUnChoose) {
                    // Toggles between 0 and 1. Every child click then redraws the whole dialog
                    // list.
                    if (SingleAddSkus.get(position).getIsChoose() == 0) {
                        SingleAddSkus.get(position).setIsChoose(1);
                    } else {
                        SingleAddSkus.get(position).setIsChoose(0);
                    }
                }
                mChooseSkusGoodsAdapter.notifyDataSetChanged();
            }
        });
        mChooseSkusGoodsAdapter.notifyDataSetChanged();
        // Saving with nothing chosen still stores an empty array and shows the success tip. A
        // later paste of it shows the no-SKU view.
        mSkuCopyDialog.findViewById(R.id.saveChooseSku).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSkuCopyDialog.dismiss();
                ArrayList<SingleAddSku> skuListdata = new ArrayList<>();
                for (int i = 0; i < SingleAddSkus.size(); i++) {
                    if (SingleAddSkus.get(i).getIsChoose() == 1) {
                        skuListdata.add(SingleAddSkus.get(i));
                    }
                }
                PreferencesUtil.putString("skuList", JSON.toJSONString(skuListdata));
                new TipDialog(GoodsDetailActivity.this, "复制成功！").show();
            }
        });
    }

    /**
     * A single handler for all ButterKnife-bound taps. Each if tests a different id, so one branch
     * runs per tap.
     */
    @OnClick({
            R.id.iv_activity_actionbar_left,
            R.id.tv_goodsdetail_release,
            R.id.et_goodsdetail_type,
            R.id.et_goodsdetail_html,
            R.id.le_goods_detail_type_name,
            R.id.note_property_description,
            R.id.single_add_sku,
            R.id.goEditSku,
            R.id.note_property_description_text,
            R.id.double_add_sku,
            R.id.skuPuase,
            R.id.copySku,
            R.id.helpsku,
            R.id.ll_eatin_n,
            R.id.ll_eatin_y,
            R.id.iv_good_tag,
            R.id.ll_delivery_time,
            R.id.tv_select_delivery_time,
            R.id.tv_delivery_time,

            R.id.enddata1,
            R.id.enddata2,
            R.id.type2data,
            R.id.tv_goods_type_explain})
    public void clickView(View view) {
        int id = view.getId();
        // Opens the sale-date picker on today's date; Calendar months start at 0, so one is added.
        if (id == R.id.type2data) {
// 获取当前日期的 年 月 日
            Calendar calendar = Calendar.getInstance();
            // 月份从 0 开始算, 要 +1
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            showSheetDateDialog(year, month, day);
        }
        // Eat-in "no": unchecks the yes image and stores 0 in isEatIn, which the type 0 and 4
        // payloads carry.
        if (id == R.id.ll_eatin_n) {
            iv_eatin_y.setImageResource(R.drawable.icon_uncheck);
            iv_eatin_n.setImageResource(R.drawable.icon_checked);
            isEatIn = 0;
        }
        if (id == R.id.ll_eatin_y) {
            iv_eatin_y.setImageResource(R.drawable.icon_checked);
            iv_eatin_n.setImageResource(R.drawable.icon_uncheck);
            isEatIn = 1;
        }
        if (id == R.id.iv_good_tag) {
            startActivity(new Intent(this, WebAllActivity.class).putExtra("title", "商品标签").putExtra("url", UrlUtil.getHtmlBasicUrl() + "goods_tag_explain.html"));
        }
        if (id == R.id.ll_delivery_time) {
            Log.e("测试136", "ll_delivery_time: 122131232132131241242");
            showSheetGenderDialog();
        }
        // Stores 1 in mindate and checks endtimeimage1; the type 5 payload carries mindate.
        if (id == R.id.enddata1) {
            Log.e("测试", "点到了");
            endtimeimage1.setImageResource(R.drawable.icon_chec);
            endtimeimage2.setImageResource(R.drawable.icon_uncheck);
            mindate = 1;
        }
        if (id == R.id.enddata2) {
            endtimeimage2.setImageResource(R.drawable.icon_chec);
            endtimeimage1.setImageResource(R.drawable.icon_uncheck);
            mindate = 2;
        }
        if (id == R.id.helpsku) {
            startActivity(new Intent(this, WebAllActivity.class).putExtra("title", "单选规格说明").putExtra("url", UrlUtil.getHtmlBasicUrl() + "store_specification_explain.html"));
        }

        // Copy stores chosen SKUs in preferences; paste (skuPuase) appends them, possibly on
        // another goods item.
        if (id == R.id.copySku) {
            showSkuCopyDialog();
        }

        if (id == R.id.iv_activity_actionbar_left) {
            finish();
        }
        // Release. Form text is gathered, then validated per goodtype: 0 and 4 share one path, 5
        // has another, and other types submit nothing. price is the fixed string "0", so check 3
        // sees 0 and editGoodsInfo receives price 0 and old 0 * 1.2 = 0.
        if (id == R.id.tv_goodsdetail_release) {
            String name = mEtName.getText().toString();
            String no = mEtNo.getText().toString();
            String price = "0";
            String desc = mEtDesc.getText().toString();
            String coupon;
            // An empty coupon field becomes "0" so that Integer.parseInt below has a number.
            if (mEtCoupon.getText().toString().equals("")) {
                coupon = "0";
            } else {
                coupon = mEtCoupon.getText().toString();
            }
            String old = mEtOld.getText().toString();
            String stock = mEtStock.getText().toString();
            String vipprice = mvipprice.getText().toString();

            if (goodtype == 0 || goodtype == 4) {
                if (CheckUtil.checkGoodsDetail(this, 1, name) && CheckUtil.checkGoodsDetail(this, 2, no) && CheckUtil.checkGoodsDetail(this, 3, price)) {

                    // Only type 0 requires a category id, which the picker or the loaded goods set
                    // in mgoodsTypeId.
                    if (goodtype == 0) {
                        if (!CheckUtil.checkGoodsDetail(this, 8, mgoodsTypeId)) {
                            return;
                        }
                    }
                    // Sort order and start-up sales must be non-blank here because editGoodsInfo
                    // parses both with Integer.valueOf for types 0 and 4.
                    if (et_goodsdetail_start_up_ales.getText().toString().trim().equals("")) {
                        new TipDialog(this, "启动销量不能为空！").show();
                        return;
                    }
                    if (et_goodsdetail_sore.getText().toString().trim().equals("")) {
                        new TipDialog(this, "商品排序不能为空！").show();
                        return;
                    }
                    // At least one SKU row is required for types 0 and 4; the payload sends them
                    // as SKU DTOs.
                    if (SingleAddSkus.size() == 0) {
                        new TipDialog(this, "商品规格不能为空！").show();
                        return;
                    }
                    double priceD = Double.parseDouble(price);
                    int couponI = Integer.parseInt(coupon);
                    // Stock is sent as 0; the stock field is validated only on the type 5 path.
                    int stockI = 0;
                    if (mImagePathList.size() > 0) {
                        // Example in edit mode: paths [a, b] join as "b,a," and the list is left
                        // as [a, b].
                        if (mReverse) {
                            Collections.reverse(mImagePathList);
                        }
                        if (mBuffer.length() > 0) {
                            mBuffer.delete(0, mBuffer.length());
                        }
                        for (String s : mImagePathList) {
                            mBuffer.append(s).append(",");
                        }
                        if (mReverse) {
                            Collections.reverse(mImagePathList);
                        }
                        if (mBuffer3.length() > 0) {
                            mBuffer3.delete(0, mBuffer3.length());
                        }
                        // Detail paths containing "null" are dropped. Paths containing goods/ keep
                        // only what follows it, so …/goods/p.png is sent as p.png; other paths are
                        // sent as they are.
                        for (String s : mImagePathList3) {
                            if (s.indexOf("null") == -1) {
                                if (s.contains("goods/")) {
                                    String str = s.substring((s.indexOf("goods/") + 6), s.length());

                                    Log.e("136", "str=====>: " + str);

                                    mBuffer3.append(str).append(",");
                                } else {
                                    mBuffer3.append(s).append(",");
                                }
                            }
                        }

                        // The index image is required. isgood blocks a second submit until the
                        // request fails or the server answers non-200.
                        if (mImagePathList2.size() > 0) {
                            if (isgood == 0) {
                                isgood = 1;
                                editGoodsInfo(mUserId, name, no, priceD, couponI, priceD * 1.2, stockI, mBuffer.toString(), mImagePathList2.get(0), mShowType, mGoodsId, desc, mBuffer3.toString());
                            }
                        } else {
                            new TipDialog(this, "请选择商品主图！").show();
                        }
                    } else {
                        new TipDialog(this, "请选择商品图！").show();
                    }
                }
            }
            // Type 5 path. It also requires the stock text to pass check 6, sends coupon 0, and
            // skips the category, start-up, sort and SKU checks. Detail paths here are not
            // filtered for "null".
            if (goodtype == 5) {
                if (CheckUtil.checkGoodsDetail(this, 1, name) && CheckUtil.checkGoodsDetail(this, 2, no) && CheckUtil.checkGoodsDetail(this, 3, price) && CheckUtil.checkGoodsDetail(this, 6, stock)) {

                    double priceD = Double.parseDouble(price);
                    int couponI = 0;
                    int stockI = 0;
                    if (mImagePathList.size() > 0) {
                        if (mReverse) {
                            Collections.reverse(mImagePathList);
                        }
                        if (mBuffer.length() > 0) {
                            mBuffer.delete(0, mBuffer.length());
                        }
                        for (String s : mImagePathList) {
                            mBuffer.append(s).append(",");
                        }
                        if (mReverse) {
                            Collections.reverse(mImagePathList);
                        }
                        if (mBuffer3.length() > 0) {
                            mBuffer3.delete(0, mBuffer3.length());
                        }
                        for (String s : mImagePathList3) {
                            if (s.contains("goods/")) {
                                String str = s.substring((s.indexOf("goods/") + 6), s.length());

                                Log.e("136", "str=====>: " + str);

                                mBuffer3.append(str).append(",");
                            } else {
                                mBuffer3.append(s).append(",");
                            }

                        }
                        if (mImagePathList2.size() > 0) {
                            if (isgood == 0) {
                                isgood = 1;
                                editGoodsInfo(mUserId, name, no, priceD, couponI, priceD * 1.2, stockI, mBuffer.toString(), mImagePathList2.get(0), mShowType, mGoodsId, desc, mBuffer3.toString());
                            }
                        } else {
                            new TipDialog(this, "请选择商品主图！").show();
                        }
                    } else {
                        new TipDialog(this, "请选择商品图！").show();
                    }
                }
            }
        }

        if (id == R.id.tv_select_delivery_time) {
            showSheetGenderDialog();
        }
        if (id == R.id.tv_delivery_time) {
            showSheetGenderDialog();
        }
        if (id == R.id.tv_goods_type_explain) {
            startActivity(new Intent(this, WebAllActivity.class).putExtra("title", "商品类型说明").putExtra("url", UrlUtil.getHtmlBasicUrl() + "goods_type_explain.html"));
        }
        // Builds a popup over the type row. Each menu item calls onClick, which sets goodtype and
        // resets the form.
        if (id == R.id.le_goods_detail_type_name) {
            // A classid of "8888" offers two items (types 0 and 5); any other value offers five
            // (types 0 to 4).
            if (classid.equals("8888")) {
                View contentView = LayoutInflater.from(this).inflate(R.layout.pop_goodsdetails_type_8888_list, null, false);
                goodstype_pop = new PopupWindow(contentView, mLtName.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT, true);
                //设置各个参数
                goodstype_pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
                goodstype_pop.setOutsideTouchable(true);// 触摸popupwindow外部，popupwindow消失。这个要求你的popupwindow要有背景图片才可以成功，如上
                goodstype_pop.setTouchable(true); // 设置popupwindow可点击
                // A negative y offset equal to the row height makes the dropdown cover the row
                // instead of opening below it.
                goodstype_pop.showAsDropDown(mLtName, 0, -mLtName.getHeight());
                contentView.findViewById(R.id.goodsdetails_meun1).setOnClickListener(this);
                contentView.findViewById(R.id.goodsdetails_meun6).setOnClickListener(this);

            } else {
                View contentView = LayoutInflater.from(this).inflate(R.layout.pop_goodsdetails_type_list, null, false);
                goodstype_pop = new PopupWindow(contentView, mLtName.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT, true);
                //设置各个参数
                goodstype_pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
                goodstype_pop.setOutsideTouchable(true);// 触摸popupwindow外部，popupwindow消失。这个要求你的popupwindow要有背景图片才可以成功，如上
                goodstype_pop.setTouchable(true); // 设置popupwindow可点击
                goodstype_pop.showAsDropDown(mLtName, 0, -mLtName.getHeight());
                contentView.findViewById(R.id.goodsdetails_meun1).setOnClickListener(this);
                contentView.findViewById(R.id.goodsdetails_meun2).setOnClickListener(this);
                contentView.findViewById(R.id.goodsdetails_meun3).setOnClickListener(this);
                contentView.findViewById(R.id.goodsdetails_meun4).setOnClickListener(this);
                contentView.findViewById(R.id.goodsdetails_meun5).setOnClickListener(this);
            }
        }
        // The editor receives goodtype. Its SKU list returns through onEventBusCome, not
        // onActivityResult.
        if (id == R.id.single_add_sku) {
            startActivityForResult(new Intent(mContext, SingleAddSkuActivity.class).putExtra("goodtype", goodtype), SINGLEADDSKU);
        }
        if (id == R.id.double_add_sku) {
            startActivityForResult(new Intent(mContext, DoubleAddSkuActivity.class), DOUBLELEADDSKU);
        }
        // Editing passes the current SKU list as JSON so the editor starts from these rows.
        if (id == R.id.goEditSku) {
            startActivityForResult(new Intent(this, SingleAddSkuActivity.class).putExtra("isEdit", 1).putExtra("goodtype", goodtype).putExtra("skuList", JSON.toJSONString(SingleAddSkus)), SINGLEADDSKU);
        }
        // Pasted rows are appended to the current SKUs. The SKU and no-SKU views follow the size
        // of the pasted array alone.
        if (id == R.id.skuPuase) {
            Log.e("测试sku", PreferencesUtil.getString("skuList", "") + "cse");
            if (!PreferencesUtil.getString("skuList", "").equals("")) {
                JSONArray array = JSONArray.parseArray(PreferencesUtil.getString("skuList", ""));
                for (Object per : array) {
                    SingleAddSkus.add(JSON.parseObject(per.toString(), SingleAddSku.class));
                }
                mSingleAddSkusGoodsAdapter.notifyDataSetChanged();
                if (array.size() > 0) {
                    skuEdit.setVisibility(View.VISIBLE);
                    noSkuEdit.setVisibility(View.GONE);
                } else {
                    skuEdit.setVisibility(View.GONE);
                    noSkuEdit.setVisibility(View.VISIBLE);
                }
            } else {
                ToastUtil.showLong("可粘贴规格为空");
            }
        }
        if (id == R.id.note_property_description) {
            CustomPopUpDialog customPopUpDialog = new CustomPopUpDialog(this, R.layout.dialog_note_property_description);
            customPopUpDialog.setCanceledOnTouchOutside(true);
            customPopUpDialog.show();
            customPopUpDialog.findViewById(R.id.know).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customPopUpDialog.dismiss();
                }
            });
        }

        // Passes the current attributes as JSON. Rows returned under request 6699 are appended in
        // onActivityResult.
        if (id == R.id.note_property_description_text) {
            startActivityForResult(new Intent(this, AddAttributeActivity.class).putExtra("data2", JSON.toJSONString(mUpAttrData)), 6699);
        }

        // Maps goodtype to the category request type: 0→"1", 3→"2", 4→"3", 5→"4". Any other type
        // sends an empty string.
        if (id == R.id.et_goodsdetail_type) {
            String mtype = "";
            switch (goodtype) {
                case 0:
                    mtype = "1";
                    break;
                case 3:
                    mtype = "2";
                    break;
                case 4:
                    mtype = "3";
                    break;
                case 5:
                    mtype = "4";
                    break;
                default:
                    break;
            }
            getGoodsType(mUserId, mtype);
        }
        if (id == R.id.et_goodsdetail_html) {
            startActivity(new Intent(this, WebAllActivity.class).putExtra("title", "品类说明").putExtra("url", UrlUtil.getHtmlBasicUrl() + "explain_use.html"));
        }
    }

    private ArrayList<businessGoodsType> oldTypes;


    @Override
    public void onClick(View v) {
        if (goodstype_pop != null && goodstype_pop.isShowing()) {
            goodstype_pop.dismiss();
        }
        switch (v.getId()) {
            case R.id.goodsdetails_meun1:
                goodtype = 0;
                changeview(goodtype);
                mEtName.setText("");
                mEtNo.setText("");
                mEtStock.setText("");
                mEtDesc.setText("");
                endtimeimage1.setImageResource(R.drawable.icon_uncheck);
                endtimeimage2.setImageResource(R.drawable.icon_uncheck);
                mindate = 0;

                SimpleDateFormat formatter;
                SimpleDateFormat upformatter;
                formatter = new SimpleDateFormat("MM月dd日");
                upformatter = new SimpleDateFormat("yyyy-MM-dd");
                Date curDate = new Date(System.currentTimeMillis());
                String str = formatter.format(curDate);
                String upstr = upformatter.format(curDate);
                type2data.setText(str);
                msaleTime = upstr;
                mvipprice.setText("");
                break;
            case R.id.goodsdetails_meun2:
                goodtype = 1;
                changeview(goodtype);
                mEtName.setText("");
                mEtNo.setText("");

                mEtStock.setText("");
                mEtDesc.setText("");
                endtimeimage1.setImageResource(R.drawable.icon_uncheck);
                endtimeimage2.setImageResource(R.drawable.icon_uncheck);
                mindate = 0;

                SimpleDateFormat formatter2;
                SimpleDateFormat upformatter2;
                formatter2 = new SimpleDateFormat("MM月dd日");
                upformatter2 = new SimpleDateFormat("yyyy-MM-dd");
                Date curDate2 = new Date(System.currentTimeMillis());
                String str2 = formatter2.format(curDate2);
                String upstr2 = upformatter2.format(curDate2);
                type2data.setText(str2);
                msaleTime = upstr2;
                mvipprice.setText("");
                break;
            case R.id.goodsdetails_meun3:
                goodtype = 2;
                changeview(goodtype);

                mEtName.setText("");
                mEtNo.setText("");
                mEtStock.setText("");
                mEtDesc.setText("");
                endtimeimage1.setImageResource(R.drawable.icon_uncheck);
                endtimeimage2.setImageResource(R.drawable.icon_uncheck);
                mindate = 0;

                SimpleDateFormat formatter3;
                SimpleDateFormat upformatter3;
                formatter3 = new SimpleDateFormat("MM月dd日");
                upformatter3 = new SimpleDateFormat("yyyy-MM-dd");
                Date curDate3 = new Date(System.currentTimeMillis());
                String str3 = formatter3.format(curDate3);
                String upstr3 = upformatter3.format(curDate3);
                type2data.setText(str3);
                msaleTime = upstr3;
                mvipprice.setText("");
                break;
            case R.id.goodsdetails_meun4:
                goodtype = 3;
                changeview(goodtype);

                mEtName.setText("");
                mEtNo.setText("");
                mEtStock.setText("");
                mEtDesc.setText("");
                endtimeimage1.setImageResource(R.drawable.icon_uncheck);
                endtimeimage2.setImageResource(R.drawable.icon_uncheck);
                mindate = 0;

                SimpleDateFormat formatter4;
                SimpleDateFormat upformatter4;
                formatter4 = new SimpleDateFormat("MM月dd日");
                upformatter4 = new SimpleDateFormat("yyyy-MM-dd");
                Date curDate4 = new Date(System.currentTimeMillis());
                String str4 = formatter4.format(curDate4);
                String upstr4 = upformatter4.format(curDate4);
                type2data.setText(str4);
                msaleTime = upstr4;
                mvipprice.setText("");
                break;
            case R.id.goodsdetails_meun5:
                goodtype = 4;
                changeview(goodtype);

                mEtName.setText("");
                mEtNo.setText("");
                mEtStock.setText("");
                mEtDesc.setText("");
                endtimeimage1.setImageResource(R.drawable.icon_uncheck);
                endtimeimage2.setImageResource(R.drawable.icon_uncheck);
                mindate = 0;

                SimpleDateFormat formatter5;
                SimpleDateFormat upformatter5;
                formatter5 = new SimpleDateFormat("MM月dd日");
                upformatter5 = new SimpleDateFormat("yyyy-MM-dd");
                Date curDate5 = new Date(System.currentTimeMillis());
                String str5 = formatter5.format(curDate5);
                String upstr5 = upformatter5.format(curDate5);
                type2data.setText(str5);
                msaleTime = upstr5;
                mvipprice.setText("");
                break;
            case R.id.goodsdetails_meun6:
                goodtype = 5;
                changeview(goodtype);

                mEtName.setText("");
                mEtNo.setText("");
                mEtStock.setText("");
                mEtDesc.setText("");
                endtimeimage1.setImageResource(R.drawable.icon_uncheck);
                endtimeimage2.setImageResource(R.drawable.icon_uncheck);
                mindate = 0;

                SimpleDateFormat formatter6;
                SimpleDateFormat upformatter6;
                formatter6 = new SimpleDateFormat("MM月dd日");
                upformatter6 = new SimpleDateFormat("yyyy-MM-dd");
                Date curDate6 = new Date(System.currentTimeMillis());
                String str6 = formatter6.format(curDate6);
                String upstr6 = upformatter6.format(curDate6);
                Log.e("测试136", "goodtype: " + goodtype);
                type2data.setText(str6);
                msaleTime = upstr6;
                mvipprice.setText("");
                break;
            default:
                break;
        }

    }

    /**
     * Shows or hides form sections for types 0, 4 and 5 and stores the type in goodtype; other
     * values change nothing. Type 0 shows the category, eat-in and packing rows. Type 4 hides all
     * three, and type 5 hides them but shows the delivery time row.
     */
    protected void changeview(int type) {
        switch (type) {
            case 0:
                mTtName.setText(R.string.goods_detail_type_name_string1);
                mIndexLay.setVisibility(View.VISIBLE);
                goodsdetails_main_layout.setVisibility(View.VISIBLE);
                mIndexLay2.setVisibility(View.VISIBLE);
                mNoIndexLay2.setVisibility(View.GONE);
                mNoIndexLay3.setVisibility(View.GONE);
                vipprice2.setVisibility(View.GONE);
                mEtPrice.setFocusable(true);
                goodtype = 0;
                ett_goodsdetail_price.setVisibility(View.GONE);
                mEtPrice.setVisibility(View.GONE);
                et_goodsdetail_gzl.setVisibility(View.GONE);
                et_goodsdetail_ml.setVisibility(View.GONE);
                et_goodsdetail_coupon_lay.setVisibility(View.GONE);
                ll_delivery_time.setVisibility(View.GONE);
                et_goodsdetail_type_ly.setVisibility(View.VISIBLE);
                ll_eatin.setVisibility(View.VISIBLE);
                ll_packingAmount.setVisibility(View.VISIBLE);


                break;

            case 4:
                mTtName.setText(R.string.goods_detail_type_name_string4);
                mIndexLay.setVisibility(View.VISIBLE);
                goodsdetails_main_layout.setVisibility(View.VISIBLE);
                mIndexLay2.setVisibility(View.VISIBLE);
                mNoIndexLay2.setVisibility(View.GONE);
                mNoIndexLay3.setVisibility(View.GONE);
                vipprice2.setVisibility(View.GONE);
                mEtPrice.setFocusable(true);
                goodtype = 4;
                ett_goodsdetail_price.setVisibility(View.GONE);
                mEtPrice.setVisibility(View.GONE);
                et_goodsdetail_gzl.setVisibility(View.GONE);
                et_goodsdetail_ml.setVisibility(View.GONE);
                et_goodsdetail_coupon_lay.setVisibility(View.GONE);
                ll_delivery_time.setVisibility(View.GONE);
                et_goodsdetail_type_ly.setVisibility(View.GONE);
                ll_eatin.setVisibility(View.GONE);
                ll_packingAmount.setVisibility(View.GONE);

                break;
            case 5:
                mTtName.setText(R.string.goods_detail_type_name_string5);
                mIndexLay.setVisibility(View.VISIBLE);
                goodsdetails_main_layout.setVisibility(View.VISIBLE);
                mIndexLay2.setVisibility(View.VISIBLE);
                mNoIndexLay2.setVisibility(View.GONE);
                mNoIndexLay3.setVisibility(View.GONE);
                vipprice2.setVisibility(View.GONE);
                mEtPrice.setFocusable(true);
                goodtype = 5;
                ett_goodsdetail_price.setVisibility(View.GONE);
                mEtPrice.setVisibility(View.GONE);
                et_goodsdetail_gzl.setVisibility(View.GONE);
                et_goodsdetail_ml.setVisibility(View.GONE);
                et_goodsdetail_coupon_lay.setVisibility(View.GONE);
                ll_delivery_time.setVisibility(View.VISIBLE);
                et_goodsdetail_type_ly.setVisibility(View.GONE);
                ll_eatin.setVisibility(View.GONE);
                ll_packingAmount.setVisibility(View.GONE);
                break;

            default:
                break;
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (goodstype_pop != null && goodstype_pop.isShowing()) {
            goodstype_pop.dismiss();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (goodstype_pop != null && goodstype_pop.isShowing()) {
            goodstype_pop.dismiss();
        }
    }

    /**
     * Opens PictureSelector for exactly one image with the camera offered, a crop starting at 3:2
     * that can be freely resized, and compression. The result returns to onActivityResult under
     * code, which selects the grid.
     */
    private void selectorImage(int code) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_white_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(1)
                .previewImage(false)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .imageFormat(PictureMimeType.PNG)
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .enableCrop(true)
                .compress(true)
                .glideOverride(180, 180)
                .withAspectRatio(3, 2)
                .hideBottomControls(true)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropGrid(true)
                .openClickSound(false)
                .minimumCompressSize(100)
                .synOrAsy(false)
                .isDragFrame(true)
                .forResult(code);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            changeview(goodtype);
            String compressPath;
            if (requestCode == MAINCODE) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                compressPath = selectList.get(0).getCompressPath();
                if (mSelectorPosition == -1) {
                    // Append case. The count rises, the add tile shows it, and the picture goes
                    // just before the tile: [img, tile] becomes [img, new, tile] with count 2.
                    ++mAddImageCount;
                    mGoodImageList.get(mGoodImageList.size() - 1).setImageCount(mAddImageCount);
                    mGoodImageList.add(mGoodImageList.size() - 1, new AddGoodImage(0, compressPath));
                    mImageAdapter.notifyDataSetChanged();
                } else {
                    // Replace case: the local path is shown at once, and the stored name is
                    // swapped in when the upload answers.
                    mGoodImageList.get(mSelectorPosition).setImageUrl(compressPath);
                    mImageAdapter.notifyItemChanged(mSelectorPosition);
                }
                // The selector position tells the upload where the path goes: -1 appends it, and
                // a replacement at position i overwrites the path at i.
                uploadImage(compressPath, requestCode, mSelectorPosition);
            }
            if (requestCode == INDEXCODE) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                compressPath = selectList.get(0).getCompressPath();
                if (mSelectorPosition2 == -1) {
                    ++mAddImageCount2;
                    mGoodImageList2.get(mGoodImageList2.size() - 1).setImageCount(mAddImageCount2);
                    mGoodImageList2.add(mGoodImageList2.size() - 1, new AddGoodImage(0, compressPath));
                    mImageAdapter2.notifyDataSetChanged();
                } else {
                    mGoodImageList2.get(mSelectorPosition2).setImageUrl(compressPath);
                    mImageAdapter2.notifyItemChanged(mSelectorPosition2);
                }
                // The pre-increment turns -1 into 0, so a new index image path is inserted at
                // index 0; a position p becomes p+1. The field keeps the incremented value until
                // the next tap sets it.
                uploadImage(compressPath, requestCode, ++mSelectorPosition2);
            }
            if (requestCode == SECONDCODE) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                compressPath = selectList.get(0).getCompressPath();
                if (mSelectorPosition3 == -1) {
                    ++mAddImageCount3;
                    mGoodImageList3.get(mGoodImageList3.size() - 1).setImageCount(mAddImageCount3);
                    mGoodImageList3.add(mGoodImageList3.size() - 1, new AddGoodImage(0, compressPath));
                    mImageAdapter3.notifyDataSetChanged();
                } else {
                    mGoodImageList3.get(mSelectorPosition3).setImageUrl(compressPath);
                    mImageAdapter3.notifyItemChanged(mSelectorPosition3);
                }
                uploadImage(compressPath, requestCode, mSelectorPosition3);
            }
            // Each object in the returned array becomes a new UpAttrData appended to the list.
            if (requestCode == 6699) {
                String datac = data.getStringExtra("data");
                JSONArray array = JSON.parseArray(datac);
                for (int i = 0; i < array.size(); i++) {
                    JSONObject object = (JSONObject) array.get(i);
                    mUpAttrData.add(JSON.parseObject(object.toString(), UpAttrData.class));
                }
                mUpAttrDataAdapter.notifyDataSetChanged();
            }
            if (requestCode == 7799) {
                //1修改
                if (data.getIntExtra("type", 0) == 1) {
                    String datac = data.getStringExtra("data");
                    JSONArray array = JSON.parseArray(datac);
                    JSONObject object = (JSONObject) array.get(0);
                    mUpAttrData.set(data.getIntExtra("position", 0), JSON.parseObject(object.toString(), UpAttrData.class));
                    mUpAttrDataAdapter.notifyDataSetChanged();
                }
                //2删除
                if (data.getIntExtra("type", 0) == 2) {
                    mUpAttrData.remove(data.getIntExtra("position", 0));
                    mUpAttrDataAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Shows the success dialog; dismissing it finishes the activity, which ends both add and
     * modify flows.
     */
    private void editSuccess(String content) {
        SuccessDialog successDialog = new SuccessDialog(this, content);
        successDialog.show();
        successDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });
    }


    /**
     * @param goodsId 商品ID
     */
    private void getGoodsInfo(String goodsId) {
        // Fills the form from the goods detail response. typeid is read late and drives
        // changeview, the sale-date block and which payload editGoodsInfo builds.
        Log.e("测试", "goodsId: " + goodsId);
        GetRequest<JSONObject> getRequest = OkGo.<JSONObject>get(UrlUtil.getGoodsInfoURL()).tag(this);
        getRequest.params("GoodsId", goodsId);
        getRequest.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject JSONObject = response.body();
                Logger.d(JSONObject);
                Log.e("测试", JSONObject.toString());
                // A code of 200 means success, and the payload is a JSON string under "data" that
                // is parsed again.
                if (JSONObject.containsKey("code") && JSONObject.getInteger("code") == 200) {
                    JSONObject = JSON.parseObject(JSONObject.getString("data"));

                    mEtName.setText(JSONObject.getString("goodsname"));
                    mEtNo.setText(JSONObject.getString("goodssn"));

                    // Tag, eat-in and packing amount share one try. A missing isForHere fails on
                    // unboxing and skips packingAmount too, leaving their defaults.
                    try {
                        if (!StringUtil.isEmpty(JSONObject.getString("lable"))) {
                            et_good_tag.setText(JSONObject.getString("lable"));
                        }
                        if (JSONObject.getInteger("isForHere") == 1) {
                            iv_eatin_y.setImageResource(R.drawable.icon_checked);
                            iv_eatin_n.setImageResource(R.drawable.icon_uncheck);
                            isEatIn = 1;
                        } else {
                            iv_eatin_y.setImageResource(R.drawable.icon_uncheck);
                            iv_eatin_n.setImageResource(R.drawable.icon_checked);
                            isEatIn = 0;
                        }
                        et_packingAmount.setText("" + JSONObject.getDouble("packingAmount"));
                    } catch (Exception e) {
                    }
                    et_goodsdetail_type.setText(StringUtil.otherToString(JSONObject.getString("goodsTypeName")));
                    // Category id from the goods; type 0 release requires it to be non-empty.
                    mgoodsTypeId = StringUtil.otherToString(JSONObject.getString("goodsTypeId"));
                    // goodsDescImgs is a comma-separated list. A name without a slash gets the
                    // goods/ folder in its display URL, while the raw name goes into
                    // mImagePathList. Each image is inserted at index i, ahead of the add tile.
                    String goodsimgs = StringUtil.otherToString(JSONObject.getString("goodsDescImgs"));
                    String splits[] = goodsimgs.split(",");
                    for (int i = 0; i < splits.length; i++) {
                        if (mBuffer.length() > 0) {
                            mBuffer.delete(0, mBuffer.length());
                        }
                        mBuffer.append("http://image.yilianbaihui.cn/consumer/")
                                .append((splits[i].indexOf("/") == -1) ? "goods/" : "")
                                .append(splits[i]);
                        mImagePathList.add(splits[i]);
                        mGoodImageList.add(i, new AddGoodImage(0, mBuffer.toString()));
                    }
                    // The count equals the number of split parts. An empty string still splits
                    // into one part.
                    mAddImageCount = splits.length;
                    mGoodImageList.get(mGoodImageList.size() - 1).setImageCount(splits.length);
                    mImageAdapter.notifyDataSetChanged();
                    mEtDesc.setText(JSONObject.getString("goodsDesc"));
                    mEtPrice.setText(String.valueOf(JSONObject.getDouble("vipprice")));

                    try {
                        mEtCoupon.setText(String.valueOf(JSONObject.getInteger("commission")));
                    } catch (Exception e) {
                    }

                    // goodsProperty is a JSON array of JSON strings, the same shape editGoodsInfo
                    // sends. Each string is parsed into one UpAttrData, and any parse failure
                    // stops the loop silently.
                    if (!(JSONObject.getString("goodsProperty") == null || JSONObject.getString("goodsProperty").equals(""))) {
                        try {
                            String datac = JSONObject.getString("goodsProperty");
                            JSONArray array = JSON.parseArray(datac);
                            for (int i = 0; i < array.size(); i++) {
                                String object = (String) array.get(i);
                                mUpAttrData.add(JSON.parseObject(object.toString(), UpAttrData.class));
                            }
                            mUpAttrDataAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                        }
                    }


                    // Maps server SKU fields to rows: skuCode→bar code, vipPrice→price,
                    // forHerePrice→eat-in price, price→market price, skuWeight→weight,
                    // skuEnergy→energy, autoFill→isOpen. editGoodsInfo reverses this mapping.
                    if (!(JSONObject.getString("goodsSkuVos") == null || JSONObject.getString("goodsSkuVos").equals(""))) {
                        String goodsSkuVos = JSONObject.getString("goodsSkuVos");
                        JSONArray array = JSON.parseArray(goodsSkuVos);
                        if (array.size() > 0) {
                            skuEdit.setVisibility(View.VISIBLE);
                            noSkuEdit.setVisibility(View.GONE);
                        } else {
                            skuEdit.setVisibility(View.GONE);
                            noSkuEdit.setVisibility(View.VISIBLE);
                        }
                        for (int i = 0; i < array.size(); i++) {
                            JSONObject object = (JSONObject) array.get(i);
                            SingleAddSku mSingleAddSkuc = new SingleAddSku();
                            mSingleAddSkuc.setId(object.getLong("id"));
                            mSingleAddSkuc.setBarCode(object.getString("skuCode"));
                            mSingleAddSkuc.setNowStock(object.getInteger("stock") + "");
                            mSingleAddSkuc.setMaxStock(object.getInteger("maxStock") + "");
                            mSingleAddSkuc.setIsOpen(object.getInteger("autoFill"));
                            mSingleAddSkuc.setSkuName(object.getString("skuName"));
                            mSingleAddSkuc.setSkuPrice(StringUtil.doubleToAccuracy(object.getDouble("vipPrice")));
                            mSingleAddSkuc.setEatinPrice(StringUtil.doubleToAccuracy(object.getDouble("forHerePrice")));
                            mSingleAddSkuc.setSkuMarketPrice(StringUtil.doubleToAccuracy(object.getDouble("price")));
                            mSingleAddSkuc.setCommodityWeight(object.getInteger("skuWeight") + "");
                            mSingleAddSkuc.setCommodityHot(object.getInteger("skuEnergy") + "");
                            // Only the last row gets isAddShow 1.
                            if (i == array.size() - 1) {
                                mSingleAddSkuc.setIsAddShow(1);
                            } else {
                                mSingleAddSkuc.setIsAddShow(0);
                            }
                            SingleAddSkus.add(mSingleAddSkuc);
                        }
                        mSingleAddSkusGoodsAdapter.notifyDataSetChanged();
                    }

                    mEtOld.setText(String.valueOf(JSONObject.getDouble("marketprice")));
                    mEtStock.setText(String.valueOf(JSONObject.getInteger("goodsstock")));
                    mIsSale = JSONObject.getString("issale");
                    // The stored typeid sets goodtype and re-lays out the form before the
                    // type-specific fields below are filled.
                    goodtype = JSONObject.getInteger("typeid");
                    changeview(goodtype);
                    // The index grid holds one image. The raw name goes to mImagePathList2, and
                    // the display URL gets goods/ when the name has no slash.
                    mImagePathList2.add(JSONObject.getString("goodsimg"));
                    mGoodImageList2.add(0, new AddGoodImage(0, "http://image.yilianbaihui.cn/consumer/" + ((JSONObject.getString("goodsimg").indexOf("/") == -1 ? "goods/" : "")) + JSONObject.getString("goodsimg")));
                    mAddImageCount2 = 1;
                    mGoodImageList2.get(mGoodImageList2.size() - 1).setImageCount(1);
                    mImageAdapter2.notifyDataSetChanged();

                    et_goodsdetail_vip.setText(JSONObject.getString("vipprice"));
                    et_goodsdetail_m.setText(JSONObject.getString("marketprice"));
                    et_goodsdetail_gz.setText(JSONObject.getString("goodsRule"));
                    // Types 1 and 2 carry saletime in epoch milliseconds. It is formatted as
                    // yyyy-MM-dd, split on "-", and parts 1 and 2 become the month-day label;
                    // indate 1 or 2 selects the matching end-date image.
                    if (goodtype == 1 || goodtype == 2) {
                        Log.e("测试3", JSONObject.getString("saletime"));

                        Log.e("测试3", JSONObject.getString("indate"));
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        String saleTimef = sdf.format(new Date(JSONObject.getLong("saletime")));
                        String saleTime[] = saleTimef.split("-");
                        type2data.setText(saleTime[1] + "月" + saleTime[2] + "日");
                        msaleTime = saleTimef;
                        if (JSONObject.getInteger("indate") == 1) {
                            mindate = 1;
                            endtimeimage1.setImageResource(R.drawable.icon_chec);
                            endtimeimage2.setImageResource(R.drawable.icon_uncheck);
                        }
                        if (JSONObject.getInteger("indate") == 2) {
                            mindate = 2;
                            endtimeimage2.setImageResource(R.drawable.icon_chec);
                            endtimeimage1.setImageResource(R.drawable.icon_uncheck);
                        }

                    }
                    mvipprice.setText(JSONObject.getString("vipprice"));
                    Log.e("测试", JSONObject.getString("goodsimg"));
                    et_goodsdetail_sore.setText(String.valueOf(JSONObject.getInteger("ordernum")));
                    et_goodsdetail_start_up_ales.setText(String.valueOf(JSONObject.getInteger("salecount")));
                    // This local buffer hides the field of the same name for the rest of the
                    // callback.
                    StringBuffer mBuffer = new StringBuffer();
                    List<String> imgs = getImgs(JSONObject.getString("goodsDetails"));


                    // Without detail HTML the callback returns here, so the delivery time label
                    // and the final clear do not run.
                    if (imgs == null) {
                        return;
                    } else {
                        for (int i = 0; i < imgs.size(); i++) {
                            // Entries containing "null" are left out of both lists, while the add
                            // tile count uses the full match count.
                            if (imgs.get(i).indexOf("null") == -1) {
                                mImagePathList3.add(imgs.get(i));
                                mGoodImageList3.add(i, new AddGoodImage(0, imgs.get(i)));
                            }
                        }
                        mAddImageCount3 = imgs.size();
                        mGoodImageList3.get(mGoodImageList3.size() - 1).setImageCount(imgs.size());
                        mImageAdapter3.notifyDataSetChanged();
                    }
                    // Only the label is set from deliveryTime; mDeliveryTime changes only when the
                    // day picker is used.
                    tv_delivery_time.setText("用户下单" + JSONObject.getString("deliveryTime") + "天后");

                } else {
                    new TipDialog(GoodsDetailActivity.this, JSONObject.getString("message")).show();
                }
                JSONObject.clear();
            }
        });
    }

    /**
     * 取出html中img图片地址的方法
     *
     * @param content
     * @return
     */
    public static List<String> getImgs(String content) {
        // Returns null for null or empty input, otherwise one src value per img tag in document
        // order. Example: <img src='a.png'/><IMG SRC="b.png"> gives [a.png, b.png]; tags without a
        // src, or in mixed case such as Img, add nothing.
        if (content == null || content.equals("")) {
            return null;
        }
        List<String> urlList = new ArrayList<String>();
        String img = "";
        Pattern p_img;
        Matcher m_img;
        // 图片
        String regEx_img = "<(img|IMG)(.*?)(>|></img>|/>)";
        p_img = Pattern.compile(regEx_img);
        m_img = p_img.matcher(content);
        boolean hasPic = m_img.find();
        if (hasPic) {
            while (hasPic) { // 找到一个<img />标签,取出
                // Group 2 is the text between the tag name and its closing "/>", ">" or "></img>",
                // where the src attribute is searched.
                String group = m_img.group(2);
                // 取到src的内容
                Pattern srcText = Pattern.compile("(src|SRC)=(\"|')(.*?)(\"|')");
                Matcher matcher = srcText.matcher(group);
                // Group 3 is the value between the matching quotes, either single or double.
                if (matcher.find()) {
                    try {
                        img = matcher.group(3);
                        urlList.add(img);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                hasPic = m_img.find();
            }
        }

        return urlList;
    }


    /**
     * Uploads one picked image and, on success, inserts the returned stored name into the path
     * list for requestCode at position; for main and detail images -1 appends and any other
     * position replaces. All three codes use the same endpoint, and any other code
     * leaves the URL empty. A failed upload is only logged, so the display grid keeps an image
     * whose path never arrives.
     */
    private void uploadImage(String compressPath, int requestCode, int position) {

        // The URL starts empty, and each of the three image codes sets the same upload endpoint.
        String uploadurl = "";
        if (requestCode == MAINCODE) {
            uploadurl = UrlUtil.uploadImage2();
        }
        if (requestCode == INDEXCODE) {
            uploadurl = UrlUtil.uploadImage2();
        }
        if (requestCode == SECONDCODE) {
            uploadurl = UrlUtil.uploadImage2();
        }

        Log.e("测试", uploadurl);
        Log.e("测试", compressPath);

        PostRequest<JSONObject> postRequest = OkGo.<JSONObject>post(uploadurl).tag(this);
        // The file is posted as the multipart field "file" along with fixed imgSources and isAdd
        // values.
        postRequest.params("file", new File(compressPath));
        postRequest.params("imgSources", 7);
        postRequest.params("isAdd", 2);
        postRequest.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject jsonObject = response.body();
                Logger.d(jsonObject);
                Log.e("图片上传", jsonObject.toString());
                // On code 200, "data" holds the stored image name that later joins the submitted
                // path strings.
                if (jsonObject.containsKey("code") && jsonObject.getInteger("code") == 200) {
                    if (requestCode == MAINCODE) {
                        // Gallery: a valid position overwrites that path, and anything else,
                        // including -1, appends.
                        if (position >= 0 && position < mImagePathList.size()) {
                            mImagePathList.set(position, jsonObject.getString("data"));
                        } else {
                            mImagePathList.add(jsonObject.getString("data"));
                        }
                    }
                    if (requestCode == INDEXCODE) {
                        // The index path is always inserted at position, never overwritten, using
                        // the pre-incremented value from onActivityResult.
                        mImagePathList2.add(position, jsonObject.getString("data"));
                    }
                    if (requestCode == SECONDCODE) {
                        if (position >= 0 && position < mImagePathList3.size()) {
                            mImagePathList3.set(position, jsonObject.getString("data"));
                        } else {
                            mImagePathList3.add(jsonObject.getString("data"));
                        }
                    }

                } else {
                    new TipDialog(GoodsDetailActivity.this, jsonObject.getString("message")).show();
                }
                jsonObject.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
                Log.e("图片上传", "上传失败" + JSON.toJSONString(response));
            }
        });
    }

    /**
     * Ids of SKUs removed in the SKU editor, received as a string through onEventBusCome. It is
     * sent only with a modify and reset after a successful submit.
     */
    private String removeSkuIds = "";


    /**
     * Builds the JSON payload and posts it as a single form field. GoodsDetail is used for types 0
     * and 4 and NewGoodsDetail for type 5, so for other types params stays null. Add uses "1"
     * where modify sends mIsSale.
     */
    private void editGoodsInfo(String userId, String name, String no, double price, int coupon, double old, int stock, String image, String IndexImage, boolean showType, String goodsId, String desc, String mBuffer3) {
        String params = null;
        String imagea = "";
        String mBuffer3a = "";
        // Strip the trailing comma; values without one are sent as empty
        if (!image.equals("") && image.substring(image.length() - 1, image.length()).equals(",")) {
            imagea = image.trim().substring(0, image.length() - 1);
        }
        if (!mBuffer3.equals("") && mBuffer3.substring(mBuffer3.length() - 1, mBuffer3.length()).equals(",")) {
            mBuffer3a = mBuffer3.substring(0, mBuffer3.length() - 1);
        }

        Logger.d(imagea);
        if (showType) {

            if (goodtype == 0 || goodtype == 4) {
                // Sort and start-up sales are parsed with Integer.valueOf here. The release checks
                // made sure neither is blank for types 0 and 4.
                GoodsDetail goodsDetail = new GoodsDetail(desc, coupon, "0", imagea, IndexImage, name, no, stock, "1", old, userId, price, goodtype, Integer.valueOf(et_goodsdetail_sore.getText().toString().trim()), Integer.valueOf(et_goodsdetail_start_up_ales.getText().toString().trim()),
                        mDeliveryTime, mBuffer3a, mgoodsTypeId, isEatIn);

                // Each attribute is serialized to a JSON string, and the list of strings is
                // serialized again, giving the array-of-strings shape getGoodsInfo reads back.
                ArrayList<String> propertyJsons = new ArrayList<>();
                for (int i = 0; i < mUpAttrData.size(); i++) {
                    propertyJsons.add(JSON.toJSONString(mUpAttrData.get(i)));
                }
                goodsDetail.setGoodsProperty(JSON.toJSONString(propertyJsons));
                if (!StringUtil.isEmpty(et_good_tag.getText().toString())) {
                    goodsDetail.setLable(et_good_tag.getText().toString());
                }

                // Converts each SKU row to an UpDataSku with the reverse of the getGoodsInfo
                // mapping. Stock, max stock and prices must parse as numbers.
                ArrayList<UpDataSku> skus = new ArrayList<>();
                for (int i = 0; i < SingleAddSkus.size(); i++) {
                    UpDataSku mUpDataSku = new UpDataSku();
                    SingleAddSku item = SingleAddSkus.get(i);
                    mUpDataSku.setAutoFill(item.getIsOpen());
                    mUpDataSku.setMaxStock(Integer.valueOf(item.getMaxStock()));
                    mUpDataSku.setPrice(Double.valueOf(item.getSkuMarketPrice()));
                    mUpDataSku.setSkuCode(item.getBarCode());
                    mUpDataSku.setStock(Integer.valueOf(item.getNowStock()));
                    mUpDataSku.setVipPrice(Double.valueOf(item.getSkuPrice()));
                    // The eat-in price is sent only for type 0, and only when it is filled in.
                    if (goodtype == 0) {
                        if (!StringUtil.isEmpty(item.getEatinPrice())) {
                            mUpDataSku.setForHerePrice(Double.valueOf(item.getEatinPrice()));
                        }
                    }
                    mUpDataSku.setSkuName(item.getSkuName());
                    mUpDataSku.setSkuType(0);
                    // When weight or energy text is not an integer, both are sent as 0.
                    try {
                        mUpDataSku.setSkuWeight(Integer.valueOf(item.getCommodityWeight().equals("") ? "0" : item.getCommodityWeight()));
                        mUpDataSku.setSkuEnergy(Integer.valueOf(item.getCommodityHot().equals("") ? "0" : item.getCommodityHot()));

                    } catch (Exception e) {
                        mUpDataSku.setSkuWeight(0);
                        mUpDataSku.setSkuEnergy(0);
                    }
                    mUpDataSku.setId(item.getId());
                    skus.add(mUpDataSku);
                }
                goodsDetail.setGoodsSkuAddDTOS(skus);

                // The packing amount text is parsed, passed through doubleToAccuracy and parsed
                // back. Empty or invalid text throws, and the field is left unset.
                try {
                    goodsDetail.setPackingAmount(Double.valueOf(StringUtil.doubleToAccuracy(Double.valueOf(et_packingAmount.getText().toString().trim()))));
                } catch (Exception e) {
                }

                params = JSON.toJSONString(goodsDetail);
                Log.e("测试提交", params);
            }
            if (goodtype == 5) {
                // Type 5 accepts a blank sort or start-up value and sends it as 0.
                NewGoodsDetail goodsDetail = new NewGoodsDetail(desc, coupon, "0", imagea, IndexImage, name, no, stock, "1", old, userId, price, goodsId, goodtype, mindate, msaleTime, (Integer.valueOf(et_goodsdetail_sore.getText().toString().trim().equals("") ? "0" : et_goodsdetail_sore.getText().toString().trim())), (Integer.valueOf(et_goodsdetail_start_up_ales.getText().toString().trim().equals("") ? "0" : et_goodsdetail_start_up_ales.getText().toString().trim())),
                        mDeliveryTime, mBuffer3a, mgoodsTypeId);

                ArrayList<String> propertyJsons = new ArrayList<>();
                for (int i = 0; i < mUpAttrData.size(); i++) {
                    propertyJsons.add(JSON.toJSONString(mUpAttrData.get(i)));
                }
                goodsDetail.setGoodsProperty(JSON.toJSONString(propertyJsons));


                params = JSON.toJSONString(goodsDetail);
            }
        } else {
            // Modify payload for types 0 and 4. It adds goodsId and mIsSale, sends the SKUs as
            // update DTOs, and includes removeSkuIds.
            if (goodtype == 0 || goodtype == 4) {
                GoodsDetail goodsDetail = new GoodsDetail(desc, coupon, "0", imagea, IndexImage, name, no, stock, mIsSale, old, userId, price, goodsId, goodtype, Integer.valueOf(et_goodsdetail_sore.getText().toString().trim()), Integer.valueOf(et_goodsdetail_start_up_ales.getText().toString().trim()),
                        mDeliveryTime, mBuffer3a, mgoodsTypeId, isEatIn);
                ArrayList<String> propertyJsons = new ArrayList<>();
                for (int i = 0; i < mUpAttrData.size(); i++) {
                    propertyJsons.add(JSON.toJSONString(mUpAttrData.get(i)));
                }
                goodsDetail.setGoodsProperty(JSON.toJSONString(propertyJsons));
                if (!StringUtil.isEmpty(et_good_tag.getText().toString())) {
                    goodsDetail.setLable(et_good_tag.getText().toString());
                }

                ArrayList<UpDataSku> skus = new ArrayList<>();
                for (int i = 0; i < SingleAddSkus.size(); i++) {
                    UpDataSku mUpDataSku = new UpDataSku();
                    SingleAddSku item = SingleAddSkus.get(i);
                    mUpDataSku.setAutoFill(item.getIsOpen());
                    mUpDataSku.setMaxStock(Integer.valueOf(item.getMaxStock()));
                    mUpDataSku.setPrice(Double.valueOf(item.getSkuMarketPrice()));
                    mUpDataSku.setSkuCode(item.getBarCode());
                    mUpDataSku.setStock(Integer.valueOf(item.getNowStock()));
                    mUpDataSku.setVipPrice(Double.valueOf(item.getSkuPrice()));
                    if (goodtype == 0) {
                        if (!StringUtil.isEmpty(item.getEatinPrice())) {
                            mUpDataSku.setForHerePrice(Double.valueOf(item.getEatinPrice()));
                        }
                    }
                    mUpDataSku.setSkuName(item.getSkuName());
                    mUpDataSku.setSkuType(0);
                    mUpDataSku.setSkuWeight(Integer.valueOf(item.getCommodityWeight().equals("") ? "0" : item.getCommodityWeight()));
                    mUpDataSku.setSkuEnergy(Integer.valueOf(item.getCommodityHot().equals("") ? "0" : item.getCommodityHot()));
                    mUpDataSku.setId(Long.valueOf(item.getId()));
                    skus.add(mUpDataSku);
                }
                goodsDetail.setGoodsSkuUpdDTOS(skus);
                goodsDetail.setRemoveSkuIds(removeSkuIds);
                try {
                    goodsDetail.setPackingAmount(Double.valueOf(StringUtil.doubleToAccuracy(Double.valueOf(et_packingAmount.getText().toString().trim()))));
                } catch (Exception e) {
                }
                params = JSON.toJSONString(goodsDetail);
            }

            if (goodtype == 5) {
                NewGoodsDetail goodsDetail = new NewGoodsDetail(desc, coupon, "0",
                        imagea
                        , IndexImage, name, no, stock, mIsSale,
                        old, userId, price, goodsId, goodtype, mindate, msaleTime, (Integer.valueOf(et_goodsdetail_sore.getText().toString().trim().equals("") ? "0" : et_goodsdetail_sore.getText().toString().trim())), (Integer.valueOf(et_goodsdetail_start_up_ales.getText().toString().trim().equals("") ? "0" : et_goodsdetail_start_up_ales.getText().toString().trim())),
                        mDeliveryTime, mBuffer3a, mgoodsTypeId);


                ArrayList<String> propertyJsons = new ArrayList<>();
                for (int i = 0; i < mUpAttrData.size(); i++) {
                    propertyJsons.add(JSON.toJSONString(mUpAttrData.get(i)));
                }
                goodsDetail.setGoodsProperty(JSON.toJSONString(propertyJsons));

                params = JSON.toJSONString(goodsDetail);
            }
        }
        Logger.d(params);
        Log.e("136", "params: " + params);
        // showType picks both the endpoint and the form field name, shoppingGoodsAddDTO or
        // shoppingGoodsUpdDTO.
        PostRequest<JSONObject> postRequest = OkGo.<JSONObject>post(showType ? UrlUtil.getAddGoodsInfoURL() : UrlUtil.getModifyGoodsInfoURL()).tag(this);
        if (showType) {
            postRequest.params("shoppingGoodsAddDTO", params);
            Log.e("测试2", params);
        } else {
            postRequest.params("shoppingGoodsUpdDTO", params);
            Log.e("测试2", params);
        }
        postRequest.params("type", "android");
        postRequest.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject JSONObject = response.body();
                Logger.d(JSONObject);
                try {
                    // On success, two EventBus messages go out, the success dialog closes the
                    // screen when dismissed, and removeSkuIds is cleared. isgood stays 1, so the
                    // release button cannot submit again.
                    if (JSONObject.containsKey("code") && JSONObject.getInteger("code") == 200) {

                        EventBusUtil.post(new MessageEvent(1119027));
                        EventBusUtil.post(new MessageEvent(1123153));
                        String s = mShowType ? "发布" : "修改";
                        editSuccess(s + "商品成功！");
                        removeSkuIds = "";
                    } else {
                        // A non-200 answer resets isgood, so the user can fix the form and release
                        // again.
                        isgood = 0;
                        new TipDialog(GoodsDetailActivity.this, JSONObject.getString("message")).show();
                    }
                } catch (Exception e) {
                    new TipDialog(GoodsDetailActivity.this, "数据解析异常").show();
                }
                JSONObject.clear();
            }

            @Override
            public void onFinish() {
                // Runs after both success and error and makes the release text clickable again.
                mTvRelease.setClickable(true);
                super.onFinish();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
                isgood = 0;

            }
        });
    }

    /**
     * The range runs from today to a fixed end date. Picking sets the month-day label and
     * msaleTime. Wheel moves only retitle the picker with the running date, using the shared
     * mBuffer.
     */
    private void showSheetDateDialog(int year, int month, int day) {

        Calendar mCalendar = Calendar.getInstance();
        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 5));
        picker.setLabel("", "", "");
        picker.setRangeStart(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH) + 1, mCalendar.get(Calendar.DAY_OF_MONTH));
        picker.setSelectedItem(year, month, day);
        picker.setRangeEnd(2049, 10, 1);
        picker.setResetWhileWheel(false);
        picker.setTopLineColor(0xFFCCCCCC);
        picker.setCancelTextSize(14);
        picker.setSubmitTextSize(14);
        picker.setTitleTextSize(14);
        picker.setTextSize(14);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                if (mBuffer.length() > 0) {
                    mBuffer.delete(0, mBuffer.length());
                }
                mBuffer.append(year).append("-").append(month).append("-").append(day);
                type2data.setText(month + "月" + day + "日");
                // msaleTime takes the picker's strings joined with "-". It is the value type 5
                // submits as its sale time.
                msaleTime = year + "-" + month + "-" + day;
            }
        });
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                if (mBuffer.length() > 0) {
                    mBuffer.delete(0, mBuffer.length());
                }
                mBuffer.append(year).append("-").append(picker.getSelectedMonth()).append("-").append(picker.getSelectedDay());
                picker.setTitleText(mBuffer.toString());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                if (mBuffer.length() > 0) {
                    mBuffer.delete(0, mBuffer.length());
                }
                mBuffer.append(picker.getSelectedYear()).append("-").append(month).append("-").append(picker.getSelectedDay());
                picker.setTitleText(mBuffer.toString());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                if (mBuffer.length() > 0) {
                    mBuffer.delete(0, mBuffer.length());
                }
                mBuffer.append(picker.getSelectedYear()).append("-").append(picker.getSelectedMonth()).append("-").append(day);
                picker.setTitleText(mBuffer.toString());
            }
        });
        picker.show();
    }

    @SuppressLint("ResourceAsColor")
    private void showSheetGenderDialog() {
        OptionPicker picker = new OptionPicker(this, new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30"});
        picker.setCanceledOnTouchOutside(true);
        picker.setDividerRatio(0.33333334F);
        picker.setTopPadding(ConvertUtils.toPx(this, 5));
        picker.setTopLineColor(getResources().getColor(R.color.color_AF31AF));
        picker.setCancelTextSize(14);
        picker.setSubmitTextSize(14);
        picker.setTitleTextSize(14);
        picker.setTitleText("请选择提货时间");
        picker.setSelectedIndex(1);
        picker.setCycleDisable(true);
        picker.setTextSize(14);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                tv_delivery_time.setText("用户下单" + item + "天后");


                mDeliveryTime = item;
            }
        });
        picker.show();
    }

    /**
     * End-date choice: 0 none, 1 or 2 from the enddata pair. It is sent with type 5.
     */
    private int mindate = 0;
    /**
     * Sale date as yyyy-MM-dd, defaulted to today and set by the picker or loaded saletime.
     */
    private String msaleTime;
    private String classid = null;
    /**
     * Number of days as text, set only by the day picker. It is sent with every payload and stays
     * null until the picker is used.
     */
    private String mDeliveryTime = null;
    private String mgoodsTypeId = "";
    /**
     * Set to 1 as a request is sent, so further release taps send nothing. The request's
     * onError or a non-200 answer sets it back to 0.
     */
    private int isgood = 0;
    /**
     * 1 when the eat-in "yes" option is checked, else 0. It is sent with types 0 and 4.
     */
    private int isEatIn = 0;

    /**
     * Limits the start-up sales field to whole numbers from 0 to 100. beforeTextChanged stores a
     * two-digit value of at least 10 in outStr. Text that fails the pattern is cleared with a
     * toast: "101" and "05" both end empty. The setText calls fire the watcher again with empty
     * text, which its isEmpty checks skip.
     */
    public TextWatcher inputWatch(final EditText input) {
        return new TextWatcher() {
            private String outStr = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                String edit = s.toString();
                if (edit.length() == 2) {
                    //只取输入的前两位
                    if (Integer.parseInt(edit) >= 10) {
                        this.outStr = edit;
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String words = s.toString();
                if (!TextUtils.isEmpty(words)) {
                    Log.e("136", "s: " + s);
                    // Accepts exactly 100, 10 to 99, or one digit; "05" fails because a two-digit
                    // value cannot start with 0.
                    Pattern p = Pattern.compile("^(100|" + "[1-9]\\d|\\d)$");
                    Matcher m = p.matcher(words);
                    // A lone "0" returns from this method without changing the text.
                    if (words.equals("0")) {//等于0的情况
                        if (input.getText().equals("0")) {
                            input.setText("0");
                        } else {
                            return;
                        }
                    } else {
                        if (!m.find() && !"".equals(words)) { //保证只能输入0-100之间的格式
                            if (words.length() > 2 || words.equals("00")) { //存在输入三位的情况，这时候用备份数据赋值
                                if (words.equals("0")) {
                                    input.setText("0");
                                } else {
                                    input.setText(this.outStr);
                                }
                            }
                            input.setText("");
                            Toast.makeText(GoodsDetailActivity.this, "请输入范围在0-100之间的整数", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A negative number clears the field with the same toast.
                String words = s.toString();
                if (!TextUtils.isEmpty(words)) {
                    int now = Integer.parseInt(s.toString());
                    if (now < 0) {
                        input.setText("");
                        Toast.makeText(GoodsDetailActivity.this, "请输入范围在0-100之间的整数", Toast.LENGTH_LONG).show();
                    }
                }
            }
        };
    }

    /**
     * Loads the category list for the store and goods-type code, then opens the category picker.
     * oldTypes is cleared and refilled on each call.
     */
    private void getGoodsType(String storetypeid, String type) {
        GetRequest<JSONObject> getRequest = OkGo.<JSONObject>get(UrlUtil.getCommodityType()).tag(this);
        getRequest.params("storeId", storetypeid);
        getRequest.params("type", type);
        getRequest.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject JSONObject = response.body();
                Logger.d(JSONObject);

                Log.e("测试data", JSONObject.toString());
                if (JSONObject.containsKey("code") && JSONObject.getInteger("code") == 200) {
                    JSONObject = JSON.parseObject(JSONObject.getString("data"));
                    // Each "setup" entry is parsed twice, once into oldTypes and once for its
                    // display name, so picker index i matches oldTypes.get(i). An empty array
                    // gives an empty picker.
                    JSONArray setup = JSON.parseArray(JSONObject.getString("setup"));
                    String[] strings = new String[setup.size()];
                    oldTypes.clear();
                    for (int i = 0; i < setup.size(); i++) {
                        oldTypes.add(JSON.parseObject(setup.get(i).toString(), businessGoodsType.class));
                        strings[i] = JSON.parseObject(setup.get(i).toString(), businessGoodsType.class).getName();
                    }
                    showSheetGenderDialog(strings);
                } else {
                    new TipDialog(GoodsDetailActivity.this, JSONObject.getString("message")).show();
                }
                JSONObject.clear();
            }
        });
    }


    /**
     * The picked index looks up oldTypes for mgoodsTypeId, and the shown name goes into
     * et_goodsdetail_type. The wheel starts on the second entry.
     */
    private void showSheetGenderDialog(String[] strings) {
        OptionPicker picker = new OptionPicker(this, strings);
        picker.setCanceledOnTouchOutside(true);
        picker.setDividerRatio(0.33333334F);
        picker.setTopPadding(ConvertUtils.toPx(this, 5));
        picker.setTopLineColor(0xFFCCCCCC);
        picker.setCancelTextSize(14);
        picker.setSubmitTextSize(14);
        picker.setTitleTextSize(14);
        picker.setTitleText("选择商品类目");
        picker.setSelectedIndex(1);
        picker.setCycleDisable(true);
        picker.setTextSize(14);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                mgoodsTypeId = oldTypes.get(index).getId();
                et_goodsdetail_type.setText(item);

            }
        });
        picker.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onEventBusCome(MessageEvent event) {
        if (event.getCode() == 1123158) {
            removeSkuIds = event.getData().toString();
        }
        if (event.getCode() == 1123157) {
            JSONArray array = JSONArray.parseArray(event.getData().toString());
            if (array.size() > 0) {
                skuEdit.setVisibility(View.VISIBLE);
                noSkuEdit.setVisibility(View.GONE);
            } else {
                skuEdit.setVisibility(View.GONE);
                noSkuEdit.setVisibility(View.VISIBLE);
            }
            // The list is cleared and redrawn before the new rows are parsed in, then redrawn
            // again.
            SingleAddSkus.clear();
            mSingleAddSkusGoodsAdapter.notifyDataSetChanged();
            for (Object per : array) {
                SingleAddSkus.add(JSON.parseObject(per.toString(), SingleAddSku.class));
            }
            mSingleAddSkusGoodsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * skuEdit and noSkuEdit switch as a pair: skuEdit shows when SKU rows exist, noSkuEdit when
     * there are none.
     */
    @BindView(R.id.skuEdit)
    LinearLayout skuEdit;
    @BindView(R.id.noSkuEdit)
    LinearLayout noSkuEdit;
    @BindView(R.id.ry_note_property_description)
    RecyclerView ry_note_property_description;

    @BindView(R.id.note_property_description)
    ImageView note_property_description;

    @BindView(R.id.tv_delivery_time)
    TextView tv_delivery_time;

    /**
     * Start-up sales field, limited to 0 to 100 by inputWatch in release mode. Release requires it
     * for types 0 and 4.
     */
    @BindView(R.id.et_goodsdetail_start_up_ales)
    EditText et_goodsdetail_start_up_ales;
    @BindView(R.id.et_goodsdetail_sore)
    EditText et_goodsdetail_sore;

    /**
     * Confirms before removing an attribute row. The right button removes the position captured
     * when the dialog opened, and the left button only closes it.
     */
    public void showDelectDialog(int position) {
        WarningDialog mWarningDialog = new WarningDialog(this, 15);
        mWarningDialog.show();
        mWarningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                mWarningDialog.dismiss();

            }

            @Override
            public void onRightClick() {
                mWarningDialog.dismiss();
                mUpAttrData.remove(position);
                mUpAttrDataAdapter.notifyDataSetChanged();
            }
        });
    }
}
