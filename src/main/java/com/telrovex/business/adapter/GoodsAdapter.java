/*
 * Binds a merchant's goods list that mixes four row layouts, chosen by each item's view type. A
 * level 0 GoodsInfo row shows the image, name, sales, stock, price and review/shelf status. A
 * level 1 EditGoods row shows the action bar: shelf toggle, sell-out toggle, recommend, edit and
 * delete. Level 2 rows show a category name, and level 3 rows are a static layout. convert reuses
 * the shared buffer and view fields on every bind, so a field holds only the last row bound.
 */
package com.telrovex.business.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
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

public class GoodsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View-type keys; the constructor maps levels 0 to 3 to their row layouts, and convert
     * switches on the same values.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;
    public static final int TYPE_LEVEL_3 = 3;
    public static final int TYPE_LEVEL_4 = 4;


    /**
     * These view and entity fields are overwritten on each convert call and only serve as scratch
     * for the row currently being bound, so no value survives between rows.
     */
    private ImageView mIvIcon;
    /**
     * Shared Glide options: 15 px rounded corners on all sides, RGB_565 decoding (2 bytes per
     * pixel instead of 4) and a fixed 150x150 target, so every thumbnail decodes small.
     */
    private RequestOptions mOptions = RequestOptions
            .bitmapTransform(new MultiTransformation<>(new RoundedCornersTransformation(15, 0, RoundedCornersTransformation.CornerType.ALL)))
            .format(DecodeFormat.PREFER_RGB_565)
            .override(150, 150);
    private Context mContext;

    private final String mGoodsPrice;
    private final String mGoodsOldPrice;
    private final String mGoodsSalesCount;
    private final String mGoodsStock;

    private GoodsInfo mGoodsInfo;
    private TextView mTvOldPrice;
    private TextView mTvStatus;
    /**
     * One buffer is reused to build image URLs; convert must empty it before each append.
     */
    private StringBuffer mBuffer;
    private RelativeLayout mLlUpDown;
    private ImageView mIvUpDown;
    private ImageView sellOutIv;
    private RelativeLayout sellOutly;
    private TextView sellOutv;
    private EditGoods mEditGoods;
    private TextView sellOutShowTv;
    private NewGoodsInfo mNewGoodsInfo;

    /**
     * The price, sales and stock format strings are resolved once here, so convert only calls
     * String.format per row.
     */
    public GoodsAdapter(List<MultiItemEntity> data , Context context) {
        super(data);
        //各种类型的布局
        addItemType(TYPE_LEVEL_0, R.layout.item_goods_fragment_info_lv0);
        addItemType(TYPE_LEVEL_1, R.layout.item_goods_fragment_info_lv1);
        addItemType(TYPE_LEVEL_2, R.layout.item_new_goods_edit);
        addItemType(TYPE_LEVEL_3, R.layout.item_buttonbiew);
        mContext = context;
        mGoodsPrice = mContext.getResources().getString(R.string.goods_price);
        mGoodsOldPrice = mContext.getResources().getString(R.string.goods_old_price);
        mGoodsSalesCount = mContext.getResources().getString(R.string.goods_sales_count);
        mGoodsStock = mContext.getResources().getString(R.string.goods_stock);
        mBuffer = new StringBuffer();

    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()){
            case TYPE_LEVEL_0:
                sellOutShowTv = holder.getView(R.id.sellOutShowTv);
                mGoodsInfo = (GoodsInfo) (item);
                // The sold-out marker shows only when getSellOut() is exactly 1.
                sellOutShowTv.setVisibility(mGoodsInfo.getSellOut() == 1 ? View.VISIBLE : View.GONE);
                mIvIcon = holder.getView(R.id.iv_item_goods_icon);
                // Clears the previous row's URL; without this the new path would be appended to
                // the old one.
                if (mBuffer.length() > 0) {
                    mBuffer.delete(0, mBuffer.length());
                }
                // "goods/" is inserted only when the image path has no slash, e.g. "a.jpg" becomes
                // prefix + "goods/a.jpg", while "shop/a.jpg" is used as is.
                mBuffer.append("http://image.shop.example/consumer/")
                        .append(mGoodsInfo.getGoodsimg().indexOf("/")==-1?"goods/":"")
                        .append(mGoodsInfo.getGoodsimg());
                Glide.with(mContext)
                        .load(mBuffer.toString())
                        .apply(mOptions)
                        .into(mIvIcon);
                // Activity type 10006 shows one badge and 10005 shows the label; INVISIBLE keeps
                // their space so the row layout does not shift.
                holder.getView(R.id.isTtt).setVisibility(mGoodsInfo.getActivityType() == 10006 ? View.VISIBLE : View.INVISIBLE);
                holder.getView(R.id.lable).setVisibility(mGoodsInfo.getActivityType() == 10005 ? View.VISIBLE : View.INVISIBLE);
                holder.setText(R.id.lable,""+mGoodsInfo.getActivityLable());
                // The arrow icon follows isExpanded(), so a collapsed row shows the drop-down icon
                // and an expanded one shows the pull-up icon.
                holder.setText(R.id.tv_item_goods_name, mGoodsInfo.getGoodsname())
                        .setText(R.id.tv_item_goods_sales, String.format(mGoodsSalesCount, mGoodsInfo.getSalecount()))
                        .setText(R.id.tv_item_goods_stock, String.format(mGoodsStock, mGoodsInfo.getGoodsstock()))
                        .setImageResource(R.id.iv_item_goods_arrow,
                                mGoodsInfo.isExpanded() ?
                                        R.drawable.commodity_pullup :
                                        R.drawable.commodity_dropdown);



                mTvOldPrice = holder.getView(R.id.tv_item_goods_oldPrice);
                //判断是否是积分
                if(((GoodsInfo) item).getTypeid() == 3){
                    holder.setText(R.id.tv_item_goods_price,String.format("%.2f",mGoodsInfo.getVipprice()).replace(".00","").replace(".01","")+"积分")
                            .setText(R.id.tv_item_goods_coupon,"+￥0.01");
                    holder.setText(R.id.tv_item_goods_price2,String.format("%.2f",mGoodsInfo.getVipprice()).replace(".00","").replace(".01","")+"积分")
                            .setText(R.id.tv_item_goods_coupon2,"+￥0.01");
                    holder.getView(R.id.tv_item_goods_price).setVisibility(View.GONE);
                    holder.getView(R.id.tv_item_goods_price2).setVisibility(View.VISIBLE);

                    holder.getView(R.id.tv_item_goods_coupon).setVisibility(View.GONE);
                    holder.getView(R.id.tv_item_goods_coupon2).setVisibility(View.VISIBLE);
                }else {
                    // For any other type the goods_price format receives a two-decimal price
                    // string, and the coupon text embeds the commission value.
                    holder.setText(R.id.tv_item_goods_price,String.format(mGoodsPrice, String.format("%.2f", mGoodsInfo.getVipprice())))
                            .setText(R.id.tv_item_goods_coupon,String.format("赠送%1$s积分", mGoodsInfo.getCommission()));
                    holder.getView(R.id.tv_item_goods_price).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_item_goods_price2).setVisibility(View.GONE);

                    holder.getView(R.id.tv_item_goods_coupon).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_item_goods_coupon2).setVisibility(View.GONE);
                }
                // 设置积分价格
                mTvOldPrice.setText(""+mGoodsInfo.getIntegralPrice() );

                mTvStatus = holder.getView(R.id.tv_item_goods_status);
                // Status mapping: "-1" is shown as rejected and "0" as pending, both in red.
                // Otherwise getIssale() "1" means on shelf (green) and anything else off shelf
                // (gray). Both getters must return non-null strings, because equals is called on
                // them.
                if(mGoodsInfo.getGoodsstatus().equals("-1")){
                    mTvStatus.setText("未通过");
                    mTvStatus.setTextColor(Color.RED);
                }else if(mGoodsInfo.getGoodsstatus().equals("0")){
                    mTvStatus.setText("待审核");
                    mTvStatus.setTextColor(Color.RED);
                }else{
                    if (mGoodsInfo.getIssale().equals("1")) {
                        mTvStatus.setText("已上架");
                        mTvStatus.setTextColor(Color.GREEN);
                    } else {
                        mTvStatus.setText("已下架");
                        mTvStatus.setTextColor(Color.GRAY);
                    }
                }
                break;
            case TYPE_LEVEL_1:
                mEditGoods = (EditGoods) (item);
                mLlUpDown = (RelativeLayout) holder.getView(R.id.rl_item_goods_lv1_upDown);
                mIvUpDown = holder.getView(R.id.iv_item_goods_lv1_upDown);
                sellOutIv = holder.getView(R.id.sellOutIv);
                sellOutly = holder.getView(R.id.sellOutly);
                sellOutv = holder.getView(R.id.sellOutv);
                // A sellOut of 1 pairs one icon with the "销售" label; any other value shows the
                // other icon with "售罄".
                sellOutIv.setImageResource(((EditGoods)item).getmGoodsInfo().getSellOut() == 1 ? R.drawable.icon_xs : R.drawable.icon_sx);
                sellOutv.setText(((EditGoods)item).getmGoodsInfo().getSellOut() == 1 ? "销售" : "售罄");

                sellOutly.setVisibility(View.VISIBLE);

                // The shelf button is hidden for status "0". For "-1" it offers putting the goods
                // on the shelf. For other statuses it offers taking the goods down when isSale is
                // "1", and otherwise putting them on the shelf.
                if(mEditGoods.getGoodsstatus().equals("-1")){
                    mLlUpDown.setVisibility(View.VISIBLE);
                    mIvUpDown.setImageResource(R.drawable.commodity_putaway);
                    holder.setText(R.id.tv_item_goods_lv1_upDown,mContext.getResources().getString(R.string.goods_on_shelf));
                }else if(mEditGoods.getGoodsstatus().equals("0")){
                    mLlUpDown.setVisibility(View.GONE);
                }else{
                    mLlUpDown.setVisibility(View.VISIBLE);
                    if (mEditGoods.getIsSale().equals("1")) {
                        mIvUpDown.setImageResource(R.drawable.commodity_soldout);
                        holder.setText(R.id.tv_item_goods_lv1_upDown,mContext.getResources().getString(R.string.goods_lower_frame));
                    } else {
                        mIvUpDown.setImageResource(R.drawable.commodity_putaway);
                        holder.setText(R.id.tv_item_goods_lv1_upDown,mContext.getResources().getString(R.string.goods_on_shelf));
                    }
                }

                // The recommend control appears only for typeid 0. isRecommend "0" or "1" picks
                // the icon and text; any other value leaves whatever a recycled holder showed
                // before.
                if(((EditGoods) item).getmGoodsInfo().getTypeid() == 0) {
                    holder.getView(R.id.rl_item_goods_share).setVisibility(View.VISIBLE);
                    ImageView recommendImage = (ImageView)holder.getView(R.id.recommendImage);
                    TextView recommendText = (TextView)holder.getView(R.id.recommendText);
                    if(((EditGoods) item).getmGoodsInfo().getIsRecommend().equals("0")){
                        recommendImage.setImageResource(R.drawable.cancel_recommend);
                        recommendText.setText("推荐");
                    }
                    if(((EditGoods) item).getmGoodsInfo().getIsRecommend().equals("1")){
                        recommendImage.setImageResource(R.drawable.commodity_recommend);
                        recommendText.setText("取消\n推荐");
                    }
                }else {
                    holder.getView(R.id.rl_item_goods_share).setVisibility(View.GONE);
                }
                // These child views report taps through the adapter's item-child-click callback,
                // where the host tells them apart by view id.
                holder.addOnClickListener(R.id.rl_item_goods_lv1_upDown).addOnClickListener(R.id.rl_item_goods_lv1_delete).addOnClickListener(R.id.rl_item_goods_lv1_edit).addOnClickListener(R.id.rl_item_goods_share).addOnClickListener(R.id.sellOutly);

                break;
            case TYPE_LEVEL_2:
                // Category rows bind only the type name.
                mNewGoodsInfo = ((NewGoodsInfo) item);
                holder.setText(R.id.goodsTypeName,mNewGoodsInfo.getName());
                break;
            // The button row needs no data binding.
            case TYPE_LEVEL_3:

                break;
        }

    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        ImageView imageView = holder.getView(R.id.iv_item_goods_icon);
        if(imageView != null){
            Glide.with(mContext).clear(imageView);
        }
    }

}
