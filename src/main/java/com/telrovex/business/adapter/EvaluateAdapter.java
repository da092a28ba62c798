/*
 * Binds each customer review (EvaluateBean) into one list row: the reviewer's avatar, name and
 * time, the scores, a rider satisfaction icon, label chips parsed from JSON, the rider and store
 * comments, a media grid, the store reply, and the appeal state. Rows are recycled, so every
 * optional block is set to visible or gone on each bind rather than only when data is present.
 * Taps on the reason, appeal and reply views are passed on through addOnClickListener to whatever
 * item-child listener the owner registers. Tapping a media cell opens ImageAndVideoViewActivity
 * with the whole media list and the tapped index.
 */
package com.telrovex.business.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.willy.ratingbar.ScaleRatingBar;
import com.telrovex.business.R;
import com.telrovex.business.entity.EvaluateBean;
import com.telrovex.business.entity.ImageVideoBean;
import com.telrovex.business.entity.RiderLabel;
import com.telrovex.business.ui.activity.ImageAndVideoViewActivity;
import com.telrovex.business.util.StringUtil;
import com.telrovex.business.view.ExpandableTextView;
import com.telrovex.business.view.SpacesItemDecoration;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EvaluateAdapter extends BaseQuickAdapter<EvaluateBean, BaseViewHolder> {

    /**
     * Shared by the creation time and the store reply time; both are epoch milliseconds formatted
     * in the device's default time zone, with two spaces between date and time.
     */
    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
    /**
     * RGB_565 drops alpha and uses half the memory per pixel of ARGB_8888; only the avatar load
     * applies these options.
     */
    private   RequestOptions mOptions=new RequestOptions().format(DecodeFormat.PREFER_RGB_565);


    public EvaluateAdapter(int layoutResId, List<EvaluateBean> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, EvaluateBean item) {
        helper.setText(R.id.tv_name, item.getUserNickName());
        ImageView     iv_photo              = helper.getView(R.id.iv_photo);
        ImageView     iv_satisfaction_icon  = helper.getView(R.id.iv_satisfaction_icon);
        ScaleRatingBar simpleRatingBar       = helper.getView(R.id.simpleRatingBar);
        LinearLayout  ll_rider_comment      = helper.getView(R.id.ll_rider_comment);
        LinearLayout  ll_store_comment      = helper.getView(R.id.ll_store_comment);
        RelativeLayout rl_store_reply        = helper.getView(R.id.rl_store_reply);
        TextView       tv_reply              = helper.getView(R.id.tv_reply);
        ExpandableTextView etv_store_reply = helper.getView(R.id.etv_store_reply);
        RecyclerView  rvRiderLabel         = helper.getView(R.id.rv_rider_label);
        RecyclerView  rvStoreLabel         = helper.getView(R.id.rv_store_label);

        int           riderScore           = item.getRiderScore();

        Glide.with(mContext).load("http://images.example/consumer/"+item.getUserHeadUrl()).apply(mOptions).into(iv_photo);
        helper.setText(R.id.tv_name, item.getUserNickName());
        helper.setText(R.id.tv_time, mSimpleDateFormat.format(new Date(item.getCreateTime())));
        helper.setText(R.id.tv_main_score,item.getScore()+"");
        helper.setText(R.id.tv_score_a,"综合"+item.getCompositeScore());
        helper.setText(R.id.tv_score_b,"商品"+item.getGoodsScore());
        helper.setText(R.id.tv_score_c,"服务"+item.getServiceScore());
        // A rider score of 4 or more shows the satisfied icon and label; 3 or less, including 0,
        // shows the dissatisfied pair, e.g. riderScore 3 gives the dissatisfied icon.
        if (riderScore>3)
        { Glide.with(mContext).load(R.drawable.pj_icon_my_xz_s).into(iv_satisfaction_icon);helper.setText(R.id.tv_satisfaction_text,"满意");}else{Glide.with(mContext).load(R.drawable.pj_icon_bmy_xz_s).into(iv_satisfaction_icon);helper.setText(R.id.tv_satisfaction_text,"不满意");}


        // Rider labels are parsed from JSON on every bind and get a fresh adapter and
        // FlexboxLayoutManager, so the chips wrap onto new lines; the GONE branch stops a recycled
        // row from showing the previous review's chips.
        if (!StringUtil.isEmpty(item.getRiderLabelJson())){
            List<RiderLabel> labelLists = JSON.parseArray(item.getRiderLabelJson(),RiderLabel.class);
            RiderLabelAdapter                   mRiderLabelAdapter                   = new RiderLabelAdapter(R.layout.item_rider_label2, labelLists);
            rvRiderLabel.setLayoutManager(new FlexboxLayoutManager(mContext));
            rvRiderLabel.setAdapter(mRiderLabelAdapter);
            rvRiderLabel.setVisibility(View.VISIBLE);
        }else {
            rvRiderLabel.setVisibility(View.GONE);
        }

        // Store labels follow the same path as rider labels and reuse the same chip item layout.
        if (!StringUtil.isEmpty(item.getLabelJson())){
            List<RiderLabel> labelLists = JSON.parseArray(item.getLabelJson(),RiderLabel.class);
            RiderLabelAdapter mRiderLabelAdapter = new RiderLabelAdapter(R.layout.item_rider_label2, labelLists);
            rvStoreLabel.setLayoutManager(new FlexboxLayoutManager(mContext));
            rvStoreLabel.setAdapter(mRiderLabelAdapter);
            rvStoreLabel.setVisibility(View.VISIBLE);
        }else {
            rvStoreLabel.setVisibility(View.GONE);
        }

        simpleRatingBar.setRating((float)item.getScore());


        if (!StringUtil.isEmpty(item.getRiderContent())){
            ll_rider_comment.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_rider_comment, item.getRiderContent());
        }else {
            ll_rider_comment.setVisibility(View.GONE);
        }

        if (!StringUtil.isEmpty(item.getContent())){
            ll_store_comment.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_store_comment, item.getContent());
        }else {
            ll_store_comment.setVisibility(View.GONE);
        }

        RecyclerView rv_comment_photos = helper.getView(R.id.rv_comment_photos);
        // The grid is hidden only when both the image string and the video path are empty; one
        // image or a video alone is enough to show it.
        if (StringUtil.isEmpty(item.getImageUrl()) && StringUtil.isEmpty(item.getVideoUrl())){
            rv_comment_photos.setVisibility(View.GONE);
        }else {
            rv_comment_photos.setVisibility(View.VISIBLE);
            List<ImageVideoBean> urlList      = new ArrayList<>();
            // Each part that StringUtil.splitString returns becomes a type-0 entry with an empty
            // cover, and the video is appended last as type 1 with its cover image, so the video
            // always sits after every image.
            for (String url : StringUtil.splitString(item.getImageUrl())) {
                urlList.add(new ImageVideoBean(0, "http://images.example/consumer/" + url, ""));
            }
            if (!StringUtil.isEmpty(item.getVideoUrl())){
                urlList      .add(new ImageVideoBean(1, "http://images.example/consumer/" + item.getVideoUrl(), "http://images.example/consumer/" + item.getVideoImageUrl()));
            }
            int spanCount;
            // Columns match the item count up to four, with a floor of 1 because GridLayoutManager
            // needs at least one span: 2 images give 2 columns, 3 images plus a video give 4, and
            // 6 items give 4 columns over two rows.
            if (urlList.size() <= 4){spanCount = Math.max(urlList.size(), 1);
            }else{spanCount = 4;}
            CommentGridPhotosAdapter commentGridPhotosAdapter = new CommentGridPhotosAdapter(R.layout.item_comment_grid_photos, urlList, mContext);
            rv_comment_photos.setLayoutManager(new GridLayoutManager(mContext, spanCount));
            rv_comment_photos.setAdapter(commentGridPhotosAdapter);
            // The last decoration is kept in the view's tag under its own id; removing it before
            // adding the new one stops spacing from piling up on a recycled row and keeps the
            // decoration's span count equal to the layout manager's.
            Object oldDecoration = rv_comment_photos.getTag(R.id.rv_comment_photos);
            if (oldDecoration instanceof RecyclerView.ItemDecoration) {
                rv_comment_photos.removeItemDecoration((RecyclerView.ItemDecoration) oldDecoration);
            }
            SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(6, spanCount);
            rv_comment_photos.addItemDecoration(spacesItemDecoration);
            rv_comment_photos.setTag(R.id.rv_comment_photos, spacesItemDecoration);
            // Covers the case where the image string splits into nothing and there is no video,
            // which leaves the list empty.
            rv_comment_photos.setVisibility(urlList.size() < 1 ? View.GONE : View.VISIBLE);
            commentGridPhotosAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                            // The viewer gets the complete media list, images first and then the
                            // video, plus the tapped position, so it can open at that item.
                            Intent intent = new Intent(mContext, ImageAndVideoViewActivity.class);
                            intent.putExtra("list", (Serializable) adapter.getData());
                            intent.putExtra("position", position);
                            mContext.startActivity(intent);
                        }
                    });
        }

        //商家回复
        if (!StringUtil.isEmpty(item.getStoreReplyContent())) {
            // With a reply, the reply block shows its time and text and the reply button is
            // hidden; without one, only the button is shown.
            rl_store_reply.setVisibility(View.VISIBLE);
            tv_reply.setVisibility(View.GONE);
            helper.setText(R.id.tv_store_reply_time, mSimpleDateFormat.format(new Date(item.getStoreReplyTime())));
            etv_store_reply.setText(item.getStoreReplyContent(), true);
        } else {
            rl_store_reply.setVisibility(View.GONE);
            tv_reply.setVisibility(View.VISIBLE);
        }

        /*   判断是否申诉中、失败、成功  以及是否能申诉   */
        TextView tv_complain_status = helper.getView(R.id.tv_complain_status);
        TextView tv_reason = helper.getView(R.id.tv_reason);
        TextView tv_complain = helper.getView(R.id.tv_complain);
        // All three appeal views start hidden on each bind, so only the branches below can reveal
        // them on a recycled row.
        tv_complain_status.setVisibility(View.GONE);
        tv_reason.setVisibility(View.GONE);
        tv_complain.setVisibility(View.GONE);
        // Appeal status 1, 2 and 3 give the in-progress, succeeded and failed labels, each with
        // its own color; any other value leaves the status hidden.
        if (item.getAppealStatus() == 1) {
            tv_complain_status.setVisibility(View.VISIBLE);
            tv_complain_status.setText("申诉中");
            tv_complain_status.setTextColor(Color.parseColor("#999999"));
        } else if (item.getAppealStatus() == 2) {
            tv_complain_status.setVisibility(View.VISIBLE);
            tv_complain_status.setText("申诉成功");
            tv_complain_status.setTextColor(Color.parseColor("#20D131"));
        } else if (item.getAppealStatus() == 3) {
            tv_complain_status.setVisibility(View.VISIBLE);
            tv_complain_status.setText("申诉失败");
            tv_complain_status.setTextColor(Color.parseColor("#F5273B"));
        }
        // A complaint flag of 1 shows the appeal button, labelled "appeal again" when earlier
        // appeal records exist and "appeal review" otherwise.
        if (item.getIsComplaint() == 1) {
            tv_complain.setVisibility(View.VISIBLE);
            if (item.getAppealEntityVOS()!=null&&item.getAppealEntityVOS().size()>0) {
                tv_complain.setText("再次申诉");
            } else {
                tv_complain.setText("评论申诉");
            }
        }

        if(item.getAppealEntityVOS()!=null&&item.getAppealEntityVOS().size()>0){
            tv_reason.setVisibility(View.VISIBLE);
            // setFlags replaces every paint flag with underline only, so anti-aliasing has to be
            // switched back on after it.
            tv_reason.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
            tv_reason.getPaint().setAntiAlias(true);//抗锯齿
        }

        // These registrations run on every bind. A hidden view receives no taps, so the owner's
        // listener only hears from views that are currently shown.
        helper.addOnClickListener(R.id.tv_reason);
        helper.addOnClickListener(R.id.tv_complain);
        helper.addOnClickListener(R.id.tv_reply);
    }
}
