/*
 * Lets the user set the start and end of one business-hours slot and sends it back to the screen
 * that opened it. initData reads three things from the launching intent: the slot index, the mode,
 * and a JSON array of all slots. In mode 2 it also fills the four hour and minute labels from the
 * slot at that index. Tapping the start or end row opens a wheel picker that writes those labels.
 * The save tap turns the labels into HHMM integers, checks order and overlap against the slots
 * whose isEdit is 1, and only then calls returnData, which puts the slot into the result and
 * finishes.
 */
package com.telrovex.business.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.telrovex.business.R;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.BusinessDate;
import com.telrovex.business.util.ToastUtil;

import java.util.ArrayList;

/*
   营业时间选择
 */
public class SettingTimeActivity extends BaseActivity {
		@BindView(R.id.tv_activity_actionbar_title)
		TextView mTvTitle;
		/**
		 * Hours and minutes are kept in separate labels as two-digit strings such as "09" and
		 * "30". The save step concatenates them, and returnData joins them with a colon.
		 */
		@BindView(R.id.start_hour)
		TextView start_hour;
		@BindView(R.id.start_min)
		TextView start_min;
		@BindView(R.id.end_hour)
		TextView end_hour;
		@BindView(R.id.end_min)
		TextView end_min;
		/**
		 * Holds all slots decoded from the "data" extra. The save checks compare against the
		 * entries whose isEdit is 1, and returnData reads the id at "position" from this list.
		 */
		private ArrayList<BusinessDate> mStoreOrderDateCosts;

		@Override
		protected int initView() {
				return R.layout.activity_settingtime;
		}

		@Override
		protected void initData(Bundle savedInstanceState) {
				// The label is one-based, so position 0 gives the title 时段1设置.
				mTvTitle.setText("时段" + (getIntent().getIntExtra("position", 0) + 1) + "设置");
				mStoreOrderDateCosts = new ArrayList<BusinessDate>();
				// Each array element is turned back into JSON text and parsed into a BusinessDate
				// in order, so list indexes match the "position" extra.
				JSONArray array = JSONArray.parseArray(getIntent().getStringExtra("data"));
				if (array.size() > 0) {
						for (Object object : array) {
								mStoreOrderDateCosts.add(JSON.parseObject(object.toString(), BusinessDate.class));
						}
				}
				if (getIntent().getIntExtra("type", 0) == 2) {
						//传了Type=2 代表是修改数据
						String startime[] = mStoreOrderDateCosts.get(getIntent().getIntExtra("position", 0)).getStartBusinessHours().split(":");
						start_hour.setText(startime[0]);
						start_min.setText(startime[1]);
						String endtime[] = mStoreOrderDateCosts.get(getIntent().getIntExtra("position", 0)).getEndBusinessHours().split(":");
						end_hour.setText(endtime[0]);
						end_min.setText(endtime[1]);

				}
		}

		@Override
		protected void initEvent() {

		}

