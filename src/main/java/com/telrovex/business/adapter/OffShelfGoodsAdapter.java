/*
 * Drives a goods-management list with several row types. Type 0 rows summarise a GoodsInfo, type 1
 * rows hold the shelf, delete, edit and share actions for an EditGoods, and type 2 rows show a
 * NewGoodsInfo type name. Types 3 and 4 only map to layouts and bind nothing. convert casts each
 * item by its holder's view type, so an item's type must match its class. The view and entity
 * fields are scratch values that each bind overwrites.
 */
package com.telrovex.business.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telrovex.business.R;
import com.telrovex.business.entity.EditGoods;
import com.telrovex.business.entity.GoodsInfo;
import com.telrovex.business.entity.NewGoodsInfo;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 商品管理Adapter
 */
public class OffShelfGoodsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Each constant is a view type an item reports; the constructor pairs it with its layout.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;
    public static final int TYPE_LEVEL_3 = 3;
    public static final int TYPE_LEVEL_4 = 4;
    private StringBuffer mBuffer;
    private ImageView mIvIcon;
    private TextView mTvOldPrice;
    private TextView mTvStatus;
    private ImageView mIvUpDown;
    private RelativeLayout mLlUpDown;
    /**
     * Every goods icon gets rounded corners of radius 15 on all four corners with no margin;
     * RGB_565 decoding uses two bytes per pixel instead of four.
     */
    private RequestOptions mOptions = RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(
            new RoundedCornersTransformation(15, 0, RoundedCornersTransformation.CornerType.ALL)))
            .format(DecodeFormat.PREFER_RGB_565);
    private Context mContext;
    private final String mGoodsPrice;
    private final String mGoodsOldPrice;
    private final String mGoodsSalesCount;
    private final String mGoodsStock;
    private GoodsInfo mGoodsInfo;
    private EditGoods mEditGoods;
    private NewGoodsInfo mNewGoodsInfo;

    public OffShelfGoodsAdapter(List<MultiItemEntity> data, Context context) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_goods_fragment_info_lv0);
        addItemType(TYPE_LEVEL_1, R.layout.item_goods_fragment_info_lv1);
        addItemType(TYPE_LEVEL_2, R.layout.item_new_goods_edit);
        addItemType(TYPE_LEVEL_3, R.layout.item_buttonbiew);
        addItemType(TYPE_LEVEL_4, R.layout.item_buttonbiew1);
        mContext = context;
        // These format patterns are read once here instead of on every bind, and String.format
        // later fills each one with the row's value.
        mGoodsPrice = mContext.getResources().getString(R.string.goods_price);
        mGoodsOldPrice = mContext.getResources().getString(R.string.goods_old_price);
        mGoodsSalesCount = mContext.getResources().getString(R.string.goods_sales_count);
        mGoodsStock = mContext.getResources().getString(R.string.goods_stock);
        mBuffer = new StringBuffer();
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        int itemViewType = holder.getItemViewType();
        switch (itemViewType) {
            case TYPE_LEVEL_0: {
                // Level 0 数据
                mGoodsInfo = (GoodsInfo) item;
                mIvIcon = holder.getView(R.id.iv_item_goods_icon);
                // The shared buffer is emptied before building the image address from the base
                // path plus the image path. A path without a slash goes under goods/, so "a.jpg"
                // becomes base plus "goods/a.jpg", while "shop/a.jpg" is appended unchanged.
                if (mBuffer.length() > 0) {
                    mBuffer.delete(0, mBuffer.length());
                }
                // 线上图片地址
                mBuffer.append("http://images.example/consumer/").append(mGoodsInfo.getGoodsimg().indexOf("/") == -1 ? "goods/" : "").append(mGoodsInfo.getGoodsimg());
                // 线上
                Glide.with(mContext).load(mBuffer.toString())
                        .apply(mOptions)
                        .into(mIvIcon);
                // The arrow shows the pull-up icon while the item is expanded and the drop-down
                // icon while it is collapsed.
                holder.setText(R.id.tv_item_goods_name, mGoodsInfo.getGoodsname())
                        .setText(R.id.tv_item_goods_sales, String.format(mGoodsSalesCount, mGoodsInfo.getSalecount()))
                        .setText(R.id.tv_item_goods_stock, String.format(mGoodsStock, mGoodsInfo.getGoodsstock()))
                        .setImageResource(R.id.iv_item_goods_arrow, mGoodsInfo.isExpanded() ? R.drawable.commodity_pullup : R.drawable.commodity_dropdown);
                mTvOldPrice = holder.getView(R.id.tv_item_goods_oldPrice);
                //根据商品的类型进行区分，积分商品和其他商品的显示
                if(((GoodsInfo) item).getTypeid() == 3 ){
                    // Type 3 goods are priced in points with a fixed "+￥0.01". The first text
                    // drops a trailing ".00", so 12.00 gives "12积分" while 12.50 stays "12.50积分".
                    // That view is hidden, and the second one, which keeps two decimals, is shown.
                    holder.setText(R.id.tv_item_goods_price, String.format("%.2f", mGoodsInfo.getVipprice()).replace(".00","") + "积分")
                        .setText(R.id.tv_item_goods_coupon, "+￥0.01");
                    holder.setText(R.id.tv_item_goods_price2, String.format("%.2f", mGoodsInfo.getVipprice()) + "积分")
                            .setText(R.id.tv_item_goods_coupon2, "+￥0.01");
                    holder.getView(R.id.tv_item_goods_price).setVisibility(View.GONE);
                    holder.getView(R.id.tv_item_goods_price2).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_item_goods_coupon).setVisibility(View.GONE);
                    holder.getView(R.id.tv_item_goods_coupon2).setVisibility(View.VISIBLE);
                }else{
                    // Other goods show the member price with two decimals inside the price
                    // pattern, plus the commission given as points. The points-only views are
                    // hidden because the row may have been used by a type 3 item.
                    holder.setText(R.id.tv_item_goods_price, String.format(mGoodsPrice, String.format("%.2f", mGoodsInfo.getVipprice())))
                            .setText(R.id.tv_item_goods_coupon, String.format("赠送%1$s积分", mGoodsInfo.getCommission()));
                    holder.getView(R.id.tv_item_goods_price).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_item_goods_price2).setVisibility(View.GONE);
                    holder.getView(R.id.tv_item_goods_coupon).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_item_goods_coupon2).setVisibility(View.GONE);
                }
                mTvOldPrice.setText(mGoodsInfo.getIntegralPrice() + "");
                mTvStatus = holder.getView(R.id.tv_item_goods_status);
                // Status "-1" shows as not passed and "0" as awaiting review, both in red. Any
                // other status falls through to the sale flag: "1" means on shelf in green, and
                // any other value means off shelf in grey. The status and sale flag must not be
                // null.
                if (mGoodsInfo.getGoodsstatus().equals("-1")) {
                    mTvStatus.setText("未通过");
                    mTvStatus.setTextColor(Color.RED);
                } else if (mGoodsInfo.getGoodsstatus().equals("0")) {
                    mTvStatus.setText("待审核");
                    mTvStatus.setTextColor(Color.RED);
                } else {
                    if (mGoodsInfo.getIssale().equals("1")) {
                        mTvStatus.setText("已上架");
                        mTvStatus.setTextColor(Color.GREEN);
                    } else {
                        mTvStatus.setText("已下架");
                        mTvStatus.setTextColor(Color.GRAY);
                    }
                }
                break;
            }
            case TYPE_LEVEL_1: {
                // Level 1 数据
                mEditGoods = (EditGoods) item;
                mLlUpDown = holder.getView(R.id.rl_item_goods_lv1_upDown);
                mIvUpDown = holder.getView(R.id.iv_item_goods_lv1_upDown);
                // The action button follows the status. A rejected item offers putting it on the
                // shelf, and an item awaiting review hides the button. An approved item offers
                // taking it off the shelf when its sale flag is "1", and putting it on otherwise.
                if (mEditGoods.getGoodsstatus().equals("-1")) {
                    // 未通过
                    mLlUpDown.setVisibility(View.VISIBLE);
                    mIvUpDown.setImageResource(R.drawable.commodity_putaway);
                    holder.setText(R.id.tv_item_goods_lv1_upDown,
                            mContext.getResources().getString(R.string.goods_on_shelf));
                } else if (mEditGoods.getGoodsstatus().equals("0")) {
                    // 待审核
                    mLlUpDown.setVisibility(View.GONE);
                } else {
                    mLlUpDown.setVisibility(View.VISIBLE);
                    if (mEditGoods.getIsSale().equals("1")) {
                        // 已上架
                        mIvUpDown.setImageResource(R.drawable.commodity_soldout);
                        holder.setText(R.id.tv_item_goods_lv1_upDown,
                                mContext.getResources().getString(R.string.goods_lower_frame));
                    } else {
                        // 已下架
                        mIvUpDown.setImageResource(R.drawable.commodity_putaway);
                        holder.setText(R.id.tv_item_goods_lv1_upDown,
                                mContext.getResources().getString(R.string.goods_on_shelf));
                    }
                }
                // 推荐开始
                if(mEditGoods.getmGoodsInfo().getTypeid() == 0){
                    holder.getView(R.id.rl_item_goods_share).setVisibility(View.VISIBLE);
                    ImageView recommendImage = holder.getView(R.id.recommendImage);
                    TextView recommendText = holder.getView(R.id.recommendText);
                    if(mEditGoods.getmGoodsInfo().getIsRecommend().equals("0")){
                        recommendImage.setImageResource(R.drawable.cancel_recommend);
                        recommendText.setText("推荐");
                    }
                    if(mEditGoods.getmGoodsInfo().getIsRecommend().equals("1")){
                        recommendImage.setImageResource(R.drawable.commodity_recommend);
                        recommendText.setText("取消\n推荐");
                    }
                }else {
                    holder.getView(R.id.rl_item_goods_share).setVisibility(View.GONE);
                }
                // 推荐结束
                holder.getView(R.id.rl_item_goods_share).setVisibility(View.GONE);
                // Registering these child ids passes taps on the four action areas to the
                // adapter's child-click listener, which tells them apart by view id.
                holder.addOnClickListener(R.id.rl_item_goods_lv1_upDown)
                        .addOnClickListener(R.id.rl_item_goods_lv1_delete)
                        .addOnClickListener(R.id.rl_item_goods_lv1_edit)
                        .addOnClickListener(R.id.rl_item_goods_share);


                break;
            }
            case TYPE_LEVEL_2: {
                   // Type 2 rows only show the goods type name.
                   mNewGoodsInfo = (NewGoodsInfo) item;
                  holder.setText(R.id.goodsTypeName,mNewGoodsInfo.getName());

                break;
            }
            // Types 3 and 4, and any unknown type, bind no data.
            default:
                break;
        }
    }


}
