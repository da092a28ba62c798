/*
 * Runs a screen for creating or editing one product attribute: a name plus up to six option tags,
 * sent back to the caller as JSON through setResult. The tags live in stringtext, which always
 * ends with an input entry; Enter in that input adds a tag, and backspace on an empty input
 * removes the last tag. The name can be typed or picked from a first-level quick-input row. Once
 * the name is committed (focus loss, the tag adapter's click callback, or a quick pick),
 * setSecondList shows the matching second-level presets, and clicking one adds it as a tag. With
 * intent type 1 the screen prefills from "data" and offers delete; saving returns type 1, and a
 * confirmed delete returns type 2, both with the caller's position echoed.
 */
package com.telrovex.business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.telrovex.business.R;
import com.telrovex.business.adapter.AttributeNameAdapter;
import com.telrovex.business.adapter.FastInputAdapter;
import com.telrovex.business.base.BaseActivity;
import com.telrovex.business.entity.AddAttributeEdit;
import com.telrovex.business.entity.AddAttributeName;
import com.telrovex.business.entity.FastInput;
import com.telrovex.business.entity.MessageEvent;
import com.telrovex.business.entity.UpAttrData;
import com.telrovex.business.other.BindEventBus;
import com.telrovex.business.view.WarningDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class AddAttributeActivity extends BaseActivity {

    @BindView(R.id.tv_activity_actionbar_right)
    TextView mRight;
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    private Context mContext;

    @BindView(R.id.ry_attribute_name)
    RecyclerView ry_attribute_name;
    @BindView(R.id.fast_input)
    RecyclerView fast_input;
    @BindView(R.id.fast_input_second)
    RecyclerView fast_input_second;
    @BindView(R.id.ly_fast_input)
    LinearLayout ly_fast_input;

    @BindView(R.id.ed_name_atter)
    EditText ed_name_atter;

    @BindView(R.id.tv_name_atter)
    TextView tv_name_atter;
    @BindView(R.id.tv_delect)
    TextView tv_delect;

    /**
     * Backing list for the tag adapter; the last element is always the AddAttributeEdit input
     * entry, and every tag is inserted just before it, so size 1 means no tags and size n means
     * n-1 tags.
     */
    private ArrayList<MultiItemEntity> stringtext;
    private AttributeNameAdapter mAttributeNameAdapter;

    /**
     * Focus state of the name field: 0 before any focus change, 1 while focused, 2 after focus is
     * lost; first-level quick picks only act while it is 1.
     */
    private int isgetFout = 0;

    private ArrayList<FastInput> mFastInputs;
    private FastInputAdapter mFastInputAdapter;

    /**
     * Second-level preset lists, indexed in the same order as mFastInputs, so list i belongs to
     * first-level label i and to offset 2*i in setSecondList's checkstring.
     */
    private ArrayList<ArrayList<FastInput>> mSecondFastInputs;
    /**
     * Replaced by a new adapter, with a new click listener, on every setSecondList call that finds
     * a match.
     */
    private FastInputAdapter mFastSecondInputAdapter;


    @Override
    protected int initView() {
        return R.layout.activity_addattribute;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mRight.setText("保存");
        mContext = this;
        // Seed the list with the trailing input entry before any tag is added, so the
        // insert-before-last logic elsewhere always has an anchor.
        stringtext = new ArrayList<>();
        AddAttributeEdit mAddAttributeEdit = new AddAttributeEdit();
        stringtext.add(mAddAttributeEdit);
        // The adapter receives the Enter/backspace key handler for the tag input and the click
        // callback that commits the name and opens the second-level row.
        mAttributeNameAdapter = new AttributeNameAdapter(stringtext, onKeyListener, mOnClickListener);
        ry_attribute_name.setLayoutManager(new FlexboxLayoutManager(mContext));
        ry_attribute_name.setAdapter(mAttributeNameAdapter);

        // Order matters: these labels, concatenated, must equal setSecondList's checkstring, and
        // their positions must match the order of mSecondFastInputs.
        mFastInputs = new ArrayList<>();
        mFastInputs.add(new FastInput("辣度"));
        mFastInputs.add(new FastInput("甜度"));
        mFastInputs.add(new FastInput("辅料"));
        mFastInputs.add(new FastInput("主料"));
        mFastInputs.add(new FastInput("冰"));


        mSecondFastInputs = new ArrayList<>();
        ArrayList<FastInput> mfastsecond1 = new ArrayList<>();
        mfastsecond1.add(new FastInput("不辣"));
        mfastsecond1.add(new FastInput("微辣"));
        mfastsecond1.add(new FastInput("中辣"));
        mfastsecond1.add(new FastInput("超辣"));

        ArrayList<FastInput> mfastsecond2 = new ArrayList<>();
        mfastsecond2.add(new FastInput("不加糖"));
        mfastsecond2.add(new FastInput("少糖"));
        mfastsecond2.add(new FastInput("五分糖"));
        mfastsecond2.add(new FastInput("七分糖"));
        mfastsecond2.add(new FastInput("正常"));

        ArrayList<FastInput> mfastsecond3 = new ArrayList<>();
        mfastsecond3.add(new FastInput("不加葱"));
        mfastsecond3.add(new FastInput("不加蒜"));
        mfastsecond3.add(new FastInput("多放葱"));
        mfastsecond3.add(new FastInput("多蒜头"));
        mfastsecond3.add(new FastInput("正常"));

        ArrayList<FastInput> mfastsecond4 = new ArrayList<>();
        mfastsecond4.add(new FastInput("面条"));
        mfastsecond4.add(new FastInput("米粉"));
        mfastsecond4.add(new FastInput("河粉"));
        mfastsecond4.add(new FastInput("桂林米粉"));
        mfastsecond4.add(new FastInput("薯粉"));


        ArrayList<FastInput> mfastsecond5 = new ArrayList<>();
        mfastsecond5.add(new FastInput("正常"));
        mfastsecond5.add(new FastInput("少冰"));
        mfastsecond5.add(new FastInput("多冰"));
        mfastsecond5.add(new FastInput("不加冰"));

        mSecondFastInputs.add(mfastsecond1);
        mSecondFastInputs.add(mfastsecond2);
        mSecondFastInputs.add(mfastsecond3);
        mSecondFastInputs.add(mfastsecond4);
        mSecondFastInputs.add(mfastsecond5);

        mFastInputAdapter = new FastInputAdapter(R.layout.item_fast_input_name, mFastInputs);
        fast_input.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        fast_input.setAdapter(mFastInputAdapter);

        // Edit mode: "data" holds a JSON UpAttrData whose name fills both the editable field and
        // the label, and whose tags are loaded into the list.
        if (getIntent().getIntExtra("type", 0) == 1) {
            UpAttrData upAttrData = JSON.parseObject(getIntent().getStringExtra("data"), UpAttrData.class);
            ed_name_atter.setText(upAttrData.getName());
            tv_name_atter.setText(upAttrData.getName());
            // The value is a JSON array string of objects with a "name" key; each becomes a tag
            // placed before the input entry, and no six-tag cap is applied here.
            JSONArray array = JSON.parseArray(upAttrData.getValue());

            for (Object obj : array) {
                AddAttributeName addAttributeName = new AddAttributeName();
                addAttributeName.setName(((JSONObject) obj).getString("name"));
                // Both branches insert at size-1, just before the input entry; with only the input
                // entry present, size-1 is 0.
                if (stringtext.size() == 1) {
                    stringtext.add(0, addAttributeName);
                } else {
                    stringtext.add(stringtext.size() - 1, addAttributeName);
                }
            }

            mAttributeNameAdapter.notifyDataSetChanged();
            tv_delect.setVisibility(View.VISIBLE);
            mTvTitle.setText("修改属性");
        } else {
            tv_delect.setVisibility(View.INVISIBLE);
            mTvTitle.setText("添加属性");

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent event) {

    }


    @OnClick({R.id.iv_activity_actionbar_left, R.id.tv_activity_actionbar_right, R.id.tv_name_atter, R.id.tv_delect})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.tv_activity_actionbar_right:
                // Validation runs in order: empty name, then duplicate name (add mode only), then
                // no tags; the first failure shows a toast and nothing is returned.
                if (ed_name_atter.getText().toString().trim().equals("")) {
                    Toast.makeText(mContext, "请输入商品属性", Toast.LENGTH_SHORT).show();
                } else if (getIntent().getStringExtra("data2").indexOf(ed_name_atter.getText().toString().trim()) != -1 && getIntent().getIntExtra("type", 0) != 1) {
                    Toast.makeText(mContext, "不能输入相同属性名称", Toast.LENGTH_SHORT).show();
                } else if (stringtext.size() == 1) {
                    Toast.makeText(mContext, "请添加属性选项", Toast.LENGTH_SHORT).show();
                } else {
                    // Result shape: a one-element array like
                    // [{"name":"Ice","value":[{"name":"Less"},{"name":"More"}]}], with tags in the
                    // order shown.
                    JSONArray jsonArray = new JSONArray();
                    JSONObject data = new JSONObject();
                    data.put("name", ed_name_atter.getText().toString().trim());
                    JSONArray array = new JSONArray();
                    for (int i = 0; i < stringtext.size(); i++) {
                        JSONObject arrayitem = new JSONObject();
                        // Only item type 1 entries are AddAttributeName tags; the trailing input
                        // entry has another type and is skipped.
                        if (stringtext.get(i).getItemType() == 1) {
                            arrayitem.put("name", ((AddAttributeName) stringtext.get(i)).getName());
                            array.add(arrayitem);
                        }
                    }
                    data.put("value", array);
                    jsonArray.add(data);
                    Intent intent = new Intent();
                    intent.putExtra("data", JSON.toJSONString(jsonArray));
                    // Echo the caller's position (default 0) so it can tell which attribute this
                    // result replaces; type 1 marks a save.
                    intent.putExtra("position", getIntent().getIntExtra("position", 0));
                    intent.putExtra("type", 1);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
            case R.id.tv_delect:
                // Delete is offered only in edit mode, because add mode hides this view in
                // initData.
                showDelectDialog(getIntent().getIntExtra("position", 0));
                break;
            // Tapping the committed label goes back to typing: show the edit field and the
            // first-level row, and hide the second-level row.
            case R.id.tv_name_atter:
                ed_name_atter.setVisibility(View.VISIBLE);
                tv_name_atter.setVisibility(View.INVISIBLE);
                fast_input_second.setVisibility(View.GONE);
                fast_input.setVisibility(View.VISIBLE);
                break;
        }
    }

    private View.OnKeyListener onKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // The return value tells the view whether the key was consumed; it stays true only
            // when Enter is handled or backspace removes a tag, or when the list holds only the
            // input entry.
            boolean isRemove = true;
            EditText mEditText = (EditText) v;

            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                // The size counts the input entry, so the cap blocks adding once six tags exist
                // (size 7); at size 6 one more tag is still accepted.
                if (stringtext.size() > 6) {
                    Toast.makeText(mContext, "最多只能添加6个标签", Toast.LENGTH_SHORT).show();
                } else {
                    // The duplicate check serializes the whole list and scans it back in
                    // CheckRepeat, rather than reading the entries directly.
                    String string = JSONArray.toJSONString(stringtext);
                    String listString = mEditText.getText().toString().trim();
                    int checka = CheckRepeat(string, listString);
                    if (checka == 1) {
                        Toast.makeText(mContext, "不能输入重复标签", Toast.LENGTH_SHORT).show();
                    } else {
                        Log.e("event", event.getAction() + "");
                        AddAttributeName addAttributeName = new AddAttributeName();
                        addAttributeName.setName(mEditText.getText().toString().trim());
                        // The blank check comes after the duplicate check, so for a blank entry
                        // the duplicate toast wins if a blank tag already exists.
                        if (mEditText.getText().toString().trim().equals("")) {
                            Toast.makeText(mContext, "不能输入空白标签", Toast.LENGTH_SHORT).show();
                        } else {
                            if (stringtext.size() == 1) {
                                stringtext.add(0, addAttributeName);
                            } else {
                                stringtext.add(stringtext.size() - 1, addAttributeName);
                            }
                            mAttributeNameAdapter.notifyDataSetChanged();
                            // Clearing the input after a successful add lets the next Enter start
                            // a new tag.
                            mEditText.setText("");
                        }
                    }
                }
            } else if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                // Every size from 1 upward is covered by these clauses, so in effect any non-empty
                // text lets the key fall through and the EditText deletes a character itself.
                if ((stringtext.size() > 6 && mEditText.getText().toString().length() > 0) ||
                        (stringtext.size() == 1 && mEditText.getText().toString().length() > 0) ||
                        (stringtext.size() > 2 && mEditText.getText().toString().length() > 0) ||
                        (stringtext.size() == 2 && mEditText.getText().toString().length() > 0)) {
                    // let the edit text delete its own characters
                    isRemove = false;
                } else if (stringtext.size() > 1) {
                    if (stringtext.size() == 2 && mEditText.getText().toString().length() == 0) {
                        stringtext.remove(0);
                        mAttributeNameAdapter.notifyDataSetChanged();
                    } else if (stringtext.size() > 2) {
                        // Example: [A, B, input] has size 3, so index 1 (B) is removed, leaving
                        // [A, input].
                        stringtext.remove(stringtext.size() - 2);
                        mAttributeNameAdapter.notifyDataSetChanged();
                    }

                }

            } else {
                isRemove = false;
            }

            return isRemove;
        }
    };

    /**
     * Returns 1 if any type 1 entry in the serialized list has a name exactly equal to checkData,
     * else 0; entries of other types are ignored.
     */
    private int CheckRepeat(String list, String checkData) {
        int isCaheck = 0;
        JSONArray array = JSONArray.parseArray(list);
        for (int i = 0; i < array.size(); i++) {
            JSONObject object = (JSONObject) array.get(i);
            // Relies on each serialized entry carrying its item type under the "itemType" key
            // produced by fastjson from getItemType.
            int itemType = object.getInteger("itemType");

            if (itemType == 1) {
                String mCheckData = object.getString("name");
                if (mCheckData.equals(checkData)) {
                    isCaheck = 1;
                }
            }

        }
        return isCaheck;
    }

    /**
     * Handed to the tag adapter: commits the typed name to the label, swaps the edit field for the
     * label, and rebuilds the second-level presets for that name.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ed_name_atter.setVisibility(View.INVISIBLE);
            tv_name_atter.setVisibility(View.VISIBLE);
            tv_name_atter.setText(ed_name_atter.getText().toString().trim());
            setSecondList();

        }
    };

    private void setSecondList() {
        // The five first-level labels back to back; the first four take two characters each, so
        // they start at offsets 0, 2, 4, 6, and the last starts at 8.
        String checkstring = "辣度甜度辅料主料冰";
        fast_input_second.setVisibility(View.VISIBLE);
        fast_input.setVisibility(View.GONE);
        // Any non-empty substring of checkstring starting at an even offset counts as a hit, not
        // only the five full labels. Otherwise the second-level row is hidden.
        String attrName = tv_name_atter.getText().toString().trim();
        if (!attrName.isEmpty() && checkstring.indexOf(attrName) != -1 && checkstring.indexOf(attrName) % 2 == 0) {
            ly_fast_input.setVisibility(View.VISIBLE);
            // The offset divided by 2 picks the preset list: for example, the second label is
            // found at 2, so list 1 (its sweetness presets) is used; every even hit from 0 to 8
            // has a case.
            switch (checkstring.indexOf(tv_name_atter.getText().toString().trim())) {
                case 0:
                    mFastSecondInputAdapter = new FastInputAdapter(R.layout.item_fast_input_name, mSecondFastInputs.get(0));
                    break;
                case 2:
                    mFastSecondInputAdapter = new FastInputAdapter(R.layout.item_fast_input_name, mSecondFastInputs.get(1));
                    break;
                case 4:
                    mFastSecondInputAdapter = new FastInputAdapter(R.layout.item_fast_input_name, mSecondFastInputs.get(2));
                    break;
                case 6:
                    mFastSecondInputAdapter = new FastInputAdapter(R.layout.item_fast_input_name, mSecondFastInputs.get(3));
                    break;
                case 8:
                    mFastSecondInputAdapter = new FastInputAdapter(R.layout.item_fast_input_name, mSecondFastInputs.get(4));
                    break;
            }
            fast_input_second.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            fast_input_second.setAdapter(mFastSecondInputAdapter);

            // The listener reads the label again at click time, so it follows whatever name is
            // current rather than the one used to build the adapter.
            mFastSecondInputAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Same cap as the Enter handler: with six tags (size 7) no preset can be
                    // added.
                    if (stringtext.size() > 6) {
                        Toast.makeText(mContext, "最多只能添加6个标签", Toast.LENGTH_SHORT).show();
                    } else {
                        AddAttributeName addAttributeName = new AddAttributeName();
                        switch (checkstring.indexOf(tv_name_atter.getText().toString().trim())) {
                            case 0:
                                int checka = CheckRepeat(JSON.toJSONString(stringtext), mSecondFastInputs.get(0).get(position).getName());
                                if (checka == 1) {
                                    Toast.makeText(mContext, "不能输入重复标签", Toast.LENGTH_SHORT).show();
                                    return;
                                } else {
                                    addAttributeName.setName(mSecondFastInputs.get(0).get(position).getName());
                                }
                                break;
                            case 2:
                                int checka1 = CheckRepeat(JSON.toJSONString(stringtext), mSecondFastInputs.get(1).get(position).getName());
                                if (checka1 == 1) {
                                    Toast.makeText(mContext, "不能输入重复标签", Toast.LENGTH_SHORT).show();
                                    return;
                                } else {
                                    addAttributeName.setName(mSecondFastInputs.get(1).get(position).getName());
                                }
                                break;
                            case 4:
                                int checka2 = CheckRepeat(JSON.toJSONString(stringtext), mSecondFastInputs.get(2).get(position).getName());
                                if (checka2 == 1) {
                                    Toast.makeText(mContext, "不能输入重复标签", Toast.LENGTH_SHORT).show();
                                    return;
                                } else {
                                    addAttributeName.setName(mSecondFastInputs.get(2).get(position).getName());
                                }
                                break;
                            case 6:
                                int checka3 = CheckRepeat(JSON.toJSONString(stringtext), mSecondFastInputs.get(3).get(position).getName());
                                if (checka3 == 1) {
                                    Toast.makeText(mContext, "不能输入重复标签", Toast.LENGTH_SHORT).show();
                                    return;
                                } else {
                                    addAttributeName.setName(mSecondFastInputs.get(3).get(position).getName());
                                }
                                break;
                            case 8:
                                int checka4 = CheckRepeat(JSON.toJSONString(stringtext), mSecondFastInputs.get(4).get(position).getName());
                                if (checka4 == 1) {
                                    Toast.makeText(mContext, "不能输入重复标签", Toast.LENGTH_SHORT).show();
                                    return;
                                } else {
                                    addAttributeName.setName(mSecondFastInputs.get(4).get(position).getName());
                                }
                                break;
                            // If the current label no longer gives one of the even offsets, the
                            // click adds nothing.
                            default:
                                return;
                        }

                        // Preset tags go before the input entry, just like typed tags.
                        if (stringtext.size() == 1) {
                            stringtext.add(0, addAttributeName);
                        } else {
                            stringtext.add(stringtext.size() - 1, addAttributeName);
                        }
                        mAttributeNameAdapter.notifyDataSetChanged();

                    }
                }
            });
        } else {
            ly_fast_input.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initEvent() {
        // Watches backspace in the name field to bring back the first-level row when the name is
        // about to become empty.
        ed_name_atter.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                EditText mEditText = (EditText) v;
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // This listener runs before the key edits the text (it returns false, so the
                    // field still deletes), so length 1 means this press empties the name.
                    if (mEditText.getText().toString().length() == 1) {
                        ly_fast_input.setVisibility(View.VISIBLE);
                        fast_input_second.setVisibility(View.GONE);
                        fast_input.setVisibility(View.VISIBLE);
                    }
                }
                return false;
            }
        });


        // A first-level pick fills both the field and the label, then loads its preset row.
        mFastInputAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Picks are ignored unless the name field currently has focus; before the first
                // focus (0) or after focus loss (2) they do nothing.
                if (isgetFout == 1) {
                    ed_name_atter.setVisibility(View.INVISIBLE);
                    tv_name_atter.setVisibility(View.VISIBLE);
                    ed_name_atter.setText(mFastInputs.get(position).getName());
                    tv_name_atter.setText(mFastInputs.get(position).getName());
                    setSecondList();
                }
            }
        });

        // Losing focus commits the name the same way as the tag adapter's click callback, and also
        // sets isgetFout to 2 so quick picks stop acting.
        ed_name_atter.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    isgetFout = 1;
                } else {
                    isgetFout = 2;
                    tv_name_atter.setText(ed_name_atter.getText().toString().trim());
                    ed_name_atter.setVisibility(View.INVISIBLE);
                    tv_name_atter.setVisibility(View.VISIBLE);
                    setSecondList();
                }
            }
        });

    }

    /**
     * 删除规格属性对话框
     */
    public void showDelectDialog(int position) {

        // Opens the confirmation dialog; the left button only closes it.
        final WarningDialog mWarningDialog = new WarningDialog(this, 15);
        mWarningDialog.show();
        mWarningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                mWarningDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                // Confirming returns type 2 with the echoed position so the caller can drop that
                // attribute, then closes this screen.
                mWarningDialog.dismiss();
                Intent intent = new Intent();
                intent.putExtra("position", getIntent().getIntExtra("position", 0));
                intent.putExtra("type", 2);
                setResult(RESULT_OK, intent);
                AddAttributeActivity.this.finish();
                AddAttributeActivity.this.finish();
            }
        });
    }
}