		@OnClick({R.id.ly_start_time, R.id.ly_end_time, R.id.iv_activity_actionbar_left, R.id.time_save})
		public void clickView(View view) {
				switch (view.getId()) {
						// Type 0 makes the picker write the start labels, and type 1 the end
						// labels.
						case R.id.ly_start_time:
								showTimeDialog(0);
								break;
						case R.id.ly_end_time:
								showTimeDialog(1);
								break;
						case R.id.iv_activity_actionbar_left:
								finish();
								break;
						case R.id.time_save:
								// Concatenating the labels gives a number that orders like clock
								// time: "09" and "30" become 930, and "13" and "00" become 1300.
								int startime = Integer.valueOf(start_hour.getText().toString().trim() + start_min.getText().toString().trim());
								int endtime = Integer.valueOf(end_hour.getText().toString().trim() + end_min.getText().toString().trim());
								// Counts every slot whose isEdit is 1, including the one at
								// "position". The count decides whether an equal start and end is
								// accepted.
								int isOne = 0;
								for (int i = 0; i < mStoreOrderDateCosts.size(); i++) {
										if (mStoreOrderDateCosts.get(i).getIsEdit() == 1) {
												isOne++;

										}
								}
								if (startime >= endtime && isOne > 1) {
										//已设置多个时间段时，开始时间必须小于结束时间
										ToastUtil.showShort("开始时间不能大于或等于结束时间相同，请重新设置");
										return;
								}
								// With at most one slot set, only start after end is rejected, so
								// equal times pass.
								if (startime > endtime && isOne <= 1) {
										//没有或只有一个已设置的时间段时，开始时间不能大于结束时间
										ToastUtil.showShort("开始时间不能大于或等于结束时间相同，请重新设置");
										return;
								}
								// Mode 1 checks the new range against every set slot. All bounds
								// are inclusive, so an existing 1000 to 1200 conflicts with a new
								// start of 1200 as well as 1130.
								if (getIntent().getIntExtra("type", 0) == 1) {
										if (mStoreOrderDateCosts.size() > 0) {
												int isIN = 0;
												//防止时间交错

												String inContent = "";
												// Each match overwrites inContent, so when several
												// slots conflict the message names the last one
												// found.
												for (int i = 0; i < mStoreOrderDateCosts.size(); i++) {
														if (mStoreOrderDateCosts.get(i).getIsEdit() == 1) {
																int nowStartTime = Integer.valueOf(mStoreOrderDateCosts.get(i).getStartBusinessHours().replace(":", "").trim());
																int nowEndTime = Integer.valueOf(mStoreOrderDateCosts.get(i).getEndBusinessHours().replace(":", "").trim());
																if (nowStartTime <= startime && nowEndTime >= startime) {
																		//当前的开始时间和已经存在的结束时间在同一时间段 例如 现有10点-12之间 ，选择开始时间不能为10-12
																		isIN = 1;
																		inContent = "时间段" + (i + 1);
																}

																if (nowStartTime <= endtime && nowEndTime >= endtime) {
																		//当前的结束时间落在已经存在的时间段内
																		isIN = 1;
																		inContent = "时间段" + (i + 1);
																}

																// Catches a new range that encloses an existing one
																// without either end landing inside it, such as 0900
																// to 1300 around 1000 to 1200.
																if (startime <= nowStartTime && endtime >= nowEndTime) {
																		//新的时间段包含已经存在的时间段
																		isIN = 1;
																		inContent = "时间段" + (i + 1);
																}
														}
												}
												if (isIN == 1) {
														//已存在的时间有冲突
														ToastUtil.showShort("该时间段和" + inContent + "冲突，请重新设置");
												} else {
														returnData();
												}
										} else {
												// With no slots passed in there is nothing to
												// overlap, so the slot is returned at once.
												returnData();

										}

								}
								// Mode 2 runs the same three overlap tests but skips the slot at
								// "position", so a slot is not reported as clashing with its own
								// previous times.
								if (getIntent().getIntExtra("type", 0) == 2) {
										if (mStoreOrderDateCosts.size() > 0) {
												int isIN = 0;
												//防止时间交错
												String inContent = "";
												for (int i = 0; i < mStoreOrderDateCosts.size(); i++) {
														if (mStoreOrderDateCosts.get(i).getIsEdit() == 1 && getIntent().getIntExtra("position", 0) != i) {
																int nowStartTime = Integer.valueOf(mStoreOrderDateCosts.get(i).getStartBusinessHours().replace(":", "").trim());
																int nowEndTime = Integer.valueOf(mStoreOrderDateCosts.get(i).getEndBusinessHours().replace(":", "").trim());
																if (nowStartTime <= startime && nowEndTime >= startime) {
																		//当前的开始时间和已经存在的结束时间在同一时间段 例如 现有10点-12之间 ，选择开始时间不能为10-12
																		isIN = 1;
																		inContent = "时间段" + (i + 1);
																}

																if (nowStartTime <= endtime && nowEndTime >= endtime) {
																		//当前的结束时间落在已经存在的时间段内
																		isIN = 1;
																		inContent = "时间段" + (i + 1);
																}

																if (startime <= nowStartTime && endtime >= nowEndTime) {
																		//新的时间段包含已经存在的时间段
																		isIN = 1;
																		inContent = "时间段" + (i + 1);
																}
														}
												}
												if (isIN == 1) {
														//已存在的时间有冲突
														ToastUtil.showShort("该时间段和" + inContent + "冲突，请重新设置");
														// Returning here keeps returnData from running after
														// the conflict toast.
														return;
												}
												returnData();
										}

								}
								break;
				}
		}

		/**
		 * Builds the result slot from the labels, so "10", "00", "14", "30" give 10:00 to 14:30.
		 * It marks the slot with isEdit 1, returns it with the position so the caller can place
		 * it, and closes the screen.
		 */
		public void returnData() {
				Intent intent = new Intent();
				BusinessDate resdata = new BusinessDate();
				resdata.setEndBusinessHours(end_hour.getText().toString().trim() + ":" + end_min.getText().toString().trim());
				resdata.setIsEdit(1);
				resdata.setStartBusinessHours(start_hour.getText().toString().trim() + ":" + start_min.getText().toString().trim());
				int position = getIntent().getIntExtra("position", 0);
				// The bounds check means a position outside the list still produces a result, just
				// without an id.
				if (position >= 0 && position < mStoreOrderDateCosts.size()
								&& mStoreOrderDateCosts.get(position).getId() != null) {
						//id 有值时需要带回去
						resdata.setId(mStoreOrderDateCosts.get(position).getId());
				}
				intent.putExtra("data", JSON.toJSONString(resdata));
				intent.putExtra("position", getIntent().getIntExtra("position", 0));
				setResult(RESULT_OK, intent);
				finish();
		}

		/**
		 * Shows a three-wheel picker under the title 费用(元): a digit, a fixed decimal point, and a
		 * second digit, so a pick reads like 3.5.
		 */
		public void showMonetDialog() {
				ArrayList<String> Costint = new ArrayList<>();
				ArrayList<String> point = new ArrayList<>();
				ArrayList<String> Costpoint = new ArrayList<>();//小数

				Costint.clear();
				point.clear();
				Costpoint.clear();
				point.add(".");
				int i = 0;
				// The same loop fills both digit wheels with 0 to 9.
				for (i = 0; i < 10; i++) {
						Costint.add(i + "");
						Costpoint.add(i + "");

				}


				OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(SettingTimeActivity.this, new OnOptionsSelectListener() {
						@Override
						public void onOptionsSelect(int options1, int options2, int options3, View v) {
								String money = Costint.get(options1) + point.get(options2) + Costpoint.get(options3);


						}
				})

						.setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
								@Override
								public void onOptionsSelectChanged(int options1, int options2, int options3) {


								}
						})
						.setItemVisibleCount(5)

						.build();
				pvNoLinkOptions.setNPicker(Costint, point, Costpoint);

				pvNoLinkOptions.setSelectOptions(0, 0, 0);
				pvNoLinkOptions.setTitleText("费用(元)");
				pvNoLinkOptions.show();
		}

		/**
		 * Shows an hour wheel, a fixed colon wheel and a half-hour wheel. On confirm, the chosen
		 * hour and minute go to the start labels when type is 0 and to the end labels otherwise.
		 */
		public void showTimeDialog(int type) {
				ArrayList<String> Costint = new ArrayList<>();
				ArrayList<String> point = new ArrayList<>();
				ArrayList<String> Costpoint = new ArrayList<>();

				Costint.clear();
				point.clear();
				Costpoint.clear();
				point.add(":");
				int i = 0;
				for (i = 0; i < 24; i++) {
						// Single-digit hours get a leading zero, so 7 becomes "07" and stored
						// times read like "07:30".
						if (String.valueOf(i).length() < 2) {
								Costint.add("0" + i);
						} else {
								Costint.add(i + "");
						}

				}
				// Minutes can only be on the hour or the half hour.
				Costpoint.add("00");
				Costpoint.add("30");


				OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(SettingTimeActivity.this, new OnOptionsSelectListener() {
						@Override
						public void onOptionsSelect(int options1, int options2, int options3, View v) {
								String money = Costint.get(options1) + point.get(options2) + Costpoint.get(options3);
								if (type == 0) {
										start_hour.setText(Costint.get(options1));
										start_min.setText(Costpoint.get(options3));

								} else {
										end_hour.setText(Costint.get(options1));
										end_min.setText(Costpoint.get(options3));

								}


						}
				})

						.setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
								@Override
								public void onOptionsSelectChanged(int options1, int options2, int options3) {


								}
						})
						.setItemVisibleCount(5)

						.build();
				pvNoLinkOptions.setNPicker(Costint, point, Costpoint);

				// The wheels open at 00:00 each time, not at the values currently in the labels.
				pvNoLinkOptions.setSelectOptions(0, 0, 0);
				pvNoLinkOptions.setTitleText(type == 0 ? "开始时间" : "结束时间");
				pvNoLinkOptions.show();
		}
}
